/*
 * Asks TipViewModel for tips of two types with different limits, then checks what each LiveData
 * holds once the main looper has run.
 */
package app.tip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import app.tips.TipType;

import com.quanetia.furmate.AppHelper.CognitoHelper;
import com.quanetia.furmate.AppHelper.PreferenceStore;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Tips of one type, as many as asked, from the content endpoint. */
@RunWith(RobolectricTestRunner.class)
public class TipViewModelTest {

    @Test
    public void tipsOfTheAskedTypeUpToTheLimit() {
        // The preference store and the Cognito helper are set up before the view model is built.
        PreferenceStore.getInstance(RuntimeEnvironment.getApplication());
        CognitoHelper.initialize(RuntimeEnvironment.getApplication());
        TipViewModel viewModel = new TipViewModel(RuntimeEnvironment.getApplication());

        LiveData<List<String>> food = viewModel.getTips(TipType.food, 1);
        // Both requests start before the looper runs, so both results land in the same idle().
        LiveData<List<String>> water = viewModel.getTips(TipType.water, 5);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, food.getValue().size());
        assertTrue(food.getValue().get(0).startsWith("Measure each meal"));
        // A limit of 5 still yields only 3 water tips: the limit caps the list and does not pad
        // it.
        assertEquals(3, water.getValue().size());
        assertTrue(water.getValue().get(0).contains("fresh water"));
    }
}
