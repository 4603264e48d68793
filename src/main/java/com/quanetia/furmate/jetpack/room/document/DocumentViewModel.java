/*
 * Gives the UI one entry point for documents. Local reads and writes go to the DocumentDao of the
 * shared Database instance, while upload and fetchDocuments are handed to a DocumentRepository
 * created for each view model.
 */
package com.quanetia.furmate.jetpack.room.document;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import app.cache.LabeledState;
import app.document.DocumentRepository;

import com.quanetia.furmate.jetpack.room.Database;

public final class DocumentViewModel extends AndroidViewModel {
   private final Database database;

   private final DocumentRepository repository;

   public DocumentViewModel(@NonNull Application application) {
      super(application);
      this.database = Database.getInstance(application);
      this.repository = new DocumentRepository(application);
   }

   public final long add(@NonNull DocumentEntity document) {
      // Runs on the calling thread and returns the rowid from DocumentDao.insert; an existing row
      // with a conflicting key is replaced.
      return this.database.documentDao().insert(document);
   }

   @NonNull
   public final LiveData<PagedList<DocumentEntity>> search(@NonNull String petId, @NonNull String search) {
      // The view model itself is passed along as the third argument.
      return this.database.documentDao().searchLive(petId, search, this);
   }

   @NonNull
   public final LiveData<PagedList<DocumentEntity>> filter(@NonNull String petId, @NonNull String[] filter) {
      return this.database.documentDao().filterLive(petId, filter, this);
   }

   public final void delete(@NonNull String id) {
      // id is matched with LIKE, and the number of deleted rows is not returned.
      this.database.documentDao().deleteById(id);
   }

   // Deletes the pet's documents that have an id and returns how many rows were removed.
   public final int deleteForPet(@NonNull String petId) {
      return this.database.documentDao().deleteByPetId(petId);
   }

   @NonNull
   public final LiveData<LabeledState> upload(@NonNull DocumentEntity document) {
      // This hands the entity to the repository's updateMetadata and returns its LiveData of
      // LabeledState; nothing is written to the local table here.
      return this.repository.updateMetadata(document);
   }

   @NonNull
   public final LiveData<DocumentEntity> getDocument(@NonNull String id) {
      // The LiveData holds null when no row matches, and it reloads whenever the `document` table
      // changes.
      return this.database.documentDao().findById(id);
   }

   public final void fetchDocuments(@NonNull String petId) {
      this.repository.fetchDocuments(petId);
   }
}
