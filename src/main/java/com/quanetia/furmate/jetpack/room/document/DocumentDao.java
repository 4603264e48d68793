package com.quanetia.furmate.jetpack.room.document;

import androidx.lifecycle.LiveData;

import c.p.g_2;

import java.util.List;

public abstract class DocumentDao {
  public abstract long add(DocumentEntity document);

  public abstract List<Long> addAll(List<DocumentEntity> documents);

  public abstract void delete(String petId);

  public abstract int count(String petId);

  public abstract LiveData<DocumentEntity> getDocument(String id);

  public abstract c.p.d_2.a<Integer, DocumentEntity> searchDocuments(String petId, String search);

  public abstract c.p.d_2.a<Integer, DocumentEntity> filterDocuments(String petId, String[] types);

  /**
   * search and filter build identical configs (5, 10, false) and a fresh callback bound to this
   * petId; keep the two in step.
   */
  public final LiveData<g_2<DocumentEntity>> search(String petId, String search, DocumentViewModel model) {
    k.t.b.f_2.b(petId, "petId");
    k.t.b.f_2.b(search, "search");
    k.t.b.f_2.b(model, "model");
    // searchDocuments runs on every call, so each search string gets its own LiveData and
    // callback.
    c.p.d_2.a<Integer, DocumentEntity> documents = searchDocuments(petId, search);
    g_2.f_2.a builder = new g_2.f_2.a();
    builder.b(5);
    builder.a(10);
    builder.a(false);
    g_2.f_2 config = builder.a();
    k.t.b.f_2.a(config, "PagedList.Config.Builder…aceholders(false).build()");
    return PagedListFactory.toLiveData(documents, config, new DocumentBoundaryCallback(model, petId));
  }

  public final LiveData<g_2<DocumentEntity>> filter(String petId, String[] filters, DocumentViewModel model) {
    k.t.b.f_2.b(petId, "petId");
    k.t.b.f_2.b(filters, "filters");
    k.t.b.f_2.b(model, "model");
    c.p.d_2.a<Integer, DocumentEntity> documents = filterDocuments(petId, filters);
    g_2.f_2.a builder = new g_2.f_2.a();
    builder.b(5);
    builder.a(10);
    builder.a(false);
    g_2.f_2 config = builder.a();
    k.t.b.f_2.a(config, "PagedList.Config.Builder…aceholders(false).build()");
    return PagedListFactory.toLiveData(documents, config, new DocumentBoundaryCallback(model, petId));
  }
}
