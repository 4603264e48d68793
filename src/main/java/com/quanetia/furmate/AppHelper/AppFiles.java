/*
 * Finds a Furmate folder on external storage when it is mounted, or else under the app's internal
 * files directory, and creates it if needed; it also returns the internal files directory.
 */
package com.quanetia.furmate.AppHelper;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class AppFiles {
    public static File getAppDirectory(Context context) {
        File path = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                ? new File(Environment.getExternalStorageDirectory() + "/Furmate")
                : new File(context.getFilesDir() + "/Furmate");
        path.mkdirs();
        return path;
    }

    public static File getFilesDirectory(Context context) {
        return context.getFilesDir();
    }
}
