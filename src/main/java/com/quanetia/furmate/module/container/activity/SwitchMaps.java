/*
 * Holds four int tables, each indexed by an enum constant's ordinal and sized by that enum's
 * values().length, so every constant has a slot. Each listed constant gets a case number starting
 * at 1 in the order shown. Any constant not listed reads 0. The tables are filled once in the
 * static initializer, and nothing else writes them here.
 */
package com.quanetia.furmate.module.container.activity;

import com.quanetia.furmate.jetpack.room.record.Record;

import app.pet.records.CareType;
import app.pet.records.VitalType;

// Ordinal lookup tables used by switch statements over these enums.
public final class SwitchMaps {
    /**
     * Gives six RecordType constants numbers 1 to 6.
     */
    public static final int[] $SwitchMap$com$quanetia$furmate$jetpack$room$entity$Record$Category = new int[Record.RecordType.values().length];
    /**
     * Assigned in the static block; it is sized by CareType, and twelve constants get 1 to 12.
     */
    public static final int[] $SwitchMap$pet$health$HygieneItem;
    /**
     * Assigned in the static block; it is sized by VitalType, and five constants get 1 to 5.
     */
    public static final int[] $SwitchMap$pet$health$Measurement;
    /**
     * Also indexed by RecordType, but only HYGIENE (1) and MEASUREMENT (2) are set, so every other
     * constant reads 0.
     */
    public static final int[] $SwitchMap$com$quanetia$furmate$jetpack$room$entity$Record$Category$;

    static {
        $SwitchMap$com$quanetia$furmate$jetpack$room$entity$Record$Category[Record.RecordType.GROOMING.ordinal()] = 1;
        $SwitchMap$com$quanetia$furmate$jetpack$room$entity$Record$Category[Record.RecordType.HYGIENE.ordinal()] = 2;
        $SwitchMap$com$quanetia$furmate$jetpack$room$entity$Record$Category[Record.RecordType.INCIDENT.ordinal()] = 3;
        $SwitchMap$com$quanetia$furmate$jetpack$room$entity$Record$Category[Record.RecordType.MEASUREMENT.ordinal()] = 4;
        $SwitchMap$com$quanetia$furmate$jetpack$room$entity$Record$Category[Record.RecordType.VACCINATION.ordinal()] = 5;
        $SwitchMap$com$quanetia$furmate$jetpack$room$entity$Record$Category[Record.RecordType.VETERINARY_VISIT.ordinal()] = 6;
        $SwitchMap$pet$health$HygieneItem = new int[CareType.values().length];
        $SwitchMap$pet$health$HygieneItem[CareType.bath.ordinal()] = 1;
        $SwitchMap$pet$health$HygieneItem[CareType.hair.ordinal()] = 2;
        $SwitchMap$pet$health$HygieneItem[CareType.ears.ordinal()] = 3;
        $SwitchMap$pet$health$HygieneItem[CareType.nails.ordinal()] = 4;
        $SwitchMap$pet$health$HygieneItem[CareType.teeth.ordinal()] = 5;
        $SwitchMap$pet$health$HygieneItem[CareType.int_deworm.ordinal()] = 6;
        $SwitchMap$pet$health$HygieneItem[CareType.fleak_tick.ordinal()] = 7;
        $SwitchMap$pet$health$HygieneItem[CareType.food_plate.ordinal()] = 8;
        $SwitchMap$pet$health$HygieneItem[CareType.bed.ordinal()] = 9;
        $SwitchMap$pet$health$HygieneItem[CareType.toys.ordinal()] = 10;
        $SwitchMap$pet$health$HygieneItem[CareType.water_foun.ordinal()] = 11;
        $SwitchMap$pet$health$HygieneItem[CareType.leash_collar.ordinal()] = 12;
        $SwitchMap$pet$health$Measurement = new int[VitalType.values().length];
        $SwitchMap$pet$health$Measurement[VitalType.weight.ordinal()] = 1;
        $SwitchMap$pet$health$Measurement[VitalType.height.ordinal()] = 2;
        $SwitchMap$pet$health$Measurement[VitalType.heart_rate.ordinal()] = 3;
        $SwitchMap$pet$health$Measurement[VitalType.temprature.ordinal()] = 4;
        $SwitchMap$pet$health$Measurement[VitalType.blood_pressure.ordinal()] = 5;
        // A separate array from the first table, so its numbering is independent: HYGIENE is 2
        // there and 1 here.
        $SwitchMap$com$quanetia$furmate$jetpack$room$entity$Record$Category$ = new int[Record.RecordType.values().length];
        $SwitchMap$com$quanetia$furmate$jetpack$room$entity$Record$Category$[Record.RecordType.HYGIENE.ordinal()] = 1;
        $SwitchMap$com$quanetia$furmate$jetpack$room$entity$Record$Category$[Record.RecordType.MEASUREMENT.ordinal()] = 2;
    }
}
