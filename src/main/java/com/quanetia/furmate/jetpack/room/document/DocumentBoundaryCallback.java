package com.quanetia.furmate.jetpack.room.document;

import androidx.paging.PagedList;

public final class DocumentBoundaryCallback extends PagedList.BoundaryCallback<DocumentEntity> {
  private final String petId;

  private final DocumentViewModel viewModel;

  public DocumentBoundaryCallback(DocumentViewModel model, String petId) {
    k.t.b.f_2.b(model, "model");
    k.t.b.f_2.b(petId, "petId");
    this.viewModel = model;
    this.petId = petId;
  }

  /**
   * Both overrides make the same fetchDocuments call for the pet bound at construction; itemAtEnd is
   * checked but never read.
   */
  @Override
  public void onZeroItemsLoaded() {
    this.viewModel.fetchDocuments(this.petId);
  }

  @Override
  public void onItemAtEndLoaded(DocumentEntity itemAtEnd) {
    k.t.b.f_2.b(itemAtEnd, "itemAtEnd");
    this.viewModel.fetchDocuments(this.petId);
  }
}
