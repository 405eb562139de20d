package com.alberio.nanakshahi.calendar.utils;

import java.util.Calendar;

/**
 * Today's date from the device clock. curMonth is zero-based, as Calendar.MONTH is.
 */
public class Constants {
    private static final Calendar today = Calendar.getInstance();
    public static final int curYear = today.get(Calendar.YEAR);
    public static final int curMonth = today.get(Calendar.MONTH);
    public static final int curDate = today.get(Calendar.DAY_OF_MONTH);
}
