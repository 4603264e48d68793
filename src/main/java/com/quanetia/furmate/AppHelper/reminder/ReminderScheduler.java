/*
 * Keeps reminder alarms in step with the stored reminders. initialize, guarded by a preference
 * flag, enables the boot receiver, sets an exact alarm for each scheduled reminder and sets a
 * repeating alarm one day out; the receivers call scheduleAll and handleAlarm when alarms fire.
 * handleAlarm treats the intent action as a reminder id, looks the reminder up and posts a
 * notification. disable clears the flag, turns off the boot receiver and cancels the alarm
 * registered with a null id, the same id scheduleNextRun uses.
 */
package com.quanetia.furmate.AppHelper.reminder;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.quanetia.furmate.AppHelper.AppUtils;
import com.quanetia.furmate.AppHelper.Logs;
import com.quanetia.furmate.AppHelper.NotificationHelper;
import com.quanetia.furmate.AppHelper.PreferenceStore;
import com.quanetia.furmate.jetpack.room.Database;
import com.quanetia.furmate.jetpack.room.reminder.Reminder;
import com.quanetia.furmate.jetpack.room.reminder.ReminderDao;
import com.quanetia.furmate.jetpack.room.reminder.ReminderUtilsKt;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ReminderScheduler {

    /**
     * Stops the daily reminder job and disables the boot receiver
     */
    public static void disable(Context application) {

        PreferenceStore preferenceStore = PreferenceStore.getInstance();
        // Clearing the flag lets a later initialize call set everything up again.
        preferenceStore.setDailyReminderJob(false);
        BootReceiverSwitch.disable(application);
        ReminderAlarms.cancelAlarm(application, null);

    }

    /**
     * Direct alarm schedule
     */
    public static void scheduleReminder(Context application, Reminder reminder) {

        // Works on a copy, so moving the start date and making it one-time never changes the
        // reminder passed in, which still provides the end date for the limit check.
        Reminder tmpReminder = reminder.copy();
        tmpReminder.setReminderStartDate(ReminderUtilsKt.resolveNextDate(tmpReminder));
        tmpReminder.makeOneTime();

        //end date limit
        if (tmpReminder.isUpcoming() && !tmpReminder.getReminderEndDate().getDate().after(reminder.getReminderEndDate().getDate())) {

            // Reached only when the next occurrence is upcoming and the copy's end date is not
            // after the original's end date; otherwise no alarm is set.
            Calendar calendar = ReminderUtilsKt.getScheduledCalendar(tmpReminder);

            Logs.log("Reminder scheduled for " + reminder.getTitle() + " at " + calendar.getTime());

            // Passing the reminder id lets the fired alarm be matched back to this reminder.
            ReminderAlarms.scheduleExact(application, reminder.getId(), calendar.getTime());

        }

    }

    public static void scheduleNextRun(Context application) {

        long interval = AlarmManager.INTERVAL_DAY;
        // Converts the interval to hours for the log: 86,400,000 ms divided by 3,600,000 gives 24.
        long total = interval / (1000 * 60 * 60);

        Logs.log("Next scheduling assigned after " + total + " hrs");

        // The first run is one day from now on the elapsed-realtime clock, which keeps counting
        // through sleep and ignores wall-clock changes, and it then repeats every day.
        ReminderAlarms.scheduleRepeating(
            application, null, SystemClock.elapsedRealtime() + interval, interval
        );

    }

    public static void scheduleAll(Context application) {

        Logs.log("Daily reminder scheduler");

        ReminderDao reminderDao = Database.getInstance(application).reminderDao();

        // Collects the scheduled reminders first, then schedules each one in a second pass.
        List<Reminder> scheduled = new ArrayList<>();
        for (Reminder reminder : reminderDao.getAll()) {

            if (ReminderUtilsKt.isScheduled(reminder)) {
                scheduled.add(reminder);
            }

        }

        for (Reminder reminder : scheduled) {

            scheduleReminder(application, reminder);

        }

    }

    public static void initialize(Context applicationContext) {

        PreferenceStore preferenceStore = PreferenceStore.getInstance();

        //only initialise if reminder scheduler isn't running
        if (!preferenceStore.isDailyReminderJob()) {

            // Enabling the boot receiver lets these alarms be set again after a reboot.
            BootReceiverSwitch.enable(applicationContext);
            scheduleAll(applicationContext);
            scheduleNextRun(applicationContext);

            //Set that reminder scheduler is running
            preferenceStore = PreferenceStore.getInstance();
            // The flag is set only after scheduling, so a later call finds it true and schedules
            // nothing twice.
            preferenceStore.setDailyReminderJob(true);

        }

    }

    /**
     * Show notification through an alarm
     */
    public static void handleAlarm(Context context, Intent intent) {

        if ((intent != null ? intent.getAction() : null) != null) {

            ReminderDao reminderDao = Database.getInstance(context).reminderDao();
            // The action holds the reminder id; firstOrNull yields null when no stored reminder
            // has that id, and then no notification is shown.
            Reminder reminder = CollectionsKt.firstOrNull(reminderDao.getByIds(CollectionsKt.listOf(intent.getAction())));

            Logs.log("Alarm received for " + (reminder != null ? reminder.getId() : null)
                    + ", " + (reminder != null ? reminder.getTitle() : null)
                    + ", " + (reminder != null ? reminder.getReminderTime() : null));

            //Post the reminder notification
            if (reminder != null) {

                // Formats the reminder time in 12-hour form with AM or PM, such as 07:30 PM, and
                // shows it with the title prefixed by [Reminder].
                String time =
                    AppUtils.formatDate("hh:mm a", reminder.getReminderTime().getValue());
                NotificationHelper.showNotification(
                    context, time, "[Reminder] " + reminder.getTitle()
                );

            }

        }

    }

}
