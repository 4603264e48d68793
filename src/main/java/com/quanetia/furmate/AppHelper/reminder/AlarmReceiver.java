/*
 * Routes alarm broadcasts. An intent that has an action goes to handleAlarm, which reads that
 * action as a reminder id; anything else, including a null intent, reschedules all reminders
 * through scheduleAll.
 */
package com.quanetia.furmate.AppHelper.reminder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class AlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        if ((intent != null ? intent.getAction() : null) != null) {

            ReminderScheduler.handleAlarm(context, intent);

        } else {

            ReminderScheduler.scheduleAll(context);

        }

    }


}
