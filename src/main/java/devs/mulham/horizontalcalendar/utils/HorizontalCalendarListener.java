/*
 * Base class for horizontal calendar callbacks: only date selection must be implemented, while
 * scrolling and long clicks fall back to doing nothing.
 */
package devs.mulham.horizontalcalendar.utils;

import devs.mulham.horizontalcalendar.HorizontalCalendarView;

import java.util.Calendar;

/**
 * Abstract rather than an interface, so listeners can leave out the two optional callbacks.
 */
public abstract class HorizontalCalendarListener {

    /**
     * Does nothing by default, so subclasses override it only if they need scroll offsets.
     */
    public void onCalendarScroll(HorizontalCalendarView calendarView, int dx, int dy) {
    }

    /**
     * Called when a date item has been selected.
     *
     * @param date     The selected date
     * @param position The position of the cell
     */
    public abstract void onDateSelected(Calendar date, int position);

    /**
     * Returns false unless a subclass overrides it.
     */
    public boolean onDateLongClicked(Calendar date, int position) {
        return false;
    }
}
