/*
 * Declares record queries that return paged DataSource factories or LiveData, plus write methods.
 * The $default statics fill in a RecordState when the value 2 bit of the mask is set, and they
 * reject super calls.
 */
package com.quanetia.furmate.jetpack.room.record;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;

import app.pet.records.RecordState;

import java.util.List;

/**
 * The Data Access Object for the Record class.
 * @see Record
 */
public abstract class RecordDao {
    public abstract DataSource.Factory<Integer, Record> getPetRecords(String petId);

    public abstract DataSource.Factory<Integer, Record> getCompletedPetRecords(String petId, RecordState recordState);

    // Uses RecordState.completed when bit 2 of mask is set.
    public static DataSource.Factory getCompletedPetRecords$default(RecordDao dao, String petId, RecordState recordState, int mask, Object superCall) {
        // A non-null superCall stands for a super call with default arguments, which this helper
        // refuses with UnsupportedOperationException before touching the DAO.
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getCompletedPetRecords");
        } else {
            // Mask 2 with a null recordState queries completed records; mask 0 passes recordState
            // through unchanged, even when it is null.
            if ((mask & 2) != 0) {
                recordState = RecordState.completed;
            }

            return dao.getCompletedPetRecords(petId, recordState);
        }
    }

    public abstract LiveData<Integer> countPetRecords(String petId);

    public abstract DataSource.Factory<Integer, Record> getOverDuePetRecords(String petId, RecordState recordState);

    public abstract DataSource.Factory<Integer, Record> getUpcomingPetRecords(String petId, RecordState recordState);

    // Uses RecordState.pending when bit 2 of mask is set.
    public static DataSource.Factory getOverDuePetRecords$default(RecordDao dao, String petId, RecordState recordState, int mask, Object superCall) {
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getOverDuePetRecords");
        } else {
            // Same pattern: mask 2 selects pending for overdue records, and a mask without that
            // bit keeps the caller's state.
            if ((mask & 2) != 0) {
                recordState = RecordState.pending;
            }

            return dao.getOverDuePetRecords(petId, recordState);
        }
    }

    // Uses RecordState.pending when bit 2 of mask is set.
    public static DataSource.Factory getUpcomingPetRecords$default(RecordDao dao, String petId, RecordState recordState, int mask, Object superCall) {
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getUpcomingPetRecords");
        } else {
            // Upcoming records also default to pending, so the overdue and upcoming queries share
            // the same default state.
            if ((mask & 2) != 0) {
                recordState = RecordState.pending;
            }

            return dao.getUpcomingPetRecords(petId, recordState);
        }
    }

    public abstract LiveData<Record> getNextPetRecord(String petId);

    public abstract void update(Record record);

    public abstract long insert(Record record);

    public abstract void delete(Record record);

    public abstract Long[] insertAll(List<Record> records);
}
