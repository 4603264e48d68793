/*
 * Saves one reminder of each kind through ReminderViewModel, updates each one, and adds seven
 * plain ones. ReminderRepository.fetchAllReminders then pages all eleven from the server into
 * Room. The first call, with no token, stores ten and returns true. The second, with the next
 * token kept in PreferenceStore, stores the last one and returns false. The test then counts
 * weekly and monthly reminders in Room, checks the daily reminder's excluded day as the server
 * holds it, and sends one reminder twice through getReminderSummary, expecting SUCCESS and then
 * FAILED.
 */
package app.document;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import app.cache.FetchState;
import app.Calls;
import app.events.CareType;
import app.events.PageQuery;
import app.events.Weekday;
import app.reminders.GetAllRemindersQuery;
import app.sync.viewmodel.ReminderViewModel;

import com.quanetia.furmate.AppHelper.PreferenceStore;
import com.quanetia.furmate.AppHelper.datetime.CalendarDate;
import com.quanetia.furmate.AppHelper.datetime.TimeOfDay;
import com.quanetia.furmate.AppHelper.datetime.UtcDateTime;
import com.quanetia.furmate.R;
import com.quanetia.furmate.jetpack.room.Database;
import com.quanetia.furmate.jetpack.room.reminder.Reminder;

import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Reminders of each kind created and updated through the reminder view model, paged into Room, and deleted. */
@RunWith(RobolectricTestRunner.class)
public class ReminderRepositoryTest {

    /**
     * Drains the main looper so the posted value is in place before reading.
     */
    private static <T> T value(LiveData<T> liveData) {
        shadowOf(Looper.getMainLooper()).idle();
        return liveData.getValue();
    }

    /**
     * All reminders share pet, title, kind, start date and tag. They differ by end date, the set
     * of excluded weekday indexes, and the day number, and either of the last two may be null.
     */
    private static Reminder reminder(String end, Set<Integer> otherThan, Integer day) {
        return new Reminder("", "pet-1", "Walk", CareType.activity, "around the park", new UtcDateTime(),
                new CalendarDate("2030-01-06"), new CalendarDate(end), new TimeOfDay(new Date()), "UTC",
                new LinkedHashSet<>(Arrays.asList("outdoor")), null, otherThan, day);
    }

    @Test
    public void eachKindIsSavedUpdatedPagedIntoRoomAndDeleted() {
        Application application = RuntimeEnvironment.getApplication();
        SignedInUser.signIn(application, "reminders@example.com");
        ReminderViewModel viewModel = new ReminderViewModel(application);

        // Sunday's position in the week_days string array, the index a user ticks in the sheet's
        // list; it is passed as the excluded day so the test can check how that index maps to a
        // weekday on the server.
        int sunday = Arrays.asList(application.getResources().getStringArray(R.array.week_days)).indexOf("Sunday");
        // Four kinds: same start and end with nothing extra; a longer span excluding Sunday; a
        // longer span with day 2; and the longest span with indexes 5 and 6 excluded and day 15.
        // Room is later expected to show exactly one weekly and one monthly among all reminders.
        Reminder[] kinds = {reminder("2030-01-06", null, null), reminder("2030-02-06", new LinkedHashSet<>(Arrays.asList(sunday)), null),
                reminder("2030-02-06", null, 2), reminder("2030-12-06", new LinkedHashSet<>(Arrays.asList(5, 6)), 15)};
        // Each saved copy carries the server id and is updated with a new description; the copy is
        // not written back into kinds.
        for (Reminder kind : kinds) {
            Reminder saved = value(viewModel.saveReminder(kind));
            assertNotEquals("", saved.getId());
            saved.setDescription("after breakfast");
            assertEquals(FetchState.SUCCESS, value(viewModel.updateReminder(saved)).state);
        }
        // Seven more single-date reminders bring the total to 4 + 7 = 11, one more than the page
        // of ten the next assertions expect.
        for (int i = 0; i < 7; i++) {
            value(viewModel.saveReminder(reminder("2030-01-06", null, null)));
        }

        ReminderRepository repository = new ReminderRepository(application);
        // Eleven reminders: the first page of ten says there is more.
        assertTrue(value(repository.fetchAllReminders(null)));
        assertEquals(10, Database.getInstance(application).reminderDao().getAll().size());
        // The token saved by the first fetch asks for the rest: one more row makes 11 in Room, and
        // false is returned because nothing remains.
        assertFalse(value(repository.fetchAllReminders(PreferenceStore.getExistingInstance().getReminderNextToken())));
        assertEquals(11, Database.getInstance(application).reminderDao().getAll().size());
        int weekly = 0;
        int monthly = 0;
        // isWeekly and isMonthly are each expected to be true for only one stored reminder.
        for (Reminder stored : Database.getInstance(application).reminderDao().getAll()) {
            weekly += stored.isWeekly() ? 1 : 0;
            monthly += stored.isMonthly() ? 1 : 0;
        }
        assertEquals(1, weekly);
        assertEquals(1, monthly);
        // The daily reminder's excluded day reaches the server as the one ticked in the sheet's list
        assertEquals(Arrays.asList(Weekday.sun), ((GetAllRemindersQuery.Data) new Calls(repository.getClient()).data(GetAllRemindersQuery.builder()
                .setInput(PageQuery.builder().build()).build())).getAllPetsReminders().items().get(1).asDailyReminder().other_than());

        // Passes kinds[2], the object built before saving, not the saved copy.
        assertEquals(FetchState.SUCCESS, value(viewModel.getReminderSummary(kinds[2])).state);
        // Gone from the server: the refusal comes back as FAILED.
        assertEquals(FetchState.FAILED, value(viewModel.getReminderSummary(kinds[2])).state);
    }
}
