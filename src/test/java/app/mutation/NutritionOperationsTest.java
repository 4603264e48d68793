/*
 * Creates three meals for p1 on two dates and one food in the breakfast. It then lists meals over
 * a date range with GetMealsQuery and checks that only the two meals inside the range come back,
 * in creation order. The food must appear under the breakfast only, with its unit and quantity
 * intact.
 */
package app.mutation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import app.Calls;
import app.petcare.MealLog;
import app.petcare.MealType;
import app.petcare.MeasureUnit;
import app.petcare.PetEvent;
import app.petcare.PetQuery;

import java.util.List;

import org.junit.Test;

/** Meals and their foods through their operations, as NutritionRepository sends them. */
public class NutritionOperationsTest {

    /**
     * Every call in this test goes through this one Calls, whose data result is cast to each
     * operation's data type.
     */
    private final Calls calls = new Calls("https://nutrition.test");

    @Test
    public void mealAndFoodAreCreatedAndReadBackInRange() {
        String breakfast = meal("2026-12-15", MealType.breakfast);
        meal("2026-12-15", MealType.dinner);
        meal("2026-12-01", MealType.lunch);
        // The food points at the breakfast through its meal id, with reference 42 and 120 grams.
        CreateFoodMutation.CreateFoodData food = (CreateFoodMutation.CreateFoodData) calls.data(CreateFoodMutation.builder().setInput(MealLog.builder()
                .setMealId(breakfast).setRefId("42").setPetId("p1").setMetric(MeasureUnit.gram).setQuantity(120).build()).build());
        assertNotNull(food.getCreateFood());

        GetMealsQuery.Data data = (GetMealsQuery.Data) calls.data(GetMealsQuery.builder()
                .input(PetQuery.builder().setFrom("2026-12-10").setTo("2026-12-16").setPetId("p1").build()).build());
        List<GetMealsQuery.Meal> meals = data.getGetAllMealsInRange().getItems();
        assertEquals(2, meals.size());
        assertEquals(MealType.breakfast, meals.get(0).getType());
        GetMealsQuery.FoodItem item = meals.get(0).getFoods().getItems().get(0);
        assertEquals(MeasureUnit.gram, item.getMetric());
        assertEquals(120, item.getQuantity(), 0);
        // The dinner, second in the list, has an empty food list rather than none.
        assertEquals(0, meals.get(1).getFoods().getItems().size());
    }

    /**
     * Creates a meal for p1 on the given date and returns the id the server gave it.
     */
    private String meal(String date, MealType type) {
        CreateMealMutation.CreateMealData created = (CreateMealMutation.CreateMealData) calls.data(CreateMealMutation.builder()
                .input(PetEvent.builder().setCreateDate(date).setPetId("p1").setType(type).build()).build());
        return created.getCreateMeal().getId();
    }
}
