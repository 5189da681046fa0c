/*
 * Supplies the operator choices for the recharge screens as fresh lists of Operator entries, each
 * pairing a display name, a string operator id and an icon resource, one list each for prepaid,
 * postpaid, DTH and electricity. Every list starts with a "Select Operator" entry with id "-1",
 * which the presenter's name checks treat as no choice made. getOperatorLogo works the other way,
 * taking an operator id as an int and returning its icon, so ids parsed from those strings land on
 * matching icons. Only getPrepaidOperators is static; the others need an instance.
 */
package com.lanbefen.recharge;

import com.lanbefen.allinoneapplication.R;

import java.util.ArrayList;

public class OperatorProvider {
	public static ArrayList<Object> cachedOperators;

	static {
		new ArrayList<>();
	}

	// icons and names for prepaid
	public static ArrayList<Operator> getPrepaidOperators() {

		// A new list is built on each call, so a caller can change it without affecting later
		// calls.
		ArrayList<Operator> operators = new ArrayList<>();
		operators.add(new Operator("Select Operator", "-1", R.mipmap.ic_shimmer_logo));
		operators.add(new Operator("AIRTEL", "2", R.drawable.ic_airtel));
		operators.add(new Operator("IDEA", "6", R.drawable.ic_idea));
		operators.add(new Operator("VODAFONE", "21", R.drawable.ic_vodafone));
		operators.add(new Operator("JIO", "15", R.drawable.ic_jio));
		operators.add(new Operator("BSNL SPECIAL", "37", R.drawable.ic_bsnl));
		operators.add(new Operator("BSNL NORMAL", "7", R.drawable.ic_bsnl));
		operators.add(new Operator("DOCOMO", "1", R.drawable.ic_docomo_svg));
		operators.add(new Operator("DOCOMO SPECIAL", "39", R.drawable.ic_docomo_svg));
		return operators;
	}


	// icons and names for postpaid
	public ArrayList<Operator> getPostpaidOperators() {

		ArrayList<Operator> operators = new ArrayList<>();
		operators.add(new Operator("Select Operator", "-1", R.mipmap.ic_shimmer_logo));
		operators.add(new Operator("AIRTEL POSTPAID", "34", R.drawable.ic_airtel));
		operators.add(new Operator("IDEA POSTPAID", "32", R.drawable.ic_idea));
		operators.add(new Operator("VODAFONE POSTPAID", "27", R.drawable.ic_vodafone));
		operators.add(new Operator("DOCOMO POSTPAID", "31", R.drawable.ic_docomo_svg));
		operators.add(new Operator("BSNL POSTPAID", "19", R.drawable.ic_bsnl));
		return operators;
	}

	// icons and names for dth
	public ArrayList<Operator> getDthOperators() {

		ArrayList<Operator> operators = new ArrayList<>();
		operators.add(new Operator("Select Operator", "-1", R.mipmap.ic_shimmer_logo));
		operators.add(new Operator("AIRTEL DTH", "4", R.mipmap.airteltv));
		operators.add(new Operator("DISH TV", "28", R.mipmap.dishtv));
		operators.add(new Operator("SUN TV", "30", R.mipmap.sundirect));
		operators.add(new Operator("BIG TV", "29", R.mipmap.bigtv));
		operators.add(new Operator("TATA SKY", "5", R.mipmap.tatasky));
		operators.add(new Operator("Videocon D2H", "8", R.mipmap.videocon));
		return operators;
	}

	// icons and names for Electricity recharge
	public ArrayList<Operator> getElectricityOperators() {

		ArrayList<Operator> operators = new ArrayList<>();
		operators.add(new Operator("Select Operator", "-1", R.mipmap.ic_shimmer_logo));
		operators.add(new Operator("MSEDC", "49", R.drawable.msedcl_maharashtra));
		operators.add(new Operator("PASCHIM GUJRAT", "52", R.mipmap.paschim_gujrat));
		return operators;
	}

	/**
	 * Several ids share an icon: 37 and 7, 1 and 39, and each postpaid id shares its prepaid
	 * brand's icon. Ids that appear in no list, such as 66 or 12, still map. Any other id,
	 * including -1 of the placeholder entry, falls to the generic default icon, not the
	 * placeholder's shimmer logo.
	 */
	public int getOperatorLogo(int operatorId){
		switch (operatorId){
			case 2: {
				return R.drawable.ic_airtel;
			}
			case 6: {
				return R.drawable.ic_idea;
			}
			case 21: {
				return R.drawable.ic_vodafone;
			}
			case 37: {
				return R.drawable.ic_bsnl;
			}
			case 7: {
				return R.drawable.ic_bsnl;
			}
			case 17: {
				return R.mipmap.sundirect;
			}
			case 1: {
				return R.drawable.ic_docomo_svg;
			}
			case 39: {
				return R.drawable.ic_docomo_svg;
			}
			case 15: {
				return R.drawable.ic_jio;
			}

			// Ids 36 and 25 return the same generic icon as the default branch.
			case 36:
				return R.drawable.operater;

			case 25:
				return R.drawable.operater;

			/* Dth recharge images */

			case 4: {
				return R.mipmap.airteltv;
			}
			case 28: {
				return R.mipmap.dishtv;
			}
			case 30: {
				return R.mipmap.sundirect;
			}
			case 29: {
				return R.mipmap.bigtv;
			}
			case 5: {
				return R.mipmap.tatasky;
			}
			case 8: {
				return R.mipmap.videocon;
			}

			case 66:
				return R.drawable.ic_airtel;

			case 68:
				return R.drawable.ic_bsnl;

			case 49:
				return R.drawable.msedcl_maharashtra;  //  MSEDC

			case 53:
				return R.drawable.apdcl_aassam;

			case 52:
				return R.drawable.apdcl_aassam;

			case 12:
				return R.mipmap.uter_gujarat_power;

			case 34:
				return R.drawable.ic_airtel;    //  AIRTEL POSTPAID

			case 32:
				return R.drawable.ic_idea;    //  IDEA POSTPAID

			case 27:
				return R.drawable.ic_vodafone;    //  VODAFONE POSTPAID

			case 31:
				return R.drawable.ic_docomo_svg;    //  DOCOMO POSTPAID

			case 19:
				return R.drawable.ic_bsnl;    //  BSNL POSTPAID

			case 56:
				return R.drawable.ic_airtel;

			case 55:
				return R.drawable.ic_idea;

			case 54:
				return R.drawable.ic_vodafone;


			default: {
				return R.drawable.operater;
			}
		}

	}
}
