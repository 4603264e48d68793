/*
 * Stand-in for HorizontalCalendar (devs.mulham.horizontalcalendar, not served): HorizontalCalendarView,
 * the RecyclerView a layout declares for the calendar; HorizontalCalendar fills it with dates.
 */
package devs.mulham.horizontalcalendar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class HorizontalCalendarView extends RecyclerView {

    public HorizontalCalendarView(Context context) {
        super(context);
    }

    /**
     * Ignores the calendar attributes the library reads from XML.
     */
    public HorizontalCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
