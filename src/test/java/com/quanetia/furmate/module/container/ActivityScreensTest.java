/*
 * Puts each screen in a plain AppCompatActivity inflated with activity_container, swaps the
 * fragment into other_container through UiHelper, then drives it by clicks. Data goes in through
 * the app's own view models: a selected pet in PreferenceStore, a goal through LookupViewModel,
 * activity records through EventViewModel. Each write is followed by idle() so its result is on
 * the main looper before the screen reads it. setUp creates the preference store and the Cognito
 * helper before any of this.
 */
package com.quanetia.furmate.module.container;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.cache.Article;
import app.cache.Metrics;
import app.cache.ThemeColor;
import app.filter.criteria.ActivityType;
import app.pet.records.Gender;
import app.pet.records.PetType;
import app.sync.viewmodel.EventViewModel;
import app.sync.viewmodel.ItemViewModel;
import app.sync.viewmodel.LookupViewModel;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarDataSet;
import com.quanetia.furmate.AppHelper.CognitoHelper;
import com.quanetia.furmate.AppHelper.PreferenceStore;
import com.quanetia.furmate.AppHelper.UiHelper;
import com.quanetia.furmate.R;
import com.quanetia.furmate.module.container.activity.AddActivityFrag;
import com.quanetia.furmate.module.container.activity.AddWaterFrag;

import java.util.Date;
import java.util.LinkedHashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Water, activity and the week graph, each shown in other_container as ContainerActivity shows them. */
@RunWith(RobolectricTestRunner.class)
public class ActivityScreensTest {
    private Application application;

    @Before
    public void setUp() {
        application = RuntimeEnvironment.getApplication();
        PreferenceStore.getInstance(application);
        CognitoHelper.initialize(application);
    }

    @After
    public void tearDown() {
        // The store outlives the test's application; the next test starts with no pet selected.
        PreferenceStore.getExistingInstance().clear();
    }

    @Test
    public void aGlassAddsToTodayAndShowsWhatRemainsOfTheGoal() {
        selectPet("pet-water");
        // The 500 is the water goal that the remaining amounts below count down from.
        saveGoal("pet-water", 200, 500);
        // Logs a walk for today, so the day has an activity record but none for water.
        new EventViewModel(application).getRecordsInRange(ActivityType.walking, 40, 30, new Date(), "pet-water");
        idle();

        AddWaterFrag water = show(new AddWaterFrag());
        // A walk but no water yet today: nothing to take away.
        assertFalse(water.getView().findViewById(R.id.minus).isEnabled());
        // One tap adds one 100 ml glass.
        water.getView().findViewById(R.id.add).performClick();
        idle();

        assertEquals("100ml", ((TextView) water.getView().findViewById(R.id.size)).getText().toString());
        assertEquals("100", ((TextView) water.getView().findViewById(R.id.added)).getText().toString());
        // 500 − 100 leaves 400 of the goal.
        assertEquals("400", ((TextView) water.getView().findViewById(R.id.less)).getText().toString());

        // The second glass makes the day's one record 200 ml.
        water.getView().findViewById(R.id.add).performClick();
        idle();
        assertEquals("200", ((TextView) water.getView().findViewById(R.id.added)).getText().toString());
        // 500 − 200 leaves 300.
        assertEquals("300", ((TextView) water.getView().findViewById(R.id.less)).getText().toString());
        // The edit button opens a popup, which has to close through its toolbar button.
        water.getView().findViewById(R.id.edit).performClick();
        assertClosedByItsButton(shadowOf(application).getLatestPopupWindow());
    }

    @Test
    public void aPresetActivityIsLoggedWithItsCalories() {
        // Only the saved pet's id is used below, and it comes from the stored entry, so the pet is
        // saved before it is selected.
        Article pet = new Article();
        pet.setDescription("Bruno");
        pet.setLevel(Gender.male);
        pet.setCategory(PetType.dog);
        pet.setDate("2018-01-01");
        pet.setScore(10.0);
        LiveData<Article> saved = new ItemViewModel(application).getEntry(pet);
        idle();
        // Read after idle, so the LiveData already holds the saved entry.
        selectPet(saved.getValue().getSource());

        AddActivityFrag activities = show(new AddActivityFrag());
        RecyclerView rows = activities.getView().findViewById(R.id.recyclerView);
        // Without a measure and layout pass the RecyclerView has no child views to read.
        layOut(rows);
        assertEquals("RUNNING", ((TextView) rows.getChildAt(0).findViewById(R.id.title)).getText().toString());
        // The white text stands on the row's green background.
        assertEquals(ThemeColor.GREEN.getArgb(), ((ColorDrawable) ((ViewGroup) rows.getChildAt(0)).getChildAt(0).getBackground()).getColor());
        rows.getChildAt(0).performClick();
        idle();
        AlertDialog presets = (AlertDialog) ShadowDialog.getLatestDialog();
        // Index 2 is the preset for 30 minutes, worth 46 calories.
        assertEquals("30 Min (46 cal)", presets.getListView().getAdapter().getItem(2).toString());
        presets.getListView().performItemClick(null, 2, 2);
        idle();
        layOut(rows);

        // The row now shows the chosen preset's calories and minutes.
        assertEquals("46 cal 30 min", ((TextView) rows.getChildAt(0).findViewById(R.id.calorie)).getText().toString());

        // "Other": the popup closes by its button; an empty value is refused and the minutes typed after are saved.
        other(rows);
        assertClosedByItsButton(shadowOf(application).getLatestPopupWindow());
        // Opened a second time, since the first popup was just closed.
        other(rows);
        shadowOf(activities.getActivity()).clickMenuItem(R.id.save);
        // Saving with the field empty only shows a toast; nothing is logged.
        assertEquals("Please enter a value!", ShadowToast.getTextOfLatestToast());
        ((EditText) shadowOf(application).getLatestPopupWindow().getContentView().findViewById(R.id.size)).setText("45");
        shadowOf(activities.getActivity()).clickMenuItem(R.id.save);
        idle();
        layOut(rows);
        // The 45 typed minutes add to the earlier 30 for 75, and the calories rise from 46 to 113,
        // 67 more for the typed time.
        assertEquals("113 cal 75 min", ((TextView) rows.getChildAt(0).findViewById(R.id.calorie)).getText().toString());
    }

    private static void other(RecyclerView rows) {
        // Position 3 in the dialog's list is the free-entry choice that opens the popup.
        rows.getChildAt(0).performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 3, 3);
        idle();
    }

    private static void assertClosedByItsButton(PopupWindow popup) {
        Toolbar bar = popup.getContentView().findViewById(R.id.toolbar);
        // The toolbar's navigation button is an ImageButton child; clicking every ImageButton
        // reaches it without knowing its position.
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof ImageButton) bar.getChildAt(i).performClick();
        }
        assertFalse(popup.isShowing());
    }

    @Test
    public void theGraphShowsTodaysCaloriesBurnedAgainstTheGoal() {
        selectPet("pet-graph");
        saveGoal("pet-graph", 200, 500);
        // The 40 and 60 passed here add up to the 100 shown for today, and split 40% to 60%
        // between walking and running.
        new EventViewModel(application).getRecordsInRange(ActivityType.walking, 40, 30, new Date(), "pet-graph");
        new EventViewModel(application).getRecordsInRange(ActivityType.running, 60, 20, new Date(), "pet-graph");
        idle();

        ActivityGraphFragment graph = new ActivityGraphFragment();
        Bundle extras = new Bundle();
        extras.putString("graphType", "activity");
        graph.setArguments(extras);
        show(graph);

        BarDataSet week = (BarDataSet) ((BarChart) graph.getView().findViewById(R.id.activity_bar_chart)).getData().getDataSetByIndex(0);
        // One bar per day of the week with today last at index 6; yesterday, at index 5, has no
        // records.
        assertEquals(7, week.getEntryCount());
        assertEquals(0f, week.getEntryForIndex(5).getY(), 0);
        assertEquals(100f, week.getEntryForIndex(6).getY(), 0);
        assertEquals("100 cal", ((TextView) graph.getView().findViewById(R.id.holoCircleSeekBar)).getText().toString());
        RecyclerView breakdown = graph.getView().findViewById(R.id.recyclerView);
        layOut(breakdown);
        StringBuilder shares = new StringBuilder();
        for (int i = 0; i < breakdown.getChildCount(); i++) {
            shares.append(((TextView) breakdown.getChildAt(i).findViewById(R.id.title)).getText()).append(' ')
                    .append(((TextView) breakdown.getChildAt(i).findViewById(R.id.percentage)).getText()).append(';');
        }
        // Running, which has the larger share, is listed first.
        assertEquals("Running 60%;Walking 40%;", shares.toString());
        assertEquals("Two shorter walks a day suit most dogs better than one long one.",
                ((TextView) graph.getView().findViewById(R.id.txt_tips_one)).getText().toString());
    }

    private void selectPet(String petId) {
        // Adding the pet is what the screens read as the selected pet; tearDown clears it again.
        PreferenceStore.getExistingInstance().addPet(new LinkedHashMap<>(), petId);
    }

    private void saveGoal(String petId, int activityCalories, int water) {
        Metrics goal = new Metrics();
        goal.setActivityCalories(activityCalories);
        goal.setWaterIntake(water);
        // The goal is handed over as the default for this pet's lookup, and idle lets the write
        // finish.
        new LookupViewModel(application).getLookupWithDefault(petId, goal);
        idle();
    }

    private <T extends Fragment> T show(T fragment) {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup runs onCreate, since AppCompat needs its theme in place by
        // then.
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity host = controller.setup().get();
        // Gives the host the layout that holds other_container, the container ContainerActivity
        // swaps screens into.
        host.setContentView(R.layout.activity_container);
        UiHelper.replaceFragment(fragment, host, R.id.other_container, false);
        // Runs the pending fragment transaction, so the fragment has its view by the time it is
        // returned.
        idle();
        return fragment;
    }

    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        // Fixed 1080 × 1920 bounds let the list bind and place its visible rows.
        list.layout(0, 0, 1080, 1920);
        idle();
    }

    private static void idle() {
        // Runs every task already due on the main looper, including posted LiveData values and
        // fragment commits, without moving the clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
