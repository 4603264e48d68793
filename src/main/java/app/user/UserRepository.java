/*
 * Sends two user mutations through the AppSync client. disableFcmToken reports its result on a
 * LiveData that it returns at once. registerPushToken sends the device's token with the Android
 * platform value and reports nothing to the caller.
 */
package app.user;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient;

import app.appsync.AppSyncRepository;
import app.diagnostics.MobileSession;
import app.diagnostics.Platform;
import app.diagnostics.UserContext;
import app.mutations.DisableUserFCMTokenMutation;
import app.mutations.PutUserFCMTokenMutation;

import d.a.a.c_2;
import d.a.a.f.j_2;
import d.a.a.h.b_2;

import javax.annotation.Nonnull;

public final class UserRepository extends AppSyncRepository {

    public UserRepository(Application application) {
        super(application, "https://app.example/api/user/graphql");
    }

    public final LiveData<Boolean> disableFcmToken(@NonNull String userId) {
        MutableLiveData<Boolean> liveData = new MutableLiveData<>();

        AWSAppSyncClient client = getClient();
        client.mutate(DisableUserFCMTokenMutation.newBuilder().input(UserContext.builder()
                .setUserId(userId)
                .build())
                .build()).enqueue(new c_2.a<DisableUserFCMTokenMutation.Data>() {

            @Override
            public void a(@Nonnull j_2<DisableUserFCMTokenMutation.Data> response) {

                // A true checkResponse and a thrown exception both post false. Otherwise the
                // posted value is the status from modelDisableToken, or null when the data or that
                // field is missing, so observers can see true, false or null.
                if(checkResponse(response)) {
                    liveData.postValue(false);
                } else {
                    DisableUserFCMTokenMutation.Data data = response.a();
                    liveData.postValue(data != null && data.modelDisableToken() != null ? data.modelDisableToken().getStatus() : null);
                }
            }

            @Override
            public void a(@Nonnull b_2 e) {
                logException(e);
                liveData.postValue(false);
            }
        });
        return liveData;
    }

    /**
     * The method returns before the request completes and keeps no handle on it.
     */
    public final void registerPushToken(@NonNull String token) {
        AWSAppSyncClient client = getClient();
        client.mutate(PutUserFCMTokenMutation.newBuilder().input(MobileSession.builder()
                .setAppVersion(String.valueOf(42))
                .setDeviceOs(Platform.android)
                .setMobileToken(token)
                .build())
                .build()).enqueue(new c_2.a<PutUserFCMTokenMutation.Data>() {

            @Override
            public void a(@Nonnull j_2<PutUserFCMTokenMutation.Data> response) {
                // The outcome only passes through checkResponse or logException; there is no retry
                // and no value for callers.
                checkResponse(response);
            }

            @Override
            public void a(@Nonnull b_2 e) {
                logException(e);
            }
        });
    }
}
