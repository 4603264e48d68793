/*
 * Saves a set of goals for a fresh pet through LookupViewModel.getLookupWithDefault, reads them
 * back with getLookup, and checks the stored max and min sizes. It also checks that a pet with no
 * saved goals comes back as NOT_FOUND. Each LiveData is read only after the main looper has been
 * drained.
 */
package app.document;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import app.cache.FetchState;
import app.cache.Metrics;
import app.sync.viewmodel.LookupViewModel;

import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Goals saved and read through the lookup view model. */
@RunWith(RobolectricTestRunner.class)
public class GoalRepositoryTest {

    /**
     * Drains every task queued on the Robolectric main looper before reading, so a value posted to
     * the main thread is already set. It returns null if nothing was posted.
     */
    private static <T> T value(LiveData<T> liveData) {
        shadowOf(Looper.getMainLooper()).idle();
        return liveData.getValue();
    }

    @Test
    public void savedGoalsAreReadBackAndAPetWithoutGoalsIsNotFound() {
        Application application = RuntimeEnvironment.getApplication();
        SignedInUser.signIn(application, "goals@example.com");
        LookupViewModel viewModel = new LookupViewModel(application);
        // A random pet id keeps goals saved by other runs from matching.
        String petId = "pet-" + UUID.randomUUID();

        Metrics goals = new Metrics();
        goals.setScale(900);
        goals.setMaxSize(250);
        goals.setMinSize(2);
        assertEquals(FetchState.SUCCESS, value(viewModel.getLookupWithDefault(petId, goals)).state);

        Metrics read = value(viewModel.getLookup(petId));
        assertEquals(FetchState.SUCCESS, read.state);
        assertEquals(250, read.getMaxSize());
        assertEquals(2, read.getMinSize());
        assertEquals(FetchState.NOT_FOUND, value(viewModel.getLookup("pet-without-goals")).state);
    }
}
