package com.quanetia.furmate.jetpack.room.reminder;

import androidx.core.util.Predicate;

import com.quanetia.furmate.AppHelper.datetime.CalendarDate;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Helpers that work out, filter and order reminder dates. Several of them write a new next date
 * back onto the reminder they are given.
 */
public final class ReminderUtilsKt {

    /**
     * Returns a new list with each reminder the predicate accepts, in input order. The input list
     * is not changed.
     */
    public static final List<Reminder> filterReminders(List<Reminder> reminders, Predicate<Reminder> predicate) {
        ArrayList<Reminder> filtered = new ArrayList<>();
        Iterator<Reminder> iterator = reminders.iterator();
        while (iterator.hasNext()) {
            Reminder reminder = iterator.next();
            if (predicate.test(reminder)) {
                filtered.add(reminder);
            }
        }
        return filtered;
    }

    // Picks the reminder whose time of day, moved onto today, comes first
    public static final Reminder findEarliestReminder(List<Reminder> reminders) {
        Iterator<Reminder> iterator = reminders.iterator();
        Reminder earliest = null;
        if (iterator.hasNext()) {
            earliest = iterator.next();
            if (iterator.hasNext()) {
                Calendar now = Calendar.getInstance();
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(earliest.getReminderTime().getDate());
                calendar.set(Calendar.DAY_OF_YEAR, now.get(Calendar.DAY_OF_YEAR));
                calendar.set(Calendar.MONTH, now.get(Calendar.MONTH));
                calendar.set(Calendar.YEAR, now.get(Calendar.YEAR));
                long earliestMillis = calendar.getTimeInMillis();
                do {
                    Reminder candidate = iterator.next();
                    Calendar candidateNow = Calendar.getInstance();
                    Calendar candidateCalendar = Calendar.getInstance();
                    candidateCalendar.setTime(candidate.getReminderTime().getDate());
                    candidateCalendar.set(Calendar.DAY_OF_YEAR, candidateNow.get(Calendar.DAY_OF_YEAR));
                    candidateCalendar.set(Calendar.MONTH, candidateNow.get(Calendar.MONTH));
                    candidateCalendar.set(Calendar.YEAR, candidateNow.get(Calendar.YEAR));
                    long candidateMillis = candidateCalendar.getTimeInMillis();
                    // The comparison is strict, so when two reminders share a time the one met
                    // first is kept.
                    if (earliestMillis > candidateMillis) {
                        earliest = candidate;
                        earliestMillis = candidateMillis;
                    }
                } while (iterator.hasNext());
            }
        }
        // An empty list leaves earliest null and ends here with a NullPointerException, so callers
        // must pass at least one reminder. A single reminder is returned without any calendar
        // work.
        if (earliest == null) {
            throw new NullPointerException();
        }
        return earliest;
    }

    /**
     * Stores the computed next date on the reminder first. Advances one more period only for a
     * non-recurring reminder whose next date equals a default CalendarDate and whose scheduled
     * time is already past.
     */
    public static final CalendarDate resolveNextDate(Reminder reminder) {
        reminder.setNextDate(computeNextDate(reminder));
        return reminder.isOneTime() || !reminder.getNextDate().equals(new CalendarDate())
                || !getScheduledCalendar(reminder).before(Calendar.getInstance()) ? reminder.getNextDate() : advanceReminder(reminder);
    }

    /**
     * A recurring reminder's set next date that is not after now is advanced, and advancing runs
     * back through here. Otherwise daily reminders skip excluded weekdays, monthly ones skip excluded months, and any
     * other reminder gets its next date back unchanged. setDate is called on the object that
     * getNextDate returned.
     */
    public static final CalendarDate computeNextDate(Reminder reminder) {
        CalendarDate nextDate = reminder.getNextDate();
        if (!reminder.isOneTime() && !nextDate.equals(new CalendarDate()) && !nextDate.getDate().after(new Date())) {
            nextDate = advanceReminder(reminder);
        } else {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(nextDate.getDate());
            if (reminder.isDaily()) {
                skipDaysOfWeek(calendar, reminder.getRepeatDays());
            } else {
                if (!reminder.isMonthly()) {
                    return nextDate;
                }
                skipMonths(calendar, reminder.getRepeatDays());
            }
            nextDate.setDate(calendar.getTime());
        }
        return nextDate;
    }

    /**
     * Moves one period forward, stores the result, then runs computeNextDate again. While the date
     * is still not after now it keeps stepping, so a daily date three days old moves forward by a
     * day at a time until it is in the future.
     */
    private static final CalendarDate advanceReminder(Reminder reminder) {
        CalendarDate nextDate;
        if (reminder.isDaily()) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(reminder.getNextDate().getDate());
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            skipDaysOfWeek(calendar, reminder.getRepeatDays());
            nextDate = new CalendarDate(calendar.getTime());
        } else if (reminder.isWeekly()) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(reminder.getNextDate().getDate());
            // Adding to WEEK_OF_MONTH moves the date seven days forward. Weekly reminders ignore
            // exclusions.
            calendar.add(Calendar.WEEK_OF_MONTH, 1);
            nextDate = new CalendarDate(calendar.getTime());
        } else {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(reminder.getNextDate().getDate());
            calendar.add(Calendar.MONTH, 1);
            skipMonths(calendar, reminder.getRepeatDays());
            nextDate = new CalendarDate(calendar.getTime());
        }
        reminder.setNextDate(nextDate);
        return computeNextDate(reminder);
    }

    /**
     * Recurring reminders are judged on their stored next date. Other reminders go through
     * computeNextDate first, which may advance and store a new date.
     */
    public static final boolean isScheduled(Reminder reminder) {
        CalendarDate nextDate = reminder.getNextDate();
        if (reminder.isOneTime()) {
            return nextDate.isToday() || nextDate.isTomorrow();
        }
        CalendarDate computed = computeNextDate(reminder);
        return computed.isToday() || computed.isTomorrow();
    }

    /**
     * The day comes from the next date and the hour and minute from timeOfDay. Seconds and
     * milliseconds are zeroed, so 08:30:45 becomes 08:30:00.000.
     */
    public static final Calendar getScheduledCalendar(Reminder reminder) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(reminder.getNextDate().getDate());
        Calendar date = Calendar.getInstance();
        date.setTime(reminder.getReminderTime().getDate());
        calendar.set(Calendar.HOUR_OF_DAY, date.get(Calendar.HOUR_OF_DAY));
        calendar.set(Calendar.MINUTE, date.get(Calendar.MINUTE));
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    /**
     * Same as getScheduledCalendar, but the day comes from the start date.
     */
    public static final Calendar getStartCalendar(Reminder reminder) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(reminder.getReminderStartDate().getDate());
        Calendar date = Calendar.getInstance();
        date.setTime(reminder.getReminderTime().getDate());
        calendar.set(Calendar.HOUR_OF_DAY, date.get(Calendar.HOUR_OF_DAY));
        calendar.set(Calendar.MINUTE, date.get(Calendar.MINUTE));
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    /**
     * Adjusts a Calendar instance to skip days of the week specified in a given list.
     *
     * @param calendar The calendar instance to adjust.
     * @param daysList A list of integers representing the days of the week to skip (using Calendar.DAY_OF_WEEK).
     */
    private static final void skipDaysOfWeek(Calendar calendar, List<Integer> daysList) {
        // Check if the current day of the week is in the list of days to skip
        if (daysList.contains(calendar.get(Calendar.DAY_OF_WEEK))) {
            // If it is, add a day and recheck
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            skipDaysOfWeek(calendar, daysList);  // Recursively check the next day
        }
    }

    /**
     * Adjusts a Calendar instance to skip months specified in a given list.
     *
     * @param calendar The calendar instance to adjust.
     * @param monthsList A list of integers representing the months to skip (using Calendar.MONTH: 0 for January, 1 for February, ..., 11 for December).
     */
    private static final void skipMonths(Calendar calendar, List<Integer> monthsList) {
        // Check if the current month is in the list of months to skip
        if (monthsList.contains(calendar.get(Calendar.MONTH))) {
            // If it is, add a month and recheck
            calendar.add(Calendar.MONTH, 1);
            skipMonths(calendar, monthsList);  // Recursively check the next month
        }
    }
}
