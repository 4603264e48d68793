/*
 * Turns the current user's Cognito attributes into a Session, saves it and related ids into
 * PreferenceStore, and posts it to the LiveData from CognitoRepository.fetchCurrentUser. On
 * failure it posts null.
 */
package app.user;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.GetDetailsHandler;
import com.quanetia.furmate.AppHelper.PreferenceStore;

import app.cache.Session;

public final class UserDetailsCallback implements GetDetailsHandler {

    @NonNull
    private final MutableLiveData liveData;

    UserDetailsCallback(@NonNull MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(CognitoUserDetails userDetails) {
        Session sessionBean = new Session();
        // The sub attribute becomes the stored user id. The other lookups reverse the pairing used
        // in CognitoRepository.updateUserAttributes, and a missing attribute yields null from the
        // map.
        PreferenceStore.getInstance().setUserId(userDetails.getAttributes().getAttributes().get("sub"));
        sessionBean.setSessionId(userDetails.getAttributes().getAttributes().get("name"));
        sessionBean.setUserName(userDetails.getAttributes().getAttributes().get("phone_number"));
        sessionBean.setEmail(userDetails.getAttributes().getAttributes().get("address"));
        // birthdate and email are copied only when present, so otherwise the Session keeps
        // whatever those fields held after construction.
        if(userDetails.getAttributes().getAttributes().get("birthdate") != null) sessionBean.setRefreshToken(userDetails.getAttributes().getAttributes().get("birthdate"));
        if(userDetails.getAttributes().getAttributes().get("email") != null) sessionBean.setAccessToken(userDetails.getAttributes().getAttributes().get("email"));
        // The pet is added before the tags are read, so the tags include it; the tags are the key
        // set of the stored pet data.
        if(userDetails.getAttributes().getAttributes().containsKey("custom:pet")) {
            PreferenceStore.getInstance().addPet(PreferenceStore.getInstance().getPetData(), userDetails.getAttributes().getAttributes().get("custom:pet"));
        }
        sessionBean.setTags(PreferenceStore.getInstance().getPetData().keySet());
        PreferenceStore.getInstance().setCompleteYourProfile(sessionBean);
        liveData.postValue(sessionBean);
    }

    @Override
    public void onFailure(Exception exception) {
        liveData.postValue(null);
        // String.valueOf turns a null message into the text "null" rather than failing.
        Log.e(UserDetailsCallback.class.getName(), String.valueOf(exception.getMessage()));
    }
}
