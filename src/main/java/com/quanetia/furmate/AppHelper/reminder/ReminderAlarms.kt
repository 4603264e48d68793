/*
 * Schedules and cancels broadcasts to AlarmReceiver as top-level functions exposed to Java under
 * the name ReminderAlarms. Each PendingIntent uses request code 0 and an intent made of the
 * receiver class plus the action, so the action string is what tells alarms apart. Cancelling with
 * the same action targets the alarm that was scheduled with it.
 */
@file:JvmName("ReminderAlarms")

package com.quanetia.furmate.AppHelper.reminder

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import java.util.Date

fun cancelAlarm(alarmManager: AlarmManager, context: Context, action: String?) {
    val intent = Intent(context, AlarmReceiver::class.java)
    intent.action = action
    // Cancellation matches PendingIntents by receiver class and action; extras play no part.
    alarmManager.cancel(
        PendingIntent.getBroadcast(
            context,
            0,
            intent,
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    )
}

fun cancelAlarm(context: Context, action: String?) {
    cancelAlarm(context.getSystemService(Context.ALARM_SERVICE) as AlarmManager, context, action)
}

fun scheduleRepeating(application: Context, action: String?, start: Long, interval: Long) {
    val pendingIntent =
        PendingIntent.getBroadcast(application, 0, createAlarmIntent(application, action), PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    val alarmManager = application.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    // start is on the elapsed-realtime clock, not wall time. For example,
    // SystemClock.elapsedRealtime() + 60000 fires one minute from now.
    alarmManager.setRepeating(
        AlarmManager.ELAPSED_REALTIME_WAKEUP,
        start,
        interval,
        pendingIntent
    )
}

fun scheduleExact(application: Context, action: String?, time: Date) {
    val pendingIntent =
        PendingIntent.getBroadcast(application, 0, createAlarmIntent(application, action), PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    val alarmManager = application.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    // From API 23, this call also fires while the device is in Doze; older versions fall back to
    // setExact.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        alarmManager.setExactAndAllowWhileIdle(
            AlarmManager.RTC_WAKEUP,
            time.time,
            pendingIntent
        )
    } else {
        alarmManager.setExact(AlarmManager.RTC_WAKEUP, time.time, pendingIntent)
    }
}

private fun createAlarmIntent(context: Context, action: String?): Intent {
    val intent = Intent(context, AlarmReceiver::class.java)
    intent.action = action
    return intent
}
