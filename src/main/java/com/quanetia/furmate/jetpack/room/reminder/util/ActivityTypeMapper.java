/*
 * Maps each CareType constant to a fixed index from 0 to 7 and maps an index back to a constant.
 */
package com.quanetia.furmate.jetpack.room.reminder.util;

import app.events.CareType;

import kotlin.NoWhenBranchMatchedException;

public final class ActivityTypeMapper {

    public final int toIndex(CareType type) {
        int index;
        // Switching on a null type throws NullPointerException before any case is checked.
        switch (type) {
            case grooming:
                index = 0;
                break;
            case doctor:
                index = 1;
                break;
            case water:
                index = 2;
                break;
            case meal:
                index = 3;
                break;
            case activity:
                index = 4;
                break;
            case vaccination:
                index = 5;
                break;
            case medical:
                index = 6;
                break;
            case other:
                index = 7;
                break;
            default:
                // Reached only by a CareType constant not listed above.
                throw new NoWhenBranchMatchedException();
        }
        return index;
    }

    public final CareType fromIndex(int index) {
        // This reads the constant by its declaration position in values(), not through the table
        // in toIndex. An index outside that array throws ArrayIndexOutOfBoundsException.
        return CareType.values()[index];
    }
}
