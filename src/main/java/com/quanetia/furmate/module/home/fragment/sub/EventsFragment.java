/*
 * Shows a screen where the user builds a reminder for the current pet and sees two paged reminder
 * lists. A single mutable Reminder, newEvent, is the shared draft. The add buttons reset it, and
 * for recurring reminders a popup sets its repeat fields. The title comes from the search field or
 * a tapped filter row, then the date picker and the time picker fill in the schedule, and the time
 * step saves it. Views are looked up through findCachedViewById, whose map is emptied in
 * onDestroyView, and both lists are fed by LiveData observed with the view lifecycle as owner.
 */
package com.quanetia.furmate.module.home.fragment.sub;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.view.ViewCompat;
import androidx.paging.PagedList;

import app.ui.ids.ViewIds;
import app.cache.EventBean;

import com.quanetia.furmate.AppHelper.AppUtils;
import com.quanetia.furmate.AppHelper.PreferenceStore;
import com.quanetia.furmate.AppHelper.UiHelper;
import com.quanetia.furmate.AppHelper.customViews.AppEditText;
import com.quanetia.furmate.AppHelper.datetime.CalendarDate;
import com.quanetia.furmate.AppHelper.datetime.TimeOfDay;
import com.quanetia.furmate.AppHelper.pager.ListRecyclerAdapter;
import com.quanetia.furmate.jetpack.room.reminder.Reminder;
import com.quanetia.furmate.jetpack.room.reminder.ReminderViewModel;
import com.quanetia.furmate.module.home.dialogs.BackgroundPopupMenu;
import com.quanetia.furmate.module.home.fragment.sub.adapters.EventContactAdapter;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Handles all four buttons itself through onClick, so the fragment is the click listener for each
 * of them.
 */
public final class EventsFragment extends Fragment implements View.OnClickListener {
    private EventContactAdapter oneTimeReminderAdapter;
    private EventContactAdapter recurringReminderAdapter;
    private AppCompatActivity activity;
    /**
     * The draft reminder being built. Each add button replaces it, and the popup, picker and
     * filter callbacks read and change it through this field.
     */
    private Reminder newEvent ;
    /**
     * Holds the date chosen in showDatePicker, which swaps in its own instance, so that
     * showTimePicker adds the hour and minute to that same date.
     */
    private Calendar calendar = Calendar.getInstance();
    /**
     * Maps view ids to found views. It is created on first lookup and emptied in onDestroyView, so
     * views from a destroyed hierarchy are not returned later.
     */
    private HashMap cachedViews;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the toolbar that onViewCreated set on the host activity, since that toolbar
        // belongs to the view being destroyed.
        activity.setSupportActionBar((Toolbar) null);
        clearCachedViews();
    }

    /**
     * Starts with an empty draft for the pet id stored in preferences, so newEvent is set before
     * any add button is pressed.
     */
    public EventsFragment() {
        new EventBean(null, null, null, null, null, null, 63, null);
        PreferenceStore instance = PreferenceStore.getInstance();
        String petId = instance.getPetId();
        this.newEvent = new Reminder(null, petId, null, null, null, null, null, null, null, null, null, null, null, null, 16381, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.quanetia.furmate.R.layout.event_contact_frag, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // New adapters are made for each view, and the observers registered in observeReminders
        // feed them.
        this.oneTimeReminderAdapter = new EventContactAdapter(this);
        this.recurringReminderAdapter = new EventContactAdapter(this);
        this.activity = (AppCompatActivity) this.getActivity();
        UiHelper.setupToolbar((Toolbar) view.findViewById(com.quanetia.furmate.R.id.toolbar), this.activity);
        int color = this.activity.getResources().getColor(com.quanetia.furmate.R.color.colorWhite);
        AppUtils.setStatusBarColor(this.activity, color);
        // The first list shows the fixed filter strings from resources. Picking one fills the
        // search field and then acts like a tap on the tick button.
        RecyclerView recyclerView = (RecyclerView) this.findCachedViewById(ViewIds.recyclerView);
        String[] filterArray = this.activity.getResources().getStringArray(com.quanetia.furmate.R.array.filter_array);
        List filterItems = kotlin.collections.ArraysKt.toList(filterArray);
        final ListRecyclerAdapter listAdapter = new ListRecyclerAdapter(com.quanetia.furmate.R.layout.string_list_item, filterItems);
        listAdapter.setOnItemClickListener(new ListRecyclerAdapter.OnItemClickListener() {
            @Override
            public final void onItemClick(ListRecyclerAdapter.ViewHolder viewHolder, int position) {
                final String text = (String) listAdapter.getItems().get(position);
                TextView title = (TextView) viewHolder.itemView.findViewById(com.quanetia.furmate.R.id.title);
                title.setText(text);
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        ((AppEditText) findCachedViewById(ViewIds.text_search)).setText(text);
                        // The title is set here and set again in onClick, which reads the same
                        // text back from the search field.
                        Reminder reminder = newEvent;
                        reminder.setTitle(text);
                        ImageButton tickSearch = (ImageButton) findCachedViewById(ViewIds.tickSearch);
                        // Going through onClick with the tick button takes the same path as a
                        // manual tick: hide the bar, check the text is not blank, open the date
                        // picker, then clear the field and hide the keyboard.
                        EventsFragment.this.onClick(tickSearch);
                    }
                });
            }
        });
        UiHelper.setupRecyclerView(recyclerView, listAdapter);
        // recyclerView1 shows the list from getPagedRemindersByPet and recyclerView2 the list from
        // getPagedHistoryByPet, as wired in observeReminders.
        recyclerView = (RecyclerView) this.findCachedViewById(ViewIds.recyclerView1);
        UiHelper.setupRecyclerView(recyclerView, this.oneTimeReminderAdapter);
        recyclerView = (RecyclerView) this.findCachedViewById(ViewIds.recyclerView2);
        UiHelper.setupRecyclerView(recyclerView, this.recurringReminderAdapter);
        recyclerView = (RecyclerView) this.findCachedViewById(ViewIds.recyclerView1);
        // Nested scrolling is turned off for both lists, and setHasFixedSize(false) below tells
        // RecyclerView that their size may change with their contents.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView = (RecyclerView) this.findCachedViewById(ViewIds.recyclerView2);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView = (RecyclerView) this.findCachedViewById(ViewIds.recyclerView1);
        recyclerView.setHasFixedSize(false);
        recyclerView = (RecyclerView) this.findCachedViewById(ViewIds.recyclerView2);
        recyclerView.setHasFixedSize(false);
        // Raises the search bar by 5 dp, converted to pixels for this screen's density.
        ViewCompat.setElevation((ConstraintLayout) this.findCachedViewById(ViewIds.titleLayout), UiHelper.dpToPixels(this.activity, 5.0F));
        ((ImageButton) this.findCachedViewById(ViewIds.closeSearch)).setOnClickListener(this);
        ((ImageButton) this.findCachedViewById(ViewIds.addOneTime)).setOnClickListener(this);
        ((ImageButton) this.findCachedViewById(ViewIds.tickSearch)).setOnClickListener(this);
        ((ImageButton) this.findCachedViewById(ViewIds.addRecurring)).setOnClickListener(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Observers are registered, with the view's lifecycle as owner, only after super.b has
        // run.
        this.observeReminders();
    }

    /**
     * Makes the title bar visible, focuses the search field and opens the keyboard for it. The
     * draft's title is taken from this field later, in onClick.
     */
    private final void showSearchBar() {
        ConstraintLayout titleLayout = (ConstraintLayout) this.findCachedViewById(ViewIds.titleLayout);
        titleLayout.setVisibility(View.VISIBLE);
        ((AppEditText) this.findCachedViewById(ViewIds.text_search)).requestFocus();
        AppEditText searchField = (AppEditText) this.findCachedViewById(ViewIds.text_search);
        AppUtils.showKeyboard(this.activity, searchField);
    }

    private final void observeReminders() {
        // ViewModelProviders.of(this) scopes the model to the fragment, so both lookups in this
        // method get the same instance.
        ReminderViewModel reminderViewModel = ViewModelProviders.of(this).get(ReminderViewModel.class);
        PreferenceStore preferences = PreferenceStore.getInstance();
        // The pet id is read once here, and each query keeps that id until the observers are
        // registered again.
        String petId = preferences.getPetId();
        reminderViewModel.getPagedRemindersByPet(petId).observe(getViewLifecycleOwner(), new Observer<PagedList<Reminder>>() {
            @Override
            public final void onChanged(PagedList<Reminder> reminders) {
                // Each new PagedList for this pet replaces what the one-time adapter shows.
                oneTimeReminderAdapter.submitList(reminders);
            }
        });
        ReminderViewModel recurringViewModel = ViewModelProviders.of(this).get(ReminderViewModel.class);
        PreferenceStore recurringPreferences = PreferenceStore.getInstance();
        String recurringPetId = recurringPreferences.getPetId();
        // The history query for the same pet feeds the recurring adapter.
        recurringViewModel.getPagedHistoryByPet(recurringPetId).observe(getViewLifecycleOwner(), new Observer<PagedList<Reminder>>() {
            @Override
            public final void onChanged(PagedList<Reminder> reminders) {
                recurringReminderAdapter.submitList(reminders);
            }
        });
    }

    private final void showDatePicker() {
        // A fresh Calendar is used each time, so the picker starts from today rather than from an
        // earlier pick.
        final Calendar calendar = Calendar.getInstance();
        // The picker opens on today. MONTH is zero-based in both Calendar and the dialog, e.g.
        // March is 2.
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        Context context = this.getContext();

        DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public final void onDateSet(DatePicker picker, int selectedYear, int selectedMonth, int selectedDay) {
                // Calendar.set with three arguments changes only the year, month and day. The hour
                // and minute stay those of now until the time picker overwrites them.
                calendar.set(selectedYear, selectedMonth, selectedDay);
                // Writes the chosen date into the draft's start-date object.
                newEvent.getReminderStartDate().setDate(calendar.getTime());
                // The popup sets dayOfWeekOrMonth to 0 for weekly and monthly, and only monthly
                // also sets otherThan. So 0 with otherThan present calls makeMonthly, 0 without it
                // calls makeWeekly, and any other value leaves the draft as it is.
                if (newEvent.getDayOfWeekOrMonth() != null) {
                    Integer dayOfWeekOrMonth = newEvent.getDayOfWeekOrMonth();
                    if (dayOfWeekOrMonth != null && dayOfWeekOrMonth == 0) {
                        if (newEvent.getOtherThan() != null) {
                            newEvent.makeMonthly();
                        } else {
                            newEvent.makeWeekly();
                        }
                    }
                }

                // The time picker opens only after a date is chosen, and it writes into this same
                // Calendar.
                showTimePicker();
            }
        };
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, listener, year, month, day);
        // Shares this Calendar with showTimePicker so that the chosen date and time end up in one
        // value.
        this.calendar = calendar;
        datePickerDialog.show();
    }

    private final void showTimePicker() {
        TimePickerDialog.OnTimeSetListener listener = new TimePickerDialog.OnTimeSetListener() {
            @Override
            public final void onTimeSet(TimePicker picker, int hourOfDay, int minute) {
                // HOUR_OF_DAY is 0 to 23. The date chosen earlier stays as it is.
                calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                calendar.set(Calendar.MINUTE, minute);
                Reminder reminder = newEvent;
                Date time = calendar.getTime();
                // The full Date, made of the chosen date plus this hour and minute, is handed to
                // TimeOfDay.
                TimeOfDay reminderTime = new TimeOfDay(time);
                reminder.setReminderTime(reminderTime);
                // The save goes through the sync view model and is observed with the fragment, not
                // its view, as owner. When the returned reminder has a non-blank id, it is passed
                // to the Room view model's updateReminder, and a blank id skips that step.
                ViewModelProviders.of(EventsFragment.this).get(app.sync.viewmodel.ReminderViewModel.class).saveReminder(newEvent)
                        .observe(EventsFragment.this, new Observer<Reminder>() {
                    @Override
                    public final void onChanged(Reminder created) {
                        if (!kotlin.text.StringsKt.isBlank(created.getId())) {
                            ReminderViewModel reminderViewModel = ViewModelProviders.of(EventsFragment.this)
                                    .get(ReminderViewModel.class);
                            reminderViewModel.updateReminder(created);
                        }
                    }
                });
                // Shown right after the save is started, without waiting for the observed result.
                Toast.makeText(EventsFragment.this.getContext(), "Event created successfully!", Toast.LENGTH_SHORT).show();
            }
        };
        (new TimePickerDialog(this.activity, listener, 0, 0, false)).show();
    }

    /**
     * Looks up a view by id once and then serves it from cachedViews. It returns null when the
     * fragment has no view. A null from findViewById is stored too, but get then returns null
     * again, so the next call looks it up afresh.
     */
    public View findCachedViewById(int id) {
        if (cachedViews == null) {
            cachedViews = new HashMap();
        }

        View view = (View) this.cachedViews.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                // Nothing is cached on this path, so a call made after the view exists still finds
                // the view.
                return null;
            }

            view = root.findViewById(id);
            this.cachedViews.put(id, view);
        }

        return view;
    }

    /**
     * Called from onDestroyView. It keeps the map object itself for the next view.
     */
    public void clearCachedViews() {
        HashMap views = this.cachedViews;
        if (views != null) {
            views.clear();
        }

    }

    @Override
    public void onClick(View v) {
        // closeSearch and tickSearch hide the bar and then fall through to clearing the field and
        // hiding the keyboard. The add buttons return early and leave the search bar open.
        int id = v.getId();
        if (id == com.quanetia.furmate.R.id.closeSearch) {
            ConstraintLayout titleLayout = (ConstraintLayout) this.findCachedViewById(ViewIds.titleLayout);
            titleLayout.setVisibility(View.GONE);
            AppEditText text_search = (AppEditText) this.findCachedViewById(ViewIds.text_search);
            CharSequence input = String.valueOf(text_search.getText());
            boolean inputBlank = kotlin.text.StringsKt.isBlank(input);
            if (!inputBlank && id == com.quanetia.furmate.R.id.tickSearch) {
                this.showDatePicker();
            }
        } else if (id == com.quanetia.furmate.R.id.tickSearch) {
            ConstraintLayout titleLayout = (ConstraintLayout) this.findCachedViewById(ViewIds.titleLayout);
            titleLayout.setVisibility(View.GONE);
            AppEditText text_search = (AppEditText) this.findCachedViewById(ViewIds.text_search);
            CharSequence input = String.valueOf(text_search.getText());
            boolean inputBlank = kotlin.text.StringsKt.isBlank(input);
            // An entry that is blank or only whitespace hides the bar without opening the date
            // picker, so nothing is saved.
            if (!inputBlank && id == com.quanetia.furmate.R.id.tickSearch) {
                // The typed text becomes the title, replacing any title a filter row set earlier.
                this.newEvent.setTitle(input.toString());
                this.showDatePicker();
            }
        } else {
            if (id == com.quanetia.furmate.R.id.addOneTime) {
                PreferenceStore preferences = PreferenceStore.getInstance();
                String petId = preferences.getPetId();
                // A new draft discards any half-built one, including repeat settings from an
                // earlier popup choice.
                this.newEvent = new Reminder(null, petId, null, null, null, null, null, null, null, null, null, null, null, null, 16381, null);
                Reminder reminder = this.newEvent;
                CalendarDate startDate = this.newEvent.getReminderStartDate();
                // A one-time reminder gets its start date passed in as its end date.
                reminder.setReminderEndDate(startDate);
                this.showSearchBar();
                return;
            }

            if (id == com.quanetia.furmate.R.id.addRecurring) {
                PreferenceStore preferences = PreferenceStore.getInstance();
                String petId = preferences.getPetId();
                // Starts a new draft before the popup, so the fields set by the cards start from
                // the constructor's defaults.
                this.newEvent = new Reminder(null, petId, null, null, null, null, null, null, null, null, null, null, null, null, 16381, null);
                AppCompatActivity hostActivity = this.activity;

                // The popup offers cancel, daily, weekly and monthly. Each card sets the draft's
                // repeat fields, closes the popup and opens the search bar for a title.
                final BackgroundPopupMenu popupMenu = new BackgroundPopupMenu(hostActivity, null, 0, com.quanetia.furmate.R.layout.reminder_type_popup);
                View.OnClickListener listener = new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        popupMenu.dismiss();
                    }
                };
                View dismiss = popupMenu.getView().findViewById(com.quanetia.furmate.R.id.cancel);
                dismiss.setOnClickListener(listener);
                listener = new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        // Daily is marked by an empty otherThan set, with dayOfWeekOrMonth left as
                        // it was constructed.
                        newEvent.setOtherThan(new LinkedHashSet());
                        popupMenu.dismiss();
                        showSearchBar();
                    }
                };
                View dailyCard = popupMenu.getView().findViewById(com.quanetia.furmate.R.id.dailyCard);
                dailyCard.setOnClickListener(listener);
                listener = new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        // Weekly sets only dayOfWeekOrMonth to 0, which the date picker turns into
                        // a makeWeekly call.
                        newEvent.setDayOfWeekOrMonth(Integer.valueOf(0));
                        popupMenu.dismiss();
                        showSearchBar();
                    }
                };
                View weeklyCard = popupMenu.getView().findViewById(com.quanetia.furmate.R.id.weeklyCard);
                weeklyCard.setOnClickListener(listener);
                listener = new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        // Monthly sets both fields, so the date picker sees otherThan and calls
                        // makeMonthly.
                        newEvent.setDayOfWeekOrMonth(Integer.valueOf(0));
                        newEvent.setOtherThan(new LinkedHashSet());
                        popupMenu.dismiss();
                        showSearchBar();
                    }
                };
                View monthlyCard = popupMenu.getView().findViewById(com.quanetia.furmate.R.id.monthlyCard);
                monthlyCard.setOnClickListener(listener);
                popupMenu.show();
            }
            // The add buttons and any other id return here, which skips the field reset below.
            return;
        }

        ((AppEditText) this.findCachedViewById(ViewIds.text_search)).setText("");
        AppUtils.hideKeyboard(this.activity);
    }
}
