/*
 * Covers two jobs of the pet update screen that ContainerActivity opens for fragName "updatePet".
 * One is renaming the selected pet through NameFragment and syncing it. The other is taking a
 * picture that goes through the camera, CropActivity and an upload before it is shown. Each test
 * signs in, creates a pet and adds it to the store before building the activity, so the screen has
 * a pet to load. The rename is checked by querying the pet back through an AppSync client, and the
 * picture by polling the ImageView's bitmap size. @After clears the process-wide store.
 */
package com.quanetia.furmate.module.container.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import app.document.SignedInUser;
import app.pet.mutation.GetPetQuery;
import app.pet.records.PetProfile;
import app.pet.records.PetType;

import com.apollographql.apollo.GraphQLCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.quanetia.furmate.AppHelper.AppUtils;
import com.quanetia.furmate.AppHelper.PreferenceStore;
import com.quanetia.furmate.AppHelper.imageUpload.CropActivity;
import com.quanetia.furmate.AppHelper.appsync.AppSyncClientFactory;
import com.quanetia.furmate.R;
import com.quanetia.furmate.module.container.ContainerActivity;
import com.quanetia.furmate.module.pet.add.NameFragment;

import fileserver.FileServer;

import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The pet screen renames the selected pet on the name screen and syncs it, and takes its picture. */
@RunWith(RobolectricTestRunner.class)
public class PetUpdateFragmentTest {

    @Test
    public void aRenameOnTheNameScreenIsSynced() {
        Application application = RuntimeEnvironment.getApplication();
        SignedInUser.signIn(application, "renamer@example.com");
        String id = SignedInUser.createPet(application, PetProfile.builder().setName("Bruno").setType(PetType.dog)
                        .setBreed("Beagle").setHeight(40.0).setWeight(12.5).build());
        // The new id is appended to the store's existing pet data, so the update screen has a
        // selected pet to load.
        PreferenceStore.getInstance().addPet(PreferenceStore.getInstance().getPetData(), id);

        ContainerActivity screen = Robolectric.buildActivity(ContainerActivity.class,
                new Intent(application, ContainerActivity.class).putExtra("fragName", "updatePet")).setup().get();
        idle();
        assertEquals("Bruno", ((TextView) screen.findViewById(R.id.add_pet_name_txt)).getText().toString());
        // The weight was saved as 12.5 but is displayed as "12kg". The server check below still
        // reads 12.5, so only the display drops the fraction.
        assertEquals("12kg", ((TextView) screen.findViewById(R.id.add_pet_wieght_txt)).getText().toString());

        // Tapping the name row swaps NameFragment into other_container. After Next,
        // PetUpdateFragment must be back in that container before sync is pressed, which the
        // instanceof check confirms.
        screen.findViewById(R.id.round_layout_name).performClick();
        idle();
        Fragment name = screen.getSupportFragmentManager().findFragmentById(R.id.other_container);
        assertTrue(name instanceof NameFragment);
        ((EditText) name.getView().findViewById(R.id.add_pet_name)).setText("Max");
        name.getView().findViewById(R.id.next_btn).performClick();
        idle();
        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.other_container) instanceof PetUpdateFragment);
        // Breed and weight are not edited, so the query below must return them unchanged next to
        // the new name.
        screen.findViewById(R.id.btn_pet_sync_update).performClick();
        idle();

        final GetPetQuery.Pet[] kept = new GetPetQuery.Pet[1];
        // A separate client queries the pet by id. kept is a one-element array because the
        // anonymous callback can only write through a captured final holder.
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
        // kept[0] is read straight after enqueue, so these assertions rely on the callback having
        // already run. If onFailure runs instead, kept[0] stays null and this line throws a
        // NullPointerException.
        assertEquals("Max", kept[0].getName());
        assertEquals("Beagle", kept[0].getBreed());
        assertEquals(12.5, kept[0].getWeight(), 0.0);
        // Synced, the screen goes back, leaving the container.
        assertTrue(screen.isFinishing());
    }

    /**
     * NATIVE graphics mode gives real bitmaps. Creating, compressing and later decoding images
     * then yields true pixel sizes for the loop at the end to compare.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPictureTakenIsCroppedUploadedAndShown() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        SignedInUser.signIn(application, "photographer@example.com");
        PreferenceStore store = PreferenceStore.getInstance();
        store.putString("FILE_SERVER_URL", FileServer.start("http://127.0.0.1:0"));
        // AppUtils keeps the image address it read first; the upload goes to that same server.
        store.putString("FILE_SERVER_URL", FileServer.start(AppUtils.IMAGE_URL_PREFIX.substring(0, AppUtils.IMAGE_URL_PREFIX.indexOf("/api/"))));
        String id = SignedInUser.createPet(application, PetProfile.builder().setName("Bruno").setType(PetType.dog)
                .setBreed("Beagle").setHeight(40.0).setWeight(12.5).build());
        store.addPet(store.getPetData(), id);
        ContainerActivity screen = Robolectric.buildActivity(ContainerActivity.class,
                new Intent(application, ContainerActivity.class).putExtra("fragName", "updatePet")).setup().get();
        idle();
        // Tapping the image opens the picture screen, where the fab shows a list dialog. Clicking
        // position 0 of that list starts the camera intent read below.
        screen.findViewById(R.id.update_addpet_img).performClick();
        idle();
        // Both permissions are granted before the fab is pressed, so they are already held when
        // its click runs.
        shadowOf(application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        screen.findViewById(R.id.fab).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);

        // The camera writes a 40x30 photo; the crop step makes it a 30x30 square
        Intent camera = shadowOf(screen).getNextStartedActivity();
        // As a camera app would, the test writes a JPEG at quality 90 to the path of the
        // EXTRA_OUTPUT Uri that the screen put in the camera intent.
        try (FileOutputStream out = new FileOutputStream(camera.<Uri>getParcelableExtra(MediaStore.EXTRA_OUTPUT).getPath())) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The camera result carries no data intent because the picture is already in the output
        // file. Handling that result is what starts CropActivity.
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, null);
        Intent crop = shadowOf(screen).getNextStartedActivity();
        assertEquals(CropActivity.class.getName(), crop.getComponent().getClassName());
        CropActivity cropped = Robolectric.buildActivity(CropActivity.class, crop).setup().get();
        // CropActivity sets RESULT_OK while it is being set up. Its result intent is then
        // delivered to the screen as the answer to the crop request.
        assertEquals(Activity.RESULT_OK, shadowOf(cropped).getResultCode());
        shadowOf(screen).receiveResult(crop, Activity.RESULT_OK, shadowOf(cropped).getResultIntent());

        // Uploaded, the square is loaded from the image server and fitted to the 160dp view (not the 24px placeholder)
        ImageView picture = screen.findViewById(R.id.upload_pet_image);
        // The test waits up to 100 rounds of idle plus 50 ms, about 5 s, for the upload and the
        // image load to finish. "none" or any size other than 160x160 keeps the loop going.
        for (int i = 0; i < 100 && !size(picture).equals("160x160"); i++) {
            idle();
            Thread.sleep(50);
        }
        assertEquals("160x160", size(picture));
    }

    @After
    public void tearDown() {
        // The store outlives the test's application; the next test starts with no pet selected.
        PreferenceStore.getExistingInstance().clear();
    }

    private static String size(ImageView picture) {
        // This returns "none" when the drawable is not a BitmapDrawable, for example when nothing
        // is set yet, so the polling compare never dereferences null.
        Bitmap shown = picture.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) picture.getDrawable()).getBitmap() : null;
        return shown == null ? "none" : shown.getWidth() + "x" + shown.getHeight();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
