/*
 * Shows a bottom sheet for editing one stored reminder whose id comes from the "id" argument, and
 * writes the edits back through two view models. onViewCreated wires the list adapters and every
 * click handler and builds the observer. onActivityCreated then subscribes that observer to the
 * stored reminder, so the observer always exists before it is used. Each time it fires, the
 * observer keeps the emitted Reminder in the reminder field and renders every view from it. The
 * date and time pickers change that object and call the observer again. Save copies the view-only
 * fields into the reminder and pushes it to the sync view model and then to the local one; delete
 * goes the same way and also cancels the reminder's alarm.
 */
package com.quanetia.furmate.module.home.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ids.ViewIds;
import app.cache.FetchState;
import app.cache.LabeledState;

import androidx.core.util.Supplier;

import com.quanetia.furmate.AppHelper.AppUtils;
import com.quanetia.furmate.AppHelper.UiHelper;
import com.quanetia.furmate.AppHelper.bottomsheet.BottomSheetFragment;
import com.quanetia.furmate.AppHelper.bottomsheet.LoadingDialog;
import com.quanetia.furmate.AppHelper.customViews.AppEditText;
import com.quanetia.furmate.AppHelper.customViews.AppMaterialButton;
import com.quanetia.furmate.AppHelper.customViews.AppTextView;
import com.quanetia.furmate.AppHelper.datetime.CalendarDate;
import com.quanetia.furmate.AppHelper.datetime.TimeOfDay;
import com.quanetia.furmate.AppHelper.pager.ListRecyclerAdapter;
import com.quanetia.furmate.AppHelper.reminder.ReminderAlarms;
import com.quanetia.furmate.R;
import com.quanetia.furmate.jetpack.room.document.DocumentEntity;
import com.quanetia.furmate.jetpack.room.reminder.Reminder;
import com.quanetia.furmate.jetpack.room.reminder.ReminderViewModel;
import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class ReminderEditFragment extends BottomSheetFragment {
    /**
     * Maps view ids to views already looked up by findViewCached. It is created on first use and
     * emptied when the sheet's view is destroyed.
     */
    private HashMap viewCache;

    /**
     * Tag chips. Position 0 always holds the "Add tag" entry, which the observer inserts and save
     * strips out, so real tags start at index 1.
     */
    private final ListRecyclerAdapter<String> tagAdapter = new ListRecyclerAdapter<String>(R.layout.tag_card);
    /**
     * Excluded-day options as (label, selected) pairs. The labels are weekdays for daily reminders
     * and months for monthly ones. The list is empty for weekly and one-time reminders.
     */
    private final ListRecyclerAdapter<Pair<String, Boolean>> otherThanAdapter = new ListRecyclerAdapter<Pair<String, Boolean>>(R.layout.filter_card);
    /**
     * Repeat-type options as (label, selected) pairs, in the order Once, Daily, Weekly, Monthly
     * that buildRepeatOptions creates.
     */
    private final ListRecyclerAdapter<Pair<String, Boolean>> remindMeAdapter = new ListRecyclerAdapter<Pair<String, Boolean>>(R.layout.remind_me_list);
    private final ListRecyclerAdapter<DocumentEntity> documentAdapter = new ListRecyclerAdapter<DocumentEntity>(R.layout.document_list);
    /**
     * The reminder being edited. It stays null until the observer first fires, and pickers and
     * save mutate this same object in place.
     */
    public Reminder reminder;
    /**
     * Renders the whole sheet from a reminder. It is subscribed to the stored reminder and is also
     * called directly after a date or time is picked.
     */
    public Observer<Reminder> observer;

    /**
     * Marks as selected each excluded-day option whose list index appears in days. For example,
     * days {0, 2} over three weekday options marks the first and third. Indices past the end of
     * the list never match, a duplicate only repeats the same set, and a null set changes nothing.
     */
    private final void markCheckedDays(Set<Integer> days) {
        if (days != null) {
            Iterable<Pair<String, Boolean>> items = otherThanAdapter.getItems();
            int index = 0;
            // The index is counted by hand alongside the loop. It is the position that setItemAt
            // replaces when one of the stored day numbers matches it.
            for (Object item : items) {
                int nextIndex = index + 1;
                final Pair<String, Boolean> week = (Pair<String, Boolean>) item;
                Iterator<Integer> iterator = days.iterator();

                while (iterator.hasNext()) {
                    int day = ((Number) iterator.next()).intValue();
                    if (index == day) {
                        otherThanAdapter.setItemAt(day, new Pair<String, Boolean>(week.getFirst(), Boolean.valueOf(true)));
                    }
                }
                index = nextIndex;
            }
        }
    }

    /**
     * Replaces the excluded-day list with one unselected option per label, which clears any
     * earlier selection. Callers that need stored selections must call markCheckedDays afterwards.
     */
    private final void setDayOptions(String[] days) {
        List<Pair<String, Boolean>> optionList = new ArrayList<Pair<String, Boolean>>();
        for (String day : days) {
            optionList.add(new Pair<String, Boolean>(day, Boolean.valueOf(false)));
        }
        otherThanAdapter.setItems(optionList);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        onSheetViewDestroyed();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class supplies the sheet frame. This fragment's own layout is inflated into the
        // base class's sheet container, and the frame view is returned unchanged.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        View.inflate(getContext(), R.layout.event_bottom_sheet, getSheetContainer());
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Called before onActivityCreated, so the observer built here is ready when
        // onActivityCreated subscribes it.
        super.onViewCreated(view, savedInstanceState);
        observer = new Observer<Reminder>() {
            @Override
            public final void onChanged(Reminder it) {
                // The save and delete buttons are switched on only once a reminder has arrived,
                // and both of their handlers dereference it.
                AppMaterialButton save = (AppMaterialButton) findViewCached(ViewIds.save);
                save.setEnabled(true);
                AppMaterialButton delete = (AppMaterialButton) findViewCached(ViewIds.delete);
                delete.setEnabled(true);
                // The reminder must be stored before applyRepeatType below, which calls
                // makeMonthly/makeWeekly/etc. on this field.
                setReminder(it);
                AppTextView title = (AppTextView) findViewCached(ViewIds.title);
                title.setText(it.getTitle());
                ((AppEditText) findViewCached(ViewIds.addNote)).setText(it.getDescription());
                ListRecyclerAdapter<String> tags = getTagAdapter();
                // Copies the tags into a new list and puts "Add tag" in front, so the add entry
                // sits at position 0 and the tag click handler can tell the two kinds apart by
                // position.
                List<String> list = CollectionsKt.toMutableList(it.getTags());
                list.add(0, "Add tag");
                tags.setItems(list);
                AppTextView startDateText = (AppTextView) findViewCached(ViewIds.startDateText);
                startDateText.setText(AppUtils.formatDate("MMM d yyyy", it.getReminderStartDate().getDate()));
                // The end date text is written only when the end date differs from the fixed
                // sentinel CalendarDate. When it matches, the text keeps whatever it showed
                // before.
                if (!Intrinsics.areEqual(it.getReminderEndDate(), new CalendarDate("9999-12-31"))) {
                    AppTextView endDateText = (AppTextView) findViewCached(ViewIds.endDateText);
                    endDateText.setText(AppUtils.formatDate("MMM d yyyy", it.getReminderEndDate().getDate()));
                }
                AppTextView remindMeText = (AppTextView) findViewCached(ViewIds.remindMeTime);
                remindMeText.setText(AppUtils.formatDate("hh:mm a", it.getReminderTime().getDate()));
                // Marks the matching entry of a fresh option list and applies the repeat type. The
                // index set here must match the order in buildRepeatOptions: Once is 0, Daily 1,
                // Weekly 2, Monthly 3.
                if (getReminder().isMonthly()) {
                    ListRecyclerAdapter<Pair<String, Boolean>> remindMe = getRemindMeAdapter();
                    List<Pair<String, Boolean>> options = buildRepeatOptions();
                    options.set(3, new Pair<String, Boolean>("Monthly", Boolean.valueOf(true)));
                    remindMe.setItems(options);
                    // applyRepeatType lowercases its argument, so the mixed-case strings in the
                    // other branches match the same cases.
                    applyRepeatType("monthly");
                } else if (getReminder().isWeekly()) {
                    ListRecyclerAdapter<Pair<String, Boolean>> remindMe = getRemindMeAdapter();
                    List<Pair<String, Boolean>> options = buildRepeatOptions();
                    options.set(2, new Pair<String, Boolean>("Weekly", Boolean.valueOf(true)));
                    remindMe.setItems(options);
                    applyRepeatType("Weekly");
                    // A weekly reminder has no excluded-day list, so rendering ends here without
                    // marking days.
                    return;
                } else if (getReminder().isDaily()) {
                    ListRecyclerAdapter<Pair<String, Boolean>> remindMe = getRemindMeAdapter();
                    List<Pair<String, Boolean>> options = buildRepeatOptions();
                    options.set(1, new Pair<String, Boolean>("Daily", Boolean.valueOf(true)));
                    remindMe.setItems(options);
                    applyRepeatType("Daily");
                } else {
                    if (getReminder().isOneTime()) {
                        ListRecyclerAdapter<Pair<String, Boolean>> remindMe = getRemindMeAdapter();
                        List<Pair<String, Boolean>> options = buildRepeatOptions();
                        options.set(0, new Pair<String, Boolean>("Once", Boolean.valueOf(true)));
                        remindMe.setItems(options);
                        applyRepeatType("Once");
                    }
                    // One-time reminders, and reminders of no known type, have no excluded days,
                    // so rendering stops before markCheckedDays.
                    return;
                }

                // Reached only for monthly and daily reminders. applyRepeatType has just reset the
                // day options to unselected, so this step must come after it or the stored
                // exclusions would be wiped.
                markCheckedDays(it.getOtherThan());
            }
        };
        RecyclerView tagsRecycler = (RecyclerView) findViewCached(ViewIds.tagsRecycler);
        final ListRecyclerAdapter<String> tagItems = tagAdapter;
        // Styles each tag chip. Position 0 is drawn as the plain black-on-white add button. Every
        // other position gets the tag colour and a close icon to show that tapping removes it.
        tagItems.setOnItemClickListener(new ListRecyclerAdapter.OnItemClickListener() {

            @Override
            public final void onItemClick(ListRecyclerAdapter.ViewHolder viewHolder, int position) {
                TextView tag = (TextView) viewHolder.itemView.findViewById(R.id.filter);
                if (position != 0) {
                    applyTagColor(position, tag);
                    tag.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_close, 0);
                } else {
                    tag.setTextColor(Resources.getSystem().getColor(android.R.color.black));
                    tag.setBackgroundColor(Resources.getSystem().getColor(android.R.color.white));
                }

                tag.setText((CharSequence) tagItems.getItems().get(position));
            }
        });
        // Each tag click is handled at the position the supplier reports when tapped. The position
        // is not fixed when the row is bound, so it stays correct after tags are added or removed.
        tagItems.setOnItemBindListener(new ListRecyclerAdapter.OnItemBindListener() {

            @Override
            public final void onItemBind(ListRecyclerAdapter.ViewHolder viewHolder, final Supplier<Integer> position) {
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View clicked) {
                        Integer tagPosition = (Integer) position.get();
                        // Tapping position 0 opens the text dialog for a new tag, and tapping any
                        // other position deletes that tag.
                        if (tagPosition != null && tagPosition.intValue() == 0) {
                            showSelectionDialog("Add tag", new androidx.arch.core.util.Function() {
                                @Override
                                public Object apply(Object o) {
                                    onTagEntered((String) o);
                                    return Unit.INSTANCE;
                                }

                                public final void onTagEntered(String text) {
                                    // Blank input is ignored. Accepted text goes in at index 1,
                                    // right after the add entry, so the newest tag is listed
                                    // first.
                                    if (!StringsKt.isBlank(text)) {
                                        tagItems.getItems().add(1, text);
                                        tagItems.notifyDataSetChanged();
                                    }
                                }
                            });
                        } else {
                            // The tag is removed by list index: remove(int) is chosen because the
                            // argument is a primitive int.
                            List tags = tagItems.getItems();
                            tags.remove(tagPosition.intValue());
                            tagItems.notifyDataSetChanged();
                        }
                    }
                });
            }
        });

        // Lays the tags out with the same helper and flag value that the repeat-type and
        // excluded-day lists use.
        UiHelper.setupRecyclerViewWithFlags(tagsRecycler, tagItems, 12);
        RecyclerView remindMeRecycler = (RecyclerView) findViewCached(ViewIds.remindMeRecycler);
        final ListRecyclerAdapter<Pair<String, Boolean>> remindMeItems = remindMeAdapter;
        // Draws a repeat-type option in the accent colour when it is selected and in black
        // otherwise.
        remindMeItems.setOnItemClickListener(new ListRecyclerAdapter.OnItemClickListener() {
            @Override
            public final void onItemClick(ListRecyclerAdapter.ViewHolder viewHolder, int position) {
                boolean selected = (Boolean) ((Pair) remindMeItems.getItems().get(position)).getSecond();
                Integer color = null;
                Resources resources;

                // The colour lookup is skipped when the fragment has no activity. In that case the
                // circle and label keep their current colours, and only the label text is set.
                if (selected) {
                    Activity activity = getActivity();
                    if (activity != null) {
                        resources = activity.getResources();
                        if (resources != null) {
                            color = resources.getColor(R.color.colorAccent);
                        }
                    }
                } else {
                    Activity activity = getActivity();
                    if (activity != null) {
                        resources = activity.getResources();
                        if (resources != null) {
                            color = resources.getColor(R.color.colorBlack);
                        }
                    }
                }

                CircleImageView circle = (CircleImageView) viewHolder.itemView.findViewById(R.id.circleImageView);
                TextView remindMeText = (TextView) viewHolder.itemView.findViewById(R.id.remindAtText);
                if (color != null) {
                    circle.setBorderColor(color);
                    remindMeText.setTextColor(color.intValue());
                }

                remindMeText.setText((CharSequence) ((Pair) remindMeItems.getItems().get(position)).getFirst());
            }
        });
        UiHelper.setupRecyclerViewWithFlags(remindMeRecycler, remindMeItems, 12);
        RecyclerView othersRecycler = (RecyclerView) findViewCached(ViewIds.othersRecycler);
        final ListRecyclerAdapter<Pair<String, Boolean>> otherThanItems = otherThanAdapter;
        // Draws each excluded-day option as a chip, green with a close icon when selected and
        // plain when not, and toggles the option on tap.
        otherThanItems.setOnItemClickListener(new ListRecyclerAdapter.OnItemClickListener() {
            @Override
            public final void onItemClick(ListRecyclerAdapter.ViewHolder viewHolder, final int position) {
                // The item is read at the holder's current adapter position. The tap handler below
                // writes back to the position passed into this callback.
                Pair<String, Boolean> item = (Pair<String, Boolean>) getOtherThanAdapter().getItems().get(viewHolder.getAdapterPosition());
                final String filterName = item.component1();
                final boolean selected = item.component2().booleanValue();
                final TextView tag = (TextView) viewHolder.itemView.findViewById(R.id.filter);
                tag.setText(filterName);
                Activity activity = getActivity();
                // Unlike the remind-me handler, this one does not check whether getActivity()
                // returns null.
                if (!selected) {
                    tag.setBackgroundColor(activity.getResources().getColor(R.color.colorWhite));
                    activity = getActivity();
                    tag.setTextColor(activity.getResources().getColor(R.color.colorBlack));
                    tag.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                } else {
                    tag.setBackgroundColor(activity.getResources().getColor(R.color.gridGreen));
                    activity = getActivity();
                    tag.setTextColor(activity.getResources().getColor(R.color.colorWhite));
                    tag.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_close, 0);
                }

                // The selected flag and label are captured when the chip is drawn, and the tap
                // acts on that captured state.
                tag.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View clicked) {
                        if (!selected) {
                            // Selecting is first tried on a copy of the list, so the adapter
                            // changes only if the result is allowed.
                            List temp = new ArrayList(getOtherThanAdapter().getItems());
                            temp.set(position, new Pair<String, Boolean>(filterName, true));
                            // at least one option has to stay unselected
                            boolean anyUnselected = false;
                            Iterator iterator = temp.iterator();
                            while (iterator.hasNext()) {
                                if (!((Boolean) ((Pair) iterator.next()).getSecond())) {
                                    anyUnselected = true;
                                    break;
                                }
                            }

                            // Selecting is refused when every option would end up selected. For
                            // example, with seven weekdays of which six are excluded, tapping the
                            // seventh shows the toast and leaves the list unchanged.
                            if (anyUnselected) {
                                getOtherThanAdapter().setItemAt(position, new Pair<String, Boolean>(filterName, true));
                            } else {
                                Toast.makeText(getContext(), "Can't exclude all days", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // Deselecting is always allowed because it cannot leave every option
                            // selected.
                            getOtherThanAdapter().setItemAt(position, new Pair<String, Boolean>(filterName, false));
                        }
                    }
                });
            }
        });
        UiHelper.setupRecyclerViewWithFlags(othersRecycler, otherThanItems, 12);
        RecyclerView documentRecycler = (RecyclerView) findViewCached(ViewIds.documentRecycler);
        ListRecyclerAdapter<DocumentEntity> documents = documentAdapter;

        // The document list uses the plain setup with no flags. Nothing here fills documentAdapter
        // with items.
        UiHelper.setupRecyclerView(documentRecycler, documents);
        AppTextView title = (AppTextView) findViewCached(ViewIds.title);

        // A new title only changes the text view; save later copies that text into the reminder.
        // Blank input leaves the title unchanged.
        title.setOnClickListener(new View.OnClickListener() {
            @Override
            final public void onClick(View clicked) {
                showSelectionDialog("Title", new androidx.arch.core.util.Function() {
                    @Override
                    public Object apply(Object o) {
                        onTitleEntered((String) o);
                        return Unit.INSTANCE;
                    }

                    public final void onTitleEntered(String text) {
                        if (!StringsKt.isBlank(text)) {
                            AppTextView title = (AppTextView) findViewCached(ViewIds.title);
                            title.setText(text);
                        }
                    }
                });
            }
        });
        ((MaterialCardView) findViewCached(ViewIds.startDate)).setOnClickListener(new View.OnClickListener() {
            @Override
            final public void onClick(View clicked) {
                Date date = getReminder().getReminderStartDate().getDate();
                // The picker opens at the current start date, and StartDatePicked checks the
                // chosen value against the end date.
                showDatePicker(date, new StartDatePicked());
            }
        });
        ((MaterialCardView) findViewCached(ViewIds.time)).setOnClickListener(new View.OnClickListener() {
            @Override
            final public void onClick(View clicked) {
                // Stores the picked time of day on the reminder and re-renders through the
                // observer. The title, note, tags and excluded days live only in the views until
                // save, so the re-render shows the reminder's own values for them.
                final class TimePicked extends Lambda implements Function1 {
                    TimePicked() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object picked) {
                        this.invoke((Calendar) picked);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(Calendar it) {
                        Reminder current = getReminder();
                        Date time = it.getTime();
                        current.setReminderTime(new TimeOfDay(time));
                        getObserver().onChanged(getReminder());
                    }
                }
                showTimePicker(getReminder().getReminderTime().getDate(), new TimePicked());
            }
        });
        ((MaterialCardView) findViewCached(ViewIds.endDate)).setOnClickListener(new View.OnClickListener() {
            @Override
            final public void onClick(View clicked) {
                Date date;
                // The picker opens at the current moment when the end date equals a
                // default-constructed CalendarDate. Otherwise it opens at the start date.
                if (Intrinsics.areEqual(getReminder().getReminderEndDate(), new CalendarDate())) {
                    date = new Date();
                } else {
                    date = getReminder().getReminderStartDate().getDate();
                }

                final class EndDatePicked extends Lambda implements Function1 {
                    EndDatePicked() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object picked) {
                        this.invoke((Calendar) picked);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(Calendar it) {
                        // The picked moment must be strictly after the start date's Date. A value
                        // equal to the start is rejected, and so is an earlier one.
                        if (getReminder().getReminderStartDate().getDate().before(it.getTime())) {
                            getReminder().setReminderEndDate(new CalendarDate(it.getTime()));
                            getObserver().onChanged(getReminder());
                        } else {
                            Toast.makeText(getActivity(), "Start date cant be less than end date!", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                showDatePicker(date, new EndDatePicked());
            }
        });
        ((AppMaterialButton) findViewCached(ViewIds.save)).setOnClickListener(new View.OnClickListener() {
            @Override
            final public void onClick(View clicked) {
                // Copies the fields that live only in the views into the reminder before comparing
                // it with the stored copy. The note becomes null when the edit text has no
                // Editable.
                Reminder current = getReminder();
                AppEditText addNote = (AppEditText) findViewCached(ViewIds.addNote);
                Editable note = addNote.getText();
                String description = note != null ? note.toString() : null;
                current.setDescription(description);
                current = getReminder();
                List<String> tagList = getTagAdapter().getItems();
                // Turning the tags into a set merges duplicate tags. Removing the literal "Add
                // tag" drops the add entry, and it would also drop a user tag with exactly that
                // text.
                Set<String> tags = CollectionsKt.toMutableSet(tagList);
                tags.remove("Add tag");
                current.setTags(tags);
                current = getReminder();
                AppTextView title = (AppTextView) findViewCached(ViewIds.title);
                current.setTitle(title.getText().toString());
                current = getReminder();
                // The excluded days are stored as option indices. For example, [(Mon, false),
                // (Tue, true), (Wed, true)] maps to [-1, 1, 2], and filtering out -1 leaves {1,
                // 2}. markCheckedDays reads the same numbers back as list positions.
                Iterable items = getOtherThanAdapter().getItems();
                // index of every selected option, -1 for the others
                ArrayList<Integer> indices = new ArrayList<Integer>(CollectionsKt.collectionSizeOrDefault(items, 10));
                int index = 0;

                for (Object item : items) {
                    int nextIndex = index + 1;
                    // Unselected options are replaced by -1, and the filter below then drops them.
                    if (!((Boolean) ((Pair) item).getSecond())) {
                        index = -1;
                    }
                    indices.add(index);
                    index = nextIndex;
                }

                Collection<Integer> selectedIndices = new ArrayList<Integer>();
                Iterator<Integer> iterator = indices.iterator();

                while (iterator.hasNext()) {
                    Integer selectedIndex = iterator.next();
                    if (((Number) selectedIndex).intValue() != -1) {
                        selectedIndices.add(selectedIndex);
                    }
                }

                current.setOtherThan(CollectionsKt.toMutableSet(selectedIndices));
                // Reads the stored copy of this reminder and compares it with the edited one. When
                // the two are equal, nothing else happens and the sheet stays open.
                ViewModelProviders.of(ReminderEditFragment.this).get(ReminderViewModel.class).getReminderById(getReminder().getId()).observe(ReminderEditFragment.this, new Observer<Reminder>() {
                    @Override
                    public final void onChanged(Reminder stored) {
                        if (!Intrinsics.areEqual(stored, getReminder())) {
                            final LoadingDialog loading = new LoadingDialog(ReminderEditFragment.this.getContext());
                            loading.show();
                            // The sync update runs first. The local row is updated only when the
                            // sync reports SUCCESS, while the loading dialog and the sheet are
                            // dismissed whatever the result.
                            ViewModelProviders.of(ReminderEditFragment.this).get(app.sync.viewmodel.ReminderViewModel.class).updateReminder(getReminder()).observe(ReminderEditFragment.this, new Observer<LabeledState>() {
                                @Override
                                public final void onChanged(LabeledState result) {
                                    if (result.state.equals(FetchState.SUCCESS)) {
                                        ViewModelProviders.of(ReminderEditFragment.this).get(ReminderViewModel.class).updateReminder(getReminder());
                                    }

                                    loading.dismiss();
                                    ReminderEditFragment.this.dismiss();
                                }
                            });
                        }

                    }
                });
            }
        });
        ((AppMaterialButton) findViewCached(ViewIds.delete)).setOnClickListener(new View.OnClickListener() {
            @Override
            final public void onClick(View clicked) {
                // The loading dialog is shown before the request so the user sees that work is in
                // progress. The callback dismisses it whatever the result.
                final LoadingDialog loading = new LoadingDialog(ReminderEditFragment.this.getContext());
                loading.show();
                // The request goes to the sync view model's getReminderSummary with the reminder
                // currently held by this fragment.
                ViewModelProviders.of(ReminderEditFragment.this).get(app.sync.viewmodel.ReminderViewModel.class).getReminderSummary(getReminder()).observe(ReminderEditFragment.this, new Observer<LabeledState>() {
                    @Override
                    public final void onChanged(LabeledState result) {
                        if (result.state.equals(FetchState.SUCCESS)) {
                            // Only after the server delete succeeds are the stored row removed and
                            // its alarm cancelled by id, before the sheet closes. The sheet closes
                            // even when the delete fails.
                            ReminderViewModel viewModel = ViewModelProviders.of(ReminderEditFragment.this).get(ReminderViewModel.class);
                            viewModel.removeReminder(getReminder());
                            Context context = getContext();
                            ReminderAlarms.cancelAlarm(context, getReminder().getId());
                        }

                        loading.dismiss();
                        ReminderEditFragment.this.dismiss();
                    }
                });
            }
        });
    }

    /**
     * Only replaces the field. Views change only when the observer renders.
     */
    public final void setReminder(Reminder reminder) {
        this.reminder = reminder;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The repeat options are filled before any reminder loads, so the list shows four
        // unselected choices even when no id is given.
        remindMeAdapter.setItems(buildRepeatOptions());
        Bundle arguments = getArguments();
        String id;
        if (arguments != null) {
            id = arguments.getString("id");
        } else {
            id = null;
        }

        // Without an "id" argument nothing is loaded, and save and delete never get the reminder
        // they need.
        if (id != null) {
            ViewModelProviders.of(this).get(ReminderViewModel.class).getReminderById(id).observe(this, observer);
        }
    }

    public final void applyRepeatType(String remindMe) {
        // Lowercasing lets callers pass "Weekly", "Daily" and so on. Any string outside the four
        // cases falls to default and changes nothing.
        String repeatType = remindMe.toLowerCase();

        switch (repeatType) {
            case "monthly": {
                // Each case first sets the repeat type on the reminder field, so that field must
                // be non-null. It then shows or hides the end date and excluded-day views for that
                // type.
                reminder.makeMonthly();
                MaterialCardView endDate = (MaterialCardView) findViewCached(ViewIds.endDate);
                endDate.setVisibility(View.VISIBLE);
                LinearLayout otherThan = (LinearLayout) findViewCached(ViewIds.otherThan);
                otherThan.setVisibility(View.VISIBLE);
                Activity activity = getActivity();
                // Monthly reminders exclude by month, one option per entry of the year_months
                // array. These options start unselected.
                String[] months = activity.getResources().getStringArray(R.array.year_months);
                this.setDayOptions(months);
                return;
            }
            case "weekly": {
                reminder.makeWeekly();
                MaterialCardView endDate = (MaterialCardView) findViewCached(ViewIds.endDate);
                endDate.setVisibility(View.VISIBLE);
                LinearLayout otherThan = (LinearLayout) findViewCached(ViewIds.otherThan);
                otherThan.setVisibility(View.GONE);
                // Weekly and one-time reminders hide the excluded-day section and empty its list.
                // Because of this, save stores an empty excluded-day set for them.
                otherThanAdapter.setItems(new ArrayList<Pair<String, Boolean>>());
                return;
            }
            case "once": {
                reminder.makeOneTime();
                MaterialCardView endDate = (MaterialCardView) findViewCached(ViewIds.endDate);
                // The end date card keeps its space while hidden.
                endDate.setVisibility(View.INVISIBLE);
                LinearLayout otherThan = (LinearLayout) findViewCached(ViewIds.otherThan);
                otherThan.setVisibility(View.GONE);
                otherThanAdapter.setItems(new ArrayList<Pair<String, Boolean>>());
                return;
            }
            case "daily": {
                reminder.makeDaily();
                MaterialCardView endDate = (MaterialCardView) findViewCached(ViewIds.endDate);
                endDate.setVisibility(View.VISIBLE);
                LinearLayout otherThan = (LinearLayout) findViewCached(ViewIds.otherThan);
                otherThan.setVisibility(View.VISIBLE);
                Activity activity = getActivity();
                // Daily reminders exclude by weekday, one option per entry of the week_days array,
                // all starting unselected.
                String[] weekDays = activity.getResources().getStringArray(R.array.week_days);
                this.setDayOptions(weekDays);
                return;
            }
            default:
                return;
        }

    }

    /**
     * Looks up a view once and returns it from the cache afterwards. The ids are boxed as Integer
     * map keys.
     */
    public View findViewCached(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }

        View view = (View) viewCache.get(id);
        if (view == null) {
            View root = getView();
            // Before a view exists, or after it has been torn down, the lookup returns null and
            // caches nothing.
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            // A null findViewById result is cached too. Since get() then returns null again, the
            // next call looks the view up afresh.
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onSheetViewDestroyed() {
        // Emptying the cache stops views from a destroyed hierarchy being returned once a new view
        // is created.
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    public final Observer<Reminder> getObserver() {
        return observer;
    }

    public final ListRecyclerAdapter<Pair<String, Boolean>> getOtherThanAdapter() {
        return otherThanAdapter;
    }

    public final ListRecyclerAdapter<Pair<String, Boolean>> getRemindMeAdapter() {
        return remindMeAdapter;
    }

    public final Reminder getReminder() {
        return reminder;
    }

    /**
     * Receives the date picked for the start. It checks the date against the end date and then
     * re-renders through the observer.
     */
    final class StartDatePicked extends Lambda implements Function1 {

        StartDatePicked() {
            super(1);
        }

        @Override
        public Object invoke(Object picked) {
            this.invoke((Calendar) picked);
            return Unit.INSTANCE;
        }

        public final void invoke(Calendar it) {
            // For repeating reminders the picked start must be strictly before the end date, so a
            // start equal to the end is rejected. One-time reminders skip this check.
            if (!it.getTime().before(getReminder().getReminderEndDate().getDate()) && !getReminder().isOneTime()) {
                Toast.makeText(getActivity(), "End date cant be less than start date!", Toast.LENGTH_SHORT).show();
            } else {
                // A one-time reminder's end date is moved to the new start so the two stay equal.
                if (getReminder().isOneTime()) {
                    getReminder().setReminderEndDate(new CalendarDate(it.getTime()));
                }

                getReminder().setReminderStartDate(new CalendarDate(it.getTime()));
                getObserver().onChanged(getReminder());
            }

        }
    }

    /**
     * Returns a new mutable list on each call, so the observer can set one entry as selected
     * without touching the adapter's current list. The order fixes the indices 0 to 3 that the
     * observer uses.
     */
    public final List<Pair<String, Boolean>> buildRepeatOptions() {
        Boolean unselected = Boolean.valueOf(false);
        return CollectionsKt.mutableListOf(new Pair<String, Boolean>("Once", unselected), new Pair<String, Boolean>("Daily", unselected),
                new Pair<String, Boolean>("Weekly", unselected), new Pair<String, Boolean>("Monthly", unselected));
    }

    public final ListRecyclerAdapter<String> getTagAdapter() {
        return tagAdapter;
    }
}
