/*
 * Runs SetGoalActivity twice for one saved pet. The first run picks the recommended goals at
 * moderate intensity and checks the values computed from the pet's weight. It then sets the water
 * goal on its ring, saves, and goes on to HomeActivity. The second run opens the pet's own goals
 * and expects the saved values. The activity swaps fragments in set_goal_container, so current()
 * is called after every step to get the view showing now. chart() reads the number drawn in a
 * card's circle.
 */
package com.quanetia.furmate.module.goals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import app.document.SignedInUser;
import app.pet.records.PetProfile;
import app.pet.records.PetType;

import com.quanetia.furmate.AppHelper.PreferenceStore;
import com.quanetia.furmate.R;
import com.quanetia.furmate.module.home.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Recommended goals for a saved pet, computed from its weight, the water goal set on its ring, saved, and shown again as its own goals. */
@RunWith(RobolectricTestRunner.class)
public class SetGoalFlowTest {

    @Test
    public void moderateGoalsAreComputedSavedAndShownAsThePetsOwn() {
        Application application = RuntimeEnvironment.getApplication();
        SignedInUser.signIn(application, "goalsetter@example.com");
        String id = SignedInUser.createPet(application, PetProfile.builder().setName("Bruno").setType(PetType.dog)
                        .setBreed("Beagle").setDob("2021-03-14").setHeight(40.0).setWeight(12.5).build());
        PreferenceStore.getInstance().addPet(PreferenceStore.getInstance().getPetData(), id);

        // Recommended goals, moderate intensity; Next is refused until each is chosen.
        SetGoalActivity goals = Robolectric.buildActivity(SetGoalActivity.class).setup().get();
        idle();
        goals.findViewById(R.id.next_btn).performClick();
        // With nothing chosen, Next leaves the activity on the same step and only shows the toast.
        // The intensity step below behaves the same way.
        assertEquals("Please Select Pet Goals", ShadowToast.getTextOfLatestToast());
        goals.findViewById(R.id.female_img_goal).performClick();
        goals.findViewById(R.id.next_btn).performClick();
        idle();
        current(goals).findViewById(R.id.next_btn).performClick();
        assertEquals("Please Select Your Goals Type", ShadowToast.getTextOfLatestToast());
        current(goals).findViewById(R.id.modrate_img).performClick();
        current(goals).findViewById(R.id.next_btn).performClick();
        idle();

        // 12 kg counted: (70 x 12)^0.75 = 156.03; activity 156.03 x 0.45, meal that plus 156.03 x 1.075,
        // water 0.75 x 12.5 / 2.204623 x 28.4131 = 120 ml and a tenth more.
        View overview = current(goals);
        // Traced through: activity is 156.03 x 0.45 = 70.21, shown as "70". Meal is 70.21 + 167.73
        // = 237.94, shown as "237". Water is 120.82 x 1.1 = 132.9, shown as "132". The displayed
        // values therefore drop the fraction rather than round it.
        assertEquals("70 cal", chart(overview, R.id.activity_step_count));
        assertEquals("237 cal", chart(overview, R.id.activity_meal));
        assertEquals("132 ml", chart(overview, R.id.activity_water_intake));

        // The water goal set by a tap on its ring (5 px in from the right edge): a quarter of 2000 ml, saved.
        overview.findViewById(R.id.activity_water_intake).performClick();
        idle();
        View ring = current(goals).findViewById(R.id.incidentSpinner);
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // MotionEvent.obtain takes downTime, eventTime, action, x, y and metaState. Sending a
            // down and an up at the same point makes a single tap rather than a drag.
            ring.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, ring.getWidth() - 5, ring.getHeight() / 2f, 0));
        }
        // Save is an options menu item on the activity, so it is clicked through the activity's
        // shadow and not found as a view.
        shadowOf(goals).clickMenuItem(R.id.save);
        idle();
        // The overview view captured before the ring opened is reused here. After the save, that
        // same view must be showing again for its Next to act.
        overview.findViewById(R.id.next_btn).performClick();
        idle();
        assertEquals(HomeActivity.class.getName(), shadowOf(goals).getNextStartedActivity().getComponent().getClassName());
        assertTrue(goals.isFinishing());

        // Opened again, the personal goals are the saved ones.
        SetGoalActivity again = Robolectric.buildActivity(SetGoalActivity.class).setup().get();
        idle();
        // The other choice on the first step, male_img_goal, is taken here. One Next then leads
        // straight to the overview, with no intensity step.
        again.findViewById(R.id.male_img_goal).performClick();
        again.findViewById(R.id.next_btn).performClick();
        idle();
        overview = current(again);
        assertEquals("70 cal", chart(overview, R.id.activity_step_count));
        assertEquals("237 cal", chart(overview, R.id.activity_meal));
        // Only the water goal was changed, so activity and meal repeat 70 and 237, while water now
        // reads the saved 500 ml instead of 132.
        assertEquals("500 ml", chart(overview, R.id.activity_water_intake));
    }

    @After
    public void tearDown() {
        // The store outlives the test's application; the next test starts with no pet selected.
        PreferenceStore.getExistingInstance().clear();
    }

    /**
     * This returns the view of whichever fragment currently fills set_goal_container. It throws a
     * NullPointerException if that container is empty.
     */
    private static View current(SetGoalActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.set_goal_container).getView();
    }

    private static String chart(View overview, int card) {
        return ((TextView) overview.findViewById(card).findViewById(R.id.holoCircleSeekBar)).getText().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
