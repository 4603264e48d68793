/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): components.AxisBase, what the x and y axes share.
 * Only the members the app calls (and those the stand-in BarChart reads to draw).
 */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public abstract class AxisBase extends ComponentBase {

    protected boolean mDrawGridLines = true;
    protected float mGranularity = 1f;
    protected int mLabelCount = 6;
    protected IAxisValueFormatter mAxisValueFormatter;

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return mDrawGridLines;
    }

    /** The smallest step between two labels. */
    public void setGranularity(float granularity) {
        // Only stores the step; MPAndroidChart's setGranularity also switches granularity on, and
        // this stub has no such switch.
        mGranularity = granularity;
    }

    public float getGranularity() {
        return mGranularity;
    }

    /** How many labels at most, from 2 to 25. */
    public void setLabelCount(int count) {
        mLabelCount = Math.max(2, Math.min(25, count));
    }

    public int getLabelCount() {
        return mLabelCount;
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
        mAxisValueFormatter = formatter;
    }

    /** The label of a value: the formatter's, or the value itself. */
    public String getFormattedLabel(float value) {
        if (mAxisValueFormatter != null) {
            return mAxisValueFormatter.getFormattedValue(value, this);
        }
        return value == (long) value ? String.valueOf((long) value) : String.valueOf(value);
    }
}
