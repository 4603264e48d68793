/*
 * Wraps a Date as a calendar day, identified by its yyyy-MM-dd text in the default time zone.
 * equals, isToday and isTomorrow all compare that text, so different times on one day count as
 * equal; for example 09:00 and 21:30 on the same day match. The string constructor parses the same
 * pattern, and display helpers give the day of month and a short month name.
 */
package com.quanetia.furmate.AppHelper.datetime;

import com.amazonaws.util.DateUtils;
import com.quanetia.furmate.AppHelper.AppUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class CalendarDate implements Comparable<CalendarDate> {

    private Date date;

    public CalendarDate() {
        this.date = new Date();
    }

    public CalendarDate(Date date){
        this.date = date;
    }

    public CalendarDate(String yyyy_mm_dd) {
        this.date = DateUtils.parse("yyyy-MM-dd", yyyy_mm_dd);
    }

    @Override
    public int compareTo(CalendarDate calendarDate) {
        // Compares the argument against this date rather than the reverse, so sorting a list puts
        // later dates first.
        return calendarDate.getDate().compareTo(date);
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public String getDayOfMonthText() {
        return AppUtils.formatDate("d", date);
    }

    public String getMonthName() {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Gives the abbreviated month name in the device locale.
        return cal.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.getDefault());
    }

    public boolean isToday() {
        return equals(new CalendarDate());
    }

    public boolean isTomorrow() {

        Calendar calendar = Calendar.getInstance();
        // Adds one day to the current moment; only the resulting day text matters, because equals
        // ignores the time part.
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        CalendarDate next = new CalendarDate(calendar.getTime());

        return equals(next);

    }

    @Override
    public boolean equals(Object obj) {

        return toString().equalsIgnoreCase(obj.toString());

    }

    @Override
    public String toString() {

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return simpleDateFormat.format(date);

    }

}
