/*
 * Holds the operator name strings used by the operator dialogs, as public static fields read by
 * name.
 */
package com.lanbefen.recharge;

/**
 * Operator names used by the quick recharge screen's operator dialogs.
 */
public class OperatorNames {
	/**
	 * The fields are not final, so an assignment anywhere changes the value for every later
	 * reader.
	 */
	public static String airtel = "AIRTEL";
	public static String idea = "IDEA";
	public static String vodafone = "VODAFONE";
	public static String bsnl = "BSNL";
	public static String bsnlSpecial = "BSNL SPECIAL";
	public static String docomo = "DOCOMO";
	public static String docomoSpecial = "DOCOMO SPECIAL";
	public static String aircel = "AIRCEL";
	public static String jio = "JIO";
	public static String mtnl = "MTNL";
	public static String telenorTopup = "TELENOR TOPUP";
	public static String telenorSpecial = "TELENOR STV";
	public static String airtelDth = "AIRTEL DTH";
	public static String tataSky = "TATA SKY";
	public static String dishTv = "DISH TV";
	/**
	 * The values are not all upper case like the rest ("Videocon D2H"), so any exact comparison
	 * must match that case.
	 */
	public static String videocon = "Videocon D2H";
	public static String sunDirect = "SUN TV";
	public static String bigTv = "BIG TV";
}
