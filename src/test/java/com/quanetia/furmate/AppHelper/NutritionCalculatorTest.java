/*
 * Checks NutritionCalculator's energy figures for a pet record and NutritionCalculator2's nutrient
 * sums for a meal.
 */
package com.quanetia.furmate.AppHelper;

import static org.junit.Assert.assertEquals;

import app.cache.Article;
import app.filter.criteria.ActivityType;
import app.mutation.GetMealsQuery;
import app.petcare.MeasureUnit;

import com.quanetia.furmate.jetpack.room.food.Food;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import org.junit.Test;

public class NutritionCalculatorTest {

    @Test
    public void goalAndActivityCaloriesFromWeightAndMinutes() {
        // A 10 kg pet: the goals screen's daily and resting energy, the activity screen's presets.
        Article pet = new Article();
        pet.setDate("2018-01-01");
        // The 10.0 set through setScore is the 10 kg weight the calculator reads.
        pet.setScore(10.0);

        assertEquals(31, NutritionCalculator.dailyEnergy(pet, 30));
        assertEquals(146, NutritionCalculator.restingEnergy(pet));
        // For the same 30 minutes, jumping yields 62 and running 46, so the activity type chooses
        // the rate.
        assertEquals(62, NutritionCalculator.activityEnergy(pet, 30, ActivityType.jumping));
        assertEquals(46, NutritionCalculator.activityEnergy(pet, 30, ActivityType.running));

        pet.setScore(22.04623);
        assertEquals(213, NutritionCalculator.dailyAmountGrams(pet));
    }

    @Test
    public void mealTotalsScaleEachNutrientPer100Grams() {
        Food chicken = new Food();
        chicken.setId(7);
        chicken.setCc(250);
        chicken.setCarbohydrate(30f);
        chicken.setProtein(20f);
        chicken.setFat(10f);
        // This is a 50-gram serving of food id "7", which matches the Food above; the serving with
        // id "12" matches no Food.
        GetMealsQuery.FoodItem serving = new GetMealsQuery.FoodItem("FoodItem", MeasureUnit.gram, "7", 50, "f1");
        GetMealsQuery.FoodItem unknown = new GetMealsQuery.FoodItem("FoodItem", MeasureUnit.gram, "12", 80, "f2");

        Map<String, Float> totals = NutritionCalculator2.sumNutrients(Collections.singletonList(chicken), Arrays.asList(serving, unknown));

        // Each nutrient is scaled by grams over 100: 250 × 50 / 100 = 125 calories, 30 × 0.5 = 15
        // carbs, 20 × 0.5 = 10 protein and 10 × 0.5 = 5 fat. The unknown item adds nothing.
        assertEquals(125f, totals.get("Cal"), 0.001f);
        assertEquals(15f, totals.get("Carbs"), 0.001f);
        assertEquals(10f, totals.get("Protein"), 0.001f);
        assertEquals(5f, totals.get("Fat"), 0.001f);
        // extractItemIds turns every item's string id into an Integer, including ids that match no
        // Food.
        assertEquals(Arrays.asList(7, 12), NutritionCalculator2.extractItemIds(Arrays.asList(serving, unknown)));
    }
}
