package com.quanetia.furmate.module.container.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.document.SignedInUser;
import app.pet.mutation.GetPetQuery;
import app.pet.records.PetProfile;
import app.pet.records.PetType;

import com.apollographql.apollo.GraphQLCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.quanetia.furmate.AppHelper.PreferenceStore;
import com.quanetia.furmate.AppHelper.appsync.AppSyncClientFactory;
import com.quanetia.furmate.R;
import com.quanetia.furmate.module.container.ContainerActivity;
import com.quanetia.furmate.module.pet.add.NameFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The pet screen renames the selected pet on the name screen and syncs it. */
@RunWith(RobolectricTestRunner.class)
public class PetUpdateFragmentTest {

    @Test
    public void aRenameOnTheNameScreenIsSynced() {
        Application application = RuntimeEnvironment.getApplication();
        SignedInUser.signIn(application, "renamer@example.com");
        String id = SignedInUser.createPet(application, PetProfile.builder().setName("Bruno").setType(PetType.dog)
                        .setBreed("Beagle").setHeight(40.0).setWeight(12.5).build());
        PreferenceStore.getInstance().addPet(PreferenceStore.getInstance().getPetData(), id);

        ContainerActivity screen = Robolectric.buildActivity(ContainerActivity.class,
                new Intent(application, ContainerActivity.class).putExtra("fragName", "updatePet")).setup().get();
        idle();
        assertEquals("Bruno", ((TextView) screen.findViewById(R.id.add_pet_name_txt)).getText().toString());
        assertEquals("12kg", ((TextView) screen.findViewById(R.id.add_pet_wieght_txt)).getText().toString());

        screen.findViewById(R.id.round_layout_name).performClick();
        idle();
        Fragment name = screen.getSupportFragmentManager().findFragmentById(R.id.other_container);
        assertTrue(name instanceof NameFragment);
        ((EditText) name.getView().findViewById(R.id.add_pet_name)).setText("Max");
        name.getView().findViewById(R.id.next_btn).performClick();
        idle();
        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.other_container) instanceof PetUpdateFragment);
        screen.findViewById(R.id.btn_pet_sync_update).performClick();
        idle();

        final GetPetQuery.Pet[] kept = new GetPetQuery.Pet[1];
        new AppSyncClientFactory(application).createClient("https://service.example/api/pet/graphql", null)
                .query(GetPetQuery.builder().setId(id).build()).enqueue(new GraphQLCall.Callback<GetPetQuery.Data>() {
            @Override
            public void onResponse(Response<GetPetQuery.Data> response) {
                kept[0] = response.data().getPet();
            }

            @Override
            public void onFailure(ApolloException e) {
            }
        });
        assertEquals("Max", kept[0].getName());
        assertEquals("Beagle", kept[0].getBreed());
        assertEquals(12.5, kept[0].getWeight(), 0.0);
        // Synced, the screen goes back, leaving the container.
        assertTrue(screen.isFinishing());
    }

    @After
    public void tearDown() {
        // The store outlives the test's application; the next test starts with no pet selected.
        PreferenceStore.getExistingInstance().clear2();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
