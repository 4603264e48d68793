/*
 * Walks the meal flow across two activities. A tap on the breakfast slot in AddMealsFrag opens
 * SearchFrag, a search result starts TryActivity with the food's id, and a valid quantity there
 * adds a serving and finishes that activity. The test then pops back to the meals screen, reloads
 * it and checks the breakfast page. Search results and nutrient rows arrive off the main thread,
 * so sleep() is polled while a list is still empty. layOut() forces a RecyclerView to build its
 * rows so that getChildAt returns them.
 */
package com.quanetia.furmate.module.container.meal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.quanetia.furmate.AppHelper.CognitoHelper;
import com.quanetia.furmate.AppHelper.PreferenceStore;
import com.quanetia.furmate.AppHelper.UiHelper;
import com.quanetia.furmate.R;
import com.quanetia.furmate.module.TryActivity;
import com.quanetia.furmate.module.container.activity.AddMealsFrag;

import java.util.LinkedHashMap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** A meal slot, the food search, the food's page in TryActivity and the serving it adds. */
@RunWith(RobolectricTestRunner.class)
public class MealScreensTest {

    @Test
    public void aServingOfASearchedFoodFillsTheBreakfastSlot() {
        Application application = RuntimeEnvironment.getApplication();
        // getInstance(application) must run before the calls below, which use getExistingInstance
        // and so take the store created here.
        PreferenceStore.getInstance(application);
        CognitoHelper.initialize(application);
        PreferenceStore.getExistingInstance().addPet(new LinkedHashMap<>(), "pet-meal");
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The AppCompat theme is set before setup() so the activity is created with it. The
        // AppCompat widgets in the layout inflated afterwards need such a theme.
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity host = controller.setup().get();
        // This layout provides other_container, the frame that replaceFragment fills and that
        // findFragmentById reads throughout the test.
        host.setContentView(R.layout.activity_container);
        AddMealsFrag meals = new AddMealsFrag();
        UiHelper.replaceFragment(meals, host, R.id.other_container, false);
        idle();

        // Breakfast has no meal yet: tapping it creates one and opens the search for it.
        RecyclerView types = meals.getView().findViewById(R.id.recyclerView2);
        layOut(types);
        // There are five slot rows and row 0 is breakfast. Breakfast has no meal yet, so its click
        // must create one and pass the new id to the search as "mealId".
        assertEquals(5, types.getAdapter().getItemCount());
        types.getChildAt(0).performClick();
        idle();
        Fragment search = host.getSupportFragmentManager().findFragmentById(R.id.other_container);
        assertTrue(search instanceof SearchFrag);
        assertNotNull(search.getArguments().getString("mealId"));

        ((EditText) search.getView().findViewById(R.id.text_search)).setText("Chicken");
        RecyclerView results = search.getView().findViewById(R.id.recyclerView);
        // The test waits up to 50 rounds of 50 ms, about 2.5 s, for the typed query to return
        // results. The loop stops at the first non-empty list.
        for (int i = 0; i < 50 && results.getAdapter().getItemCount() == 0; i++) {
            sleep();
        }
        layOut(results);
        assertEquals("Chicken, breast, meat only, roasted", ((TextView) results.getChildAt(0).findViewById(R.id.title)).getText().toString());
        results.getChildAt(0).performClick();
        // The result click starts an activity rather than swapping a fragment, so the test reads
        // the started intent and builds TryActivity from it. refId 1 is the id of the chosen food.
        Intent food = shadowOf(host).getNextStartedActivity();
        assertEquals(1, food.getIntExtra("refId", 0));

        TryActivity page = Robolectric.buildActivity(TryActivity.class, food).setup().get();
        idle();
        Fragment details = page.getSupportFragmentManager().findFragmentById(R.id.other_container);
        RecyclerView nutrients = details.getView().findViewById(R.id.recyclerView1);
        for (int i = 0; i < 50 && nutrients.getAdapter().getItemCount() == 0; i++) {
            sleep();
        }
        // The calorie label and the three nutrient rows are read only after the poll above has
        // seen the nutrient list filled.
        assertEquals("Approx. 165 cal/100gm", ((TextView) details.getView().findViewById(R.id.calorie)).getText().toString());
        assertEquals(3, nutrients.getAdapter().getItemCount());
        // A lone decimal point is refused with a toast, and the page stays.
        ((TextView) details.getView().findViewById(R.id.quantity)).setText(".");
        details.getView().findViewById(R.id.add).performClick();
        assertFalse(page.isFinishing());
        ((TextView) details.getView().findViewById(R.id.quantity)).setText("200");
        details.getView().findViewById(R.id.add).performClick();
        idle();
        // A quantity of 200 is accepted, so the serving is added and TryActivity finishes, unlike
        // the lone decimal point above.
        assertTrue(page.isFinishing());

        // Back on the meals screen, as ContainerActivity's back press does.
        host.getSupportFragmentManager().popBackStackImmediate();
        // loadData() re-reads the meals, so the breakfast slot reflects the serving added in
        // TryActivity before the pager is laid out.
        meals.loadData();
        idle();
        ViewPager slots = meals.getView().findViewById(R.id.viewPager);
        // ViewPager creates its page views while it measures. MeasureSpec value 0 is UNSPECIFIED,
        // and the layout that follows gives the pages a 1080x600 frame so child 0 can be read.
        slots.measure(0, 0);
        slots.layout(0, 0, 1080, 600);
        idle();
        assertEquals(View.VISIBLE, slots.getChildAt(0).findViewById(R.id.filled).getVisibility());
        assertEquals("Breakfast Meal", ((TextView) slots.getChildAt(0).findViewById(R.id.appTextView)).getText().toString());
    }

    @After
    public void tearDown() {
        // The store outlives the test's application; the next test starts with no pet selected.
        PreferenceStore.getExistingInstance().clear();
    }

    private static void sleep() {
        try {
            // The pause gives the worker thread time to finish. The idle() after it then runs the
            // callbacks that thread posted to the main looper.
            Thread.sleep(50);
        } catch (InterruptedException e) {
            // Restoring the interrupt flag keeps the interruption visible to the caller instead of
            // swallowing it.
            Thread.currentThread().interrupt();
        }
        idle();
    }

    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        idle();
    }

    /**
     * Unlike RecordsScreenTest, this runs only one pass of the main looper, so the polling loops
     * call it repeatedly.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
