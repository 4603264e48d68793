/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): formatter.IAxisValueFormatter, which turns an axis value into its label.
 * Only the members the app calls (and those the stand-in BarChart reads to draw).
 */
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public interface IAxisValueFormatter {

    String getFormattedValue(float value, AxisBase axis);
}
