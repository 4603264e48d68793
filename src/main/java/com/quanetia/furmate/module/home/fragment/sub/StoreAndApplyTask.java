/*
 * Copies the content behind a Uri into a new local image file on a background thread, then hands
 * the file, or null, to a callback on the main thread. doInBackground picks the file extension
 * from the content's MIME type, streams the bytes in 8 KB chunks and stops with a logged error
 * once past 3 MB. onPostExecute then passes the result to the callback.
 */
package com.quanetia.furmate.module.home.fragment.sub;

import android.app.Application;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;
import android.webkit.MimeTypeMap;

import androidx.arch.core.util.Function;

import com.quanetia.furmate.AppHelper.imageUpload.ImagePicker;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class StoreAndApplyTask extends AsyncTask<Uri, Void, File> {
    private final Application context;
    private final Function<File, Void> callback;

    public StoreAndApplyTask(Application context, Function<File, Void> callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    protected File doInBackground(Uri... sources) {

        // Only the first Uri is used, and any others passed to execute are ignored.
        String fileType = context.getContentResolver().getType(sources[0]);
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(fileType);

        File destFile = ImagePicker.createPrefixedImageFile(context, extension);
        if (destFile != null) {
            try (InputStream inputStream = context.getContentResolver().openInputStream(sources[0])) {
                try (FileOutputStream outputStream = new FileOutputStream(destFile)) {
                    byte[] buf = new byte[8192];
                    long total = 0;
                    int n;
                    while ((n = inputStream.read(buf)) != -1) {
                        total += n;
                        // 3145728 is 3 × 1024 × 1024. The check runs before the write, so the
                        // chunk that crosses the limit is never written.
                        if (total > 3145728) {
                            throw new Exception("File size > 3MB");
                        }
                        outputStream.write(buf, 0, n);
                    }
                }
            } catch (Exception e) {
                Log.e("IO", e.toString());
                // Any failure, including the size limit, gives the callback null.
                return null;
            }
        }
        // The result is also null when createPrefixedImageFile gives no file.
        return destFile;
    }

    @Override
    protected void onPostExecute(File file) {
        super.onPostExecute(file);
        callback.apply(file);
    }
}
