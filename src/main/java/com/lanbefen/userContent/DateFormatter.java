/*
 * Converts date text from one SimpleDateFormat pattern to another, reading both in Locale.US. It
 * also prints a stored date, which refresh replaces with the current time.
 */
package com.lanbefen.userContent;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date text helpers. getCurrentDate gives the date taken at the last refresh as dd/MM/yyyy.
 */
public class DateFormatter {

    /**
     * Set when the class loads; until refresh runs, getCurrentDate keeps returning that day even
     * after midnight.
     */
    private static Date currentDate = new Date();

    public static String format(String value, String fromPattern, String toPattern) {
        try {
            Date date = new SimpleDateFormat(fromPattern, Locale.US).parse(value);
            return new SimpleDateFormat(toPattern, Locale.US).format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            // Text that fromPattern cannot parse comes back unchanged instead of raising an
            // exception.
            return value;
        }
    }

    public static String getCurrentDate() {
        return new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(currentDate);
    }

    public static void refresh() {
        currentDate = new Date();
    }
}
