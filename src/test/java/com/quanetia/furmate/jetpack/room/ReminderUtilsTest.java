/*
 * Checks the next-date rules in ReminderUtilsKt on reminders set in the device's own time zone,
 * with dates counted from today so the results hold on any day. A daily reminder moves past a time
 * already gone and past skipped weekdays, a one-time reminder in the past keeps its date, and
 * switching the repeat kind clears the exclusions set for the old kind.
 */
package com.quanetia.furmate.jetpack.room;

import static org.junit.Assert.assertEquals;

import app.events.CareType;

import com.quanetia.furmate.AppHelper.datetime.CalendarDate;
import com.quanetia.furmate.AppHelper.datetime.TimeOfDay;
import com.quanetia.furmate.AppHelper.datetime.UtcDateTime;
import com.quanetia.furmate.jetpack.room.reminder.Reminder;
import com.quanetia.furmate.jetpack.room.reminder.ReminderUtilsKt;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReminderUtilsTest {

    @Test
    public void dailyReminderMovesPastTodaysTimeAndSkippedWeekdays() throws Exception {
        CalendarDate start = daysFromNow(-3);
        // Stored weekdays count from 0, Calendar's from 1.
        int tomorrowsWeekday = day(1).get(Calendar.DAY_OF_WEEK) - 1;
        // A time of 00:00 has already passed today whenever the test runs, so today is out;
        // tomorrow's weekday is in the skip set, so the next date lands two days ahead.
        Reminder daily = new Reminder("m1", "pet1", "Walk", CareType.activity, null, new UtcDateTime("2024-01-01T08:00:00Z"),
                start, new CalendarDate("9999-12-31"), new TimeOfDay("00:00:00.000"), TimeZone.getDefault().getID(),
                new LinkedHashSet<>(), null, new LinkedHashSet<>(Collections.singletonList(tomorrowsWeekday)), null);

        assertEquals(daysFromNow(2), ReminderUtilsKt.resolveNextDate(daily));
        // resolveNextDate leaves the stored start date as it was.
        assertEquals(daysFromNow(-3), daily.getReminderStartDate());
    }

    @Test
    public void oneTimeReminderInThePastKeepsItsDate() throws Exception {
        Reminder oneTime = new Reminder("o1", "pet1", "Vet", CareType.other, null, new UtcDateTime("2024-01-01T08:00:00Z"),
                daysFromNow(-2), daysFromNow(-2), new TimeOfDay("09:00:00.000"), TimeZone.getDefault().getID(),
                new LinkedHashSet<>(), null, null, null);

        // A date two days ago comes back unchanged; a one-time date is not moved forward.
        assertEquals(daysFromNow(-2), ReminderUtilsKt.computeNextDate(oneTime));
    }

    @Test
    public void changingTheRepeatKindDropsTheOtherKindsExclusions() throws Exception {
        Reminder reminder = new Reminder("r1", "pet1", "Walk", CareType.activity, null, new UtcDateTime("2024-01-01T08:00:00Z"),
                daysFromNow(1), new CalendarDate("9999-12-31"), new TimeOfDay("09:00:00.000"), TimeZone.getDefault().getID(),
                new LinkedHashSet<>(), null, new LinkedHashSet<>(Arrays.asList(0, 6)), null);

        reminder.makeMonthly();
        assertEquals(Collections.emptySet(), reminder.getOtherThan());
        // The cleared set is still a live, mutable set, so this added exclusion is what makeDaily
        // must clear next.
        reminder.getOtherThan().add(5);
        reminder.makeDaily();
        assertEquals(Collections.emptySet(), reminder.getOtherThan());
    }

    private static Calendar day(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar;
    }

    private static CalendarDate daysFromNow(int days) {
        // Goes through the text form, as a date read back from storage would.
        return new CalendarDate(new CalendarDate(day(days).getTime()).toString());
    }
}
