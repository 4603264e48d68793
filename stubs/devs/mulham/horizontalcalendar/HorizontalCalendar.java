/*
 * Stand-in for HorizontalCalendar (devs.mulham.horizontalcalendar, not served): HorizontalCalendar and
 * its Builder. It shows the days of its range in a HorizontalCalendarView, a given number of them on
 * screen, with as many blank cells at each end as it takes to bring the first and last day to the
 * middle (so a day's position is its index plus half the number on screen, as in the library). The
 * library's listener and snap helper (utils/HorizontalCalendarListener, utils/HorizontalSnapHelper)
 * are the project's: the snap helper reports the day a scroll settles on; a tap on a day and
 * goToday(true) select at once and report it. Only the members the app and those two call.
 */
package devs.mulham.horizontalcalendar;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import devs.mulham.horizontalcalendar.utils.HorizontalCalendarListener;
import devs.mulham.horizontalcalendar.utils.HorizontalSnapHelper;

public final class HorizontalCalendar {

    private final HorizontalCalendarView calendarView;
    private final Calendar startDate;
    private final int numberOfDates;
    private final int numberOfDatesOnScreen;
    private final int shiftCells;
    private final DateAdapter adapter = new DateAdapter();
    private HorizontalCalendarListener calendarListener;
    private int selectedPosition;

    private HorizontalCalendar(HorizontalCalendarView calendarView, Calendar start, Calendar end, int numberOfDatesOnScreen) {
        this.calendarView = calendarView;
        this.startDate = midnight(start);
        this.numberOfDates = daysBetween(startDate, midnight(end)) + 1;
        this.numberOfDatesOnScreen = numberOfDatesOnScreen;
        this.shiftCells = numberOfDatesOnScreen / 2;
        this.selectedPosition = positionOfDate(Calendar.getInstance());

        calendarView.setHasFixedSize(true);
        // Attached before the layout manager, as the library does, so attaching reports no day.
        new HorizontalSnapHelper().a(this);
        calendarView.setLayoutManager(new LinearLayoutManager(calendarView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        calendarView.setAdapter(adapter);
        calendarView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                View center = recyclerView.findChildViewUnder(recyclerView.getWidth() / 2f, recyclerView.getHeight() / 2f);
                int position = center == null ? RecyclerView.NO_POSITION : recyclerView.getChildAdapterPosition(center);
                if (position != RecyclerView.NO_POSITION && !isItemDisabled(position) && position != selectedPosition) {
                    select(position);
                }
                if (calendarListener != null) {
                    calendarListener.onCalendarScroll(HorizontalCalendar.this.calendarView, dx, dy);
                }
            }
        });
        centerOn(selectedPosition);
    }

    public void setCalendarListener(HorizontalCalendarListener calendarListener) {
        this.calendarListener = calendarListener;
    }

    public HorizontalCalendarListener getCalendarListener() {
        return calendarListener;
    }

    public HorizontalCalendarView getCalendarView() {
        return calendarView;
    }

    public int getSelectedDatePosition() {
        return selectedPosition;
    }

    /** The day at an adapter position (blank cells give the days beyond the range). */
    public Calendar getDateAt(int position) {
        Calendar date = (Calendar) startDate.clone();
        date.add(Calendar.DAY_OF_MONTH, position - shiftCells);
        return date;
    }

    /** The blank cells at both ends can't be selected. */
    public boolean isItemDisabled(int position) {
        return position < shiftCells || position >= shiftCells + numberOfDates;
    }

    /** Selects today; at once (reporting it to the listener) or by scrolling to it. */
    public void goToday(boolean immediate) {
        Calendar today = Calendar.getInstance();
        int position = positionOfDate(today);
        if (position == -1) {
            return;
        }
        if (immediate) {
            select(position);
            centerOn(position);
            if (calendarListener != null) {
                calendarListener.onDateSelected(today, position);
            }
        } else {
            calendarView.smoothScrollToPosition(position > selectedPosition ? position + shiftCells : Math.max(0, position - shiftCells));
        }
    }

    private int positionOfDate(Calendar date) {
        int days = daysBetween(startDate, midnight(date));
        return days < 0 || days >= numberOfDates ? -1 : days + shiftCells;
    }

    private void select(int position) {
        int old = selectedPosition;
        selectedPosition = position;
        if (old >= 0) {
            adapter.notifyItemChanged(old);
        }
        adapter.notifyItemChanged(position);
    }

    private void centerOn(int position) {
        if (position >= 0) {
            ((LinearLayoutManager) calendarView.getLayoutManager()).scrollToPositionWithOffset(position - shiftCells, 0);
        }
    }

    private static Calendar midnight(Calendar date) {
        Calendar day = (Calendar) date.clone();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day;
    }

    private static int daysBetween(Calendar from, Calendar to) {
        return (int) Math.round((to.getTimeInMillis() - from.getTimeInMillis()) / 86400000d);
    }

    /** One cell a day: the weekday, the day of the month and the month; the selected day in bold. */
    private class DateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LinearLayout cell = new LinearLayout(parent.getContext());
            cell.setOrientation(LinearLayout.VERTICAL);
            cell.setGravity(Gravity.CENTER);
            int width = parent.getMeasuredWidth() / numberOfDatesOnScreen;
            cell.setLayoutParams(new RecyclerView.LayoutParams(width > 0 ? width : ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            for (int i = 0; i < 3; i++) {
                TextView text = new TextView(parent.getContext());
                text.setGravity(Gravity.CENTER);
                text.setTextSize(i == 1 ? 20f : 12f);
                cell.addView(text);
            }
            return new RecyclerView.ViewHolder(cell) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            LinearLayout cell = (LinearLayout) holder.itemView;
            boolean disabled = isItemDisabled(position);
            cell.setVisibility(disabled ? View.INVISIBLE : View.VISIBLE);
            cell.setOnClickListener(disabled ? null : v -> {
                int at = holder.getAdapterPosition();
                if (at == RecyclerView.NO_POSITION) {
                    return;
                }
                // A tap here selects the day, jumps to it and reports it at once. The library's
                // tap only scrolls smoothly to the day, which is reported when the scroll settles.
                select(at);
                centerOn(at);
                if (calendarListener != null) {
                    calendarListener.onDateSelected(getDateAt(at), at);
                }
            });
            Calendar date = getDateAt(position);
            // Each cell's formats, colours and bold are fixed here: weekday, then day, then month,
            // from top to bottom. The library instead takes its three text formats and its normal
            // and selected colours from the builder's configure() settings and the view's
            // attributes.
            String[] patterns = {"EEE", "dd", "MMM"};
            boolean selected = position == selectedPosition;
            for (int i = 0; i < 3; i++) {
                TextView text = (TextView) cell.getChildAt(i);
                text.setText(new SimpleDateFormat(patterns[i], Locale.getDefault()).format(date.getTime()));
                text.setTextColor(selected ? Color.BLACK : Color.GRAY);
                text.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
            }
        }

        @Override
        public int getItemCount() {
            return numberOfDates + 2 * shiftCells;
        }
    }

    public static class Builder {

        private final View rootView;
        private final int viewId;
        private Calendar startDate;
        private Calendar endDate;
        private int numberOfDatesOnScreen = 5;

        public Builder(Activity activity, int viewId) {
            this.rootView = activity.getWindow().getDecorView();
            this.viewId = viewId;
        }

        /** The first and the last day shown. */
        public Builder range(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        public Builder datesNumberOnScreen(int size) {
            this.numberOfDatesOnScreen = size;
            return this;
        }

        public HorizontalCalendar build() throws IllegalStateException {
            if (startDate == null || endDate == null) {
                throw new IllegalStateException("HorizontalCalendar range was not specified. Use 'range(Calendar, Calendar)'.");
            }
            HorizontalCalendarView calendarView = rootView.findViewById(viewId);
            return new HorizontalCalendar(calendarView, startDate, endDate, numberOfDatesOnScreen);
        }
    }
}
