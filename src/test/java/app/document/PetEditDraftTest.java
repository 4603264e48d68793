/*
 * Checks that changing only the name of a fetched pet leaves its other fields alone. A pet is
 * created straight on the server with SignedInUser.createPet and fetched through
 * ItemViewModel.getEntryById into the shared Article instance. A new description is then written
 * through the AddPetBean instance, and the pet is saved with getEntryFor. Reading the pet again
 * must show the new name, with breed and type still in place under getUrl and getCategory.
 */
package app.document;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import app.cache.AddPetBean;
import app.cache.Article;
import app.cache.FetchState;
import app.pet.records.PetProfile;
import app.pet.records.PetType;
import app.sync.viewmodel.ItemViewModel;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Editing a fetched pet one field at a time, as the pet update screen and the add/ screens do. */
@RunWith(RobolectricTestRunner.class)
public class PetEditDraftTest {

    /**
     * Drains the main looper so values posted there are visible before the read.
     */
    private static <T> T value(LiveData<T> liveData) {
        shadowOf(Looper.getMainLooper()).idle();
        return liveData.getValue();
    }

    @Test
    public void renamingAFetchedPetKeepsItsOtherFields() {
        Application application = RuntimeEnvironment.getApplication();
        SignedInUser.signIn(application, "editor@example.com");
        // A pet the app has not fetched yet (one made on another device), so it comes from the server.
        String id = SignedInUser.createPet(application, PetProfile.builder().setName("Bruno").setType(PetType.dog)
                        .setBreed("Beagle").setHeight(40.0).setWeight(12.5).build());
        ItemViewModel viewModel = new ItemViewModel(application);

        // PetUpdateFragment keeps the fetched pet as the shared draft; NameFragment writes the name.
        Article.setInstance(value(viewModel.getEntryById(id)));
        AddPetBean.getInstance().setDescription("Max");
        assertEquals(FetchState.SUCCESS, value(viewModel.getEntryFor(Article.getInstance())).state);

        Article updated = value(viewModel.getEntryById(id));
        assertEquals("Max", updated.getDescription());
        assertEquals("Beagle", updated.getUrl());
        assertEquals(PetType.dog, updated.getCategory());
    }
}
