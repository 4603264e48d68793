/*
 * Sets up UpdateActivity, clicks the view with id ViewIds.button and reads the intent the activity
 * then started: a view action whose link points at the Play Store host.
 */
package com.quanetia.furmate.module;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.ids.ViewIds;

/** The screen shown when the published version is above the app's own. */
@RunWith(RobolectricTestRunner.class)
public class UpdateActivityTest {

    @Test
    public void buttonOpensStoreListing() {
        UpdateActivity activity = Robolectric.buildActivity(UpdateActivity.class).setup().get();
        activity.findViewById(ViewIds.button).performClick();
        // Null if the click started nothing, which fails the test on the next line.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("play.google.com", opened.getData().getHost());
    }
}
