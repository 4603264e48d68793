/*
 * Gives the UI tip lists by passing each request to one TipRepository created with the view model.
 */
package app.tip;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import app.tips.TipType;

import java.util.List;

public final class TipViewModel extends AndroidViewModel {

    private final TipRepository repository;

    public TipViewModel(@NonNull Application application) {
        super(application);
        repository = new TipRepository(application);
    }

    /**
     * Every call starts a new query with its own LiveData.
     */
    public final LiveData<List<String>> getTips(@NonNull TipType tipType, int limit) {
        return repository.fetchTips(tipType, limit);
    }

}
