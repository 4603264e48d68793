/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): interfaces.datasets.IBarDataSet, a set of bars as the chart reads it.
 * Only the members the app calls (and those the stand-in BarChart reads to draw).
 */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

public interface IBarDataSet {

    int getEntryCount();

    BarEntry getEntryForIndex(int index);

    int getColor();

    int getHighLightAlpha();

    String getLabel();
}
