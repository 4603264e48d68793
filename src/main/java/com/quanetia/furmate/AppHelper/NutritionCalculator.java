/*
 * Estimates energy from an Article, using its score truncated to int as the weight and its date
 * string as a birth date. restingEnergy and dailyEnergy both go through activityEnergy with
 * walking. activityEnergy passes the species "dog" to calculateEnergyForAge, which scales (70 ×
 * weight)^0.75 by calculateFactor or calculateAgeFactor.
 */
package com.quanetia.furmate.AppHelper;

import androidx.annotation.NonNull;

import app.cache.Article;
import app.filter.criteria.ActivityType;
import com.quanetia.furmate.AppHelper.datetime.CalendarDate;

import java.util.Date;

public final class NutritionCalculator {
  public static final NutritionCalculator INSTANCE = new NutritionCalculator();

  private NutritionCalculator() {
  }

  /**
   * Piecewise in month: dog 20 gives 20/200 + 0.075 = 0.175, cat 20 gives 15 × 0.01 = 0.15, 40
   * gives 45/150 = 0.3, and 105 gives 50 × 0.01 + 0.4 = 0.9. A cat below 10 or a dog above 280
   * throws IllegalArgumentException.
   */
  private double calculateFactor(int month, String animal) {
    if (month < 10 && kotlin.text.StringsKt.equals(animal, "cat", true)) {
      throw new IllegalArgumentException();
    }
    if (month < 55) {
      return month <= 25 ?
          kotlin.text.StringsKt.equals(animal, "dog", true) ?
              (double) month / 200.0D + 0.075D :
              (double) (month - 5) * 0.01D :
          (double) (month + 5) / 150.0D;
    }
    if (month <= 280) {
      return (double) (month - 55) * 0.05D / (double) 5 + 0.4D;
    }
    if (kotlin.text.StringsKt.equals(animal, "dog", true)) {
      throw new IllegalArgumentException();
    }
    return 3.0D;
  }

  /**
   * daysSince returns at least 1. For 40, the middle branch multiplies 40 × 1141 in int before the
   * float division, giving about 76.7.
   */
  private float calculateAgeFactor(Date birthday, String animal) {
    int days = daysSince(birthday);
    return days < 5 ?
        3.0F :
        days < 36 ?
            2.0F :
            days < 96 ?
                days * 1141 / 595.0F :
                1.2F;
  }

  /**
   * Weight 10 gives 700^0.75 ≈ 136.1, plus walking energy at age 0, where the dog factor 0.075
   * gives 10. The result is 146.
   */
  public static int restingEnergy(@NonNull Article bean) {
    return (int) (Math.pow(70 * (int) bean.getScore().doubleValue(), 0.75) + (double) activityEnergy(bean, 0, ActivityType.walking));
  }

  public static int dailyEnergy(@NonNull Article bean, int age) {
    return activityEnergy(bean, age, ActivityType.walking);
  }

  /**
   * Jumping doubles the walking result and running multiplies it by 1.5, truncating once after the
   * product.
   */
  public static int activityEnergy(@NonNull Article bean, int age, @NonNull ActivityType activityLevel) {
    float energy;
    float multiplier;
    switch (activityLevel) {
      case walking:
        return INSTANCE.calculateEnergyForAge(bean.getDate(), "dog", (int) bean.getScore().doubleValue(), age);
      case jumping:
        energy = INSTANCE.calculateEnergyForAge(bean.getDate(), "dog", (int) bean.getScore().doubleValue(), age);
        multiplier = 2.0F;
        break;
      case running:
        energy = INSTANCE.calculateEnergyForAge(bean.getDate(), "dog", (int) bean.getScore().doubleValue(), age);
        multiplier = 1.5F;
        break;
      default:
        throw new kotlin.NoWhenBranchMatchedException();
    }
    return (int) (energy * multiplier);
  }

  /**
   * A dog older than 280 returns 5 × v before the date is parsed. Every other case parses
   * dateOfBirth and computes the age factor, even when it goes unused. Because of that early
   * return and the cat branch, neither throw in calculateFactor is reached from here.
   */
  private int calculateEnergyForAge(String dateOfBirth, String species, int weight, int ageInDays) {
    CalendarDate d = new CalendarDate(dateOfBirth);
    double v = Math.pow((double) (70 * weight), 0.75D);
    if (ageInDays > 280 && kotlin.text.StringsKt.equals(species, "dog", true)) {
      return (int) ((double) 5 * v);
    } else {
      double ageFactor = this.calculateAgeFactor(d.getDate(), species);
      return ageInDays < 10 && kotlin.text.StringsKt.equals(species, "cat", true) ? (int) (ageFactor * v) : (int) (v * this.calculateFactor(ageInDays, species));
    }
  }

  /**
   * The count truncates toward zero, and a start date now or in the future still yields 1.
   */
  private int daysSince(Date startDate) {
    // 2.592E9 ms is 30 days
    int days = (int) ((double) ((new Date()).getTime() - startDate.getTime()) / 2.592E9D);
    return days <= 0 ? 1 : days;
  }

  private static final double _2_204623 = 2.204623d;
  private static final double _28_4131 = 28.4131d;

  /**
   * Score 10: 10 / 2.204623 × 28.4131 × 0.75 ≈ 96.7, truncated to 96.
   */
  public static int dailyAmountGrams(@NonNull Article bean) {
    return (int) (0.75D * (bean.getScore() / _2_204623) * _28_4131);
  }
}
