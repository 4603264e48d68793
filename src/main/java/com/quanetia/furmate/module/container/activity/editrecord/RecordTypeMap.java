/*
 * Maps each Record.RecordType ordinal to a case number from 1 to 6, so record types can be
 * switched on as plain ints. The array is sized from the enum's value count and filled once when
 * the class loads, so any constant not listed here keeps 0. Each slot is located with ordinal() at
 * load time, so reordering the constants keeps every type on its own case number.
 */
package com.quanetia.furmate.module.container.activity.editrecord;

import com.quanetia.furmate.jetpack.room.record.Record;

public final class RecordTypeMap {
    // Switch case index for each record type, indexed by ordinal.
    public static final int[] $SwitchMap$com$quanetia$furmate$jetpack$room$record$Record$RecordType = new int[Record.RecordType.values().length];

    static {
        $SwitchMap$com$quanetia$furmate$jetpack$room$record$Record$RecordType[Record.RecordType.MEASUREMENT.ordinal()] = 1;
        $SwitchMap$com$quanetia$furmate$jetpack$room$record$Record$RecordType[Record.RecordType.GROOMING.ordinal()] = 2;
        $SwitchMap$com$quanetia$furmate$jetpack$room$record$Record$RecordType[Record.RecordType.HYGIENE.ordinal()] = 3;
        $SwitchMap$com$quanetia$furmate$jetpack$room$record$Record$RecordType[Record.RecordType.INCIDENT.ordinal()] = 4;
        $SwitchMap$com$quanetia$furmate$jetpack$room$record$Record$RecordType[Record.RecordType.VACCINATION.ordinal()] = 5;
        $SwitchMap$com$quanetia$furmate$jetpack$room$record$Record$RecordType[Record.RecordType.VETERINARY_VISIT.ordinal()] = 6;
    }
}
