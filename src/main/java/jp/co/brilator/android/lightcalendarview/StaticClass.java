/*
 * Static, process-wide holders for the selected day view and date.
 */
package jp.co.brilator.android.lightcalendarview;

import java.util.Date;

public class StaticClass {

    public static DayView mSelectedDayView = null;
    public static Date date = null;
}
