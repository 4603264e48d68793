/*
 * Runs one document's whole life against a local file server: upload through
 * DeleteDocumentViewModel, list into Room through DocumentRepository, edit its metadata, download
 * its bytes, then delete it. Every step returns LiveData, and answer pumps the main looper until
 * the result leaves NOT_SURE. The document's id comes from the upload's message and links every
 * later step.
 */
package app.document;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import app.cache.FetchState;
import app.cache.LabeledState;
import app.core.data.sync.document.DeleteDocumentViewModel;

import com.quanetia.furmate.AppHelper.PreferenceStore;
import com.quanetia.furmate.jetpack.room.Database;
import com.quanetia.furmate.jetpack.room.FreshDatabase;
import com.quanetia.furmate.jetpack.room.document.DocumentEntity;

import fileserver.FileServer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.UUID;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A document uploaded to the file server, listed into Room, edited, downloaded and deleted. */
@RunWith(RobolectricTestRunner.class)
public class DocumentRepositoryTest {

    /** The answer once it is no longer in progress (NOT_SURE): the file server answers on its own thread. */
    private static LabeledState answer(LiveData<LabeledState> liveData) throws InterruptedException {
        // At most 3000 rounds of 10 ms each, about 30 seconds, before giving up.
        for (int i = 0; i < 3000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            LabeledState state = liveData.getValue();
            if (state != null && state.state != FetchState.NOT_SURE) {
                return state;
            }
            Thread.sleep(10);
        }
        // After the limit, whatever is there is returned, which may be null or still NOT_SURE.
        return liveData.getValue();
    }

    @Test
    public void uploadedDocumentIsListedEditedDownloadedAndDeleted() throws Exception {
        // a database left open by an earlier test lives in that test's removed files
        FreshDatabase.close();
        Application application = RuntimeEnvironment.getApplication();
        SignedInUser.signIn(application, "documents@example.com");
        // Port 0 lets the server pick a free port, and the URL it returns is stored under
        // FILE_SERVER_URL in the preference store.
        PreferenceStore.getInstance().putString("FILE_SERVER_URL", FileServer.start("http://127.0.0.1:0"));
        // A fresh pet id keeps documents from other runs out of the listing, so exactly one is
        // expected.
        String petId = "pet-" + UUID.randomUUID();
        File scan = new File(application.getCacheDir(), "scan.pdf");
        // "vaccination card" is 16 bytes in UTF-8, the content length checked after listing.
        Files.write(scan.toPath(), "vaccination card".getBytes(StandardCharsets.UTF_8));

        DeleteDocumentViewModel files = new DeleteDocumentViewModel(application);
        LabeledState uploaded = answer(files.upload(scan, new JSONObject()
                .put("name", "scan.pdf").put("type", "pdf").put("klass", "vaccination").put("pet_id", petId)));
        assertEquals(FetchState.SUCCESS, uploaded.state);
        // The upload's message carries the new document's id.
        String id = uploaded.getMessage();

        DocumentRepository repository = new DocumentRepository(application);
        repository.fetchDocuments(petId);
        // Room invalidates a data source when its table changes after it is made (the new database's
        // default document is written on another thread, and the tracker reports on its own): a list
        // that comes back detached is made again, as a paged list's owner does.
        PagedList<DocumentEntity> listed = null;
        for (int i = 0; i < 100 && (listed == null || listed.isDetached()); i++) {
            // Runnable::run executors keep all paging work on this thread, so the first page is
            // loaded when build returns and size can be read at once.
            listed = new PagedList.Builder<>(Database.getInstance(application).documentDao().searchPaged(petId, "").create(), 10)
                    .setNotifyExecutor(Runnable::run).setFetchExecutor(Runnable::run).build();
        }
        assertEquals(1, listed.size());
        DocumentEntity document = listed.get(0);
        assertEquals(id, document.getId());
        assertEquals(16, document.getContentLength());

        document.setDescription("Rabies, 2026");
        LabeledState edited = answer(repository.updateMetadata(document));
        assertEquals(FetchState.SUCCESS, edited.state);
        // The edit answers with the document's id as its label.
        assertEquals(id, edited.getLabel());

        String url = answer(files.getDocumentUrl(id)).getData();
        // A plain client that sends no sign-in headers, so the URL alone must be enough to fetch
        // the file.
        byte[] downloaded = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().bytes();
        assertArrayEquals(Files.readAllBytes(scan.toPath()), downloaded);

        assertEquals(FetchState.SUCCESS, answer(files.delete(id)).state);
        // Gone from the server: its refusal comes back as FAILED.
        assertEquals(FetchState.FAILED, answer(files.delete(id)).state);
        assertEquals(FetchState.FAILED, answer(files.getDocumentUrl(id)).state);
    }
}
