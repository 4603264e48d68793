/*
 * Creates, updates and deletes reminders through one ReminderRepository. The repeat flags on the
 * reminder choose between the daily, monthly, weekly and one-time repository methods, and the
 * description is normalized first.
 */
package app.sync.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import app.cache.LabeledState;
import app.document.ReminderRepository;

import com.quanetia.furmate.AppHelper.AppUtils2;
import com.quanetia.furmate.jetpack.room.reminder.Reminder;

public final class ReminderViewModel extends AndroidViewModel {
    private final ReminderRepository repository;

    public ReminderViewModel(Application application) {
        super(application);
        repository = new ReminderRepository(application);
    }

    public LiveData<LabeledState> getReminderSummary(Reminder reminder) {
        // Deletes the reminder and returns the repository's state LiveData.
        return repository.deleteReminder(reminder);
    }

    public LiveData<LabeledState> updateReminder(Reminder _reminder) {
        normalizeReminder(_reminder);
        // A second check after normalizeReminder; isBlank also counts Unicode space characters, so
        // a description of only a non-breaking space, for which Character.isSpaceChar is true, is
        // cleared too.
        if (_reminder.getDescription() != null && isBlank(_reminder.getDescription()))
            _reminder.setDescription(null);
        // Checks run daily, then monthly, then weekly, so a reminder with more than one flag set
        // goes to the first match; with no flags it is one-time.
        return _reminder.isDaily() ? repository.updateDailyReminder(_reminder) :
                _reminder.isMonthly() ? repository.updateMonthlyReminder(_reminder) :
                        _reminder.isWeekly() ? repository.updateWeeklyReminder(_reminder) :
                                repository.updateOneTimeReminder(_reminder);
    }

    public LiveData<Reminder> saveReminder(Reminder _reminder) {
        normalizeReminder(_reminder);
        // Same order of checks as updateReminder, but without the extra isBlank step.
        return _reminder.isDaily() ? repository.createDailyReminder(_reminder) :
                _reminder.isMonthly() ? repository.createMonthlyReminder(_reminder) :
                        _reminder.isWeekly() ? repository.createWeeklyReminder(_reminder) :
                                repository.createOneTimeReminder(_reminder);
    }

    private Reminder normalizeReminder(Reminder reminder) {
        reminder.setDescription(AppUtils2.nullIfBlank(reminder.getDescription()));
        return reminder;
    }

    /** True when the text is empty or consists only of whitespace or space characters. */
    private static boolean isBlank(CharSequence text) {
        // Returns false at the first character that is neither kind of space; empty text returns
        // true. A null argument would throw, which is why the caller checks for null first.
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            if (!Character.isWhitespace(ch) && !Character.isSpaceChar(ch)) return false;
        }
        return true;
    }
}
