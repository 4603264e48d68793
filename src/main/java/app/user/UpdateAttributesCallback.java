/*
 * Receives the result of the attribute update that CognitoRepository starts and posts a FetchState
 * for it.
 */
package app.user;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserCodeDeliveryDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.UpdateAttributesHandler;
import com.quanetia.furmate.AppHelper.PreferenceStore;

import app.cache.FetchState;
import app.cache.Session;

import java.util.List;

public final class UpdateAttributesCallback implements UpdateAttributesHandler {

    @NonNull
    private final MutableLiveData liveData;

    @NonNull
    final Session userBean;

    UpdateAttributesCallback(@NonNull Session userBean, @NonNull MutableLiveData liveData) {
        this.userBean = userBean;
        this.liveData = liveData;
    }

    @Override
    public void onFailure(Exception exception) {
        // Preferences are left unchanged on failure.
        liveData.postValue(FetchState.FAILED);
    }

    @Override
    public void onSuccess(List<CognitoUserCodeDeliveryDetails> attributesVerificationList) {
        // The Session is saved to PreferenceStore before SUCCESS is posted, so observers reacting
        // to SUCCESS read the new profile. The verification list is ignored.
        PreferenceStore.getInstance().setCompleteYourProfile(userBean);
        liveData.postValue(FetchState.SUCCESS);
    }

}
