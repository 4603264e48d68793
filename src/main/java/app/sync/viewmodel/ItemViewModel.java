/*
 * Routes pet Article saves, updates and lookups to one PetRepository created with the application.
 */
package app.sync.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import app.cache.Article;
import app.document.PetRepository;

public class ItemViewModel extends AndroidViewModel {
    private final PetRepository repository;

    public ItemViewModel(Application application) {
        super(application);
        // Built once per view model, so all three methods share this repository.
        repository = new PetRepository(application);
    }

    /**
     * getEntry saves, getEntryFor updates and getEntryById forwards to repository.getPet. Each
     * returns the repository's LiveData.
     */
    public LiveData<Article> getEntry(Article article) {
        return repository.savePet(article);
    }

    public LiveData<Article> getEntryById(String rid) {
        return repository.getPet(rid);
    }

    public LiveData<Article> getEntryFor(Article article) {
        return repository.updatePet(article);
    }
}
