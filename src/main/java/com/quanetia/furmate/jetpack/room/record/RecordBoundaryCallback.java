/*
 * A paging boundary callback bound to one pet: when the paged list loads with no items, or when
 * its last item is loaded, it calls deleteRecordsForPet on the RecordViewModel with the stored
 * petId.
 */
package com.quanetia.furmate.jetpack.room.record;

import app.sync.viewmodel.RecordViewModel;

import androidx.paging.PagedList;

import kotlin.jvm.internal.Intrinsics;

public final class RecordBoundaryCallback extends PagedList.BoundaryCallback<Record> {
    private final RecordViewModel service;
    private final String petId;

    @Override
    public void onZeroItemsLoaded() {
        this.service.deleteRecordsForPet(this.petId);
    }

    @Override
    public void onItemAtEndLoaded(Record itemAtEnd) {
        // itemAtEnd is only handed to checkParameterIsNotNull and not used otherwise.
        Intrinsics.checkParameterIsNotNull(itemAtEnd, "itemAtEnd");
        this.service.deleteRecordsForPet(this.petId);
    }

    /**
     * Both arguments are checked for null first, so the petId later passed to deleteRecordsForPet
     * is never null.
     */
    public RecordBoundaryCallback(RecordViewModel model, String petId) {
        Intrinsics.checkParameterIsNotNull(model, "model");
        Intrinsics.checkParameterIsNotNull(petId, "petId");
        this.service = model;
        this.petId = petId;
    }
}
