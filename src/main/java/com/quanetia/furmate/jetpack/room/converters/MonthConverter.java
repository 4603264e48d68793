/*
 * Converts VitalType values to their position in VitalType.values() and back, and passes null
 * through unchanged in both directions.
 */
package com.quanetia.furmate.jetpack.room.converters;

import app.pet.records.VitalType;

public final class MonthConverter {
    public final VitalType fromInt(Integer value) {
        VitalType[] values;
        if (value != null) {
            int intValue = value;
            values = VitalType.values();
            // An index outside 0 to values().length − 1 throws ArrayIndexOutOfBoundsException.
            return values[intValue];
        }
        return null;
    }

    public final Integer toInt(VitalType value) {
        VitalType[] values;
        if (value != null) {
            values = VitalType.values();
            return Integer.valueOf(kotlin.collections.ArraysKt.asList(values).indexOf(value));
        }
        return null;
    }
}
