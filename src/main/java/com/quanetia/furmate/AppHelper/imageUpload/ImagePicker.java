/*
 * Prepares files in the app directory to receive camera captures and shows chooser dialogs that
 * start camera, gallery or document-picker activities for a result. The calling activity gets the
 * results under request code 3 for camera, 4 for gallery and 6 for documents. For the camera, the
 * image is written to a prepared file instead of being returned. That file's path therefore goes
 * to the listener before the camera starts.
 */
package com.quanetia.furmate.AppHelper.imageUpload;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;

import com.quanetia.furmate.AppHelper.AppFiles;

import java.io.File;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ImagePicker {

    public static File createImageFile(Application application) {

        return createPrefixedImageFile(application, "");
    }

    /**
     * The prefix is used twice: with dots removed as the start of the name, and as the extension.
     * Prefix "jpg" gives "jpg<timestamp>.jpg"; the empty prefix from createImageFile gives
     * "<timestamp>." because the extension becomes a bare dot.
     */
    public static File createPrefixedImageFile(Application application, String prefix) {

        // Locale.US keeps the digits ASCII whatever the device language.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());

        String imageFileName = prefix.replace("." , "") + timeStamp;
        return createNamedFile(application, imageFileName, prefix);
    }

    /**
     * Adds a leading dot to the extension when it is missing, so "png" and ".png" give the same
     * name.
     */
    public static File createNamedFile(Application application, String fileName, String extension ) {

        if(!extension.startsWith(".")){

            extension = "." + extension;

        }

        File file = new File(AppFiles.getAppDirectory(application), fileName + extension);
        // The file is only deleted if the JVM exits normally.
        file.deleteOnExit();

        return file;
    }

    //Variables

    private OnPathSelectedListener pathListener;

    public ImagePicker(OnPathSelectedListener pathListener) {

        this.pathListener = pathListener;
    }

    public void showImageSourceDialog(Activity activity, boolean cancalable) {
        CharSequence[] array = {"Camera", "Gallery"};
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Add Photo from!");
        builder.setCancelable(cancalable);
        builder.setItems(array, (dialog, item) -> {

            switch (item) {
                case 0:
                    Intent takePicture = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
                    File photo = createImageFile(activity.getApplication());
                    if (photo != null) {
                        // Any exception while preparing or launching, including a missing camera
                        // app, is logged and ends this choice.
                        try {
                            String photoFilePath = photo.getAbsolutePath();
                            takePicture.putExtra(MediaStore.EXTRA_OUTPUT,
                                    Uri.fromFile(photo));
                            takePicture.putExtra("return-data", false);
                            takePicture.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            if (pathListener != null) {
                                // The path is sent before the camera starts, whether or not a
                                // photo is later taken.
                                pathListener.onPathSelected(photoFilePath);
                            }
                            takePicture.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            if (Build.VERSION.SDK_INT >= 24) {
                                try {
                                    Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                                    m.invoke(null);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            activity.startActivityForResult(takePicture, 3);

                        } catch (Exception e) {
                            Log.e("DocumentIntent", e.toString());
                        }
                    }
                    break;
                case 1:
                    // The result data for request code 4 carries the content Uri of the picked
                    // image.
                    Intent galleryIntent = new Intent(Intent.ACTION_PICK,
                            android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    activity.startActivityForResult(galleryIntent, 4);
                    break;
            }

        });
        builder.show();
    }

    public void showDocumentSourceDialog(Activity activity, boolean cancalable, DialogInterface.OnCancelListener cancelListener) {
        CharSequence[] array = {"Camera", "Gallery", "Document"};
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Select one from!");
        builder.setCancelable(cancalable);
        builder.setItems(array, (dialog, item) -> {
            Intent intent;
            switch (item) {
                case 0:
                    // Same camera flow as in showImageSourceDialog, reporting the path before
                    // launch.
                    Intent takePicture = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
                    File photo = createImageFile(activity.getApplication());
                    if (photo != null) {
                        try {
                            String photoFilePath = photo.getAbsolutePath();
                            takePicture.putExtra(MediaStore.EXTRA_OUTPUT,
                                    Uri.fromFile(photo));
                            takePicture.putExtra("return-data", false);
                            takePicture.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            if (pathListener != null) {
                                pathListener.onPathSelected(photoFilePath);
                            }
                            if (Build.VERSION.SDK_INT >= 24) {
                                try {
                                    Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                                    m.invoke(null);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            activity.startActivityForResult(takePicture, 3);

                        } catch (Exception e) {
                            Log.e("DocumentIntent", e.toString());
                        }
                    }
                    break;
                case 1:
                    Intent galleryIntent = new Intent(Intent.ACTION_PICK,
                            android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    activity.startActivityForResult(galleryIntent, 4);
                    break;
                case 2:
                    // A wildcard type with EXTRA_MIME_TYPES limits the picker to Word, PDF, RTF
                    // and Excel documents.
                    intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                    intent.setType("*/*");
                    String[] mimeTypes = { "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                            "application/msword",
                            "application/pdf",
                            "application/rtf",
                            "application/vnd.ms-excel"
                    };
                    intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);

                    activity.startActivityForResult(intent, 6);
                    break;
            }

        });

        // Runs when a cancelable dialog is dismissed by back or an outside tap without a choice.
        builder.setOnCancelListener(cancelListener);
        builder.show();
    }

    /**
     * Receives the absolute path of the file the camera will write to.
     */
    public interface OnPathSelectedListener {

        void onPathSelected(String path);

    }


}
