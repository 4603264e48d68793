/*
 * Shows paged Reminder rows as colored event cards. Each card's color cycles through five theme
 * colors by its position. Its title and time come straight from the reminder, while its day, month
 * and full date come from the next occurrence found by computeNextDate. Tapping a card opens
 * ReminderEditFragment for that reminder's id through the fragment's manager. Rows are matched by
 * id and compared by equality.
 */
package com.quanetia.furmate.module.home.fragment.sub.adapters;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanetia.furmate.AppHelper.AppUtils;
import com.quanetia.furmate.AppHelper.UiHelper;
import com.quanetia.furmate.AppHelper.customViews.AppTextView;
import com.quanetia.furmate.AppHelper.datetime.CalendarDate;
import com.quanetia.furmate.AppHelper.datetime.TimeOfDay;
import com.quanetia.furmate.R;
import com.quanetia.furmate.jetpack.room.reminder.Reminder;
import com.quanetia.furmate.jetpack.room.reminder.ReminderUtilsKt;
import com.quanetia.furmate.module.home.dialogs.ReminderEditFragment;

import app.cache.ThemeColor;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class EventContactAdapter extends androidx.paging.PagedListAdapter
        <Reminder, EventContactAdapter.EventContactViewHolder> {
    /**
     * Supplies the fragment manager that shows the edit sheet.
     */
    private final Fragment fragment;

    public EventContactAdapter(@NotNull Fragment fragment) {
        super(new androidx.recyclerview.widget.DiffUtil.ItemCallback<Reminder>() {
            public boolean areContentsTheSame(@NotNull Reminder oldItem, @NotNull Reminder newItem) {
                return Intrinsics.areEqual(oldItem, newItem);
            }

            public boolean areItemsTheSame(@NotNull Reminder oldItem, @NotNull Reminder newItem) {
                // Two rows are the same reminder when their ids are equal; Intrinsics.areEqual
                // also treats two null ids as equal.
                return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
            }
        });
        this.fragment = fragment;
    }

    @NotNull
    public final Fragment getFragment() {
        return this.fragment;
    }

    @NonNull
    public EventContactViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // The card is inflated from the parent's context and not attached, because RecyclerView
        // attaches it itself.
        View layoutView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.event_contact_card, parent, false);

        return new EventContactViewHolder(layoutView);
    }

    public void onBindViewHolder(@NotNull EventContactViewHolder holder, int pos) {
        holder.bind(pos);
    }

    public final class EventContactViewHolder extends RecyclerView.ViewHolder {
        public EventContactViewHolder(@NotNull View itemView) {
            super(itemView);
        }

        private final void showDetailSheet() {
            ReminderEditFragment aFragment = new ReminderEditFragment();
            Bundle bundle = new Bundle();
            // The position is read at tap time; if no item is loaded at that position, the id put
            // in the bundle is null.
            Reminder reminder = EventContactAdapter.this.getItem(this.getAdapterPosition());
            bundle.putString("id", reminder != null ? reminder.getId() : null);
            aFragment.setArguments(bundle);
            FragmentManager fragmentManager = EventContactAdapter.this.getFragment().getFragmentManager();
            // If the fragment has no manager (it is not attached), this throws a
            // NullPointerException instead of showing the sheet.
            if (fragmentManager == null) {
                Intrinsics.throwNpe();
                throw null;
            } else {
                aFragment.show(fragmentManager, (String) null);
            }
        }

        public final void bind(int position) {
            // The color repeats every five rows: 0 is green, 1 red, 2 blue, 3 orange and 4 purple,
            // so position 7 gives 7 % 5 = 2, which is blue. Because the color depends on position,
            // a card's color changes when rows shift.
            ThemeColor color = position % 5 == 0
                    ? ThemeColor.GREEN
                    : position % 5 == 1
                    ? ThemeColor.RED
                    : position % 5 == 2
                    ? ThemeColor.BLUE
                    : position % 5 == 3
                    ? ThemeColor.ORANGE
                    : ThemeColor.PURPLE;
            int argb = color.getArgb();
            View itemView = this.itemView;
            // Views are looked up again on each bind, because the holder keeps no references to
            // them.
            ConstraintLayout background = (ConstraintLayout) itemView.findViewById(R.id.bg);
            UiHelper.setBackgroundColor(argb, new View[]{background});
            Reminder item = EventContactAdapter.this.getItem(position);
            AppTextView titleView = (AppTextView) this.itemView.findViewById(R.id.title);
            titleView.setText(item != null ? item.getTitle() : null);
            AppTextView timeView = (AppTextView) this.itemView.findViewById(R.id.time);
            TimeOfDay reminderTime = item != null ? item.getReminderTime() : null;
            // Time is shown with the pattern "hh:mm a"; a missing reminder time passes null to
            // formatDate.
            timeView.setText(AppUtils.formatDate("hh:mm a", reminderTime != null ? reminderTime.getValue() : null));
            // A row that is not loaded yet (null) throws here, after the title and time have
            // already been set from null values.
            if (item == null) {
                Intrinsics.throwNpe();
                throw null;
            } else {
                // The date fields show the next occurrence computed from the reminder, not a
                // stored date.
                CalendarDate nextDate = ReminderUtilsKt.computeNextDate(item);
                AppTextView dayOfMonthView = (AppTextView) this.itemView.findViewById(R.id.dayOfMonth);
                dayOfMonthView.setText(nextDate.getDayOfMonthText());
                AppTextView monthView = (AppTextView) this.itemView.findViewById(R.id.month);
                monthView.setText(nextDate.getMonthName());
                AppTextView dateView = (AppTextView) this.itemView.findViewById(R.id.date);
                dateView.setText(AppUtils.formatDate("dd MMMM EEEE", nextDate.getDate()));
                // The listener is replaced on each bind. showDetailSheet looks up the item when it
                // is clicked, so it follows the card's current position.
                this.itemView.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
                    public final void onClick(View it) {
                        EventContactAdapter.EventContactViewHolder.this.showDetailSheet();
                    }
                }));
            }
        }
    }
}
