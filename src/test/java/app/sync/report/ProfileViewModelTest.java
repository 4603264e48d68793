/*
 * Builds ProfileViewModel on the Robolectric application and checks that its profile LiveData ends
 * in SUCCESS with the label "1".
 */
package app.sync.report;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.cache.FetchState;
import app.cache.LabeledState;

/** The published minimum app version, read from the public endpoint. */
@RunWith(RobolectricTestRunner.class)
public class ProfileViewModelTest {

    @Test
    public void publishedVersionArrivesAsLabel() {
        LiveData<LabeledState> profile = new ProfileViewModel(RuntimeEnvironment.getApplication()).getProfile();
        // Runs the tasks posted to the main looper so the fetched result is set on the LiveData
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(FetchState.SUCCESS, profile.getValue().state);
        assertEquals("1", profile.getValue().getLabel());
    }
}
