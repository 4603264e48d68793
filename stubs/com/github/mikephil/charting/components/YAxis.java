/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): components.YAxis, a vertical axis (left or right).
 * Only the members the app calls (and those the stand-in BarChart reads to draw).
 */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
