/*
 * Exposes PublicQueryRepository.fetchProfile as LiveData; each getProfile call starts a new
 * network query and returns a new LiveData.
 */
package app.sync.report;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import app.cache.LabeledState;

public final class ProfileViewModel extends AndroidViewModel {
    private final PublicQueryRepository repository;

    public ProfileViewModel(Application application) {
        super(application);
        this.repository = new PublicQueryRepository(application);
    }

    public LiveData<LabeledState> getProfile() {
        return this.repository.fetchProfile();
    }
}
