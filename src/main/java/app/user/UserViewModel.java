/*
 * Exposes user operations to the UI by delegating profile reads and updates to CognitoRepository
 * and token calls to UserRepository, both created once per view model.
 */
package app.user;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import app.cache.FetchState;
import app.cache.Session;

public final class UserViewModel extends AndroidViewModel {

    private final CognitoRepository cognitoRepository;
    private final UserRepository userRepository;

    public UserViewModel(@NonNull Application application) {
        super(application);
        this.cognitoRepository = new CognitoRepository(application);
        this.userRepository = new UserRepository(application);
    }

    public final LiveData<FetchState> updateUser(@NonNull Session userBean) {
        return cognitoRepository.updateUserAttributes(userBean);
    }

    /**
     * Returns disableFcmToken's LiveData unchanged, so its value is that mutation's status, false
     * on error, or null.
     */
    public final LiveData<Boolean> hasUser(@NonNull String userId) {
        return userRepository.disableFcmToken(userId);
    }

    public final void storeToken(@NonNull String token) {
        userRepository.registerPushToken(token);
    }

    /**
     * Each call asks Cognito again and returns a new LiveData; offline it posts null.
     */
    public final LiveData<Session> getCurrentUser() {
        return cognitoRepository.fetchCurrentUser();
    }

}
