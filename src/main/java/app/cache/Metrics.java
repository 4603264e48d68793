/*
 * Stores four goal numbers, each reachable under two or three accessor names, so a value set under
 * one name reads back under the others: setMealCalories(300) makes getScale() return 300. The
 * getters ending in Or put a fallback in place of unset goals, and copyFrom takes over another
 * instance's values in one step.
 */
package app.cache;

/**
 * A pet's daily goals. The goal screens and the goals service name the same three values
 * differently: scale is mealCalories (calories to eat), maxSize is activityCalories (calories to
 * burn), minSize is waterIntake and count (water in ml). stepCount is kept apart.
 */
public class Metrics {

    /**
     * Set by callers to tell how the goals' fetch ended; copyFrom carries it over as well.
     */
    public FetchState state;

    private double scale;
    private int maxSize;
    private int minSize;
    private int stepCount;

    public double getScale() {
        return scale;
    }

    public void setScale(double scale) {
        this.scale = scale;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    public int getMinSize() {
        return minSize;
    }

    public void setMinSize(int minSize) {
        this.minSize = minSize;
    }

    /**
     * The goal, or fallback while none is set (0), so that it can divide.
     */
    public double getScaleOr(double fallback) {
        // Anything not above zero falls back, negatives included: with scale 0 and fallback 2000,
        // the result is 2000.
        return scale > 0 ? scale : fallback;
    }

    public double getMaxSizeOr(double fallback) {
        // The int goal is widened to double so that it can be used in divisions alongside
        // getScaleOr.
        return maxSize > 0 ? maxSize : fallback;
    }

    public int getMinSizeOr(int fallback) {
        return minSize > 0 ? minSize : fallback;
    }

    public double getMealCalories() {
        return scale;
    }

    public void setMealCalories(double mealCalories) {
        this.scale = mealCalories;
    }

    public int getActivityCalories() {
        return maxSize;
    }

    public void setActivityCalories(int activityCalories) {
        this.maxSize = activityCalories;
    }

    public int getWaterIntake() {
        return minSize;
    }

    public void setWaterIntake(int waterIntake) {
        this.minSize = waterIntake;
    }

    /**
     * Reads minSize, the water goal, and not stepCount.
     */
    public int getCount() {
        return minSize;
    }

    /**
     * stepCount has no getter here; only copyFrom reads it.
     */
    public void setStepCount(int stepCount) {
        this.stepCount = stepCount;
    }

    /**
     * The activity goal in calories, the one the activity graph measures a day against.
     */
    public int getDailyGoal() {
        return maxSize;
    }

    /**
     * Overwrites all five fields, state included; a null other throws NullPointerException at the
     * first read.
     */
    public void copyFrom(Metrics other) {
        this.state = other.state;
        this.scale = other.scale;
        this.maxSize = other.maxSize;
        this.minSize = other.minSize;
        this.stepCount = other.stepCount;
    }
}
