/*
 * Stores RecordType as its ordinal and reads it back by indexing RecordType.values(); toInt throws
 * NullPointerException on null.
 */
package com.quanetia.furmate.jetpack.room.converters;

import com.quanetia.furmate.jetpack.room.record.Record.RecordType;

public final class RecordStateConverter {
    public final int toInt(RecordType recordState) {
        return recordState.ordinal();
    }

    public final RecordType fromInt(int value) {
        return RecordType.values()[value];
    }
}
