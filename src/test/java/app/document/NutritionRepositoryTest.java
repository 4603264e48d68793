/*
 * Creates a breakfast meal for a new pet today through MeasurementViewModel, adds one food to it,
 * then reads the day's meals back. The food call needs the meal's id, so the meal must be created
 * and its LiveData drained first. The read expects one breakfast holding one food of 150, whose
 * reference was passed as the int 7 and comes back as the string "7".
 */
package app.document;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import app.mutation.CreateMealMutation;
import app.mutation.GetMealsQuery;
import app.petcare.MealType;
import app.petcare.MeasureUnit;
import app.sync.viewmodel.MeasurementViewModel;

import java.util.Date;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A meal and a food in it created through the measurement view model and read back for the day. */
@RunWith(RobolectricTestRunner.class)
public class NutritionRepositoryTest {

    /**
     * Idles the main looper first so callbacks posted there have set the value.
     */
    private static <T> T value(LiveData<T> liveData) {
        shadowOf(Looper.getMainLooper()).idle();
        return liveData.getValue();
    }

    @Test
    public void mealWithItsFoodIsReadBackForTheDay() {
        Application application = RuntimeEnvironment.getApplication();
        SignedInUser.signIn(application, "meals@example.com");
        MeasurementViewModel viewModel = new MeasurementViewModel(application);
        String petId = "pet-" + UUID.randomUUID();
        Date today = new Date();

        CreateMealMutation.CreateMeal meal = value(viewModel.getMeasurementsWith(today, petId, MealType.breakfast));
        assertNotNull(meal.getId());
        // Only that a value arrived is checked; the food's fields are checked through the day's
        // read below.
        assertNotNull(value(viewModel.addMeasurement(meal.getId(), 7, petId, MeasureUnit.gram, 150.0)));

        GetMealsQuery.MealsInRange day = value(viewModel.getMeasurementsForDate(today, petId));
        assertEquals(1, day.getItems().size());
        GetMealsQuery.Meal read = day.getItems().get(0);
        assertEquals(MealType.breakfast, read.getType());
        assertEquals(1, read.getFoods().getItems().size());
        assertEquals(150.0, read.getFoods().getItems().get(0).getQuantity(), 0);
        assertEquals("7", read.getFoods().getItems().get(0).getRefId());
    }
}
