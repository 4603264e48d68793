/*
 * Converts InjuryType values to their position in InjuryType.values() and back, and passes null
 * through unchanged in both directions.
 */
package com.quanetia.furmate.jetpack.room.converters;

import app.pet.records.InjuryType;

public final class WeekdayConverter {
    public final InjuryType fromInt(Integer value) {
        InjuryType[] values;
        if (value != null) {
            int intValue = value;
            values = InjuryType.values();
            // An index outside 0 to values().length − 1 throws ArrayIndexOutOfBoundsException.
            return values[intValue];
        }
        return null;
    }

    public final Integer toInt(InjuryType value) {
        InjuryType[] values;
        if (value != null) {
            values = InjuryType.values();
            return Integer.valueOf(kotlin.collections.ArraysKt.asList(values).indexOf(value));
        }
        return null;
    }
}
