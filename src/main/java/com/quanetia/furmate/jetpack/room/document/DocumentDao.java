/*
 * Turns pet-scoped document queries into paged, observable lists while leaving the storage
 * operations abstract for a subclass. searchLive and filterLive differ only in which paged factory
 * they wrap, by search text or by type filters. Each hands its factory to
 * PagedListFactory.toLiveData with the same page settings and a fresh DocumentBoundaryCallback.
 * That callback calls the view model's fetchDocuments for the same pet whenever the list loads
 * empty or its last item is reached.
 */
package com.quanetia.furmate.jetpack.room.document;

import androidx.lifecycle.LiveData;

import androidx.paging.DataSource;
import androidx.paging.PagedList;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class DocumentDao {
  public abstract long insert(DocumentEntity document);

  public abstract List<Long> insertAll(List<DocumentEntity> documents);

  public abstract void deleteById(String id);

  public abstract int deleteByPetId(String petId);

  public abstract LiveData<DocumentEntity> findById(String id);

  public abstract DataSource.Factory<Integer, DocumentEntity> searchPaged(String petId, String search);

  public abstract DataSource.Factory<Integer, DocumentEntity> filterPaged(String petId, String[] types);

  /**
   * Builds a new config and callback on every call, so each returned LiveData pages independently
   * and reports to the given view model.
   */
  public final LiveData<PagedList<DocumentEntity>> searchLive(String petId, String search, DocumentViewModel model) {
    Intrinsics.checkParameterIsNotNull(petId, "petId");
    Intrinsics.checkParameterIsNotNull(search, "search");
    Intrinsics.checkParameterIsNotNull(model, "model");
    DataSource.Factory<Integer, DocumentEntity> documents = searchPaged(petId, search);
    PagedList.Config.Builder builder = new PagedList.Config.Builder();
    // Pages of 10 items are loaded, and a new load starts once the reader is within 5 items of the
    // loaded edge; with placeholders off, the list's size counts only items already loaded.
    builder.setPrefetchDistance(5);
    builder.setPageSize(10);
    builder.setEnablePlaceholders(false);
    PagedList.Config config = builder.build();
    Intrinsics.checkExpressionValueIsNotNull(config, "PagedList.Config.Builder…aceholders(false).build()");
    return PagedListFactory.toLiveData(documents, config, new DocumentBoundaryCallback(model, petId));
  }

  /**
   * Same pipeline as searchLive, except the rows come from filterPaged, which matches the given
   * type filters.
   */
  public final LiveData<PagedList<DocumentEntity>> filterLive(String petId, String[] filters, DocumentViewModel model) {
    Intrinsics.checkParameterIsNotNull(petId, "petId");
    Intrinsics.checkParameterIsNotNull(filters, "filters");
    Intrinsics.checkParameterIsNotNull(model, "model");
    DataSource.Factory<Integer, DocumentEntity> documents = filterPaged(petId, filters);
    PagedList.Config.Builder builder = new PagedList.Config.Builder();
    builder.setPrefetchDistance(5);
    builder.setPageSize(10);
    builder.setEnablePlaceholders(false);
    PagedList.Config config = builder.build();
    Intrinsics.checkExpressionValueIsNotNull(config, "PagedList.Config.Builder…aceholders(false).build()");
    return PagedListFactory.toLiveData(documents, config, new DocumentBoundaryCallback(model, petId));
  }
}
