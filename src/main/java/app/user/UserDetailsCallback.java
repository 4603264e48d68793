package app.user;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.GetDetailsHandler;
import com.quanetia.furmate.AppHelper.PreferenceStore;

import app.cache.Session;

/**
 * Builds a Session from Cognito attributes, saves it locally, then posts it.
 */
public final class UserDetailsCallback implements GetDetailsHandler {

    @NonNull
    private final MutableLiveData liveData;

    UserDetailsCallback(@NonNull MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public void a(CognitoUserDetails userDetails) {
        Session sessionBean = new Session();
        // The sub attribute is stored as the user id before the Session is built.
        PreferenceStore.getInstance().setUserId(userDetails.a().a().get("sub"));
        sessionBean.setSessionId(userDetails.a().a().get("name"));
        sessionBean.setUserName(userDetails.a().a().get("phone_number"));
        sessionBean.setEmail(userDetails.a().a().get("address"));
        // Birthdate and email are copied only when present, so a missing value leaves the Session
        // default. Name, phone and address are copied even if null.
        if(userDetails.a().a().get("birthdate") != null) sessionBean.setRefreshToken(userDetails.a().a().get("birthdate"));
        if(userDetails.a().a().get("email") != null) sessionBean.setAccessToken(userDetails.a().a().get("email"));
        // The pet attribute is added before the tags are read below, so the tags include it.
        if(userDetails.a().a().containsKey("custom:pet")) {
            PreferenceStore.getInstance().addPet(PreferenceStore.getInstance().getPetData(), userDetails.a().a().get("custom:pet"));
        }
        sessionBean.setTags(PreferenceStore.getInstance().getPetData().keySet());
        // The Session is saved locally before observers are notified.
        PreferenceStore.getInstance().setCompleteYourProfile(sessionBean);
        liveData.a(sessionBean);
    }

    @Override
    public void a(Exception exception) {
        // On failure observers receive null.
        liveData.a(null);
        Log.e(UserDetailsCallback.class.getName(), exception.getMessage());
    }
}
