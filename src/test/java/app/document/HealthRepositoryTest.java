/*
 * Logs two water amounts and one walking activity for a new pet on the current day through
 * EventViewModel, then reads back the day's water list and activity list. The water calls run in
 * order, 250 then 100, and the summary is expected to hold one item of 100, so the later log for
 * the day is the one read back. The activity's calorie burn of 120 is compared with zero
 * tolerance.
 */
package app.document;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import app.activity.GetActivityListQuery;
import app.activity.GetWaterIntakeQuery;
import app.filter.criteria.ActivityType;
import app.sync.viewmodel.EventViewModel;

import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Water and an activity logged through the event view model, then the day's water and activities read back. */
@RunWith(RobolectricTestRunner.class)
public class HealthRepositoryTest {

    /**
     * Runs every task posted to the main looper so the LiveData's value is set before it is read.
     */
    private static <T> T value(LiveData<T> liveData) {
        shadowOf(Looper.getMainLooper()).idle();
        return liveData.getValue();
    }

    @Test
    public void loggedWaterAndActivityMakeTheDaysSummary() {
        Application application = RuntimeEnvironment.getApplication();
        SignedInUser.signIn(application, "health@example.com");
        EventViewModel viewModel = new EventViewModel(application);
        String petId = "pet-" + UUID.randomUUID();
        Date today = new Date();

        // The logging calls are read only to drive the looper; their values are not checked.
        value(viewModel.getRecordsByDay(250, today, petId));
        value(viewModel.getRecordsByDay(100, today, petId));
        // Passes walking, 120 and 30; the read-back item shows the 120 as its calorie burn.
        value(viewModel.getRecordsInRange(ActivityType.walking, 120, 30, today, petId));

        List<GetWaterIntakeQuery.Item> water = value(viewModel.getDailySummary(today, petId));
        assertEquals(1, water.size());
        assertEquals(100, water.get(0).quantity());
        GetActivityListQuery.ActivityList activities = value(viewModel.getRecordsForDate(today, petId));
        assertEquals(1, activities.getItems().size());
        assertEquals(ActivityType.walking, activities.getItems().get(0).getActivityType());
        assertEquals(120.0, activities.getItems().get(0).getCalBurn(), 0);
    }
}
