/*
 * Totals carbohydrate, protein, fat and calories for meal food items by matching each item's
 * reference id against a list of stored foods. Only items measured in grams contribute. Values on
 * the stored food are treated as per 100 g and scaled by the item's quantity. The totals come back
 * in a map keyed Carbs, Protein, Fat and Cal. A separate helper collects the items' reference ids,
 * and the single-item overload wraps its item in a one-element list.
 */
package com.quanetia.furmate.AppHelper;

import com.quanetia.furmate.jetpack.room.food.Food;

import app.mutation.GetMealsQuery;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class NutritionCalculator2 {

    static {
        new NutritionCalculator2();
    }

    private NutritionCalculator2() {
    }

    public static final List<Integer> extractItemIds(List<? extends GetMealsQuery.FoodItem> items) {
        // A null list throws at once instead of failing inside the loop.
        Intrinsics.checkParameterIsNotNull(items, "items");
        ArrayList<Integer> newList = new ArrayList<>();

        // The ids keep the order of the items, and duplicate ids are kept.
        for (Object item : items) {
            newList.add(Integer.valueOf(((GetMealsQuery.FoodItem) item).getRefId()));
        }
        return newList;
    }

    public static final Map<String, Float> sumNutrients(List<? extends Food> foods,
                                                        List<? extends GetMealsQuery.FoodItem> item) {
        Intrinsics.checkParameterIsNotNull(foods, "foods");
        Intrinsics.checkParameterIsNotNull(item, "items1");

        Map<String, Float> newMap = new HashMap<>();
        float carbs = 0;
        float protien = 0;
        float fat = 0;
        float cal = 0;
        for (GetMealsQuery.FoodItem food: item) {
            // The reference id is boxed as an Integer and widened to long so it can be compared
            // with the stored food's id.
            long id = (long)(int)Integer.valueOf(food.getRefId());

              // Every food is checked against every item, so a food id that appears twice in the
              // list is counted once for each copy.
              for (Food foodlstItem : foods) {

                  if(foodlstItem.getId() == id) {
                      // Items in any other metric add nothing to the totals.
                      switch (food.getMetric()) {
                          case gram: {
                              // nutrient values are per 100 g
                              carbs += (float) ((foodlstItem.getCarbohydrate() / 100) * food.getQuantity());
                              protien += (float) ((foodlstItem.getProtein() / 100) * food.getQuantity());
                              fat += (float) ((foodlstItem.getFat() / 100) * food.getQuantity());
                              // For example, a cc of 250 and a quantity of 40 add 250 / 100f × 40
                              // = 100 to cal.
                              cal += (float) ((foodlstItem.getCc() / 100f) * food.getQuantity());
                              break;
                          }
                          default:
                              break;
                      }
                  }
              }


        }

        // All four keys are always present and hold 0 when the item list is empty or no food id
        // matched.
        newMap.put("Carbs", carbs);
        newMap.put("Protein", protien);
        newMap.put("Fat", fat);
        newMap.put("Cal", cal);

        return newMap;
    }

    public static final Map<String, Float> sumNutrients(List<? extends Food> foods, GetMealsQuery.FoodItem item) {
        Intrinsics.checkParameterIsNotNull(foods, "foods");
        Intrinsics.checkParameterIsNotNull(item, "item1");
        return sumNutrients(foods, kotlin.collections.CollectionsKt.listOf(item));
    }
}
