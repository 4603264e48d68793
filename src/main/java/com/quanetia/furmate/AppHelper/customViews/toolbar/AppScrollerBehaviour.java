/*
 * Keeps a scrolling sibling attached just below the toolbar's straight edge. The child depends
 * only on AppCircularToolbar. When the toolbar changes, the toolbar's change value is recorded and
 * added to the child's top. On layout, the child is placed normally and its top is then set to
 * that value minus the curve depth. setTop moves only the top edge, so the child resizes rather
 * than shifting.
 */
package com.quanetia.furmate.AppHelper.customViews.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class AppScrollerBehaviour<V extends View> extends CoordinatorLayout.Behavior<V> {

    private int scrollOffset;
    private float curveOffset;

    public AppScrollerBehaviour() {
    }

    public AppScrollerBehaviour(Context context, AttributeSet attributeSet) {

        super(context, attributeSet);

    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {

        parent.onLayoutChild(child, layoutDirection);

        child.setTop(scrollOffset - ((int) curveOffset));

        return true;
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {

        return dependency instanceof AppCircularToolbar;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {

        if (dependency instanceof AppCircularToolbar) {

            AppCircularToolbar Toolbar = (AppCircularToolbar) dependency;
            scrollOffset = Toolbar.getChange();

            // The local holds the curve start in pixels. With height 300 and curveRatio 0.8 it is
            // 240, so curveOffset is 60; a change of 300 then lays the child's top at 240, level
            // with the curve start.
            float curveRatio = Toolbar.getHeight() * Toolbar.getCurveRatio();

            curveOffset = (float) Toolbar.getHeight() - curveRatio;

        } else {

            scrollOffset = ((AppBarLayout) dependency).getTotalScrollRange();

        }

        child.setTop(child.getTop() + scrollOffset);

        return false;
    }
}
