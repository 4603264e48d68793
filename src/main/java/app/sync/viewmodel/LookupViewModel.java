/*
 * Forwards goal lookups and saves for a rid to one GoalRepository.
 */
package app.sync.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import app.cache.Metrics;
import app.document.GoalRepository;

public class LookupViewModel extends AndroidViewModel {
    private final GoalRepository repository;

    public LookupViewModel(Application application) {
        super(application);
        // getApplication() returns the instance just passed to super.
        repository = new GoalRepository(getApplication());
    }

    /**
     * Forwards rid to repository.getCurrentGoal and returns its LiveData unchanged.
     */
    public LiveData<Metrics> getLookup(String rid) {
        return repository.getCurrentGoal(rid);
    }

    /**
     * Passes lookup to repository.saveGoal with rid and returns that call's LiveData; lookup is
     * saved, not used as a fallback.
     */
    public LiveData<Metrics> getLookupWithDefault(String rid, Metrics lookup) {
        return repository.saveGoal(rid, lookup);
    }
}
