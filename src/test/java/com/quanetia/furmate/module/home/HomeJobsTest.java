/*
 * Exercises HomeActivity's jobs against data the test first writes through the app's view models.
 * The jobs covered are dashboard progress against goals and pet switching, the add menu, signing
 * out from the profile tab, and the first-aid screens opened in ContainerActivity. @Before signs a
 * user in and saves a pet whose id every test uses. @After clears the preference store and closes
 * the database, both of which outlive a test's application. waitFor polls a TextView until it
 * shows the expected text, and idle() here advances the main looper by a second so delayed posts
 * also run.
 */
package com.quanetia.furmate.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.cache.Article;
import app.cache.Metrics;
import app.document.SignedInUser;
import app.events.CareType;
import app.filter.criteria.ActivityType;
import app.mutation.CreateMealMutation;
import app.pet.records.Gender;
import app.pet.records.PetProfile;
import app.pet.records.PetType;
import app.petcare.MealType;
import app.petcare.MeasureUnit;
import app.sync.viewmodel.EventViewModel;
import app.sync.viewmodel.ItemViewModel;
import app.sync.viewmodel.LookupViewModel;
import app.sync.viewmodel.MeasurementViewModel;
import app.user.UserViewModel;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.quanetia.furmate.AppHelper.CognitoHelper;
import com.quanetia.furmate.AppHelper.PreferenceStore;
import com.quanetia.furmate.AppHelper.datetime.CalendarDate;
import com.quanetia.furmate.AppHelper.datetime.TimeOfDay;
import com.quanetia.furmate.AppHelper.datetime.UtcDateTime;
import com.quanetia.furmate.AppHelper.reminder.BootReceiver;
import com.quanetia.furmate.R;
import com.quanetia.furmate.jetpack.room.Database;
import com.quanetia.furmate.jetpack.room.FreshDatabase;
import com.quanetia.furmate.jetpack.room.reminder.Reminder;
import com.quanetia.furmate.jetpack.room.reminder.ReminderViewModel;
import com.quanetia.furmate.module.container.ContainerActivity;
import com.quanetia.furmate.module.home.dashboard.FirstAidFragment;
import com.quanetia.furmate.module.home.dashboard.FirstAidFragment2;
import com.quanetia.furmate.module.login.LoginActivity;
import com.quanetia.furmate.module.pet.AddPetFlowActivity;

import java.time.Duration;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home screen's jobs as HomeActivity hosts them: the dashboard, the profile's sign-out and first aid. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    private Application application;
    /**
     * Both fields are set again before each test. petId is the id given to the entry saved in
     * signInWithAPet.
     */
    private String petId;

    @Before
    public void signInWithAPet() {
        application = RuntimeEnvironment.getApplication();
        SignedInUser.signIn(application, "home@example.com");
        // As the login screen does once signed in.
        CognitoHelper.setUsername("home@example.com");
        // The pet is written as an Article with the fields shown. getEntry saves it, and the
        // LiveData holds the saved entry only once idle() has run.
        Article pet = new Article();
        pet.setDescription("bruno");
        pet.setLevel(Gender.male);
        pet.setCategory(PetType.dog);
        pet.setDate("2018-01-01");
        pet.setScore(10.0);
        LiveData<Article> saved = new ItemViewModel(application).getEntry(pet);
        idle();
        // getSource() of the saved entry is taken as the pet id and added to the store, so each
        // test has a selected pet.
        petId = saved.getValue().getSource();
        PreferenceStore.getExistingInstance().addPet(new LinkedHashMap<>(), petId);
    }

    @After
    public void tearDown() throws Exception {
        // The store and the database outlive the test's application.
        PreferenceStore.getExistingInstance().clear();
        FreshDatabase.close();
    }

    @Test
    public void theDashboardShowsThePetAndTodaysProgressAgainstItsGoals() {
        // These goals, 200 cal of activity, 500 ml of water and 660 cal of meals, are the
        // denominators of the percentages asserted on the dashboard.
        Metrics goal = new Metrics();
        goal.setActivityCalories(200);
        goal.setWaterIntake(500);
        goal.setMealCalories(660);
        new LookupViewModel(application).getLookupWithDefault(petId, goal);
        EventViewModel events = new EventViewModel(application);
        // The 100 logged for today is the water total the dashboard shows: 100 / 500 = 20%.
        events.getRecordsByDay(100, new Date(), petId);
        // 50 cal burned in 40 min, in the order the add screen passes them.
        events.getRecordsInRange(ActivityType.walking, 50, 40, new Date(), petId);
        Calendar threeDaysAgo = Calendar.getInstance();
        threeDaysAgo.add(Calendar.DATE, -3);
        // This 200 is logged three days back, so it is outside today but inside the 7-day tab: 100
        // + 200 = 300.
        events.getRecordsByDay(200, threeDaysAgo.getTime(), petId);
        MeasurementViewModel meals = new MeasurementViewModel(application);
        // The breakfast LiveData provides the meal's id after idle(), and addMeasurement needs
        // that id to attach the serving.
        LiveData<CreateMealMutation.CreateMeal> breakfast = meals.getMeasurementsWith(new Date(), petId, MealType.breakfast);
        idle();
        // 200 g of food 1 (chicken breast, 165 cal/100 g).
        meals.addMeasurement(breakfast.getValue().getId(), 1, petId, MeasureUnit.gram, 200);
        idle();

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        View dashboard = home.getSupportFragmentManager().findFragmentById(R.id.frag).getView();
        // The other values are asserted only after both waits have passed, by which point the
        // dashboard has loaded its totals.
        waitFor(dashboard, R.id.meal, "330");
        waitFor(dashboard.findViewById(R.id.activity_meal), R.id.percentage, "50%");

        // The pet was saved as "bruno" and shows as "Bruno", so the name is displayed with a
        // capital first letter. "max" likewise shows as "Max" below.
        assertEquals("Bruno", text(dashboard, R.id.name));
        // 50 cal burned against the 200 cal activity goal gives 25%.
        assertEquals("25%", text(dashboard.findViewById(R.id.activity_step_count), R.id.percentage));
        assertEquals("50", text(dashboard, R.id.activity));
        assertEquals("20%", text(dashboard.findViewById(R.id.activity_water_intake), R.id.percentage));
        assertEquals("100", text(dashboard, R.id.water));

        // The 7-day tab adds the glass of three days ago to the total; today's share stays.
        TabLayout tabs = dashboard.findViewById(R.id.tabLayout);
        tabs.getTabAt(1).select();
        waitFor(dashboard, R.id.water, "300");
        // The percentage stays at today's 20% even though the water total now covers seven days.
        assertEquals("20%", text(dashboard.findViewById(R.id.activity_water_intake), R.id.percentage));

        // A second pet, picked from the switch popup: the dashboard follows it.
        PreferenceStore.getExistingInstance().addPet(PreferenceStore.getExistingInstance().getPetData(),
                SignedInUser.createPet(application, PetProfile.builder().setName("max").setType(PetType.cat).build()));
        // The index is set to 0 before the popup opens. Its first row is then clicked, and the
        // wait for "Max" shows that this row switches the dashboard to the new pet.
        PreferenceStore.getExistingInstance().setPetIndex(0);
        dashboard.findViewById(R.id.switch_button).performClick();
        idle();
        // The pet list lives in a PopupWindow, so it is reached through the application's shadow
        // rather than the activity's views.
        RecyclerView pets = shadowOf(application).getLatestPopupWindow().getContentView().findViewById(R.id.pets_recycle_view);
        layOut(pets);
        pets.getChildAt(0).performClick();
        waitFor(dashboard, R.id.name, "Max");
    }

    @Test
    public void theAddButtonShowsItsMenuWhoseEntryOpensTheMealScreen() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        // The add button makes the menu container visible. Its meal entry then starts an activity
        // whose fragName extra is "mealAdd", and the test reads that intent without launching it.
        home.findViewById(R.id.fabAdd).performClick();
        View menu = home.findViewById(R.id.menuContainer);
        assertEquals(View.VISIBLE, menu.getVisibility());
        menu.findViewById(R.id.meal).performClick();
        assertEquals("mealAdd", shadowOf(home).getNextStartedActivity().getStringExtra("fragName"));
    }

    @Test
    public void signingOutOfTheProfileClearsTheDeviceAndOpensLogin() {
        UserViewModel user = new UserViewModel(application);
        // As the splash screen and the messaging service do: the user's id and the device token.
        user.getCurrentUser();
        idle();
        user.storeToken("device-token-1");
        Calendar soon = Calendar.getInstance();
        soon.add(Calendar.MINUTE, 5);
        // The CalendarDate is rebuilt from its own string form, giving the date five minutes from
        // now. With that date as start and end and a time five minutes ahead, the reminder is
        // still in the future.
        CalendarDate today = new CalendarDate(new CalendarDate(soon.getTime()).toString());
        new ReminderViewModel(application).updateReminder(new Reminder("walk", petId, "Walk", CareType.activity, null,
                new UtcDateTime("2024-01-01T08:00:00Z"), today, today, new TimeOfDay(soon.getTime()),
                TimeZone.getDefault().getID(), new LinkedHashSet<>(), null, null, null));

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        ((BottomNavigationView) home.findViewById(R.id.navigation)).setSelectedItemId(R.id.navMenu);
        idle();
        // The reminder row exists before sign-out, so its absence afterwards is the result of the
        // logout.
        assertEquals(1, Database.getInstance(application).reminderDao().getByIds(Collections.singletonList("walk")).size());
        assertFalse(PreferenceStore.getExistingInstance().getUserId().isEmpty());
        // getNextStartedActivity consumes the add-pet intent, so the next read after logout
        // returns the login intent.
        home.findViewById(R.id.pet).performClick();
        assertEquals(AddPetFlowActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.logout).performClick();
        idle();

        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(home.isFinishing());
        // After logout, the Cognito user id, the reminder, the boot receiver, the daily reminder
        // flag, the stored user id and the pet data are all checked as cleared.
        assertNull(CognitoHelper.getUserPool().getCurrentUser().getUserId());
        // Only the reminder kept on this device is looked for: other tests' paging callbacks may still sync theirs.
        assertTrue(Database.getInstance(application).reminderDao().getByIds(Collections.singletonList("walk")).isEmpty());
        ComponentName boot = new ComponentName(application, BootReceiver.class);
        // The BootReceiver component is switched off in the package manager as part of the same
        // sign-out.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                application.getPackageManager().getComponentEnabledSetting(boot));
        assertFalse(PreferenceStore.getExistingInstance().isDailyReminderJob());
        assertEquals("", PreferenceStore.getExistingInstance().getUserId());
        assertTrue(PreferenceStore.getExistingInstance().getPetData().isEmpty());
    }

    @Test
    public void firstAidListsTheEntriesAndShowsOne() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        ((BottomNavigationView) home.findViewById(R.id.navigation)).setSelectedItemId(R.id.navMenu);
        idle();
        // The medical row starts ContainerActivity. The test builds that activity from the started
        // intent so the first-aid list loads inside it.
        home.findViewById(R.id.nav_medical_lay).performClick();

        ContainerActivity container = Robolectric.buildActivity(ContainerActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        idle();
        Fragment list = container.getSupportFragmentManager().findFragmentById(R.id.other_container);
        assertTrue(list instanceof FirstAidFragment2);
        RecyclerView cards = list.getView().findViewById(R.id.first_aids);
        layOut(cards);
        // There are five entries in a fixed order: Heatstroke first, then Choking, which is the
        // row clicked next.
        assertEquals(5, cards.getAdapter().getItemCount());
        assertEquals("Heatstroke", text(cards.getChildAt(0), R.id.title));
        assertEquals("Choking", text(cards.getChildAt(1), R.id.title));

        cards.getChildAt(1).performClick();
        idle();
        Fragment entry = container.getSupportFragmentManager().findFragmentById(R.id.other_container);
        assertTrue(entry instanceof FirstAidFragment);
        View page = entry.getView();
        assertEquals("Choking", ((Toolbar) page.findViewById(R.id.toolbar)).getTitle().toString());
        // The causes are shown as one text, one cause per line, joined by newlines.
        assertEquals("Bones\nToys and balls\nSticks\nChews swallowed whole", text(page, R.id.cause));
        RecyclerView symptoms = page.findViewById(R.id.recyclerView);
        layOut(symptoms);
        // After the layout pass, four symptom rows are bound, and the first one reads "Pawing at
        // the mouth".
        assertEquals(4, symptoms.getChildCount());
        assertEquals("Pawing at the mouth", text(symptoms.getChildAt(0), R.id.symptom));
    }

    /** Waits until the text of id under parent reads expected: meals are summed on another thread. */
    private static void waitFor(View parent, int id, String expected) {
        // This tries up to 100 rounds, each a 50 ms sleep plus a one-second advance of the looper,
        // before the final assert reports the text actually shown.
        for (int i = 0; i < 100 && !expected.equals(text(parent, id)); i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            idle();
        }
        assertEquals(expected, text(parent, id));
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        idle();
    }

    private static void idle() {
        // idleFor advances the looper clock by one second and runs everything due within it. Each
        // waitFor round therefore also releases posts delayed by up to a second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
