/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): components.Legend, the colour key of the data sets.
 * Only the members the app calls (and those the stand-in BarChart reads to draw).
 */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
