/*
 * Drives the records screen end to end under Robolectric. A RecordsFragment is added to a bare
 * AppCompatActivity, two vet-visit forms are filled in and saved, and then the listed rows and the
 * tab filters are checked. The @Before hook makes Room and paging work run on the test thread, so
 * each idle() leaves the LiveData and PagedList already updated. The @After hook undoes that and
 * clears the store and database that outlive the test. Every UI step is followed by idle() so that
 * queued main-looper work, such as fragment commits, dialog shows and list updates, runs before
 * the next assertion reads the views.
 */
package com.quanetia.furmate.module.container.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;
import androidx.fragment.app.Fragment;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ids.ViewIds;

import com.google.android.material.tabs.TabLayout;
import com.quanetia.furmate.AppHelper.PreferenceStore;
import com.quanetia.furmate.R;
import com.quanetia.furmate.jetpack.room.Database;
import com.quanetia.furmate.jetpack.room.FreshDatabase;
import com.quanetia.furmate.jetpack.room.record.Record;
import com.quanetia.furmate.module.container.activity.editrecord.RecordFormDialog;

import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import app.document.SignedInUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The records screen: a record entered in its form is created on the server, kept in Room and listed. */
@RunWith(RobolectricTestRunner.class)
public class RecordsScreenTest {

    private final Application app = RuntimeEnvironment.getApplication();

    // Room's LiveData and the paged lists load on the calling thread, as InstantTaskExecutorRule does.
    @Before
    public void runArchitectureTasksNow() {
        // This replaces the architecture components' executor for the whole process. Without it,
        // Room queries would run on a background pool and the assertions below could read lists
        // that have not loaded yet.
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            @Override
            public void executeOnDiskIO(Runnable runnable) {
                runnable.run();
            }

            @Override
            public void postToMainThread(Runnable runnable) {
                runnable.run();
            }

            @Override
            public boolean isMainThread() {
                // Reporting every thread as the main thread stops LiveData's main-thread checks
                // from throwing when values are set from the test thread.
                return true;
            }
        });
    }

    @Test
    public void savedRecordIsListedFromRoom() {
        SignedInUser.signIn(app, "records-screen@example.com");
        PreferenceStore.getInstance(app).addPet(new HashMap<>(), "pet-1");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecordsFragment records = new RecordsFragment();
        // commitNow attaches the fragment synchronously, so requireView() works on the next lines.
        // With no records saved yet, the empty layout is the one shown.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, records).commitNow();
        idle();
        assertEquals(View.VISIBLE, records.requireView().findViewById(R.id.emptyLayout).getVisibility());

        // As the type grid does for a vet visit: type, title and icon in the form's arguments.
        Bundle arguments = new Bundle();
        // The type is passed as its enum ordinal, with a subtype of -1. The same Bundle is given
        // to both forms, so each form starts from identical arguments.
        arguments.putInt("RECORD_TYPE", Record.RecordType.VETERINARY_VISIT.ordinal());
        arguments.putString("RECORD_TITLE", "Veterinary_visit");
        arguments.putInt("RECORD_ICON", R.drawable.ic_veterinary_visit);
        arguments.putInt("RECORD_SUBTYPE", -1);
        // A vet visit due in 2099, then one overdue since 2001
        for (int year : new int[] {2099, 2001}) {
            RecordFormDialog form = new RecordFormDialog();
            form.setArguments(arguments);
            form.show(host.getSupportFragmentManager(), null);
            idle();
            // A vet visit's form shows its cost, not another kind's place.
            assertEquals(View.VISIBLE, form.requireView().findViewById(ViewIds.costLayout).getVisibility());
            assertEquals(View.GONE, form.requireView().findViewById(ViewIds.placeLayout).getVisibility());
            ((EditText) form.requireView().findViewById(ViewIds.addNote)).setText(year == 2099 ? "yearly checkup" : "booster");
            // Tapping the date field opens a DatePickerDialog. DatePicker months are zero-based,
            // so month 0 with day 1 is the first of January of the loop's year. Pressing the
            // positive button hands that date back to the form.
            form.requireView().findViewById(ViewIds.recordDate).performClick();
            ((DatePickerDialog) ShadowDialog.getLatestDialog()).updateDate(year, 0, 1);
            ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle();
            form.requireView().findViewById(ViewIds.save).performClick();
            idle();
        }

        List<Fragment> shown = host.getSupportFragmentManager().getFragments();
        // Both dialogs were dismissed by their saves, so the records fragment is the only fragment
        // left in the manager.
        assertEquals(1, shown.size());
        assertEquals(View.VISIBLE, records.requireView().findViewById(R.id.recordsLayout).getVisibility());
        RecyclerView list = records.requireView().findViewById(R.id.recyclerView1);
        PagedList<Record> listed = ((com.quanetia.furmate.module.container.activity.adapter.RecordAdapter) list.getAdapter()).getCurrentList();
        assertEquals(2, listed.size());
        // A RecyclerView creates no row views until it is measured and laid out. The exact
        // 1080x1920 pass gives room for both rows, so a child count of 2 shows that both records
        // were bound to views, not just held in the list.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getChildCount());
        assertEquals("yearly checkup", listed.get(0).getDescription());
        assertEquals(Record.RecordType.VETERINARY_VISIT, listed.get(0).getRecordType());
        // A non-empty id shows that the saved record came back carrying an identifier.
        assertNotEquals("", listed.get(0).getId());

        // The tabs: the completed records (none yet), the upcoming one, the overdue one.
        TabLayout tabs = records.requireView().findViewById(R.id.tabLayout);
        // Tabs are selected by index. Tab 1 holds completed records, tab 0 the upcoming one and
        // tab 2 the overdue one, as the count and description asserted after each selection show.
        tabs.getTabAt(1).select();
        idle();
        // The adapter is asked for its current list again after each selection, so each count
        // reflects the filter that tab has just applied.
        assertEquals(0, ((com.quanetia.furmate.module.container.activity.adapter.RecordAdapter) list.getAdapter()).getCurrentList().size());
        tabs.getTabAt(0).select();
        idle();
        assertEquals(1, ((com.quanetia.furmate.module.container.activity.adapter.RecordAdapter) list.getAdapter()).getCurrentList().size());
        assertEquals("yearly checkup", ((com.quanetia.furmate.module.container.activity.adapter.RecordAdapter) list.getAdapter()).getCurrentList().get(0).getDescription());
        tabs.getTabAt(2).select();
        idle();
        assertEquals("booster", ((com.quanetia.furmate.module.container.activity.adapter.RecordAdapter) list.getAdapter()).getCurrentList().get(0).getDescription());
    }

    @After
    public void closeDatabase() throws Exception {
        // Passing null restores the default executor, so later tests in the same process get
        // background threads again.
        ArchTaskExecutor.getInstance().setDelegate(null);
        // The store outlives the test (a process-wide instance); later tests start from none.
        PreferenceStore.getInstance().clear();
        FreshDatabase.close();
    }

    private static void idle() {
        // A single idle() runs only what is already queued. Repeating it five times also runs
        // tasks that those tasks post in turn, a few levels deep.
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
