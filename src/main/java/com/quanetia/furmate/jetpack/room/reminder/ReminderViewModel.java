/*
 * Gives screens a view of one pet's reminders through the Room DAO, plus a per-pet setting read
 * from ReminderRepository. The paged list methods wrap DAO data-source factories into LiveData
 * with the same paging setup, and the unpaged ones return the DAO's LiveData directly. Writes go
 * through updateReminder and removeReminder, which keep the stored rows and the alarms set by
 * ReminderScheduler and ReminderAlarms in step.
 */
package com.quanetia.furmate.jetpack.room.reminder;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.PagedList;

import app.document.ReminderRepository;

import com.quanetia.furmate.AppHelper.datetime.CalendarDate;
import com.quanetia.furmate.AppHelper.reminder.ReminderAlarms;
import com.quanetia.furmate.AppHelper.reminder.ReminderScheduler;
import com.quanetia.furmate.jetpack.room.Database;
import com.quanetia.furmate.jetpack.room.document.PagedListFactory;

import java.util.List;

public final class ReminderViewModel extends AndroidViewModel {

    private final ReminderDao reminderDao;
    private final ReminderRepository settings;

    public ReminderViewModel(Application application) {
        super(application);
        // The DAO comes from the shared Database instance, so every ReminderViewModel reads and
        // writes the same tables.
        Database database = Database.getInstance(application);
        reminderDao = database.reminderDao();
        settings = new ReminderRepository(application);
    }

    public final LiveData<PagedList<Reminder>> getPagedRemindersByPet(String petId) {
        DataSource.Factory factory = reminderDao.getPagedByPet(petId);
        PagedList.Config.Builder builder = new PagedList.Config.Builder();
        // With pages of 10 and a prefetch distance of 5, the next page starts loading once the
        // user scrolls within 5 items of the end of what is loaded, for example at item 5 of the
        // first 10.
        builder.setPrefetchDistance(5);
        builder.setPageSize(10);
        // Without placeholders, the list holds only the rows loaded so far, so its size grows by
        // 10 per page instead of showing the full count at once.
        builder.setEnablePlaceholders(false);
        PagedList.Config config = builder.build();
        // Each call builds a new ReminderBoundaryCallback bound to this view model, so each
        // returned LiveData has its own callback.
        return PagedListFactory.toLiveData(factory, config, new ReminderBoundaryCallback(this));
    }

    public final LiveData<PagedList<Reminder>> getPagedHistoryByPet(String petId) {
        // Only the DAO query differs from getPagedRemindersByPet; the paging config is the same.
        DataSource.Factory factory = reminderDao.getPagedByPetSorted(petId);
        PagedList.Config.Builder builder = new PagedList.Config.Builder();
        builder.setPrefetchDistance(5);
        builder.setPageSize(10);
        builder.setEnablePlaceholders(false);
        PagedList.Config config = builder.build();
        return PagedListFactory.toLiveData(factory, config, new ReminderBoundaryCallback(this));
    }

    public final LiveData<List<Reminder>> getRemindersByPet(String petId) {
        return reminderDao.observeByPet(petId);
    }

    public final int deleteAllReminders() {
        // Returns the DAO's int result unchanged.
        return reminderDao.deleteAll();
    }

    public final LiveData<Reminder> getReminderById(String id) {
        return reminderDao.observeById(id);
    }

    /**
     * The insert runs before computeNextDate, which may change the reminder's next date.
     * Scheduling happens only when the computed date is today (a new CalendarDate); the daily
     * rescan arms later ones.
     */
    public final void updateReminder(Reminder reminder) {
        reminderDao.insertAndGetId(reminder);

        if (ReminderUtilsKt.computeNextDate(reminder).equals(new CalendarDate())) {
            ReminderScheduler.scheduleReminder(getApplication(), reminder);
        }
    }

    /**
     * Cancels the alarm by the reminder's id, then deletes the reminder's row.
     */
    public final void removeReminder(Reminder reminder) {
        ReminderAlarms.cancelAlarm(getApplication(), reminder.getId());
        reminderDao.delete(reminder);
    }

    public final LiveData<Boolean> isEnabled(String petId) {
        // The flag comes from the settings repository, keyed by pet id, not from the reminder
        // table.
        return settings.fetchAllReminders(petId);
    }
}
