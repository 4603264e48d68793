/*
 * Collapses and expands the toolbar in response to nested vertical scrolling inside a
 * CoordinatorLayout. Each pre-scroll delta is clamped to the toolbar's remaining upward or
 * downward range and then applied. Applying it moves the view, updates its consumable total and
 * change, and notifies an optional listener. The clamped amount is written back as consumed, so
 * the scrolling child does not also move by it.
 */
package com.quanetia.furmate.AppHelper.customViews.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class AppCircularToolbarBehavior<V extends AppCircularToolbar> extends CoordinatorLayout.Behavior<V> {

    private OffsetListener offsetListener;

    public AppCircularToolbarBehavior() {
    }

    public AppCircularToolbarBehavior(Context context, AttributeSet attributeSet) {

        super(context, attributeSet);

        int offset = 200;

        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, offset, context.getResources().getDisplayMetrics());

    }

    private void applyOffset(AppCircularToolbar toolbar, int dy, int[] consumed) {

        toolbar.setConsumable(dy);
        toolbar.setChange(dy);
        toolbar.offsetTopAndBottom(dy);

        if (offsetListener != null) {

            // Reports 0 as the lower bound, the collapsible span as the upper bound and the
            // remaining consumable pixels as the current value.
            offsetListener.onOffsetChanged(0, toolbar.getHeight() - toolbar.getMinimumHeight(), toolbar.getConsumable());

        }

        toolbar.invalidate();

        // dy here has the opposite sign to the scroll delta, so it is negated to report
        // consumption in scroll terms.
        consumed[1] = -dy;

    }

    /**
     * With dy 30 and an upward range of 20, dy2 is −20: the view moves up 20, consumable drops by
     * 20 and consumed[1] becomes 20. With dy −50 and a downward range of 40, dy2 is 40. A zero dy
     * consumes nothing.
     */
    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppCircularToolbar Toolbar, View target, int dx, int dy, int[] consumed, int type) {
        int dy2;

        if (dy > 0) {

            int upRange = Toolbar.getUpwardRange();

            if (upRange <= 0) {

                return;

            }

            dy2 = -Math.min(upRange, dy);

        } else if (dy < 0) {

            int downRange = Toolbar.getDownwardRange();

            if (downRange <= 0) {

                return;

            }

            dy2 = Math.min(downRange, Math.abs(dy));

        } else {
            return;

        }

        applyOffset(Toolbar, dy2, consumed);

    }

    @Override
    public boolean onNestedPreFling(CoordinatorLayout coordinatorLayout, V child, View target, float velocityX, float velocityY) {

        return super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY);

    }

    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout, AppCircularToolbar child, View target, float velocityX, float velocityY, boolean consumed) {

        // Reports every fling as handled.
        return true;

    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, AppCircularToolbar child, View directTargetChild, View target, int nestedScrollAxes, int type) {

        // Accepts only scrolls that include the vertical axis flag.
        return (nestedScrollAxes & 2) != 0;

    }
}
