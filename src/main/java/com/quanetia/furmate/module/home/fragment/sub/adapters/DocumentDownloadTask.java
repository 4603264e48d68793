/*
 * Downloads one document in the background and opens it in another app. The task is executed with
 * a URL and a file name. doInBackground creates a named file through ImagePicker, fetches the body
 * through the ApiClient service and writes all its bytes to the file. onPostExecute runs on the
 * main thread: it dismisses the LoadingDialog it was given and, if a file came back, starts an
 * ACTION_VIEW intent with a file Uri and the MIME type taken from the extension.
 */
package com.quanetia.furmate.module.home.fragment.sub.adapters;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.StrictMode;
import android.webkit.MimeTypeMap;

import com.quanetia.furmate.AppHelper.bottomsheet.LoadingDialog;
import com.quanetia.furmate.AppHelper.imageUpload.ImagePicker;
import com.quanetia.furmate.AppHelper.network.ApiClient;

import app.shared.core.data.remote.api.DeleteReminderMutation;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;

import okhttp3.ResponseBody;

public class DocumentDownloadTask extends AsyncTask<String, Void, File> {
    /**
     * An Application context, used both to create the file and to start the viewer.
     */
    private final Application application;
    private LoadingDialog progressDialog;

    public DocumentDownloadTask(Application application, LoadingDialog progressDialog) {
        this.application = application;
        this.progressDialog = progressDialog;
    }

    @Override
    protected File doInBackground(String... strings) {
        // strings[1] must contain a dot. The text before the last dot is the name and the text
        // after it is the extension, so "scan.final.pdf" gives "scan.final" and "pdf".
        File file = ImagePicker.createNamedFile(application, strings[1].substring(0, strings[1].lastIndexOf('.')), strings[1].substring(strings[1].lastIndexOf('.') + 1));
        // If the file cannot be created, the download is skipped and null is returned, so nothing
        // is opened.
        if (file != null) {
            try {
                FileOutputStream fos = new FileOutputStream(file);
                ResponseBody body = ApiClient.getClient()
                        .create(DeleteReminderMutation.class)
                        .downloadFile(strings[0])
                        .execute()
                        .body();
                if (body == null)
                    throw new IOException("Empty response body");
                // The whole response body is read into memory before it is written to the file.
                fos.write(body.bytes());
                fos.flush();
            } catch (IOException e) {
                e.printStackTrace();
                // Returning null tells onPostExecute to open nothing; the dialog is still
                // dismissed.
                return null;
            }
        }
        return file;
    }

    @Override
    protected void onPostExecute(File file) {
        super.onPostExecute(file);
        if (progressDialog != null)
            progressDialog.dismiss();

        if (file != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Takes the text after the last dot of the path: ".../scan.final.pdf" gives "pdf" and
            // so "application/pdf". An unknown extension gives null, which leaves the intent's
            // type unset.
            String extension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.toString().substring(file.toString().lastIndexOf('.') + 1));
            // FLAG_ACTIVITY_NEW_TASK is required because the intent is started from an Application
            // context, not from an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(Uri.fromFile(file), extension);

            // Lets a file:// Uri be handed to other apps on API 24+
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                try {
                    Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                    m.invoke(null);
                } catch (Exception e) {
                    // A failure here is only printed, and the intent is still started.
                    e.printStackTrace();
                }
            }
            application.startActivity(intent);
        }
    }
}
