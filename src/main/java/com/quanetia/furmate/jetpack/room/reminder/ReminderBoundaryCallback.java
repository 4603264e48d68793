/*
 * Paging boundary callback for reminder lists: when the list loads empty or its last loaded item
 * is reached, it passes the reminder next token stored in the PreferenceStore singleton to the
 * view model's isEnabled.
 */
package com.quanetia.furmate.jetpack.room.reminder;

import androidx.paging.PagedList;

import com.quanetia.furmate.AppHelper.PreferenceStore;

public final class ReminderBoundaryCallback extends PagedList.BoundaryCallback<Reminder> {
    private final ReminderViewModel viewModel;

    public ReminderBoundaryCallback(ReminderViewModel model) {
        this.viewModel = model;
    }

    @Override
    public void onZeroItemsLoaded() {
        ReminderViewModel reminderViewModel = this.viewModel;
        PreferenceStore instance = PreferenceStore.getInstance();
        reminderViewModel.isEnabled(instance.getReminderNextToken());
    }

    @Override
    public void onItemAtEndLoaded(Reminder itemAtEnd) {
        ReminderViewModel reminderViewModel = this.viewModel;
        PreferenceStore instance = PreferenceStore.getInstance();
        reminderViewModel.isEnabled(instance.getReminderNextToken());
    }
}
