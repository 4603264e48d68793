/*
 * Reads and updates the current Cognito user, but only when AppUtils reports a network connection.
 * Offline, a read posts null and an update posts NOT_AVAILABLE, and the user pool is not
 * contacted. Both methods hand their LiveData to a callback class that posts the result later.
 */
package app.user;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserAttributes;
import com.quanetia.furmate.AppHelper.AppUtils;
import com.quanetia.furmate.AppHelper.CognitoHelper;

import app.cache.FetchState;
import app.cache.Session;

public final class CognitoRepository {

    private final Application application;

    public CognitoRepository(@NonNull Application application) {
        this.application = application;
    }

    public final LiveData<Session> fetchCurrentUser() {
        MutableLiveData<Session> liveData = new MutableLiveData<>();
        if(AppUtils.isNetworkConnected(application)) {
            CognitoHelper.getUserPool().getCurrentUser().getDetailsInBackground(new UserDetailsCallback(liveData));
        } else {
            liveData.postValue(null);
        }
        return liveData;
    }

    public final LiveData<FetchState> updateUserAttributes(@NonNull Session userBean) {
        MutableLiveData<FetchState> liveData = new MutableLiveData<>();
        if(AppUtils.isNetworkConnected(application)) {
            // Session fields are stored under these user attributes: name from sessionId, email
            // from accessToken, birthdate from refreshToken and address from email.
            // UserDetailsCallback reads them back with the same pairing, so the two must change
            // together.
            CognitoUserAttributes userAttributes = new CognitoUserAttributes();
            userAttributes.addAttribute("name", userBean.getSessionId());
            userAttributes.addAttribute("email", userBean.getAccessToken());
            userAttributes.addAttribute("birthdate", userBean.getRefreshToken());
            userAttributes.addAttribute("address", userBean.getEmail());
            CognitoHelper.getUserPool().getCurrentUser().updateAttributesInBackground(userAttributes, new UpdateAttributesCallback(userBean, liveData));
        } else {
            liveData.postValue(FetchState.NOT_AVAILABLE);
        }
        return liveData;
    }

}
