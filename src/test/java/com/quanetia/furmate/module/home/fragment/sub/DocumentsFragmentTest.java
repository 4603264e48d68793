package com.quanetia.furmate.module.home.fragment.sub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.document.SignedInUser;

import com.quanetia.furmate.AppHelper.DocumentUploadFragment;
import com.quanetia.furmate.AppHelper.PreferenceStore;
import com.quanetia.furmate.R;
import com.quanetia.furmate.jetpack.room.Database;
import com.quanetia.furmate.jetpack.room.document.DocumentEntity;

import app.graphql.types.RecordClass;

import fileserver.FileServer;

import java.io.ByteArrayInputStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.UUID;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The documents tab: the pet's documents after the add card, filtered by class, and a picked file added. */
@RunWith(RobolectricTestRunner.class)
public class DocumentsFragmentTest {

    /** The provider of a file the user picks: it names its type; its bytes are registered with the resolver. */
    public static class PickedFiles extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return "application/pdf"; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void listsFiltersAndAddsThePetsDocuments() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        SignedInUser.signIn(application, "documents-tab@example.com");
        PreferenceStore store = PreferenceStore.getInstance();
        store.putString2("FILE_SERVER_URL", FileServer.start("http://127.0.0.1:0"));
        String pet = "rex-" + UUID.randomUUID();
        store.addPet(store.getPetData(), pet);
        Database.getInstance(application).documentDao().insert(new DocumentEntity(
                pet, "d1", "2020-01-01T00:00:00.000Z", "scan.pdf", "pdf", RecordClass.veterinary,
                new HashSet<>(), "", false, "", null, 10));

        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class);
        host.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = host.setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new DocumentsFragment()).commitNow();
        settle();

        // The add card first, then the pet's document
        RecyclerView grid = activity.findViewById(R.id.recyclerView1);
        assertEquals(2, grid.getAdapter().getItemCount());
        assertEquals("Scan.pdf", name(grid, 1));

        // Choosing the Insurance chip leaves only the add card
        RecyclerView chips = activity.findViewById(R.id.recyclerView);
        String[] classes = activity.getResources().getStringArray(R.array.filter_array);
        chips.findViewHolderForAdapterPosition(Arrays.asList(classes).indexOf("Insurance"))
                .itemView.findViewById(R.id.filter).performClick();
        settle();
        assertEquals(1, grid.getAdapter().getItemCount());

        // The add card: pick the class, then a file, which is copied, uploaded and stored
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.thumbnail).performClick();
        settle();
        shadowOf(application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        PopupWindow classPicker = shadowOf(application).getLatestPopupWindow();
        ViewGroup firstRow = (ViewGroup) ((ViewGroup) classPicker.getContentView().findViewById(R.id.content)).getChildAt(0);
        ((TextView) firstRow.getChildAt(1)).performClick();
        assertEquals("Vaccination", ((TextView) firstRow.getChildAt(1)).getText().toString());

        Robolectric.setupContentProvider(PickedFiles.class, "picked");
        Uri picked = Uri.parse("content://picked/card");
        shadowOf(application.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream("vaccination card".getBytes()));
        Fragment upload = activity.getSupportFragmentManager().findFragmentByTag(DocumentUploadFragment.class.getCanonicalName());
        upload.onActivityResult(6, Activity.RESULT_OK, new Intent().setData(picked));
        for (int i = 0; i < 100 && documents(pet).getCount() < 2; i++) {
            settle();
        }

        Cursor rows = documents(pet);
        assertEquals(2, rows.getCount());
        rows.moveToPosition(1);
        assertEquals("Vaccination", rows.getString(1));
        assertTrue(rows.getString(2).endsWith(".pdf"));
        assertEquals(16, rows.getInt(3));
    }

    private static Cursor documents(String pet) {
        return Database.getInstance(RuntimeEnvironment.getApplication()).getOpenHelper().getReadableDatabase()
                .query("select id, klass, name, contentLength from document where petId = ? order by id = 'd1' desc", new Object[]{pet});
    }

    @After
    public void forgetThePet() {
        PreferenceStore.getExistingInstance().clear2();
    }

    private static String name(RecyclerView grid, int position) {
        return ((TextView) grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.file_name)).getText().toString();
    }

    private static void settle() throws InterruptedException {
        // Room pages and the file server answers on their own threads; the main looper takes the results
        for (int i = 0; i < 20; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
