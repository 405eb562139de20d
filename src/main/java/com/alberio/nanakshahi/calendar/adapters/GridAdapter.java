/*
 * Fills a month grid of Android views with Gregorian day numbers and, for days in the shown month,
 * a matching Punjabi day number and month name in Urdu or Gurmukhi script. getView reads the date
 * at a position, inflates a fresh cell, and for in-month days replays one of three lookup tables
 * day by day from the 1st. It picks the table by comparing the year with Constants.curYear. The
 * tables share the counter field with getView, so they must be called once per day in ascending
 * order after getView sets counter to 1. The cell's colours then depend on its grid position and
 * on whether the date equals the Constants current date.
 */
package com.alberio.nanakshahi.calendar.adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.alberio.nanakshahi.calendar.R;
import com.alberio.nanakshahi.calendar.utils.Constants;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Adapter for a month grid: each cell shows a Gregorian day and, for days of the displayed month,
 * a Punjabi day number and month name. Punjabi numbers are not computed per date; they come from
 * the running counter, which each cell runs again from the 1st of its month.
 */
public class GridAdapter extends ArrayAdapter {
    Context context;
    private LayoutInflater mInflater;
    /**
     * Backing list for the grid. getCount, getItem and getPosition read it directly because the
     * super constructor receives no list, so ArrayAdapter's own storage stays empty.
     */
    private List<Date> monthlyDates;
    /**
     * Decides which cells belong to the displayed month; only its MONTH and YEAR fields are read.
     */
    private Calendar currentDate;
    private static final String TAG = "GridAdapter";
    // Punjabi day number carried from day to day; reset to 1 when the Punjabi month changes
    private int counter;
    /**
     * Preferences file "LANGUAGE". Its "language" key selects Urdu script when it equals "urdu" or
     * is missing, and Gurmukhi for any other value.
     */
    private SharedPreferences pref;

    /**
     * Passes only the layout to ArrayAdapter and keeps the dates and the shown month here. The
     * preferences and the inflater are fetched once, so getView does not look them up for each
     * cell.
     */
    public GridAdapter(Context context, List<Date> monthlyDates, Calendar currentDate) {
        super(context, R.layout.custom_single_cell_layout);
        this.context = context;
        this.monthlyDates = monthlyDates;
        this.currentDate = currentDate;
        pref = context.getSharedPreferences("LANGUAGE", Context.MODE_PRIVATE);
        // Only a start value: getView sets it back to 1 before every in-month cell, so nothing
        // depends on this assignment.
        counter = 1;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView;
        Date mDate = monthlyDates.get(position);
        // A new Calendar on each call, in the default time zone, so the fields come from mDate
        // without touching the shared currentDate.
        Calendar dateCal = Calendar.getInstance();
        dateCal.setTime(mDate);
        int dayValue = dateCal.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH is zero-based. Adding 1 gives 1 for January up to 12 for December, the
        // numbering that every lookup table tests.
        int displayMonth = dateCal.get(Calendar.MONTH) + 1;
        int displayYear = dateCal.get(Calendar.YEAR);
        // Both months use the same 1-to-12 form. A leading or trailing day from a neighbouring
        // month therefore fails the test below and gets only the plain background.
        int currentMonth = currentDate.get(Calendar.MONTH) + 1;
        int currentYear = currentDate.get(Calendar.YEAR);

        // Every cell is inflated afresh and filled: a recycled convertView still holds another
        // date's text, colours and text sizes.
        {

            // attachToRoot is false because the grid adds the returned view itself; passing parent
            // still lets the layout's parameters resolve.
            rowView = mInflater.inflate(R.layout.custom_single_cell_layout, parent, false);

            // Only days of the displayed month and year get texts. Other cells keep whatever their
            // inflated text views hold.
            if(displayMonth == currentMonth && displayYear == currentYear){
                TextView calendarDate = rowView.findViewById(R.id.calendar_date_id);
                TextView punjabiDate = rowView.findViewById(R.id.event_id);
                TextView punjabiMonth = rowView.findViewById(R.id.event_name);
                // The Gregorian number is set once. The Punjabi texts are overwritten on each loop
                // pass and end with the value for dayValue.
                calendarDate.setText(String.valueOf(dayValue));
                // The counter runs from the 1st up to this day for each cell, so cells may be drawn
                // in any order and more than once.
                counter = 1;
                // Each pass calls one table for one day, so the texts and the counter end at
                // dayValue. Example, cell for 20 January of Constants.curYear: days 1 to 13 show
                // 17 to 29, and day 13 resets counter to 1. Days 14 to 20 then show 1 to 7, so the
                // cell reads 7. The work grows with the day, up to 31 calls per cell.
                for (int day = 1; day <= dayValue; day++) {
                    // The choice depends only on displayYear, so every pass of one cell uses the
                    // same table. An equal year uses the current-year table, an earlier year the
                    // previous-year table, and a later year getPunjabiDate.
                    if(displayYear == Constants.curYear){
                        getPunjabiCurrentYearDate(punjabiDate,punjabiMonth,day,displayMonth,displayYear);
                    }
                    else if(displayYear <Constants.curYear){
                        getPunjabiPreviousYearDate(punjabiDate,punjabiMonth,day,displayMonth,displayYear);
                    }
                    else {
                       getPunjabiDate(punjabiDate,punjabiMonth,day,displayMonth,displayYear);
                    }
                }
                // These six positions are 0 and the multiples of 7 up to 35, one column when the
                // grid holds seven cells per row. The date itself plays no part in this choice.
                if (position == 0 || position == 7 || position == 14 || position == 21 || position == 28 || position == 35) {

                    // First-column cells get the red background with white text in all three
                    // views.
                    rowView.setBackgroundColor(Color.parseColor("#d1504a"));


                    calendarDate.setTextColor( Color.parseColor("#FFFFFF"));
                    punjabiDate.setTextColor(Color.parseColor("#FFFFFF"));
                    punjabiMonth.setTextColor(Color.parseColor("#FFFFFF"));



                    // TODAYS DATE BELOW!!!!
                    if(dayValue == Constants.curDate && displayMonth-1 == Constants.curMonth && displayYear==Constants.curYear){


                        // Reached only when the day, month and year all equal the Constants
                        // values. Constants.curMonth is compared with displayMonth-1, so it is
                        // taken as zero-based. Today's cell switches to white with dark and red
                        // text, overriding the colours set just above, and its text sizes stay as
                        // inflated.
                        rowView.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        calendarDate.setTextColor( Color.parseColor("#080808"));
                        punjabiDate.setTextColor(Color.parseColor("#d1504a"));
                        punjabiMonth.setTextColor(Color.parseColor("#d1504a"));
                    }



                } else {
                    // Every other column gets the light background with dark and red text.
                    rowView.setBackgroundColor(Color.parseColor("#e9e5e2"));
                    calendarDate.setTextColor( Color.parseColor("#080808"));
                    punjabiDate.setTextColor(Color.parseColor("#d1504a"));
                    punjabiMonth.setTextColor(Color.parseColor("#d1504a"));


                    //TODAYS DATE BELOW!!!


                    if(dayValue == Constants.curDate && displayMonth-1 == Constants.curMonth && displayYear==Constants.curYear){


                        // Today outside the first column gets the same white and red scheme plus
                        // larger sp text sizes. Because each cell is a fresh view, these sizes
                        // never carry over to other dates.
                        rowView.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        calendarDate.setTextColor( Color.parseColor("#080808"));
                        punjabiDate.setTextColor(Color.parseColor("#d1504a"));
                        punjabiMonth.setTextColor(Color.parseColor("#d1504a"));
                        calendarDate.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
                        punjabiDate.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
                        punjabiMonth.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
                    }

                }
            }
            else{


                // Days from neighbouring months get only the light background, and their text
                // views are left as inflated.
                rowView.setBackgroundColor(Color.parseColor("#e9e5e2"));


            }

        }
        // A new view is returned on every call, since convertView is never reused.
        return rowView;
    }

    @Override
    public int getCount() {
        return monthlyDates.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the Date at position; a position outside the list throws from List.get.
        return monthlyDates.get(position);
    }

    @Override
    public int getPosition(Object item) {
        // Uses Date.equals, so it finds the first date with the same millisecond value, or returns
        // -1 when absent.
        return monthlyDates.indexOf(item);
    }


    /**
     * Sets the Punjabi day and month for one Gregorian day of a year before Constants.curYear, and
     * advances the shared counter. Each Gregorian month is split at a fixed day. Up to that day
     * the number is counter plus an offset under the earlier Punjabi month. On the split day
     * counter goes back to 1, and after it counter counts from 1 in the next Punjabi month. The
     * result is right only when called for days 1 up to day in order, starting with counter at 1.
     */
    public void getPunjabiPreviousYearDate(TextView punjabiDate, TextView punjabiMonth, int day, int month, int year) {

        // January: days 1 to 13 show 17 to 29 as counter climbs from 1 to 13. The offset 16 equals
        // the 16 days from 16 to 31 December that this table's December branch counts.
        if(month==1){
            if(day>=1 && day <=13){
                punjabiDate.setText(String.valueOf(counter+16));
                counter++;
                // The key is read again on every call; a missing key falls back to "urdu", so Urdu
                // script is the default.
                if(pref.getString("language","urdu").equals("urdu")) {
                    punjabiMonth.setText("پوہ");
                }
                else{
                    punjabiMonth.setText("ਪੋਹ");
                }
                // The reset comes after this day's text is set, so day 13 keeps 29 and day 14
                // starts the next month at 1.
                if(day==13){
                    counter=1;
                }
            }
            else if(day>=14){
                // Post-increment shows the current counter and then advances it: 14 January shows
                // 1 and 31 January shows 18.
                punjabiDate.setText(String.valueOf(counter++));
                if(pref.getString("language","urdu").equals("urdu")) {
                    punjabiMonth.setText("ماگھ");
                }
                else{
                    punjabiMonth.setText("ਮਾਘ");
                }


            }

        }

        else if(month==2){
            // February: 14 to 31 January gave 18 days, hence offset 18. 1 February shows 19 and 12
            // February shows 30.
            if(day>=1 && day <=12){
                punjabiDate.setText(String.valueOf(counter+18));
                counter++;
                if(pref.getString("language","urdu").equals("urdu")) {
                    punjabiMonth.setText("ماگھ");
                }
                else{
                    punjabiMonth.setText("ਮਾਘ");

                }
                if(day==12){
                    counter=1;
                }
            }
            else if(day>=13){
                // From 13 February the new month counts up from 1; 28 February shows 16, the count
                // the March branch starts from.
                punjabiDate.setText(String.valueOf(counter++));
                if(pref.getString("language","urdu").equals("urdu")) {
                    punjabiMonth.setText("پھگن");
                }
                else{
                    punjabiMonth.setText("ਫੱਗਣ");
                }


            }

        }
        else if(month==3){
            if(day>=1 && day <=13){
                // Phagan started 13 February: 16 days when February has 28 days, 17 when it has
                // 29. That makes 1 March show 17, or 18 when isLeapYear is true.
                if(isLeapYear(year)){
                    punjabiDate.setText(String.valueOf(counter+17));
                }else {

                    punjabiDate.setText(String.valueOf(counter+16));
                }
                counter++;
                if(pref.getString("language","urdu").equals("urdu")) {
                    punjabiMonth.setText("پھگن");
                }
                else{
                    punjabiMonth.setText("ਫੱਗਣ");
                }
                // 13 March shows 29, or 30 when isLeapYear is true; counter then goes back to 1
                // for 14 March.
                if(day==13){
                    counter=1;
                }
            }
            else if(day>=14){
                punjabiDate.setText(String.valueOf(counter++));
                if(pref.getString("language","urdu").equals("urdu")) {
                    punjabiMonth.setText("چیت");
                }
                else{
                    punjabiMonth.setText("ਚੇਤ");
                }

            }

        }
        else if(month==4){
            // April: 14 to 31 March gave 18 days, so 1 April shows 19 and 13 April shows 31 before
            // the reset.
            if(day>=1 && day <=13){
                punjabiDate.setText(String.valueOf(counter+18));
                counter++;
                if(pref.getString("language","urdu").equals("urdu")) {
                    punjabiMonth.setText("چیت");
                }
                else{
                    punjabiMonth.setText("ਚੇਤ");
                }
                if(day==13){
                    counter=1;
                }
            }
            else if(day>=14){
                // From 14 April the next month counts from 1; 30 April shows 17.
                punjabiDate.setText(String.valueOf(counter++));
                if(pref.getString("language","urdu").equals("urdu")) {
                    punjabiMonth.setText("بیساکھ");
                }
                else{
                    punjabiMonth.setText("ਵਿਸਾਖ");
                }

            }

        }
        else if(month==5){
            // May splits a day later, at the 14th. Offset 17 comes from 14 to 30 April, so 1 May
            // shows 18 and 14 May shows 31.
            if(day>=1 && day <=14){
                punjabiDate.setText(String.valueOf(counter+17));
                counter++;
                if(pref.getString("language","urdu").equals("urdu")) {
                    punjabiMonth.setText("بیساکھ");
                }
                else{
                    punjabiMonth.setText("ਵਿਸਾਖ");
                }
                if(day==14){
                    counter=1;
                }
            }
            else if(day>=15){
                punjabiDate.setText(String.valueOf(counter++));
                if(pref.getString("language","urdu").equals("urdu")) {
                    punjabiMonth.setText("جیٹھ");
                }
                else{
                    punjabiMonth.setText("ਜੇਠ");
                }

            }

        }

        else if(month==6){
            // June keeps May's split: 15 to 31 May gave 17 days, so 1 June shows 18 and 14 June
            // shows 31.
            if(day>=1 && day <=14){
                punjabiDate.setText(String.valueOf(counter+17));
                counter++;
                if(pref.getString("language","urdu").equals("urdu")) {
                    punjabiMonth.setText("جیٹھ");
                }
                else{
                    punjabiMonth.setText("ਜੇਠ");
                }
                if(day==14){
                    counter=1;
                }
            }
            else if(day>=15){
                punjabiDate.setText(String.valueOf(counter++));
                if(pref.getString("language","urdu").equals("urdu")) {
                    punjabiMonth.setText("ہاڑ");
                }
                else{
                    punjabiMonth.setText("ਹਾੜ੍ਹ");
                }

            }

        }

        else if(month==7){
            // July: 15 to 30 June gave 16 days, so 1 July shows 17 and 15 July shows 31.
            if(day>=1 && day <=15){
                punjabiDate.setText(String.valueOf(counter+16));
                counter++;
                if(pref.getString("language","urdu").equals("urdu")) {
                    punjabiMonth.setText("ہاڑ");
                }
                else{
                    punjabiMonth.setText("ਹਾੜ੍ਹ");
                }
                if(day==15){
                    counter=1;
                }
            }
            else if(day>=16){
                punjabiDate.setText(String.valueOf(counter++));
                if(pref.getString("language","urdu").equals("urdu")) {
                    punjabiMonth.setText("ساون");
                }
                else{
                    punjabiMonth.setText("ਸਾਓਣ");
                }

            }

        }


        else if(month==8){
            // August splits at the 16th. Offset 16 comes from the 16 days from 16 to 31 July, so 1
            // August shows 17.
            if(day>=1 && day <=16){
                punjabiDate.setText(String.valueOf(counter+16));
                counter++;
                if(pref.getString("language","urdu").equals("urdu")) {
                    punjabiMonth.setText("ساون");
                }
                else{
                    punjabiMonth.setText("ਸਾਓਣ");
                }
                if(day==16){
                    counter=1;
                }
            }
            else if(day>=17){
                punjabiDate.setText(String.valueOf(counter++));
                if(pref.getString("language","urdu").equals("urdu")) {
                    punjabiMonth.setText("بھادوں");
                }
                else{
                    punjabiMonth.setText("ਭਾਦੋਂ");
                }

            }

        }

        else if(month==9){
            // September: 17 to 31 August gave 15 days, so 1 September shows 16 and 16 September
            // shows 31.
            if(day>=1 && day <=16){
                punjabiDate.setText(String.valueOf(counter+15));
                counter++;
                if(pref.getString("language","urdu").equals("urdu")) {
                    punjabiMonth.setText("بھادوں");
                }
                else{
                    punjabiMonth.setText("ਭਾਦੋਂ");
                }
                if(day==16){
                    counter=1;
                }
            }
            else if(day>=17){
                punjabiDate.setText(String.valueOf(counter++));
                if(pref.getString("language","urdu").equals("urdu")) {
                    punjabiMonth.setText("اسوج");
                }
                else{
                    punjabiMonth.setText("ਅੱਸੂ");
                }

            }

        }

        else if(month==10){
            // October: 17 to 30 September gave 14 days, so 1 October shows 15 and 16 October shows
            // 30.
            if(day>=1 && day <=16){
                punjabiDate.setText(String.valueOf(counter+14));
                counter++;
                if(pref.getString("language","urdu").equals("urdu")) {
                    punjabiMonth.setText("اسوج");
                }
                else{
                    punjabiMonth.setText("ਅੱਸੂ");
                }
                if(day==16){
                    counter=1;
                }
            }
            else if(day>=17){
                punjabiDate.setText(String.valueOf(counter++));
                if(pref.getString("language","urdu").equals("urdu")) {
                    punjabiMonth.setText("کاتک");
                }
                else{
                    punjabiMonth.setText("ਕੱਤਕ");
                }

            }

        }
        else if(month==11){
            // November: 17 to 31 October gave 15 days, so 1 November shows 16 and 15 November
            // shows 30.
            if(day>=1 && day <=15){
                punjabiDate.setText(String.valueOf(counter+15));
                counter++;
                if(pref.getString("language","urdu").equals("urdu")) {
                    punjabiMonth.setText("کاتک");
                }
                else{
                    punjabiMonth.setText("ਕੱਤਕ");
                }
                if(day==15){
                    counter=1;
                }
            }
            else if(day>=16){
                punjabiDate.setText(String.valueOf(counter++));
                if(pref.getString("language","urdu").equals("urdu")) {
                    punjabiMonth.setText("مگھر");
                }
                else{
                    punjabiMonth.setText("ਮੱਘਰ");
                }

            }

        }

        else if(month==12){
            // December: 16 to 30 November gave 15 days, so 1 December shows 16 and 15 December
            // shows 30.
            if(day>=1 && day <=15){
                punjabiDate.setText(String.valueOf(counter+15));
                counter++;

                if(pref.getString("language","urdu").equals("urdu")) {
                    punjabiMonth.setText("مگھر");
                }
                else{
                    punjabiMonth.setText("ਮੱਘਰ");
                }
                if(day==15){
                    counter=1;
                }
            }
            else if(day>=16){
                // From 16 December the count restarts; 31 December shows 16, the same 16 that
                // January's offset adds.
                punjabiDate.setText(String.valueOf(counter++));
                if(pref.getString("language","urdu").equals("urdu")) {
                    punjabiMonth.setText("پوہ");
                }
                else{
                    punjabiMonth.setText("ਪੋਹ");
                }

            }

        }

    }






        /**
         * Same scheme for years after Constants.curYear. Many split days fall one day earlier than
         * in the previous-year table, and the offsets shift to match. Like the other tables, it
         * relies on ascending calls that start with counter at 1.
         */
        public void getPunjabiDate(TextView punjabiDate, TextView punjabiMonth, int day, int month, int year){

            if(month==1){
                // January: 15 to 31 December gave 17 days, so 1 January shows 18 and 12 January
                // shows 29; the next month starts on the 13th.
                if(day>=1 && day <=12){
                    punjabiDate.setText(String.valueOf(counter+17));
                    counter++;
                    if(pref.getString("language","urdu").equals("urdu")) {
                        punjabiMonth.setText("پوہ");
                    }
                    else{
                        punjabiMonth.setText("ਪੋਹ");
                    }
                    if(day==12){
                        counter=1;
                    }
                }
                else if(day>=13){
                    punjabiDate.setText(String.valueOf(counter++));
                    if(pref.getString("language","urdu").equals("urdu")) {
                        punjabiMonth.setText("ماگھ");
                    }
                    else{
                        punjabiMonth.setText("ਮਾਘ");
                    }


                }

            }

            else if(month==2){
                // February: 13 to 31 January gave 19 days, so 1 February shows 20 and 11 February
                // shows 30.
                if(day>=1 && day <=11){
                    punjabiDate.setText(String.valueOf(counter+19));
                    counter++;
                    if(pref.getString("language","urdu").equals("urdu")) {
                        punjabiMonth.setText("ماگھ");
                    }
                    else{
                        punjabiMonth.setText("ਮਾਘ");

                    }
                    if(day==11){
                        counter=1;
                    }
                }
                else if(day>=12){
                    // From 12 February counter counts from 1; 28 February shows 17, the count
                    // behind March's offset.
                    punjabiDate.setText(String.valueOf(counter++));
                    if(pref.getString("language","urdu").equals("urdu")) {
                        punjabiMonth.setText("پھگن");
                    }
                    else{
                        punjabiMonth.setText("ਫੱਗਣ");
                    }


                }

            }
            else if(month==3){
                if(day>=1 && day <=13){
                    // Phagan started 12 February: 17 days, or 18 when isLeapYear is true, so 1
                    // March shows 18 or 19.
                    if(isLeapYear(year)){
                        punjabiDate.setText(String.valueOf(counter+18));
                    }else {

                        punjabiDate.setText(String.valueOf(counter+17));
                    }
                    counter++;
                    if(pref.getString("language","urdu").equals("urdu")) {
                        punjabiMonth.setText("پھگن");
                    }
                    else{
                        punjabiMonth.setText("ਫੱਗਣ");
                    }
                    // 13 March shows 30, or 31 when isLeapYear is true; counter then resets for 14
                    // March.
                    if(day==13){
                        counter=1;
                    }
                }
                else if(day>=14){
                    punjabiDate.setText(String.valueOf(counter++));
                    if(pref.getString("language","urdu").equals("urdu")) {
                        punjabiMonth.setText("چیت");
                    }
                    else{
                        punjabiMonth.setText("ਚੇਤ");
                    }

                }

            }
            else if(month==4){
                // April: 14 to 31 March gave 18 days, so 1 April shows 19 and 13 April shows 31.
                if(day>=1 && day <=13){
                    punjabiDate.setText(String.valueOf(counter+18));
                    counter++;
                    if(pref.getString("language","urdu").equals("urdu")) {
                        punjabiMonth.setText("چیت");
                    }
                    else{
                        punjabiMonth.setText("ਚੇਤ");
                    }
                    if(day==13){
                        counter=1;
                    }
                }
                else if(day>=14){
                    punjabiDate.setText(String.valueOf(counter++));
                    if(pref.getString("language","urdu").equals("urdu")) {
                        punjabiMonth.setText("بیساکھ");
                    }
                    else{
                        punjabiMonth.setText("ਵਿਸਾਖ");
                    }

                }

            }
            else if(month==5){
                // May matches the previous-year table: it splits at the 14th with offset 17, so 1
                // May shows 18 and 14 May shows 31.
                if(day>=1 && day <=14){
                    punjabiDate.setText(String.valueOf(counter+17));
                    counter++;
                    if(pref.getString("language","urdu").equals("urdu")) {
                        punjabiMonth.setText("بیساکھ");
                    }
                    else{
                        punjabiMonth.setText("ਵਿਸਾਖ");
                    }
                    if(day==14){
                        counter=1;
                    }
                }
                else if(day>=15){
                    punjabiDate.setText(String.valueOf(counter++));
                    if(pref.getString("language","urdu").equals("urdu")) {
                        punjabiMonth.setText("جیٹھ");
                    }
                    else{
                        punjabiMonth.setText("ਜੇਠ");
                    }

                }

            }

            else if(month==6){
                // June: 15 to 31 May gave 17 days, so the same offset 17 holds and 1 June shows
                // 18.
                if(day>=1 && day <=14){
                    punjabiDate.setText(String.valueOf(counter+17));
                    counter++;
                    if(pref.getString("language","urdu").equals("urdu")) {
                        punjabiMonth.setText("جیٹھ");
                    }
                    else{
                        punjabiMonth.setText("ਜੇਠ");
                    }
                    if(day==14){
                        counter=1;
                    }
                }
                else if(day>=15){
                    punjabiDate.setText(String.valueOf(counter++));
                    if(pref.getString("language","urdu").equals("urdu")) {
                        punjabiMonth.setText("ہاڑ");
                    }
                    else{
                        punjabiMonth.setText("ਹਾੜ੍ਹ");
                    }

                }

            }

            else if(month==7){
                // July: 15 to 30 June gave 16 days, so 1 July shows 17 and 15 July shows 31.
                if(day>=1 && day <=15){
                    punjabiDate.setText(String.valueOf(counter+16));
                    counter++;
                    if(pref.getString("language","urdu").equals("urdu")) {
                        punjabiMonth.setText("ہاڑ");
                    }
                    else{
                        punjabiMonth.setText("ਹਾੜ੍ਹ");
                    }
                    if(day==15){
                        counter=1;
                    }
                }
                else if(day>=16){
                    punjabiDate.setText(String.valueOf(counter++));
                    if(pref.getString("language","urdu").equals("urdu")) {
                        punjabiMonth.setText("ساون");
                    }
                    else{
                        punjabiMonth.setText("ਸਾਓਣ");
                    }

                }

            }


            else if(month==8){
                // August splits at the 15th here. 16 to 31 July gave 16 days, so 1 August shows 17
                // and 15 August shows 31.
                if(day>=1 && day <=15){
                    punjabiDate.setText(String.valueOf(counter+16));
                    counter++;
                    if(pref.getString("language","urdu").equals("urdu")) {
                        punjabiMonth.setText("ساون");
                    }
                    else{
                        punjabiMonth.setText("ਸਾਓਣ");
                    }
                    if(day==15){
                        counter=1;
                    }
                }
                else if(day>=16){
                    punjabiDate.setText(String.valueOf(counter++));
                    if(pref.getString("language","urdu").equals("urdu")) {
                        punjabiMonth.setText("بھادوں");
                    }
                    else{
                        punjabiMonth.setText("ਭਾਦੋਂ");
                    }

                }

            }

            else if(month==9){
                // September: 16 to 31 August gave 16 days, so 1 September shows 17 and 15
                // September shows 31.
                if(day>=1 && day <=15){
                    punjabiDate.setText(String.valueOf(counter+16));
                    counter++;
                    if(pref.getString("language","urdu").equals("urdu")) {
                        punjabiMonth.setText("بھادوں");
                    }
                    else{
                        punjabiMonth.setText("ਭਾਦੋਂ");
                    }
                    if(day==15){
                        counter=1;
                    }
                }
                else if(day>=16){
                    punjabiDate.setText(String.valueOf(counter++));
                    if(pref.getString("language","urdu").equals("urdu")) {
                        punjabiMonth.setText("اسوج");
                    }
                    else{
                        punjabiMonth.setText("ਅੱਸੂ");
                    }

                }

            }

            else if(month==10){
                // October: 16 to 30 September gave 15 days, so 1 October shows 16 and 15 October
                // shows 30.
                if(day>=1 && day <=15){
                    punjabiDate.setText(String.valueOf(counter+15));
                    counter++;
                    if(pref.getString("language","urdu").equals("urdu")) {
                        punjabiMonth.setText("اسوج");
                    }
                    else{
                        punjabiMonth.setText("ਅੱਸੂ");
                    }
                    if(day==15){
                        counter=1;
                    }
                }
                else if(day>=16){
                    punjabiDate.setText(String.valueOf(counter++));
                    if(pref.getString("language","urdu").equals("urdu")) {
                        punjabiMonth.setText("کاتک");
                    }
                    else{
                        punjabiMonth.setText("ਕੱਤਕ");
                    }

                }

            }
            else if(month==11){
                // November splits at the 14th. 16 to 31 October gave 16 days, so 1 November shows
                // 17 and 14 November shows 30.
                if(day>=1 && day <=14){
                    punjabiDate.setText(String.valueOf(counter+16));
                    counter++;
                    if(pref.getString("language","urdu").equals("urdu")) {
                        punjabiMonth.setText("کاتک");
                    }
                    else{
                        punjabiMonth.setText("ਕੱਤਕ");
                    }
                    if(day==14){
                        counter=1;
                    }
                }
                else if(day>=15){
                    punjabiDate.setText(String.valueOf(counter++));
                    if(pref.getString("language","urdu").equals("urdu")) {
                        punjabiMonth.setText("مگھر");
                    }
                    else{
                        punjabiMonth.setText("ਮੱਘਰ");
                    }

                }

            }

            else if(month==12){
                // December: 15 to 30 November gave 16 days, so 1 December shows 17 and 14 December
                // shows 30.
                if(day>=1 && day <=14){
                    punjabiDate.setText(String.valueOf(counter+16));
                    counter++;

                    if(pref.getString("language","urdu").equals("urdu")) {
                        punjabiMonth.setText("مگھر");
                    }
                    else{
                        punjabiMonth.setText("ਮੱਘਰ");
                    }
                    if(day==14){
                        counter=1;
                    }
                }
                else if(day>=15){
                    // From 15 December counter runs from 1 to 17, matching January's offset 17.
                    punjabiDate.setText(String.valueOf(counter++));
                    if(pref.getString("language","urdu").equals("urdu")) {
                        punjabiMonth.setText("پوہ");
                    }
                    else{
                        punjabiMonth.setText("ਪੋਹ");
                    }

                }

            }


    }


    /**
     * Table for dates in Constants.curYear. January to March match the previous-year table. April
     * to June split earlier, at the 12th or 13th, and the later months follow their own split
     * days. The contract is the same: getView sets counter to 1, then one call is made per day in
     * ascending order.
     */
    public void getPunjabiCurrentYearDate(TextView punjabiDate, TextView punjabiMonth, int day, int month,int year ){

        if(month==1){
            // January: as in the previous-year table, 1 January shows 17 and 13 January shows 29.
            if(day>=1 && day <=13){
                punjabiDate.setText(String.valueOf(counter+16));
                counter++;
                if(pref.getString("language","urdu").equals("urdu")) {
                    punjabiMonth.setText("پوہ");
                }
                else{
                    punjabiMonth.setText("ਪੋਹ");
                }
                if(day==13){
                    counter=1;
                }
            }
            else if(day>=14){
                punjabiDate.setText(String.valueOf(counter++));
                if(pref.getString("language","urdu").equals("urdu")) {
                    punjabiMonth.setText("ماگھ");
                }
                else{
                    punjabiMonth.setText("ਮਾਘ");
                }


            }

        }

        else if(month==2){
            // February: 14 to 31 January gave 18 days, so 1 February shows 19 and 12 February
            // shows 30.
            if(day>=1 && day <=12){
                punjabiDate.setText(String.valueOf(counter+18));
                counter++;
                if(pref.getString("language","urdu").equals("urdu")) {
                    punjabiMonth.setText("ماگھ");
                }
                else{
                    punjabiMonth.setText("ਮਾਘ");

                }
                if(day==12){
                    counter=1;
                }
            }
            else if(day>=13){
                punjabiDate.setText(String.valueOf(counter++));
                if(pref.getString("language","urdu").equals("urdu")) {
                    punjabiMonth.setText("پھگن");
                }
                else{
                    punjabiMonth.setText("ਫੱਗਣ");
                }


            }

        }
        else if(month==3){
            // March repeats the previous-year split at the 13th. isLeapYear adds February's extra
            // day to the offset, so 1 March shows 17, or 18 in a leap year.
            if(day>=1 && day <=13){
                if(isLeapYear(year)){
                    punjabiDate.setText(String.valueOf(counter+17));
                }else {

                    punjabiDate.setText(String.valueOf(counter+16));
                }
                counter++;
                if(pref.getString("language","urdu").equals("urdu")) {
                    punjabiMonth.setText("پھگن");
                }
                else{
                    punjabiMonth.setText("ਫੱਗਣ");
                }
                if(day==13){
                    counter=1;
                }
            }
            else if(day>=14){
                punjabiDate.setText(String.valueOf(counter++));
                if(pref.getString("language","urdu").equals("urdu")) {
                    punjabiMonth.setText("چیت");
                }
                else{
                    punjabiMonth.setText("ਚੇਤ");
                }

            }

        }
        else if(month==4){
            if(day>=1 && day <=12){
                // Vaisakh starts on 13 April here, a day earlier than in the other tables. Chet's
                // count in March is still 18 days, so 1 April shows 19 and 12 April shows 30.
                punjabiDate.setText(String.valueOf(counter+18));
                counter++;
                if(pref.getString("language","urdu").equals("urdu")) {
                    punjabiMonth.setText("چیت");
                }
                else{
                    punjabiMonth.setText("ਚੇਤ");
                }
                if(day==12){
                    counter=1;
                }
            }
            else if(day>=13){
                // From 13 April counter runs from 1; 30 April shows 18, the count behind May's
                // offset.
                punjabiDate.setText(String.valueOf(counter++));
                if(pref.getString("language","urdu").equals("urdu")) {
                    punjabiMonth.setText("بیساکھ");
                }
                else{
                    punjabiMonth.setText("ਵਿਸਾਖ");
                }

            }

        }
        else if(month==5){
            // May: 1 May shows 19 and 13 May shows 31; the next month starts on the 14th.
            if(day>=1 && day <=13){
                punjabiDate.setText(String.valueOf(counter+18));
                counter++;
                if(pref.getString("language","urdu").equals("urdu")) {
                    punjabiMonth.setText("بیساکھ");
                }
                else{
                    punjabiMonth.setText("ਵਿਸਾਖ");
                }
                if(day==13){
                    counter=1;
                }
            }
            else if(day>=14){
                // 14 to 31 May counts 1 to 18, which June then adds as its offset.
                punjabiDate.setText(String.valueOf(counter++));
                if(pref.getString("language","urdu").equals("urdu")) {
                    punjabiMonth.setText("جیٹھ");
                }
                else{
                    punjabiMonth.setText("ਜੇਠ");
                }

            }

        }

        else if(month==6){
            // June: 1 June shows 19 and 13 June shows 31, then counter resets.
            if(day>=1 && day <=13){
                punjabiDate.setText(String.valueOf(counter+18));
                counter++;
                if(pref.getString("language","urdu").equals("urdu")) {
                    punjabiMonth.setText("جیٹھ");
                }
                else{
                    punjabiMonth.setText("ਜੇਠ");
                }
                if(day==13){
                    counter=1;
                }
            }
            else if(day>=14){
                // From 14 June counter runs from 1 to 17, since June has 30 days.
                punjabiDate.setText(String.valueOf(counter++));
                if(pref.getString("language","urdu").equals("urdu")) {
                    punjabiMonth.setText("ہاڑ");
                }
                else{
                    punjabiMonth.setText("ਹਾੜ੍ਹ");
                }

            }

        }

        else if(month==7){
            // July splits at the 15th with offset 17, so 1 July shows 18.
            if(day>=1 && day <=15){
                punjabiDate.setText(String.valueOf(counter+17));
                counter++;
                if(pref.getString("language","urdu").equals("urdu")) {
                    punjabiMonth.setText("ہاڑ");
                }
                else{
                    punjabiMonth.setText("ਹਾੜ੍ਹ");
                }
                if(day==15){
                    counter=1;
                }
            }
            else if(day>=16){
                punjabiDate.setText(String.valueOf(counter++));
                if(pref.getString("language","urdu").equals("urdu")) {
                    punjabiMonth.setText("ساون");
                }
                else{
                    punjabiMonth.setText("ਸਾਓਣ");
                }

            }

        }


        else if(month==8){
            // August: 16 to 31 July gave 16 days, so 1 August shows 17 and 15 August shows 31.
            if(day>=1 && day <=15){
                punjabiDate.setText(String.valueOf(counter+16));
                counter++;
                if(pref.getString("language","urdu").equals("urdu")) {
                    punjabiMonth.setText("ساون");
                }
                else{
                    punjabiMonth.setText("ਸਾਓਣ");
                }
                if(day==15){
                    counter=1;
                }
            }
            else if(day>=16){
                punjabiDate.setText(String.valueOf(counter++));
                if(pref.getString("language","urdu").equals("urdu")) {
                    punjabiMonth.setText("بھادوں");
                }
                else{
                    punjabiMonth.setText("ਭਾਦੋਂ");
                }

            }

        }

        else if(month==9){
            // September: 1 September shows 17 and 15 September shows 31; the next month starts on
            // the 16th.
            if(day>=1 && day <=15){
                punjabiDate.setText(String.valueOf(counter+16));
                counter++;
                if(pref.getString("language","urdu").equals("urdu")) {
                    punjabiMonth.setText("بھادوں");
                }
                else{
                    punjabiMonth.setText("ਭਾਦੋਂ");
                }
                if(day==15){
                    counter=1;
                }
            }
            else if(day>=16){
                punjabiDate.setText(String.valueOf(counter++));
                if(pref.getString("language","urdu").equals("urdu")) {
                    punjabiMonth.setText("اسوج");
                }
                else{
                    punjabiMonth.setText("ਅੱਸੂ");
                }

            }

        }

        else if(month==10){
            // October splits at the 16th. 16 to 30 September gave 15 days, so 1 October shows 16
            // and 16 October shows 31.
            if(day>=1 && day <=16){
                punjabiDate.setText(String.valueOf(counter+15));
                counter++;
                if(pref.getString("language","urdu").equals("urdu")) {
                    punjabiMonth.setText("اسوج");
                }
                else{
                    punjabiMonth.setText("ਅੱਸੂ");
                }
                if(day==16){
                    counter=1;
                }
            }
            else if(day>=17){
                punjabiDate.setText(String.valueOf(counter++));
                if(pref.getString("language","urdu").equals("urdu")) {
                    punjabiMonth.setText("کاتک");
                }
                else{
                    punjabiMonth.setText("ਕੱਤਕ");
                }

            }

        }
        else if(month==11){
            // November: 17 to 31 October gave 15 days, so 1 November shows 16 and 14 November
            // shows 29.
            if(day>=1 && day <=14){
                punjabiDate.setText(String.valueOf(counter+15));
                counter++;
                if(pref.getString("language","urdu").equals("urdu")) {
                    punjabiMonth.setText("کاتک");
                }
                else{
                    punjabiMonth.setText("ਕੱਤਕ");
                }
                if(day==14){
                    counter=1;
                }
            }
            else if(day>=15){
                punjabiDate.setText(String.valueOf(counter++));
                if(pref.getString("language","urdu").equals("urdu")) {
                    punjabiMonth.setText("مگھر");
                }
                else{
                    punjabiMonth.setText("ਮੱਘਰ");
                }

            }

        }

        else if(month==12){
            // December: 15 to 30 November gave 16 days, so 1 December shows 17 and 14 December
            // shows 30.
            if(day>=1 && day <=14){
                punjabiDate.setText(String.valueOf(counter+16));
                counter++;

                if(pref.getString("language","urdu").equals("urdu")) {
                    punjabiMonth.setText("مگھر");
                }
                else{
                    punjabiMonth.setText("ਮੱਘਰ");
                }
                if(day==14){
                    counter=1;
                }
            }
            else if(day>=15){
                // From 15 December the count runs from 1 to 17.
                punjabiDate.setText(String.valueOf(counter++));
                if(pref.getString("language","urdu").equals("urdu")) {
                    punjabiMonth.setText("پوہ");
                }
                else{
                    punjabiMonth.setText("ਪੋਹ");
                }

            }

        }

    }
    /**
     * Divisibility by four alone decides the result: 12 gives true and 14 gives false. Only the
     * March branches of the three tables call it, to add February's extra day to their offsets.
     */
    public boolean isLeapYear(int year){
        return year % 4 == 0;
    }


}
