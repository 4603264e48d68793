/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): components.ComponentBase, a part of the chart that can be switched off.
 * Only the members the app calls (and those the stand-in BarChart reads to draw).
 */
package com.github.mikephil.charting.components;

public abstract class ComponentBase {

    protected boolean mEnabled = true;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }
}
