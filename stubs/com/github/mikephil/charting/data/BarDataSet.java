/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): data.BarDataSet, a list of bars with their colour.
 * Only the members the app calls (and those the stand-in BarChart reads to draw).
 */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.List;

public class BarDataSet implements IBarDataSet {

    private final String label;
    private List<BarEntry> values;
    private int color = Color.rgb(140, 234, 255);
    private int highLightAlpha = 120;
    private boolean drawIcons = true;

    public BarDataSet(List<BarEntry> yVals, String label) {
        this.values = yVals == null ? new ArrayList<>() : yVals;
        this.label = label;
    }

    public void setValues(List<BarEntry> values) {
        // Only swaps the list. MPAndroidChart's setValues also works the set's min and max out
        // again; this stub keeps none.
        this.values = values == null ? new ArrayList<>() : values;
    }

    public void setColor(int color) {
        this.color = color;
    }

    /** The alpha (0 to 255) of the shade over a highlighted bar. */
    public void setHighLightAlpha(int alpha) {
        highLightAlpha = alpha;
    }

    /** Entries of the stand-in carry no icons, so there are never any to draw. */
    public void setDrawIcons(boolean enabled) {
        drawIcons = enabled;
    }

    @Override
    public int getEntryCount() {
        return values.size();
    }

    @Override
    public BarEntry getEntryForIndex(int index) {
        return values.get(index);
    }

    @Override
    public int getColor() {
        return color;
    }

    @Override
    public int getHighLightAlpha() {
        return highLightAlpha;
    }

    @Override
    public String getLabel() {
        return label;
    }
}
