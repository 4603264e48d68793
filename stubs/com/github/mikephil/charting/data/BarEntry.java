/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): data.BarEntry, one bar: its x position and height.
 * Only the members the app calls (and those the stand-in BarChart reads to draw).
 */
package com.github.mikephil.charting.data;

public class BarEntry {

    private final float x;
    private final float y;

    public BarEntry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
