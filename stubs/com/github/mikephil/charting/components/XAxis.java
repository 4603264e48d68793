/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): components.XAxis, the chart's horizontal axis.
 * Only the members the app calls (and those the stand-in BarChart reads to draw).
 */
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    private XAxisPosition mPosition = XAxisPosition.TOP;

    public void setPosition(XAxisPosition pos) {
        mPosition = pos;
    }

    public XAxisPosition getPosition() {
        return mPosition;
    }

    public enum XAxisPosition {
        /**
         * Only two of MPAndroidChart's positions are here; BOTH_SIDED, TOP_INSIDE and
         * BOTTOM_INSIDE are missing.
         */
        TOP, BOTTOM
    }
}
