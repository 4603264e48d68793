/*
 * Converts Dates to CalendarDate strings and forwards food creation, meal creation and meal range
 * queries, with rid, to one NutritionRepository. Each method returns the repository's LiveData
 * unchanged.
 */
package app.sync.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import app.document.NutritionRepository;
import app.mutation.CreateFoodMutation;
import app.mutation.CreateMealMutation;
import app.mutation.GetMealsQuery;
import app.petcare.MealType;
import app.petcare.MeasureUnit;

import com.quanetia.furmate.AppHelper.datetime.CalendarDate;

import java.util.Date;

public class MeasurementViewModel extends AndroidViewModel {
    private NutritionRepository repository;

    public MeasurementViewModel(Application application) {
        super(application);
        repository = new NutritionRepository(application);
    }

    public LiveData<CreateFoodMutation.CreateFood> addMeasurement(
            String petId, int amount, String unit, MeasureUnit measureUnit, double grams) {
        // amount is sent as its decimal string, so 250 becomes "250"; unit, measureUnit and grams
        // pass through unchanged.
        return repository.createFood(petId, String.valueOf(amount), unit, measureUnit, grams);
    }
    /** Query all measurements for a {@code day}. */
    public LiveData<GetMealsQuery.MealsInRange> getMeasurementsForDate(Date day, String rid) {
        // One CalendarDate gives both ends of the range, so the query covers a single day.
        CalendarDate date = new CalendarDate(day);
        return repository.getMealsInRange(date.toString(), date.toString(), rid);
    }

    public LiveData<CreateMealMutation.CreateMeal> getMeasurementsWith(Date day, String rid, MealType mealType) {
        // Creates a meal of mealType on day's date for rid; it does not query.
        return repository.createMeal(new CalendarDate(day).toString(), rid, mealType);
    }
    /** Query measurements between {@code start} and {@code end}. */
    public LiveData<GetMealsQuery.MealsInRange> getMeasurementsBetween(Date start, Date end, String rid) {
        return repository.getMealsInRange(new CalendarDate(start).toString(), new CalendarDate(end).toString(), rid);
    }
}
