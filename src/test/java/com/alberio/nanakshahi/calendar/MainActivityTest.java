/*
 * Drives MainActivity under Robolectric and checks the grid its adapter fills: which cells are
 * blank, how Gregorian and Punjabi dates run, the cell colours, the script of the month names and
 * view recycling. Each test starts from a fresh activity made in open(), so the grid first shows
 * the current month. Helpers read the adapter's Date items to map grid positions to days, and
 * show() reaches other months only by clicking the activity's own previous and next buttons, so
 * every month shown passes through showMonth.
 */
package com.alberio.nanakshahi.calendar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.alberio.nanakshahi.calendar.utils.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Expected ARGB colours, compared with ColorDrawable backgrounds and TextView text colours, so
     * the alpha byte is part of each value.
     */
    private static final int RED = 0xFFD1504A, LIGHT = 0xFFE9E5E2, WHITE = 0xFFFFFFFF, DARK = 0xFF080808;
    // Punjabi number of the 1st of each month in the current-year table (March: not divisible by 4)
    private static final int[] CURRENT_YEAR_FIRSTS = {17, 19, 17, 19, 19, 19, 18, 17, 17, 16, 16, 17};

    private MainActivity activity;
    private GridView grid;

    @Before
    public void open() {
        // setup() runs onCreate, so showMonth(0) has already put the current month's adapter on
        // the grid.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        grid = activity.findViewById(R.id.calendar_grid);
    }

    @Test
    public void currentMonthShowsDaysWithRunningPunjabiDatesAndBlankGreyDaysAround() {
        // Punjabi number of the current month's 1st; in March of a year divisible by 4 it is one
        // higher, for example 17 + 1 = 18 in March 2024.
        int expected = CURRENT_YEAR_FIRSTS[Constants.curMonth] + (Constants.curMonth == Calendar.MARCH && Constants.curYear % 4 == 0 ? 1 : 0);
        String monthName = null;
        int monthChanges = 0;
        for (int position = 0; position < 42; position++) {
            View cell = grid.getChildAt(position);
            Calendar date = dateAt(position);
            // Days of the neighbouring months that pad out the six weeks must be light and carry
            // no text at all.
            if (date.get(Calendar.MONTH) != Constants.curMonth) {
                assertEquals(LIGHT, background(cell));
                assertEquals("", text(cell, R.id.calendar_date_id) + text(cell, R.id.event_id) + text(cell, R.id.event_name));
                continue;
            }
            assertEquals(String.valueOf(date.get(Calendar.DAY_OF_MONTH)), text(cell, R.id.calendar_date_id));
            String name = text(cell, R.id.event_name);
            // A changed month name marks the first day of a new Punjabi month, whose numbering
            // restarts at 1; within one Gregorian month this must happen exactly once, as the
            // final assertion checks.
            if (monthName != null && !name.equals(monthName)) {
                monthChanges++;
                expected = 1;
            }
            assertEquals(String.valueOf(expected++), text(cell, R.id.event_id));
            monthName = name;
        }
        assertEquals(1, monthChanges);
    }

    @Test
    public void todayIsWhiteFirstColumnRedOtherColumnsLight() {
        for (int position = 0; position < 42; position++) {
            View cell = grid.getChildAt(position);
            Calendar date = dateAt(position);
            if (date.get(Calendar.MONTH) != Constants.curMonth) continue;
            // Today is tested before the column, so today falling on a Sunday must be white, not
            // red.
            if (date.get(Calendar.DAY_OF_MONTH) == Constants.curDate) {
                assertEquals(WHITE, background(cell));
                assertColours(cell, DARK, RED);
            } else if (position % 7 == 0) {
                assertEquals(RED, background(cell));
                assertColours(cell, WHITE, WHITE);
            } else {
                assertEquals(LIGHT, background(cell));
                assertColours(cell, DARK, RED);
            }
        }
    }

    @Test
    public void buttonsReachTheCurrentEarlierAndLaterYearTables() {
        // Each pair checks the 13th of a month in a given year; differing Punjabi dates for the
        // same Gregorian day show that the button clicks reached the current, previous or next
        // year's data.
        show(Constants.curYear, Calendar.APRIL);
        assertEquals("1 بیساکھ", punjabiDate(13));
        show(Constants.curYear - 1, Calendar.APRIL);
        assertEquals("31 چیت", punjabiDate(13));
        show(Constants.curYear + 1, Calendar.JANUARY);
        assertEquals("1 ماگھ", punjabiDate(13));
        show(Constants.curYear, Calendar.JANUARY);
        assertEquals("29 پوہ", punjabiDate(13));
    }

    @Test
    public void marchOfYearDivisibleByFourCountsOneMorePhaganDay() {
        // Largest multiple of 4 strictly before the current year: 2025 gives 2024, and 2024 gives
        // 2023 - 3 = 2020, so the March shown always falls in an earlier year.
        int leapYear = Constants.curYear - 1 - (Constants.curYear - 1) % 4;
        show(leapYear, Calendar.MARCH);
        assertEquals("18 پھگن", punjabiDate(1));
        show(leapYear - 1, Calendar.MARCH);
        assertEquals("17 پھگن", punjabiDate(1));
    }

    @Test
    public void languageItemsSwitchMonthNamesBetweenShahmukhiAndGurmukhi() {
        // With no language chosen yet the names are in Arabic script; the punjabi item switches
        // them to Gurmukhi and the urdu item back, each click storing the choice and redrawing.
        assertEquals(Character.UnicodeScript.ARABIC, monthNameScript());
        shadowOf(activity).clickMenuItem(R.id.punjabi);
        assertEquals(Character.UnicodeScript.GURMUKHI, monthNameScript());
        shadowOf(activity).clickMenuItem(R.id.urdu);
        assertEquals(Character.UnicodeScript.ARABIC, monthNameScript());
    }

    @Test
    public void cellDrawnAgainOrFromARecycledCellShowsItsOwnDate() {
        View recycled = cell(1);
        int position = grid.indexOfChild(cell(15));
        String expected = "15 " + punjabiDate(15);
        // A null convertView makes the adapter inflate a new cell, while the cell of the 1st
        // forces it to overwrite another day's text; both must end up showing the 15th.
        for (View convertView : new View[] {null, recycled}) {
            View cell = grid.getAdapter().getView(position, convertView, grid);
            assertEquals(expected, text(cell, R.id.calendar_date_id) + " " + text(cell, R.id.event_id) + " " + text(cell, R.id.event_name));
        }
    }

    /** Clicks the previous or next button until the grid shows the given month of the given year. */
    private void show(int year, int month) {
        // Position 7 is always in the shown month: the 1st lies in positions 0 to 6, so position 7
        // holds a day from the 2nd to the 8th.
        Calendar shown = dateAt(7);
        // Signed distance in months, for example from January 2025 to April 2024 it is -1 * 12 + 3
        // - 0 = -9, giving nine previous clicks.
        int moves = (year - shown.get(Calendar.YEAR)) * 12 + month - shown.get(Calendar.MONTH);
        for (; moves < 0; moves++) activity.findViewById(R.id.previous_month).performClick();
        for (; moves > 0; moves--) activity.findViewById(R.id.next_month).performClick();
    }

    private String punjabiDate(int day) {
        View cell = cell(day);
        return text(cell, R.id.event_id) + " " + text(cell, R.id.event_name);
    }

    private Character.UnicodeScript monthNameScript() {
        return Character.UnicodeScript.of(text(cell(1), R.id.event_name).codePointAt(0));
    }

    /** The cell of the given day of the shown month, after the grid is laid out. */
    private View cell(int day) {
        // Runs pending main-thread work so the grid has laid out children for the adapter set by
        // the last click.
        shadowOf(Looper.getMainLooper()).idle();
        int position = 0;
        while (dateAt(position).get(Calendar.DAY_OF_MONTH) != 1) position++;
        return grid.getChildAt(position + day - 1);
    }

    private Calendar dateAt(int position) {
        Calendar date = Calendar.getInstance();
        // Items are the Dates built in showMonth, read back in the default time zone.
        date.setTime((Date) grid.getAdapter().getItem(position));
        return date;
    }

    private static int background(View cell) {
        // Throws ClassCastException if a cell's background is not a plain colour.
        return ((ColorDrawable) cell.getBackground()).getColor();
    }

    private static String text(View cell, int id) {
        return ((TextView) cell.findViewById(id)).getText().toString();
    }

    private static void assertColours(View cell, int dateColour, int punjabiColour) {
        // Checks the Gregorian date text and both Punjabi texts, the number and the month name.
        assertEquals(dateColour, ((TextView) cell.findViewById(R.id.calendar_date_id)).getCurrentTextColor());
        assertEquals(punjabiColour, ((TextView) cell.findViewById(R.id.event_id)).getCurrentTextColor());
        assertEquals(punjabiColour, ((TextView) cell.findViewById(R.id.event_name)).getCurrentTextColor());
    }
}
