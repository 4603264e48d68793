/*
 * Repository for the public endpoint. It builds its client with an API key, registers push tokens
 * without reporting the outcome, and turns the minimum-version query into a LabeledState posted to
 * LiveData.
 */
package app.sync.report;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.appsync.AppSyncRepository;
import app.cache.FetchState;
import app.cache.LabeledState;
import app.graphql.MinVersionQuery;
import app.graphql.PutFcmTokenMutation;
import app.graphql.input.DeviceOs;
import app.graphql.input.DeviceTokenInput;

import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers;

import d.a.a.c_2.a;
import d.a.a.f.j_2;
import d.a.a.h.b_2;

/** Operations on the public endpoint, which is authorized with an API key. */
public final class PublicQueryRepository extends AppSyncRepository {

    /**
     * Uses the three-argument base constructor, so the client factory receives the key.
     */
    public PublicQueryRepository(Application application) {
        super(application, "https://app.example/api/user/public/graphql",
                "YOUR_APPSYNC_API_KEY");
    }

    /** Registers the device's push token. */
    public void putFcmToken(String token) {
        // The mutation is only enqueued; the caller gets nothing back, and outcomes reach only the
        // log through checkResponse or logException.
        getClient().mutate(PutFcmTokenMutation
                .builder()
                .input(DeviceTokenInput
                        .builder()
                        .deviceOs(DeviceOs.android)
                        .mobileToken(token)
                        .build())
                .build())
                .enqueue(new a<PutFcmTokenMutation.Data>() {
                    @Override
                    public void a(j_2<PutFcmTokenMutation.Data> response) {
                        checkResponse(response);
                    }

                    @Override
                    public void a(b_2 e) {
                        logException(e);
                    }
                });
    }

    public LiveData<LabeledState> fetchProfile() {
        final MutableLiveData<LabeledState> result = new MutableLiveData<>();

        // NETWORK_ONLY skips any cached answer, so every call reflects the server's current
        // minimum version.
        getClient().query(MinVersionQuery.builder().build())
                .responseFetcher(AppSyncResponseFetchers.NETWORK_ONLY)
                .enqueue(new a<MinVersionQuery.Data>() {
                    @Override
                    public void a(j_2<MinVersionQuery.Data> response) {
                        // On the SUCCESS path the label is String.valueOf of the Android value. A
                        // value of 12 gives "12", while a missing data object, missing
                        // minAppVersion or null value gives the text "null".
                        if (!response.c()) {
                            LabeledState liveData = new LabeledState();
                            liveData.state = FetchState.SUCCESS;
                            MinVersionQuery.Data data = response.a();
                            MinVersionQuery.MinAppVersion minAppVersion;
                            Integer android;
                            if (data != null && (minAppVersion = data.getMinAppVersion()) != null) {
                                android = minAppVersion.getAndroid();
                            } else {
                                android = null;
                            }
                            liveData.setLabel(String.valueOf(android));
                            // postValue can be called from any thread, and the callback does not
                            // have to run on the main thread.
                            result.postValue(liveData);
                        }
                        if (response.c()) {
                            // An answer with errors ends the wait as FAILED, with no label.
                            LabeledState failed = new LabeledState();
                            failed.state = FetchState.FAILED;
                            result.postValue(failed);
                        }
                    }

                    @Override
                    public void a(b_2 e) {
                        // A transport failure is logged and also posts FAILED, so observers are
                        // not left waiting.
                        logException(e);
                        LabeledState liveData = new LabeledState();
                        liveData.state = FetchState.FAILED;
                        result.postValue(liveData);
                    }
                });

        // Returned before the query finishes; observers see no value until one of the callbacks
        // posts.
        return result;
    }
}
