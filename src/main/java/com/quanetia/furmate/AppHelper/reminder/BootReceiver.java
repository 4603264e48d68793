/*
 * After boot completes, reschedules each scheduled reminder and the repeating daily run, because
 * alarms set before a reboot are cleared by the system. Every broadcast is logged with the current
 * time, and other actions trigger nothing more.
 */
package com.quanetia.furmate.AppHelper.reminder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.Date;

/**
 * Restart the job after every boot after BOOT_COMPLETED is dispatched
 */
public final class BootReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        Log.i(BootReceiver.class.getCanonicalName(), new Date().toString());

        // Putting the constant first keeps a null action from throwing.
        if ("android.intent.action.BOOT_COMPLETED".equals(intent != null ? intent.getAction() : null)) {

            ReminderScheduler.scheduleAll(context);
            ReminderScheduler.scheduleNextRun(context);

        }

    }

}
