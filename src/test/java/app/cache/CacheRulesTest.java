/*
 * Pins down behaviour that several screens rely on. Metrics' differently named getters and setters
 * read the same values and survive copyFrom, FetchState.resolve maps status strings, and
 * AddPetBean and Article hand out one shared instance.
 */
package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import app.pet.records.Gender;
import app.pet.records.PetType;

import com.quanetia.furmate.AppHelper.PreferenceStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Robolectric supplies the Application that PreferenceStore needs.
 */
@RunWith(RobolectricTestRunner.class)
public class CacheRulesTest {

    @Test
    public void goalScreensAndGoalServiceShareTheSameValues() {
        Metrics goals = new Metrics();
        assertNull(goals.state);
        // With nothing set, the Or getters return the fallback passed in.
        assertEquals(1, goals.getMinSizeOr(1));
        assertEquals(1d, goals.getMaxSizeOr(1d), 0);

        goals.setActivityCalories(300);
        goals.setMealCalories(850d);
        goals.setWaterIntake(500);
        Metrics copy = new Metrics();
        // The copy answers through other names: activity calories come back from getMaxSize, meal
        // calories from getScaleOr and water intake from getCount.
        copy.copyFrom(goals);
        assertEquals(300, copy.getMaxSize());
        assertEquals(850d, copy.getScaleOr(1d), 0);
        assertEquals(500, copy.getCount());
        assertEquals(FetchState.NOT_SURE, FetchState.resolve("offline"));
        assertEquals(FetchState.NOT_FOUND, FetchState.resolve("not_found"));
    }

    @Test
    public void wizardDraftIsTheSharedArticle() {
        // As BaseApplication does first: AppUtils reads the store when it loads.
        PreferenceStore.getInstance(RuntimeEnvironment.getApplication());
        // Clears any instance left by another test, so getInstance below creates the one under
        // test.
        Article.setInstance(null);
        AddPetBean draft = AddPetBean.getInstance();
        Article.getInstance().setCategory(PetType.cat);
        draft.setLevel(Gender.female);
        assertSame(draft, Article.getInstance());
        assertEquals(PetType.cat, draft.getPetType());
        assertEquals("Female", Article.getInstance().getLevelName());
        assertEquals("", draft.formatTimeAgo(null));
        // Resets the shared instance so later tests don't see this draft.
        AddPetBean.setInstance(null);
    }
}
