/*
 * Reads a picture path from the launching intent, cuts the largest centred square out of it, saves
 * that as a JPEG in the cache directory and returns its path. All work runs inside onCreate, and
 * the activity finishes at once without showing a layout.
 */
package com.quanetia.furmate.AppHelper.imageUpload;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Crops the picture at extra "image_path" to its centred square and answers RESULT_OK with the
 * cropped file's path in extra "image_path". A picture that can't be read or written answers
 * RESULT_CANCELED.
 */
public class CropActivity extends AppCompatActivity {

    public static final String EXTRA_IMAGE_PATH = "image_path";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String path = getIntent().getStringExtra(EXTRA_IMAGE_PATH);
        // decodeFile answers null for a file it can't read or decode, so a missing extra and an
        // unreadable file both take the RESULT_CANCELED path.
        Bitmap source = path != null ? BitmapFactory.decodeFile(path) : null;
        if (source == null) {
            setResult(Activity.RESULT_CANCELED);
            finish();
            return;
        }
        // The square's side is the shorter edge, and the offsets split the excess evenly: a
        // 4000×3000 picture gives side 3000, x offset 500 and y offset 0.
        int side = Math.min(source.getWidth(), source.getHeight());
        Bitmap square = Bitmap.createBitmap(source, (source.getWidth() - side) / 2,
                (source.getHeight() - side) / 2, side, side);
        // Named after the source file, so photo.png becomes crop_photo.png.jpg, and cropping a
        // file with the same name again overwrites the earlier crop.
        File cropped = new File(getCacheDir(), "crop_" + new File(path).getName() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(cropped)) {
            square.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            e.printStackTrace();
            setResult(Activity.RESULT_CANCELED);
            finish();
            return;
        }
        setResult(Activity.RESULT_OK, new Intent().putExtra(EXTRA_IMAGE_PATH, cropped.getAbsolutePath()));
        finish();
    }
}
