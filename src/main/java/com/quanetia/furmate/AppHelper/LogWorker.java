/*
 * A WorkManager job that appends one line to debug.txt in the shared Downloads folder and then
 * reports success. The line holds the current date and this worker's class name. The file is
 * opened in append mode with UTF-8, so each run adds a line instead of replacing the file.
 */
package com.quanetia.furmate.AppHelper;

import android.content.Context;
import android.os.Environment;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.Date;

public final class LogWorker extends Worker {
  public LogWorker(@NonNull Context appContext, @NonNull WorkerParameters workerParams) {
    super(appContext, workerParams);
  }

  @NonNull
  @Override
  public Result doWork() {
    BufferedWriter writer = null;
    try {
      try {
        writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "debug.txt"), true), Charset.forName("UTF-8")));
        writer.append(new Date() + ": " + getClass().getCanonicalName() + "\n");
      } finally {
        // The writer stays null if opening the file throws, so close is skipped in that case.
        // Otherwise closing also flushes the buffered line.
        if (writer != null) {
          writer.close();
        }
      }
    } catch (IOException e) {
      // Write failures propagate so the work ends as failed
      throw new RuntimeException(e);
    }

    return Result.success();
  }
}
