/*
 * Static helpers for date and text formatting, soft keyboard and status bar control, a
 * connectivity check, form input checks, and Glide image loading with an Authorization header. For
 * images, loadResizedImage or loadImageFromUrl wraps the URL and token in a GlideUrl through
 * buildImageRequest and passes it to loadImage. loadImage pairs the main request with a plain
 * thumbnail request for the same URL, then attaches the shared options and the failure listener.
 * The only state is IMAGE_URL_PREFIX, which is fixed once when the class is initialized.
 */
package com.quanetia.furmate.AppHelper;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.format.DateFormat;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.quanetia.furmate.R;

import java.net.SocketTimeoutException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

public class AppUtils {
    /**
     * Builds a request with only the failure listener attached and no options. loadImage uses it
     * as the thumbnail, so it loads without the placeholder, timeout or cache settings of the main
     * request.
     */
    private static RequestBuilder<Drawable> buildGlideRequest(Context context, GlideUrl imageRequest) {
        RequestBuilder<Drawable> request = Glide.with(context).load(imageRequest);
        request.listener(imageLoadListener());

        return request;

    }

    /**
     * The token is sent as the Authorization header value exactly as given, so any scheme prefix
     * must already be part of it.
     */
    private static GlideUrl buildImageRequest(String baseUrl, String token) {
        GlideUrl imageRequest = new GlideUrl(baseUrl,
                new com.bumptech.glide.load.model.LazyHeaders.Builder()
                        .addHeader("Authorization", token).build());
        return imageRequest;
    }

    /**
     * Glide treats a true return as handled and then does not update the target. So a failed load
     * shows the error drawable only when a SocketTimeoutException is among the root causes,
     * directly or one GlideException deeper; any other failure leaves the target showing whatever
     * it had.
     */
    private static RequestListener<Drawable> imageLoadListener() {
        RequestListener<Drawable> requestListener = new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                if (e != null) {
                    for (Throwable throwable: e.getRootCauses()) {
                        if (throwable instanceof SocketTimeoutException) {
                            return false;
                        } else if (throwable instanceof GlideException) {
                            // A root cause can itself be a GlideException, so one more level is
                            // searched; deeper nesting is not.
                            for (Throwable innerThrowable : ((GlideException) throwable).getRootCauses()) {
                                if (innerThrowable instanceof SocketTimeoutException) {
                                    return false;
                                }
                            }
                        }
                    }
                }
                return true;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                // Returning false lets Glide set the loaded drawable on the target.
                return false;
            }
        };
        return requestListener;
    }

    /**
     * Computed once during class initialization from PreferenceStore.getExistingInstance(), so the
     * server URL and user id in effect when AppUtils is first used stay in this prefix. The size
     * segment is fixed at 100x100.
     */
    public static final String IMAGE_URL_PREFIX = PreferenceStore.getExistingInstance().getFileServerUrl() + "/api/image/getImage/" + "100x100" + "/" + PreferenceStore.getExistingInstance().getUserId()+ "/";

    public static String formatMillisDate(long selectedMillis) {
        // Locale.ENGLISH only affects the Calendar; the time zone is the device default, so the
        // same millis can give a different day on another zone.
        Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
        calendar.setTimeInMillis(selectedMillis);
        return DateFormat.format("yyyy-MM-dd", calendar).toString();
    }

    /**
     * Upper-cases the first character, lower-cases the rest and turns underscores into spaces,
     * e.g. "PET_FOOD" gives "Pet food". An empty string gives "", and null throws.
     */
    public static String capitalize(String value){
        return value.length() > 0 ? value.substring(0,1)
                .toUpperCase() + value.substring(1).toLowerCase().replace('_',' ') : "";
    }

    public static String formatDate(String format, Date date) {
        // A null format returns null instead of formatting; the pattern uses the device default
        // locale.
        if (format != null) {
            return new SimpleDateFormat(format).format(date);
        } else {
            return null;
        }
    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        try {
            if (imm.isAcceptingText() || imm.isActive()) {
                // getCurrentFocus returns null when no view has focus; the resulting
                // NullPointerException is caught below and only printed.
                imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setStatusBarColor(Activity activity, int color) {
        // Runs only on API 23 (M) and above; on older versions the call does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.getWindow().setStatusBarColor(color);
        }
    }

    public static void showKeyboard(Context context, View v) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        try {
            // The keyboard is only requested when the input method is accepting text or active;
            // otherwise nothing is shown.
            if (imm.isAcceptingText() || imm.isActive()) {
                imm.showSoftInput(v, 0);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadImage(Context context, GlideUrl imageRequest, ImageView mImageView) {
        RequestBuilder<Drawable> builder = Glide.with(context).load(imageRequest);
        builder.thumbnail(buildGlideRequest(context, imageRequest));
        builder.apply(imageOptions());
        builder.listener(imageLoadListener());
        builder.into(mImageView);
    }

    public static void loadResizedImage(String imageUrl, String headerToken, int width, int height, Context context, ImageView mImageView) {
        // The size segment is height then width, so width 200 and height 100 give
        // ".../100x200/...", followed by the user id and imageUrl.
        String resizedImageUrl = PreferenceStore.getExistingInstance().getFileServerUrl() + "/api/image/getImage/" + height + "x" + width + "/" + PreferenceStore.getExistingInstance().getUserId()+ "/" + imageUrl;
        GlideUrl imageRequest = buildImageRequest(resizedImageUrl, headerToken);
        loadImage(context, imageRequest, mImageView);
    }
    
    public static void loadImageFromUrl(String mCurrentPhotoUrl, String headerToken, Context context, ImageView mImageView) {
        GlideUrl imageRequest = buildImageRequest(mCurrentPhotoUrl, headerToken);
        loadImage(context, imageRequest, mImageView);
    }

    public static boolean isNetworkConnected(Context context) {
        boolean result = false;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo[] infos = cm.getAllNetworkInfo();
            if (infos != null) {
                // Returns true as soon as any network reports CONNECTED. It returns false if the
                // service is missing, the list is null, or no entry is connected.
                for (int i = 0; i < infos.length; i++) {
                    if (infos[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return result;
    }

    /**
     * The placeholder shows while loading, and the error drawable shows on failures the listener
     * lets through. Loads time out after 30000 ms. DATA caches the fetched source on disk, while
     * the memory cache is skipped, so each load comes from disk or the network.
     */
    private static RequestOptions imageOptions() {
        return new RequestOptions()
                .placeholder(R.drawable.ic_img)
                .error(R.drawable.img_pet)
                .timeout(30000)
                .diskCacheStrategy(DiskCacheStrategy.DATA).skipMemoryCache(true);
    }

    /**
     * Numbers starting with "+" are kept as they are; a leading 0 is replaced by +91; anything
     * else gets +91 in front. E.g. "09876543210" and "9876543210" both give "+919876543210". An
     * empty string throws at charAt(0).
     */
    public static String toIndianPhone(String phone) {
        String first = String.valueOf(phone.charAt(0));
        phone =  first.equals("+") ? phone : first.equals("0") ? "+91" + phone.substring(1)
                : "+91" + phone;
        return phone;
    }

    public static boolean isValidEmail(String target) {
        return android.util.Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    public static boolean isValidPhone(String target) {
        // Only the length is checked, 10 to 13 inclusive, not the characters, so "abcdefghij"
        // passes.
        return target.length() >= 10 && target.length() <= 13;
    }

    public static boolean isValidPassword(String target) {
        // The lookaheads require one digit and one lowercase letter, .{8,} requires at least eight
        // characters, and matches() tests the whole string. So "abcdefg1" passes, while "ABCDEFG1"
        // and "abc1" fail.
        Pattern PASSWORD_PATTERN =
                Pattern.compile("((?=.*\\d)(?=.*[a-z]).{8,})");
        return PASSWORD_PATTERN.matcher(target).matches();
    }
}
