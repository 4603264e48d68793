/*
 * Checks that with nobody signed in and all requested permissions granted, the splash screen
 * starts login.
 */
package com.quanetia.furmate.module.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.os.Looper;

import com.quanetia.furmate.AppHelper.CognitoHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The start: permissions, the published version (1, below the app's 42), then the route. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void withNobodySignedInOpensLogin() throws Exception {
        // Signing out the current pool user first means no earlier sign-in can send the start
        // elsewhere.
        CognitoHelper.getUserPool().getCurrentUser().signOut();
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Granting every permission the package requests, read from its own PackageInfo, keeps the
        // permission step from stopping the start.
        shadowOf(app).grantPermissions(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advancing the main looper one second lets delayed work posted by the splash screen run
        // before the started activity is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
