/*
 * Shares one Bitmap through a lazily created singleton, so separate components read and write the
 * same image reference; the context argument is not kept.
 */
package com.quanetia.furmate.AppHelper.imageUpload;

import android.content.Context;
import android.graphics.Bitmap;

public class ImageHolder {

    private static ImageHolder instance = null;

    public Bitmap bitmap;

    private ImageHolder(Context context) {
    }

    public static ImageHolder getInstance(Context context) {

        if (instance == null) instance = new ImageHolder(context);

        return instance;

    }
}
