/*
 * Snaps the calendar's row to the item nearest the centre and reports the snapped date to the
 * calendar's listener. The one-argument a method wires the helper to a calendar and its view.
 * After that the recycler view consults findSnapView while scrolling, and each such call may
 * become an onDateSelected report through a(int).
 */
package devs.mulham.horizontalcalendar.utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSnapHelper;

import devs.mulham.horizontalcalendar.HorizontalCalendarView;

public class HorizontalSnapHelper extends LinearSnapHelper {

    private HorizontalCalendarView g;
    private devs.mulham.horizontalcalendar.HorizontalCalendar f;

    private void a(int position) {
        // A position for which f.isItemDisabled is true is never reported to the listener.
        if (!f.isItemDisabled(position))
            f.getCalendarListener().onDateSelected(f.getDateAt(position), position);
    }

    /**
     * findSnapView() and a(int) use f and g without null checks, so this must run before any snap
     * lookup reaches them.
     */
    public void a(devs.mulham.horizontalcalendar.HorizontalCalendar adapter) {
        this.f = adapter;
        g = adapter.getCalendarView();
        // Attaches the parent's snapping to the calendar's view; from here on the view may call
        // findSnapView.
        super.attachToRecyclerView(g);
    }

    // Once the snapped view has settled (or there is none), reports the position as selected.
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        // The parent's choice of the child closest to the centre, or null when there is none.
        View centerView = super.findSnapView(layoutManager);
        int position;
        // 1: the user is dragging
        if (g.getScrollState() != 1) {
            if (centerView == null) {
                // With no view to snap to, the currently selected position is reported again.
                position = f.getSelectedDatePosition();
            } else {
                // The distances still to scroll along x and y.
                int[] snapDistance = calculateDistanceToFinalSnap(layoutManager, centerView);
                // A nonzero distance on either axis means the view has not settled, so nothing is
                // reported; only a later call where both are zero reports it.
                if (snapDistance[0] == 0 && snapDistance[1] == 0)
                    position = layoutManager.getPosition(centerView);
                else
                    return centerView;
            }

            a(position);
        }

        // The view is returned unchanged in every branch, so the parent's snapping itself is never
        // altered.
        return centerView;
    }
}
