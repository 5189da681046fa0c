/*
 * Spells a whole number by taking off the crore (10,000,000), lakh (100,000) and thousand groups,
 * each spelled by a recursive call, then the hundreds, tens and units from the two tables. For
 * example, 1234567 gives Twelve Lakh, then Thirty Four Thousand, then Five Hundred Sixty Seven.
 */
package com.lanbefen.userContent;

/**
 * An amount in words, in the Indian grouping (crore, lakh, thousand), e.g. 1250 gives
 * "One Thousand Two Hundred Fifty".
 */
public class NumberToWords {

    private static final String[] units = {"", "One", "Two", "Three", "Four", "Five", "Six", "Seven",
            "Eight", "Nine", "Ten", "Eleven", "Twelve", "Thirteen", "Fourteen", "Fifteen", "Sixteen",
            "Seventeen", "Eighteen", "Nineteen"};
    private static final String[] tens = {"", "", "Twenty", "Thirty", "Forty", "Fifty", "Sixty",
            "Seventy", "Eighty", "Ninety"};

    public static String toWords(int number) {
        if (number == 0) {
            return "Zero";
        }
        if (number < 0) {
            return "Minus " + toWords(-number);
        }
        String words = "";
        if (number >= 10000000) {
            words += toWords(number / 10000000) + " Crore ";
            number %= 10000000;
        }
        if (number >= 100000) {
            words += toWords(number / 100000) + " Lakh ";
            number %= 100000;
        }
        if (number >= 1000) {
            words += toWords(number / 1000) + " Thousand ";
            number %= 1000;
        }
        if (number >= 100) {
            words += units[number / 100] + " Hundred ";
            number %= 100;
        }
        // Values from 10 to 19 skip this branch and come straight from units, which holds each of
        // them as a single word.
        if (number >= 20) {
            words += tens[number / 10] + " ";
            number %= 10;
        }
        // units[0] is empty, so a round number such as 200 ends as "Two Hundred " and trim removes
        // the trailing space.
        words += units[number];
        return words.trim();
    }
}
