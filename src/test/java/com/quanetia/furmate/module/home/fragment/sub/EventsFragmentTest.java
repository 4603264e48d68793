/*
 * Runs one reminder through HomeActivity's events tab: adding it by title, date and time, saving a
 * note, then deleting it. The test checks each step against Room, the one-time list, the alarm
 * manager and the server. Background work is waited for with settle, which idles the main looper,
 * and settleUntil, which repeats settle until a condition holds. stored filters all reminders down
 * to the test's pet, and sheet finds the open edit sheet among the activity's fragments. @After
 * clears the preference store.
 */
package com.quanetia.furmate.module.home.fragment.sub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.cache.FetchState;
import app.cache.LabeledState;
import app.ui.ids.ViewIds;

import app.document.SignedInUser;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quanetia.furmate.AppHelper.PreferenceStore;
import com.quanetia.furmate.AppHelper.reminder.ReminderScheduler;
import com.quanetia.furmate.R;
import com.quanetia.furmate.jetpack.room.Database;
import com.quanetia.furmate.jetpack.room.reminder.Reminder;
import com.quanetia.furmate.module.home.HomeActivity;
import com.quanetia.furmate.module.home.dialogs.ReminderEditFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The events tab: a one-time reminder added through title, date and time is created on the server, stored in Room and listed; its sheet saves a note and deletes it. */
@RunWith(RobolectricTestRunner.class)
public class EventsFragmentTest {

    @Test
    public void addsListsEditsAndDeletesAOneTimeReminder() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        SignedInUser.signIn(application, "events-tab@example.com");
        PreferenceStore store = PreferenceStore.getInstance();
        String pet = "rex-" + UUID.randomUUID();
        // Only a pet is needed here, since this test sets no file server address.
        store.addPet(store.getPetData(), pet);

        // The full HomeActivity is built with its bottom navigation, so the tab is reached the way
        // a user reaches it.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(application, HomeActivity.class)).setup().get();
        settle();
        ((BottomNavigationView) home.findViewById(R.id.navigation)).setSelectedItemId(R.id.firstAidFrag);
        // The firstAidFrag navigation item is the one that shows the events tab's views used
        // below.
        settle();

        // addOneTime opens the title bar; a typed title and the tick open the date picker
        home.findViewById(R.id.addOneTime).performClick();
        ((EditText) home.findViewById(R.id.text_search)).setText("Vet visit");
        home.findViewById(R.id.tickSearch).performClick();
        Calendar tomorrow = Calendar.getInstance();
        // A date one day ahead keeps the reminder in the future, which lets scheduleAll arm an
        // alarm for it later.
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar months count from zero, as DatePickerDialog expects, so the picker receives
        // tomorrow's date unchanged.
        date.updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // Picking 9:30 is what the row later shows as 09:30 AM.
        time.updateTime(9, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Creating the reminder on the server and storing it in Room happen off the main thread,
        // so the test waits for exactly one stored reminder.
        settleUntil(() -> stored(application, pet).size() == 1);

        // Created on the server (it gave the id), stored in Room for the pet
        List<Reminder> stored = stored(application, pet);
        assertEquals(1, stored.size());
        Reminder reminder = stored.get(0);
        // A non-empty id shows that the server answered the create call.
        assertTrue(reminder.getId().length() > 0);
        assertEquals(pet, reminder.getPetId());
        assertEquals("Vet visit", reminder.getTitle());
        assertTrue(reminder.isOneTime());
        // A one-time reminder has the same start and end date.
        assertEquals(reminder.getReminderStartDate(), reminder.getReminderEndDate());

        // ... and shown in the one-time list, not the recurring one
        RecyclerView oneTime = home.findViewById(R.id.recyclerView1);
        // The list fills from Room asynchronously, so settling repeats until it has an item, up to
        // 20 rounds.
        for (int i = 0; i < 20 && oneTime.getAdapter().getItemCount() == 0; i++) {
            settle();
        }
        assertEquals(1, oneTime.getAdapter().getItemCount());
        // recyclerView2 holds recurring reminders and stays empty.
        assertEquals(0, ((RecyclerView) home.findViewById(R.id.recyclerView2)).getAdapter().getItemCount());
        TextView title = oneTime.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.title);
        assertEquals("Vet visit", title.getText().toString());
        assertEquals("09:30 AM", ((TextView) oneTime.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.time)).getText().toString());

        // Tapping the row opens the sheet: a note is saved on the server, then (on its success) in Room
        oneTime.findViewHolderForAdapterPosition(0).itemView.performClick();
        settle();
        // The sheet is found by its type because its position among the fragments is not fixed.
        ReminderEditFragment sheet = sheet(home);
        ((EditText) sheet.findViewCached(ViewIds.addNote)).setText("Bring the card");
        sheet.findViewCached(ViewIds.save).performClick();
        // The description changes in Room only after the server save succeeds, so the test waits
        // until the note shows on the stored row.
        settleUntil(() -> "Bring the card".equals(stored(application, pet).get(0).getDescription()));
        assertEquals("Bring the card", stored(application, pet).get(0).getDescription());

        // The daily rescan arms tomorrow's reminder
        ReminderScheduler.scheduleAll(application);
        AlarmManager alarms = (AlarmManager) application.getSystemService(Context.ALARM_SERVICE);
        // The alarm count is taken after the rescan so the delete below can be checked as removing
        // exactly one alarm.
        int armed = shadowOf(alarms).getScheduledAlarms().size();

        // Delete goes to the server, then the row leaves Room and the list, and its alarm is cancelled
        oneTime.findViewHolderForAdapterPosition(0).itemView.performClick();
        settle();
        sheet(home).findViewCached(ViewIds.delete).performClick();
        // The condition needs both the empty table and the emptied list, because the adapter
        // updates after Room does.
        settleUntil(() -> stored(application, pet).isEmpty() && oneTime.getAdapter().getItemCount() == 0);
        assertEquals(0, stored(application, pet).size());
        assertEquals(0, oneTime.getAdapter().getItemCount());
        // One alarm fewer shows that deleting the reminder cancelled its alarm.
        assertEquals(armed - 1, shadowOf(alarms).getScheduledAlarms().size());
        LiveData<LabeledState> again = new app.sync.viewmodel.ReminderViewModel(application).getReminderSummary(reminder);
        settle();
        // Asking the server for the deleted reminder's summary ends in FAILED, which shows the
        // delete reached the server.
        assertEquals(FetchState.FAILED, again.getValue().state);
    }

    @After
    public void forgetThePet() {
        PreferenceStore.getExistingInstance().clear();
    }

    private static List<Reminder> stored(Application application, String pet) {
        List<Reminder> reminders = new ArrayList<>();
        // The DAO returns every reminder in the shared database, so rows from other pets are
        // filtered out here.
        for (Reminder reminder : Database.getInstance(application).reminderDao().getAll()) {
            if (pet.equals(reminder.getPetId())) {
                reminders.add(reminder);
            }
        }
        return reminders;
    }

    private static ReminderEditFragment sheet(HomeActivity home) {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ReminderEditFragment) {
                return (ReminderEditFragment) fragment;
            }
        }
        // Reaching this line means no ReminderEditFragment is attached, so the calling step fails
        // at once.
        throw new AssertionError("no reminder sheet");
    }

    private static void settleUntil(BooleanSupplier done) throws InterruptedException {
        // A busy machine's Room threads may need longer than one settle
        for (int i = 0; i < 20 && !done.getAsBoolean(); i++) {
            settle();
        }
    }

    private static void settle() throws InterruptedException {
        // Room writes and pages on its own threads; the main looper takes the results
        for (int i = 0; i < 20; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
