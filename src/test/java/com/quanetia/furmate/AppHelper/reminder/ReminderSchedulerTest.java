/*
 * Tests reminder alarms against Robolectric's AlarmManager and NotificationManager shadows, using
 * a real Room database. Each test inserts reminders through the DAO and starts scheduling
 * directly, through initialize, or through a boot broadcast. It then inspects the alarms that the
 * shadow holds. The preference store is created before each test and the database is closed after
 * it. Alarms are told apart by the action of their saved intent, which carries the reminder id.
 */
package com.quanetia.furmate.AppHelper.reminder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import app.events.CareType;

import com.quanetia.furmate.AppHelper.PreferenceStore;
import com.quanetia.furmate.AppHelper.datetime.CalendarDate;
import com.quanetia.furmate.AppHelper.datetime.TimeOfDay;
import com.quanetia.furmate.AppHelper.datetime.UtcDateTime;
import com.quanetia.furmate.jetpack.room.Database;
import com.quanetia.furmate.jetpack.room.FreshDatabase;
import com.quanetia.furmate.jetpack.room.reminder.Reminder;
import com.quanetia.furmate.jetpack.room.reminder.ReminderDao;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

@RunWith(RobolectricTestRunner.class)
public class ReminderSchedulerTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final AlarmManager alarmManager = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);

    @Before
    public void createPreferenceStore() {
        PreferenceStore.getInstance(app);
    }

    @Test
    public void armsTheNextOccurrenceOfTodaysRemindersOnly() throws Exception {
        ReminderDao dao = openDatabase().reminderDao();
        Calendar soon = minutesFromNow(5);
        // Four cases: a one-time reminder five minutes ahead, a daily one begun three days ago at
        // that same minute, a one-time one five minutes past, and a one-time one a week out; only
        // the first two fall due later today.
        dao.insertAndGetId(oneTime("vet", soon));
        dao.insertAndGetId(daily("walk", minutesFromNow(5), -3));
        dao.insertAndGetId(oneTime("passed", minutesFromNow(-5)));
        Calendar nextWeek = minutesFromNow(5);
        nextWeek.add(Calendar.DAY_OF_MONTH, 7);
        dao.insertAndGetId(oneTime("later", nextWeek));

        ReminderScheduler.scheduleAll(app);

        List<String> armed = new ArrayList<>();
        for (ScheduledAlarm alarm : shadowOf(alarmManager).getScheduledAlarms()) {
            assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
            // Both armed alarms share soon's time, since the daily reminder's time of day is also
            // five minutes from now.
            assertEquals(soon.getTimeInMillis(), alarm.triggerAtTime);
            assertTrue(shadowOf(alarm.operation).isImmutable());
            armed.add(shadowOf(alarm.operation).getSavedIntent().getAction());
        }
        // Exactly two alarms means the past and next-week reminders armed nothing.
        assertEquals(2, armed.size());
        assertTrue(armed.contains("vet") && armed.contains("walk"));
    }

    @Test
    public void firedAlarmShowsTheRemindersNotification() throws Exception {
        openDatabase().reminderDao().insertAndGetId(oneTime("vet", minutesFromNow(5)));
        ReminderScheduler.scheduleAll(app);

        // Firing only queues delivery; idling the main looper runs the receiver, so the
        // notification is posted before it is read.
        shadowOf(alarmManager).fireAlarm(shadowOf(alarmManager).peekNextScheduledAlarm());
        shadowOf(Looper.getMainLooper()).idle();

        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, shown.size());
        // The text is the title built in reminder(), prefixed with a bracketed tag.
        assertEquals("[Reminder] Title of vet", shadowOf(shown.get(0)).getContentText().toString());
    }

    @Test
    public void bootRearmsTheDaysRemindersAndTheDailyRescan() throws Exception {
        openDatabase().reminderDao().insertAndGetId(oneTime("vet", minutesFromNow(5)));
        BootReceiverSwitch.enable(app);

        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();

        List<ScheduledAlarm> alarms = shadowOf(alarmManager).getScheduledAlarms();
        // Two alarms: the vet reminder, plus one repeating alarm on elapsed time with a one-day
        // interval, which is the daily rescan.
        assertEquals(2, alarms.size());
        int rescans = 0;
        for (ScheduledAlarm alarm : alarms) {
            // Reminder alarms use wall-clock RTC_WAKEUP, as the first test checks, so the
            // elapsed-time type marks the rescan.
            if (alarm.type == AlarmManager.ELAPSED_REALTIME_WAKEUP) {
                assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval);
                rescans++;
            } else {
                assertEquals("vet", shadowOf(alarm.operation).getSavedIntent().getAction());
            }
        }
        assertEquals(1, rescans);
    }

    @Test
    public void cancellingOneRemindersAlarmKeepsTheOthers() throws Exception {
        ReminderDao dao = openDatabase().reminderDao();
        dao.insertAndGetId(oneTime("vet", minutesFromNow(5)));
        dao.insertAndGetId(oneTime("walk", minutesFromNow(6)));
        ReminderScheduler.scheduleAll(app);

        // Cancelling by one reminder id leaves the alarm of another id armed.
        ReminderAlarms.cancelAlarm(app, "vet");

        List<ScheduledAlarm> alarms = shadowOf(alarmManager).getScheduledAlarms();
        assertEquals(1, alarms.size());
        assertEquals("walk", shadowOf(alarms.get(0).operation).getSavedIntent().getAction());
    }

    @Test
    public void disablingStopsTheDailyRescan() throws Exception {
        openDatabase();
        ReminderScheduler.initialize(app);
        // With no reminders stored, the single alarm is the daily rescan.
        assertEquals(1, shadowOf(alarmManager).getScheduledAlarms().size());

        ReminderScheduler.disable(app);

        assertEquals(0, shadowOf(alarmManager).getScheduledAlarms().size());
    }

    @After
    public void closeDatabase() throws Exception {
        // Runs after every test, passed or failed.
        FreshDatabase.close();
    }

    // Opens the database and waits for its first-run food import, which runs on another thread.
    private Database openDatabase() throws InterruptedException {
        Database db = Database.getInstance(app);
        // Polls up to 200 times at 25 ms, about five seconds, for food id 12, and returns the
        // database either way without failing.
        for (int i = 0; i < 200 && db.foodDao().findByIds(Collections.singletonList(12)).blockingFirst().isEmpty(); i++) {
            Thread.sleep(25);
        }
        return db;
    }

    // A one-time reminder: its start and end are the day of the given moment.
    private static Reminder oneTime(String id, Calendar at) throws Exception {
        CalendarDate day = new CalendarDate(new CalendarDate(at.getTime()).toString());
        return reminder(id, day, day, at, null);
    }

    // A daily reminder that started some days ago and has no end, at the given time of day.
    private static Reminder daily(String id, Calendar at, int startDays) throws Exception {
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DAY_OF_MONTH, startDays);
        // The end date lies far in the future, and daily passes an empty otherThan set where
        // oneTime passes null.
        return reminder(id, new CalendarDate(new CalendarDate(start.getTime()).toString()), new CalendarDate("9999-12-31"), at,
                new LinkedHashSet<>());
    }

    private static Reminder reminder(String id, CalendarDate start, CalendarDate end, Calendar at, LinkedHashSet<Integer> otherThan) throws Exception {
        // The zone ID is the JVM default, the same zone Calendar.getInstance uses, so the time of
        // day taken from at matches the minute the test expects.
        return new Reminder(id, "pet1", "Title of " + id, CareType.activity, null, new UtcDateTime("2024-01-01T08:00:00Z"), start, end,
                new TimeOfDay(at.getTime()), TimeZone.getDefault().getID(), new LinkedHashSet<>(), null, otherThan, null);
    }

    // The moment some minutes from now, to the minute, as the scheduler arms it.
    private static Calendar minutesFromNow(int minutes) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MINUTE, minutes);
        // Example: at 10:12:37.450, five minutes gives 10:17:00.000, which the first test compares
        // exactly with triggerAtTime.
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
