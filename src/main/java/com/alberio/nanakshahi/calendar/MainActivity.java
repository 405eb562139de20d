package com.alberio.nanakshahi.calendar;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.GridView;

import com.alberio.nanakshahi.calendar.adapters.GridAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Shows one month in a seven-column grid, with buttons for the previous and next month and
 * action bar items for the script of the Punjabi month names.
 */
public class MainActivity extends Activity {
    private final Calendar shownMonth = Calendar.getInstance();
    private GridView calendarGrid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        calendarGrid = findViewById(R.id.calendar_grid);
        findViewById(R.id.previous_month).setOnClickListener(v -> showMonth(-1));
        findViewById(R.id.next_month).setOnClickListener(v -> showMonth(1));
        showMonth(0);
    }

    /**
     * Moves the shown month by the given number of months and draws it with a new GridAdapter:
     * the 42 dates of six weeks from the Sunday on or before the 1st.
     */
    private void showMonth(int months) {
        shownMonth.add(Calendar.MONTH, months);
        Calendar day = (Calendar) shownMonth.clone();
        day.set(Calendar.DAY_OF_MONTH, 1);
        day.add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - day.get(Calendar.DAY_OF_WEEK));
        List<Date> monthlyDates = new ArrayList<>();
        while (monthlyDates.size() < 42) {
            monthlyDates.add(day.getTime());
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        setTitle(new SimpleDateFormat("MMMM yyyy", Locale.ENGLISH).format(shownMonth.getTime()));
        calendarGrid.setAdapter(new GridAdapter(this, monthlyDates, shownMonth));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.language_menu, menu);
        return true;
    }

    /** Stores the chosen script where GridAdapter reads it, then redraws the shown month. */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        String language = item.getItemId() == R.id.urdu ? "urdu" : "punjabi";
        getSharedPreferences("LANGUAGE", Context.MODE_PRIVATE).edit().putString("language", language).apply();
        showMonth(0);
        return true;
    }
}
