package com.quanetia.furmate.jetpack.room.document;

import androidx.paging.PagedList;

import kotlin.jvm.internal.Intrinsics;

public final class DocumentBoundaryCallback extends PagedList.BoundaryCallback<DocumentEntity> {
  private final String petId;

  private final DocumentViewModel viewModel;

  public DocumentBoundaryCallback(DocumentViewModel model, String petId) {
    Intrinsics.checkParameterIsNotNull(model, "model");
    Intrinsics.checkParameterIsNotNull(petId, "petId");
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
    Intrinsics.checkParameterIsNotNull(itemAtEnd, "itemAtEnd");
    this.viewModel.fetchDocuments(this.petId);
  }
}
