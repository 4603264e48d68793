/*
 * Talks to the file server over one shared OkHttpClient. upload, delete and getDocumentUrl each
 * build a request and pass it to send, which attaches the id token as the Authorization header and
 * reports the outcome on the returned LiveData. Without a token no request is made, and FAILED is
 * set at once. Replies arrive on OkHttp's worker threads, so they are posted; upload also posts
 * progress while its body is being written.
 */
package app.core.data.sync.document;

import android.app.Application;
import android.webkit.MimeTypeMap;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.cache.FetchState;
import app.cache.LabeledState;

import com.quanetia.furmate.AppHelper.CognitoHelper;
import com.quanetia.furmate.AppHelper.PreferenceStore;
import com.quanetia.furmate.AppHelper.auth.UserPoolAuthProvider;
import com.quanetia.furmate.AppHelper.network.FileBody;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The documents and images on the file server (PreferenceStore.getFileServerUrl): upload, delete,
 * where a document downloads from, and the token its requests carry. Each call returns a new
 * LiveData; the token is the signed-in user's id token.
 */
public final class DeleteDocumentViewModel extends AndroidViewModel {

    /**
     * One static client shared by every instance and every call, so connections and threads are
     * pooled across screens.
     */
    private static final OkHttpClient client = new OkHttpClient();

    public DeleteDocumentViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Sends the file with its metadata (name, type, klass, pet_id). NOT_SURE states carry the
     * progress as "<bytes sent>-<bytes in all>", as the upload screen reads it; SUCCESS carries
     * the new document's id, FAILED the server's message.
     */
    public LiveData<LabeledState> upload(File file, JSONObject metadata) {
        MutableLiveData<LabeledState> liveData = new MutableLiveData<>();
        HttpUrl.Builder url = HttpUrl.get(PreferenceStore.getExistingInstance().getFileServerUrl() + "/api/document/upload").newBuilder();
        // Every metadata key becomes a query parameter carrying its value as text, so the metadata
        // travels in the URL and the body holds only the file.
        for (Iterator<String> keys = metadata.keys(); keys.hasNext(); ) {
            String key = keys.next();
            url.addQueryParameter(key, metadata.optString(key));
        }
        // The type entry is looked up as a file extension; when MimeTypeMap does not know it, the
        // body is sent as application/octet-stream.
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(metadata.optString("type"));
        RequestBody body = FileBody.createRequestBody(MediaType.parse(type != null ? type : "application/octet-stream"), file,
                (bytesWritten, contentLength) -> liveData.postValue(state(FetchState.NOT_SURE, bytesWritten + "-" + contentLength)));
        send(liveData, new Request.Builder().url(url.build()).post(body), true);
        return liveData;
    }

    /** SUCCESS once the server has dropped the document; FAILED with its message otherwise. */
    public LiveData<LabeledState> delete(String id) {
        MutableLiveData<LabeledState> liveData = new MutableLiveData<>();
        // The id is appended to the path exactly as given.
        send(liveData, new Request.Builder().url(PreferenceStore.getExistingInstance().getFileServerUrl() + "/api/document/" + id).delete(), true);
        return liveData;
    }

    /** SUCCESS with the address the document downloads from. */
    public LiveData<LabeledState> getDocumentUrl(String id) {
        MutableLiveData<LabeledState> liveData = new MutableLiveData<>();
        send(liveData, new Request.Builder().url(PreferenceStore.getExistingInstance().getFileServerUrl() + "/api/document/" + id + "/url"), false);
        return liveData;
    }

    /** SUCCESS with the token image and file requests carry; FAILED when nobody is signed in. */
    public LiveData<LabeledState> getAccessToken() {
        MutableLiveData<LabeledState> liveData = new MutableLiveData<>();
        String token = token();
        // No request is made here. The same token that send would attach is handed back through
        // setValue, which is synchronous, so this must be called on the main thread.
        liveData.setValue(token != null ? state(FetchState.SUCCESS, token) : state(FetchState.FAILED, "Not signed in"));
        return liveData;
    }

    /** Answers with the body's id (readId) or text; any other status is FAILED with the body. */
    private void send(MutableLiveData<LabeledState> liveData, Request.Builder request, boolean readId) {
        String token = token();
        // A missing token ends the call before any request is made. setValue is used because this
        // runs on the caller's thread, so the LiveData already holds FAILED when the method
        // returns.
        if (token == null) {
            liveData.setValue(state(FetchState.FAILED, "Not signed in"));
            return;
        }
        // The token goes into the Authorization header as it is, with no scheme prefix. enqueue
        // runs the call asynchronously and answers on OkHttp's callback thread.
        client.newCall(request.header("Authorization", token).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                liveData.postValue(state(FetchState.FAILED, e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The whole body is read as text once, before the status is checked, so the body
                // of a failed reply becomes the FAILED label.
                String text = response.body().string();
                if (!response.isSuccessful()) {
                    liveData.postValue(state(FetchState.FAILED, text));
                    return;
                }
                try {
                    // With readId, the body must be JSON with a string id, as upload and delete
                    // expect; a body that is not such JSON ends FAILED with the parser's message,
                    // even after a successful status. Without readId, the raw text, such as
                    // getDocumentUrl's address, becomes the label.
                    liveData.postValue(state(FetchState.SUCCESS, readId ? new JSONObject(text).getString("id") : text));
                } catch (JSONException e) {
                    liveData.postValue(state(FetchState.FAILED, e.getMessage()));
                }
            }
        });
    }

    private static String token() {
        // A new provider over the user pool is created on every call; a null result is what the
        // callers treat as not signed in.
        return new UserPoolAuthProvider(CognitoHelper.getUserPool()).getLatestAuthToken();
    }

    private static LabeledState state(FetchState fetchState, String label) {
        LabeledState state = new LabeledState();
        state.state = fetchState;
        state.setLabel(label);
        return state;
    }
}
