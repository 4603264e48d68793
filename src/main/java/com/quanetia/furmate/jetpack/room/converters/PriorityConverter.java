/*
 * Converts Severity values to their position in Severity.values() and back, and passes null
 * through unchanged in both directions.
 */
package com.quanetia.furmate.jetpack.room.converters;

import app.pet.records.Severity;

public final class PriorityConverter {
    public final Severity fromInt(Integer value) {
        Severity[] values;
        if (value != null) {
            int intValue = value;
            values = Severity.values();
            // An index outside 0 to values().length − 1 throws ArrayIndexOutOfBoundsException.
            return values[intValue];
        }
        return null;
    }

    public final Integer toInt(Severity value) {
        Severity[] values;
        if (value != null) {
            values = Severity.values();
            return Integer.valueOf(kotlin.collections.ArraysKt.asList(values).indexOf(value));
        }
        return null;
    }
}
