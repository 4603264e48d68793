/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): components.Description, the text drawn in the chart's lower right corner.
 * Only the members the app calls (and those the stand-in BarChart reads to draw).
 */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {

    /**
     * The text is fixed because this stub has no setText, unlike MPAndroidChart, where it can be
     * changed.
     */
    private final String text = "Description Label";

    public String getText() {
        return text;
    }
}
