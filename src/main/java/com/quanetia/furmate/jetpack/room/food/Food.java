/*
 * Mutable holder for one food row: FoodDaoImpl binds its six fields, in declaration order, to the
 * food table's columns and builds a new Food from each result row through the setters.
 */
package com.quanetia.furmate.jetpack.room.food;

// Entry for a single food information
public class Food {
    private int id;
    private String title;
    private int cc;
    private float carbohydrate;
    private float protein;
    private float fat;

    /**
     * The nutrient values are float here, are bound to SQLite as double and are read back with
     * getFloat, so they come back at float precision.
     */
    public float getCarbohydrate() { return carbohydrate; }
    public void setCarbohydrate(float carbohydrate) { this.carbohydrate = carbohydrate; };
    public void setCc(int cc) { this.cc = cc;}

    public void setTitle(String title) { this.title = title; }
    public float getFat() {
        return this.fat;
    }
    public void setFat(float fat) {
        this.fat = fat;
    }
    public void setId(int id) {
        this.id = id;
    }

    public int getCc() { return this.cc; }
    public void setProtein(float protein) {
        this.protein = protein;
    }

    public int getId() {
        return this.id;
    }
    public String getTitle() { return this.title; }

    public float getProtein() {
        return this.protein;
    }


}
