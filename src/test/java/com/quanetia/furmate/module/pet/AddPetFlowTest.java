/*
 * Drives the add-pet wizard end to end for a signed-in user. Each step's fields are filled; the
 * breed comes from a ContainerActivity built from the intent the breed field starts; the birth
 * date comes from the date dialog and the score from a card. The test then checks the goals
 * screen, one PET_ADDED broadcast, the selected pet id, and the pet as the service returns it.
 * idle() follows each click that posts work, so fragment changes and callbacks have run before the
 * next look at current(flow).
 */
package com.quanetia.furmate.module.pet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DatePickerDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import app.document.SignedInUser;
import app.pet.mutation.GetPetQuery;
import app.pet.records.Gender;
import app.pet.records.PetType;

import com.apollographql.apollo.GraphQLCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.quanetia.furmate.AppHelper.PreferenceStore;
import com.quanetia.furmate.AppHelper.appsync.AppSyncClientFactory;
import com.quanetia.furmate.R;
import com.quanetia.furmate.module.container.ContainerActivity;
import com.quanetia.furmate.module.goals.SetGoalActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The add-pet wizard filled in step by step, the breed picked on its own screen, and the pet saved. */
@RunWith(RobolectricTestRunner.class)
public class AddPetFlowTest {

    @Test
    public void theWizardSavesThePetSelectsItAndOpensTheGoals() {
        Application application = RuntimeEnvironment.getApplication();
        SignedInUser.signIn(application, "newpet@example.com");
        // A one-element array lets the anonymous receiver count broadcasts; the test needs exactly
        // one, so a second PET_ADDED would fail it.
        final int[] added = new int[1];
        LocalBroadcastManager.getInstance(application).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                added[0]++;
            }
        }, new IntentFilter("PET_ADDED"));

        ActivityController<AddPetFlowActivity> controller = Robolectric.buildActivity(AddPetFlowActivity.class).setup();
        AddPetFlowActivity flow = controller.get();
        idle();

        // Step 1: name, the dog (refused without a type), and a breed from the breed screen the field opens.
        View step = current(flow).getView();
        ((EditText) step.findViewById(R.id.name)).setText("Luna");
        ((EditText) step.findViewById(R.id.breed)).setText("Beagle");
        // With name and breed but no pet type chosen, Next is refused with the required-fields
        // toast and step 1 stays.
        flow.findViewById(R.id.next).performClick();
        assertEquals("Please input the required fields", ShadowToast.getTextOfLatestToast());
        ImageView dog = step.findViewById(R.id.imageView4);
        // The image is checked to be the ic_dog drawable before it is tapped, so the click below
        // is known to pick the dog.
        assertEquals(R.drawable.ic_dog, shadowOf(dog.getDrawable()).getCreatedFromResId());
        dog.performClick();
        step.findViewById(R.id.breed).performClick();
        // Tapping the breed field starts another activity; its intent must carry fragName
        // updateBreed, and that same intent is used to build the picker below.
        Intent breedScreen = shadowOf(flow).getNextStartedActivity();
        assertEquals("updateBreed", breedScreen.getStringExtra("fragName"));
        ContainerActivity picker = Robolectric.buildActivity(ContainerActivity.class, breedScreen).setup().get();
        idle();
        View breeds = picker.getSupportFragmentManager().findFragmentById(R.id.other_container).getView();
        ((EditText) breeds.findViewById(R.id.size)).setText("Beagle");
        // Typing Beagle into the search field, whose id is size, filters the breed list to exactly
        // one row before save is pressed.
        assertEquals(1, ((RecyclerView) breeds.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        shadowOf(picker).clickMenuItem(R.id.save);
        idle();
        // The wizard is paused and resumed as on coming back from the picker, and only then is the
        // saved breed read back in step 1.
        controller.pause().resume();
        assertEquals("Beagle", ((EditText) step.findViewById(R.id.breed)).getText().toString());
        flow.findViewById(R.id.next).performClick();
        idle();

        // Step 2: gender, height, weight and the birth date from the picker.
        step = current(flow).getView();
        step.findViewById(R.id.female).performClick();
        ((EditText) step.findViewById(R.id.height)).setText("38");
        ((EditText) step.findViewById(R.id.weight)).setText("11.5");
        step.findViewById(R.id.dob).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months start at 0, so month 2 here is March and the field must show
        // 2021-03-14.
        date.updateDate(2021, 2, 14);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("2021-03-14", ((EditText) step.findViewById(R.id.dob)).getText().toString());
        // A lone decimal point for the weight is refused, and the step stays.
        ((EditText) step.findViewById(R.id.weight)).setText(".");
        flow.findViewById(R.id.next).performClick();
        idle();
        // The current fragment still having the same view shows that Next did not move on.
        assertEquals(step, current(flow).getView());
        ((EditText) step.findViewById(R.id.weight)).setText("11.5");
        flow.findViewById(R.id.next).performClick();
        idle();

        // Step 3: the body condition score, the third card.
        RecyclerView scores = current(flow).getView().findViewById(R.id.recyclerView);
        // Measuring and laying out at 1080 by 1920 makes the adapter bind its cards as children;
        // child 2, the third card, is the score 3 asserted at the end.
        scores.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        scores.layout(0, 0, 1080, 1920);
        assertEquals(5, scores.getAdapter().getItemCount());
        scores.getChildAt(2).performClick();
        flow.findViewById(R.id.next).performClick();
        idle();

        // Saved, kept as the selected pet, announced, and on to the goals.
        assertEquals(SetGoalActivity.class.getName(), shadowOf(flow).getNextStartedActivity().getComponent().getClassName());
        assertTrue(flow.isFinishing());
        assertEquals(1, added[0]);
        String id = PreferenceStore.getInstance().getSelectedPetId();
        final GetPetQuery.Pet[] kept = new GetPetQuery.Pet[1];
        // The pet is read back through a fresh client. The assertions expect the callback to have
        // run before enqueue returns, and the empty onFailure leaves kept[0] null, so a failed
        // read makes the first assertion throw.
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
        assertEquals("Luna", kept[0].getName());
        assertEquals("Beagle", kept[0].getBreed());
        assertEquals(PetType.dog, kept[0].getPetType());
        assertEquals(Gender.female, kept[0].getGender());
        // Height and weight come back as doubles and must match exactly, with zero tolerance.
        assertEquals(38.0, kept[0].getHeight(), 0.0);
        assertEquals(11.5, kept[0].getWeight(), 0.0);
        assertEquals("2021-03-14", kept[0].getDob());
        assertEquals(Integer.valueOf(3), kept[0].getBcs());
    }

    @After
    public void tearDown() {
        // The store outlives the test's application; the next test starts with no pet selected.
        PreferenceStore.getExistingInstance().clear();
    }

    /**
     * The wizard shows its current step as the fragment in R.id.fragment, so it is looked up again
     * after each step change.
     */
    private static Fragment current(AddPetFlowActivity flow) {
        return flow.getSupportFragmentManager().findFragmentById(R.id.fragment);
    }

    /**
     * Runs everything already due on the main looper without moving the clock forward.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
