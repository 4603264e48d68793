/*
 * Drives the documents tab inside a bare host activity against a real Room database and a local
 * file server. The first test seeds a row straight into Room, then checks the grid, the class
 * chips and the add card's upload path, including the size refusal. The second test uploads
 * through the view model first, so the tab has to page the document in from the server before it
 * is opened, edited and deleted from its card. Every test waits on background work through settle,
 * and @After clears the preference store so the signed-in user and pet do not carry over.
 */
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
import com.quanetia.furmate.AppHelper.bottomsheet.InputDialog;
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

import android.widget.EditText;
import androidx.lifecycle.LiveData;
import app.cache.FetchState;
import app.cache.LabeledState;
import app.core.data.sync.document.DeleteDocumentViewModel;
import app.ui.ids.ViewIds;
import com.quanetia.furmate.module.home.dialogs.DocumentEditFragment;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The documents tab: the pet's documents after the add card, filtered by class, a picked file added, a document opened, edited and deleted. */
@RunWith(RobolectricTestRunner.class)
public class DocumentsFragmentTest {

    /** The provider of a file the user picks: it names its type; its bytes are registered with the resolver. */
    public static class PickedFiles extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Every URI under this authority reports the PDF type, while the bytes come only from the
         * stream registered with the shadow resolver, so query and the write methods just return
         * empty results.
         */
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
        // Port 0 lets the operating system pick a free port. The returned URL is stored where the
        // app reads its file server address, so uploads and downloads in this test reach that
        // server.
        store.putString("FILE_SERVER_URL", FileServer.start("http://127.0.0.1:0"));
        // The random suffix gives each run its own pet id, which keeps its rows apart from other
        // tests' rows in the shared database, since every query here filters on petId.
        String pet = "rex-" + UUID.randomUUID();
        store.addPet(store.getPetData(), pet);
        // The row goes straight into Room, so the tab has something to list before any upload
        // happens. Its id d1 is what the documents query sorts first, and its content length is
        // 10.
        Database.getInstance(application).documentDao().insert(new DocumentEntity(
                pet, "d1", "2020-01-01T00:00:00.000Z", "scan.pdf", "pdf", RecordClass.veterinary,
                new HashSet<>(), "", false, "", null, 10));

        // The tab is already attached and settled here, so the grid reflects the seeded row.
        AppCompatActivity activity = host();

        // The add card first, then the pet's document
        RecyclerView grid = activity.findViewById(R.id.recyclerView1);
        // Two items means the add card at position 0 plus the single seeded document.
        assertEquals(2, grid.getAdapter().getItemCount());
        // The card shows the stored name scan.pdf with its first letter capitalised.
        assertEquals("Scan.pdf", name(grid, 1));

        // Choosing the Insurance chip leaves only the add card
        RecyclerView chips = activity.findViewById(R.id.recyclerView);
        // The chip is found by the label's index in filter_array. This relies on the chip list
        // using the array's order.
        String[] classes = activity.getResources().getStringArray(R.array.filter_array);
        chips.findViewHolderForAdapterPosition(Arrays.asList(classes).indexOf("Insurance"))
                .itemView.findViewById(R.id.filter).performClick();
        settle();
        // The only document is veterinary, so the Insurance filter leaves just the add card.
        assertEquals(1, grid.getAdapter().getItemCount());

        // The add card: pick the class, then a file, which is copied, uploaded and stored
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.thumbnail).performClick();
        settle();
        // The permissions are granted before a class is chosen, so the pick that follows is not
        // held back by a permission request.
        shadowOf(application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        PopupWindow classPicker = shadowOf(application).getLatestPopupWindow();
        // The popup's content holds one row per class. Each row's second child is the clickable
        // label, and for the first row that label is Vaccination.
        ViewGroup firstRow = (ViewGroup) ((ViewGroup) classPicker.getContentView().findViewById(R.id.content)).getChildAt(0);
        ((TextView) firstRow.getChildAt(1)).performClick();
        assertEquals("Vaccination", ((TextView) firstRow.getChildAt(1)).getText().toString());

        // The authority picked matches the URIs parsed below, so the resolver answers getType for
        // them through PickedFiles.
        Robolectric.setupContentProvider(PickedFiles.class, "picked");
        Uri picked = Uri.parse("content://picked/card");
        // The stream holds the 16 bytes of "vaccination card", which is the content length
        // asserted on the stored row.
        shadowOf(application.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream("vaccination card".getBytes()));
        // The upload fragment is found by the tag that equals its canonical class name, because
        // the test has no other reference to it.
        Fragment upload = activity.getSupportFragmentManager().findFragmentByTag(DocumentUploadFragment.class.getCanonicalName());
        // The result is delivered to the fragment directly, as a picker would, with the picked
        // content Uri as the intent's data. The request code is passed exactly as it stands.
        upload.onActivityResult(6, Activity.RESULT_OK, new Intent().setData(picked));
        // The copy, upload and Room insert run off the main thread, so settling repeats until a
        // second row appears, up to 100 rounds.
        for (int i = 0; i < 100 && documents(pet).getCount() < 2; i++) {
            settle();
        }

        Cursor rows = documents(pet);
        assertEquals(2, rows.getCount());
        // The query sorts the row with id d1 first, so position 1 is the newly added document.
        rows.moveToPosition(1);
        // Column 1 is klass. It holds the label picked in the popup, not the Insurance filter that
        // was active.
        assertEquals("Vaccination", rows.getString(1));
        assertTrue(rows.getString(2).endsWith(".pdf"));
        // Column 3 is contentLength. Its value is 16, the number of bytes in "vaccination card".
        assertEquals(16, rows.getInt(3));

        // A file over 3 MB is refused with a toast
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.thumbnail).performClick();
        settle();
        Uri big = Uri.parse("content://picked/big");
        // 3145729 is 3 × 1024 × 1024 + 1, one byte past the largest size that is still accepted.
        shadowOf(application.getContentResolver()).registerInputStream(big, new ByteArrayInputStream(new byte[3145729]));
        activity.getSupportFragmentManager().findFragmentByTag(DocumentUploadFragment.class.getCanonicalName())
                .onActivityResult(6, Activity.RESULT_OK, new Intent().setData(big));
        // The refusal is shown only after the background copy finds the stream too long, so the
        // test polls until any toast appears.
        for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) {
            settle();
        }
        assertEquals("Cant upload a file more than 3MB", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void opensEditsAndDeletesADocumentFromItsCard() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        SignedInUser.signIn(application, "documents-edit@example.com");
        PreferenceStore store = PreferenceStore.getInstance();
        store.putString("FILE_SERVER_URL", FileServer.start("http://127.0.0.1:0"));
        String pet = "max-" + UUID.randomUUID();
        store.addPet(store.getPetData(), pet);
        // The file is written to the cache directory so it can be uploaded before the tab exists.
        // That way the tab can only learn of it from the server.
        File scan = new File(application.getCacheDir(), "scan.pdf");
        Files.write(scan.toPath(), "vet visit".getBytes(StandardCharsets.UTF_8));
        // The JSON carries the same name, type, class and pet id that the first test wrote
        // straight into Room.
        LiveData<LabeledState> uploaded = new DeleteDocumentViewModel(application).upload(scan, new JSONObject()
                .put("name", "scan.pdf").put("type", "pdf").put("klass", "veterinary").put("pet_id", pet));
        // The upload has not finished until its LiveData reports SUCCESS. A null value or any
        // other state keeps the loop settling, up to 100 rounds.
        for (int i = 0; i < 100 && (uploaded.getValue() == null || uploaded.getValue().state != FetchState.SUCCESS); i++) {
            settle();
        }

        // The tab pages the pet's documents in from the server
        AppCompatActivity activity = host();
        RecyclerView grid = activity.findViewById(R.id.recyclerView1);
        // Paging from the server is asynchronous. The loop stops once the add card and the paged
        // document are both present.
        for (int i = 0; i < 20 && grid.getAdapter().getItemCount() < 2; i++) {
            settle();
        }
        assertEquals("Scan.pdf", name(grid, 1));

        // Its thumbnail downloads the file and hands it to a viewer
        grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.thumbnail).performClick();
        // getNextStartedActivity consumes the intent it returns, so the loop keeps the first
        // non-null one. It tries up to 40 settles while the download finishes.
        Intent view = null;
        for (int i = 0; i < 40 && view == null; i++) {
            settle();
            view = shadowOf(application).getNextStartedActivity();
        }
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        // The viewer intent points at a local file. Its bytes equal what was uploaded, which shows
        // the download wrote the server's copy.
        assertEquals("vet visit", new String(Files.readAllBytes(new File(view.getData().getPath()).toPath()), StandardCharsets.UTF_8));

        // Its menu opens the sheet: a note is saved on the server, then in Room
        grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.actionMenuView).performClick();
        settle();
        // Index 0 is the DocumentsFragment that host added, so the sheet opened by the menu is the
        // second fragment.
        DocumentEditFragment sheet = (DocumentEditFragment) activity.getSupportFragmentManager().getFragments().get(1);
        // Save with nothing changed keeps the sheet open; a tag can still be added after it
        sheet.findCachedViewById(ViewIds.save).performClick();
        // Saving with no change leaves the sheet in place. That is why the same sheet reference is
        // still used for the tag and the note below.
        settle();
        ((RecyclerView) sheet.getView().findViewById(R.id.recyclerView2)).findViewHolderForAdapterPosition(0).itemView.performClick();
        // Position 0 of the tag list is the "Add tag" entry. Clicking it shows an InputDialog,
        // which is the latest dialog here.
        InputDialog tag = (InputDialog) ShadowDialog.getLatestDialog();
        tag.getInputView().setText("rabies");
        tag.saveButton.performClick();
        settle();
        // The new tag is appended after the "Add tag" entry, which stays first.
        assertEquals(Arrays.asList("Add tag", "rabies"), sheet.getTagAdapter().getItems());
        ((EditText) sheet.findCachedViewById(ViewIds.addNote)).setText("Rabies shot");
        sheet.findCachedViewById(ViewIds.save).performClick();
        // The description appears in Room only after the server save succeeds, so the test polls
        // the stored row for it.
        for (int i = 0; i < 20 && !"Rabies shot".equals(description(pet)); i++) {
            settle();
        }
        assertEquals("Rabies shot", description(pet));

        // Delete goes to the server first, then the row leaves Room
        grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.actionMenuView).performClick();
        settle();
        // The sheet is looked up again after this menu click rather than reusing the earlier
        // reference.
        sheet = (DocumentEditFragment) activity.getSupportFragmentManager().getFragments().get(1);
        sheet.findCachedViewById(ViewIds.delete).performClick();
        // The row leaves Room only after the server delete, so the test polls until no row is left
        // for the pet.
        for (int i = 0; i < 20 && documents(pet).getCount() > 0; i++) {
            settle();
        }
        assertEquals(0, documents(pet).getCount());
    }

    private static AppCompatActivity host() throws InterruptedException {
        // A plain AppCompatActivity is enough as a host, because the fragment is added by hand
        // below.
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set on the activity before setup runs onCreate, so it applies when the
        // fragment inflates its views.
        host.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = host.setup().get();
        // commitNow attaches the fragment synchronously, so its views exist before settle lets its
        // data arrive.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new DocumentsFragment()).commitNow();
        settle();
        return activity;
    }

    private static String description(String pet) {
        Cursor rows = documents(pet);
        // This returns null when the pet has no row, and otherwise the description of the first
        // row in the query's order.
        return rows.moveToFirst() ? rows.getString(rows.getColumnIndex("description")) : null;
    }

    private static Cursor documents(String pet) {
        // Columns come back as 0 id, 1 klass, 2 name, 3 contentLength, 4 description. "id = 'd1'"
        // evaluates to 1 for the seeded row and 0 otherwise, so ordering it descending puts that
        // row first.
        return Database.getInstance(RuntimeEnvironment.getApplication()).getOpenHelper().getReadableDatabase()
                .query("select id, klass, name, contentLength, description from document where petId = ? order by id = 'd1' desc", new Object[]{pet});
    }

    @After
    public void forgetThePet() {
        // Clearing the store removes the signed-in user, the pet and the file server URL, so the
        // next test starts from its own setup.
        PreferenceStore.getExistingInstance().clear();
    }

    private static String name(RecyclerView grid, int position) {
        // This reads the file_name label of the holder at the given adapter position.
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
