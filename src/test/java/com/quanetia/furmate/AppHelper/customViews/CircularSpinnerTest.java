/*
 * Builds a CircularSpinner from layout attributes and checks that they set its range and pointer
 * colour, and that values outside the range are refused.
 */
package com.quanetia.furmate.AppHelper.customViews;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;

import com.quanetia.furmate.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CircularSpinnerTest {

    @Test
    public void layoutAttributesReachTheSpinnerByTheirIndexes() {
        // The attributes are given as strings, as in a layout file, and "#ff0000" must come out as
        // Color.RED.
        CircularSpinner spinner = new CircularSpinner(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet()
                        .addAttribute(R.attr.csMin, "20")
                        .addAttribute(R.attr.csMax, "40")
                        .addAttribute(R.attr.csPointerColor, "#ff0000")
                        .build());
        assertEquals(20, spinner.getMin());
        assertEquals(40, spinner.getMax());
        assertEquals(Color.RED, spinner.getPointerColor());

        spinner.setCounterValue(30);
        // 41 lies above the maximum of 40, so the value stays at 30.
        spinner.setCounterValue(41);
        assertEquals(30, spinner.getCounterValue());
    }
}
