/*
 * Lays an empty-attribute toolbar out at 400 by 200 pixels, checks that it is set to draw, and
 * draws it onto a bitmap. It then checks that the toolbar's behavior consumes a 50-pixel vertical
 * pre-scroll in full.
 */
package com.quanetia.furmate.AppHelper.customViews.toolbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppCircularToolbarTest {

    @Test
    public void inflatedToolbarDrawsItsCurveAndTakesTheScrollItMoves() {
        AppCircularToolbar toolbar = new AppCircularToolbar(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet().build());
        toolbar.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 200));
        toolbar.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        toolbar.layout(0, 0, 400, 200);
        // A view flagged to not draw skips its own onDraw, so the curve would never be painted.
        assertFalse(toolbar.willNotDraw());
        toolbar.draw(new Canvas(Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888)));

        int[] consumed = new int[2];
        new AppCircularToolbarBehavior<>().onNestedPreScroll(null, toolbar, null, 0, 50, consumed, 0);
        // consumed[1] is the vertical share, so 50 means the behavior took the whole dy.
        assertEquals(50, consumed[1]);
    }
}
