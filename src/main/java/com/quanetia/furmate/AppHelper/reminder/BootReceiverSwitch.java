package com.quanetia.furmate.AppHelper.reminder;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Helper functions for ensure BootReceiver is properly set to true on scheduling a daily reminder job
 */

public final class BootReceiverSwitch {

    /**
     * On first time reminder scheduling/enable - set the receiver to true
     */
    public static void enable(Context context) {

        ComponentName receiver = new ComponentName(context, BootReceiver.class);
        PackageManager pm = context.getPackageManager();
        // The enabled state persists across reboots, so BOOT_COMPLETED reaches BootReceiver only
        // while enabled. DONT_KILL_APP keeps the running process alive through the change.
        pm.setComponentEnabledSetting(
            receiver,
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            PackageManager.DONT_KILL_APP
        );
    }

    /**
     * On drop of reminder - no more job scheduling on boot
     */
    public static void disable(Context context) {

        ComponentName receiver = new ComponentName(context, BootReceiver.class);
        PackageManager pm = context.getPackageManager();
        // Once disabled, BootReceiver no longer gets BOOT_COMPLETED, so nothing is re-armed after
        // a reboot.
        pm.setComponentEnabledSetting(
            receiver,
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            PackageManager.DONT_KILL_APP
        );
    }

}
