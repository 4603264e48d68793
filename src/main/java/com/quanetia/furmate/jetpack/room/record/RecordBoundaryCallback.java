package com.quanetia.furmate.jetpack.room.record;

import app.sync.viewmodel.RecordViewModel;

import androidx.paging.PagedList;

import k.t.b.f_2;

public final class RecordBoundaryCallback extends PagedList.BoundaryCallback<Record> {
    private final RecordViewModel service;
    private final String petId;

    @Override
    public void onZeroItemsLoaded() {
        // Both overrides do the same: deleteRecordsForPet for the petId fixed at construction.
        this.service.deleteRecordsForPet(this.petId);
    }

    @Override
    public void onItemAtEndLoaded(Record itemAtEnd) {
        // itemAtEnd is only handed to f_2.b and not used otherwise.
        f_2.b(itemAtEnd, "itemAtEnd");
        this.service.deleteRecordsForPet(this.petId);
    }

    public RecordBoundaryCallback(RecordViewModel model, String petId) {
        f_2.b(model, "model");
        f_2.b(petId, "petId");
        this.service = model;
        this.petId = petId;
    }
}
