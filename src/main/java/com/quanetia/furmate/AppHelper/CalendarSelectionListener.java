/*
 * Adapts the horizontal calendar library's listener to a plain callback interface, forwarding each
 * selected date and its position to the callback given at construction.
 */
package com.quanetia.furmate.AppHelper;

import java.util.Calendar;

import devs.mulham.horizontalcalendar.utils.HorizontalCalendarListener;

public class CalendarSelectionListener extends HorizontalCalendarListener {
    private OnDateSelectedListener listener;

    public CalendarSelectionListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDateSelected(Calendar date, int position) {
        // A null callback is allowed, and selections are then ignored.
        if (listener != null) {
            listener.onDateSelected(date, position);
        }
    }

    public interface OnDateSelectedListener {
        void onDateSelected(Calendar date, int position);
    }
}
