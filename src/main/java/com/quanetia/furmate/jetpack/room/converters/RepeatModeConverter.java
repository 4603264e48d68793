/*
 * Converts CareType values to their position in CareType.values() and back, and passes null
 * through unchanged in both directions.
 */
package com.quanetia.furmate.jetpack.room.converters;

import app.pet.records.CareType;

public final class RepeatModeConverter {
    public final CareType fromInt(Integer value) {
        CareType[] values;
        if (value != null) {
            int intValue = value;
            values = CareType.values();
            // An index outside 0 to values().length − 1 throws ArrayIndexOutOfBoundsException.
            return values[intValue];
        }
        return null;
    }

    public final Integer toInt(CareType value) {
        CareType[] values;
        if (value != null) {
            values = CareType.values();
            return Integer.valueOf(kotlin.collections.ArraysKt.asList(values).indexOf(value));
        }
        return null;
    }
}
