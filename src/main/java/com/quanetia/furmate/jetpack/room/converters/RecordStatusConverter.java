/*
 * Stores RecordState as its position in RecordState.values() and reads it back by indexing that
 * array, with no null handling.
 */
package com.quanetia.furmate.jetpack.room.converters;

import app.pet.records.RecordState;

public final class RecordStatusConverter {
    public final int toInt(RecordState recordState) {
        // A null argument gives -1, because values() holds no null.
        return kotlin.collections.ArraysKt.asList(RecordState.values()).indexOf(recordState);
    }

    public final RecordState fromInt(int value) {
        return RecordState.values()[value];
    }
}
