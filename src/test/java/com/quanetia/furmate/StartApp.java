/*
 * Drives the app from its launcher entry through each activity it opens by itself, for at most
 * eight hops. start() builds and sets up one activity per hop, then goOn() advances the main
 * looper in half-second steps, granting each new permission request, until the app starts an
 * activity with a named component or about 15 s of app time pass. A null intent at any point ends
 * the chain, and the last activity reached is the one drawn to the PNG.
 */
package com.quanetia.furmate;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import fileserver.FileServer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/**
 * The app's start, with Robolectric as the host (the README's start command runs it): it launches
 * the manifest's launcher activity, answers a permission request as granted, as a user would, and
 * lets the app's own code go on by idling the main looper. It prints each activity the app arrives
 * at and writes a PNG of the last screen to target/start.png. Only the host's part is here.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The document and image server the app reaches through its file_server_url setting.
        FileServer.start(app.getString(R.string.file_server_url));
        // Null when the manifest has no launcher activity; the loop then never runs and no PNG is
        // written.
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = null;
        // The eight-hop cap stops an app that keeps moving between screens from looping forever.
        for (int hop = 0; next != null && hop < 8; hop++) {
            // goOn only returns intents that carry a component, so getComponent is set here;
            // asSubclass throws if the named class is not an Activity.
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() takes the activity through create, start and resume and makes it visible, so
            // the app's startup code has run before goOn idles.
            activity = Robolectric.buildActivity(type, next).setup().get();
            System.out.println("arrived at " + type.getName());
            next = goOn(app, activity);
        }
        if (activity != null) {
            writePng(activity.getWindow().getDecorView(), new File("target/start.png"));
        }
    }

    /** Idles the app for up to 15 s of its time; returns the next activity it starts, if any. */
    private static Intent goOn(Application app, Activity activity) {
        ShadowActivity shadow = shadowOf(activity);
        // Holds the request already answered, because getLastRequestedPermission keeps returning
        // the same request until a newer one replaces it.
        ShadowActivity.PermissionsRequest answered = null;
        // 30 steps of 500 ms make the 15 s of app time; none of it is spent sleeping in real time.
        for (int step = 0; step < 30; step++) {
            ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
            if (request != null && request != answered) {
                answered = request;
                // Grants before the callback, so a permission check made inside
                // onRequestPermissionsResult finds it held.
                shadowOf(app).grantPermissions(request.requestedPermissions);
                int[] results = new int[request.requestedPermissions.length];
                Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
                // Every requested permission is reported as granted.
                activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Intent started;
            // Drains the started intents in order; the first with a component is the next hop.
            while ((started = shadowOf(app).getNextStartedActivity()) != null) {
                if (started.getComponent() != null) {
                    return started;
                }
                // the system's own screens (the permission dialog) are the host's to answer
                System.out.println("asks the system for " + started.getAction());
            }
        }
        // Nothing new started within the time, so the chain ends at this activity.
        return null;
    }

    private static void writePng(View view, File file) throws Exception {
        // A view that was never laid out has zero size and createBitmap would throw, so it is
        // measured and laid out at 1080 × 1920 first.
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen written to " + file.getAbsolutePath());
    }
}
