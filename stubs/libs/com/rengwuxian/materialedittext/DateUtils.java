// Stand-in for MaterialEditText's DateUtils (not served): card expiry date helpers.
package com.rengwuxian.materialedittext;

import java.util.Calendar;

public final class DateUtils {
    private DateUtils() {
    }

    /** True for a month 1-12 of a four-digit year that has not ended yet (a card is valid through its month). */
    public static boolean isExpiryDataValid(int month, int year) {
        if (month < 1 || month > 12) return false;
        Calendar now = Calendar.getInstance();
        int thisYear = now.get(Calendar.YEAR);
        return year > thisYear || (year == thisYear && month >= now.get(Calendar.MONTH) + 1);
    }

    /** Splits "MMYY" (slashes already removed) into {"MM", "YY"}; missing parts are empty strings. */
    public static String[] separateDateStringParts(String date) {
        if (date.length() <= 2) return new String[]{date, ""};
        return new String[]{date.substring(0, 2), date.substring(2)};
    }

    /** 27 becomes 2027 (this century); a year that already has more than two digits is kept. */
    public static int convertTwoDigitYearToFour(int year) {
        if (year >= 100) return year;
        return Calendar.getInstance().get(Calendar.YEAR) / 100 * 100 + year;
    }
}
