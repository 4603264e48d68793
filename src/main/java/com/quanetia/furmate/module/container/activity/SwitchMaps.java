package com.quanetia.furmate.module.container.activity;

import com.quanetia.furmate.jetpack.room.record.Record;

import pet.health.HygieneItem;
import pet.health.Measurement;

// Ordinal lookup tables used by switch statements over these enums.
public final class SwitchMaps {
    /**
     * Each table is indexed by a constant's ordinal and holds a case number starting at 1.
     * Constants not listed stay 0 and match no numbered case. Sizes come from values(), so added
     * constants still fit.
     */
    public static final int[] $SwitchMap$com$quanetia$furmate$jetpack$room$entity$Record$Category = new int[Record.Category.values().length];
    public static final int[] $SwitchMap$pet$health$HygieneItem;
    public static final int[] $SwitchMap$pet$health$Measurement;
    /**
     * A second Record.Category table that numbers only HYGIENE and MEASUREMENT. Its numbers differ
     * from the first table's: HYGIENE is 1 here but 2 there.
     */
    public static final int[] $SwitchMap$com$quanetia$furmate$jetpack$room$entity$Record$Category$;

    static {
        $SwitchMap$com$quanetia$furmate$jetpack$room$entity$Record$Category[Record.Category.GROOMING.ordinal()] = 1;
        $SwitchMap$com$quanetia$furmate$jetpack$room$entity$Record$Category[Record.Category.HYGIENE.ordinal()] = 2;
        $SwitchMap$com$quanetia$furmate$jetpack$room$entity$Record$Category[Record.Category.INCIDENT.ordinal()] = 3;
        $SwitchMap$com$quanetia$furmate$jetpack$room$entity$Record$Category[Record.Category.MEASUREMENT.ordinal()] = 4;
        $SwitchMap$com$quanetia$furmate$jetpack$room$entity$Record$Category[Record.Category.VACCINATION.ordinal()] = 5;
        $SwitchMap$com$quanetia$furmate$jetpack$room$entity$Record$Category[Record.Category.VETERINARY_VISIT.ordinal()] = 6;
        // Case numbers follow the order listed here, not necessarily the enum's declaration order.
        $SwitchMap$pet$health$HygieneItem = new int[HygieneItem.values().length];
        $SwitchMap$pet$health$HygieneItem[HygieneItem.bath.ordinal()] = 1;
        $SwitchMap$pet$health$HygieneItem[HygieneItem.hair.ordinal()] = 2;
        $SwitchMap$pet$health$HygieneItem[HygieneItem.ears.ordinal()] = 3;
        $SwitchMap$pet$health$HygieneItem[HygieneItem.nails.ordinal()] = 4;
        $SwitchMap$pet$health$HygieneItem[HygieneItem.teeth.ordinal()] = 5;
        $SwitchMap$pet$health$HygieneItem[HygieneItem.int_deworm.ordinal()] = 6;
        $SwitchMap$pet$health$HygieneItem[HygieneItem.fleak_tick.ordinal()] = 7;
        $SwitchMap$pet$health$HygieneItem[HygieneItem.food_plate.ordinal()] = 8;
        $SwitchMap$pet$health$HygieneItem[HygieneItem.bed.ordinal()] = 9;
        $SwitchMap$pet$health$HygieneItem[HygieneItem.toys.ordinal()] = 10;
        $SwitchMap$pet$health$HygieneItem[HygieneItem.water_foun.ordinal()] = 11;
        $SwitchMap$pet$health$HygieneItem[HygieneItem.leash_collar.ordinal()] = 12;
        $SwitchMap$pet$health$Measurement = new int[Measurement.values().length];
        $SwitchMap$pet$health$Measurement[Measurement.weight.ordinal()] = 1;
        $SwitchMap$pet$health$Measurement[Measurement.height.ordinal()] = 2;
        $SwitchMap$pet$health$Measurement[Measurement.heart_rate.ordinal()] = 3;
        $SwitchMap$pet$health$Measurement[Measurement.temprature.ordinal()] = 4;
        $SwitchMap$pet$health$Measurement[Measurement.blood_pressure.ordinal()] = 5;
        $SwitchMap$com$quanetia$furmate$jetpack$room$entity$Record$Category$ = new int[Record.Category.values().length];
        $SwitchMap$com$quanetia$furmate$jetpack$room$entity$Record$Category$[Record.Category.HYGIENE.ordinal()] = 1;
        $SwitchMap$com$quanetia$furmate$jetpack$room$entity$Record$Category$[Record.Category.MEASUREMENT.ordinal()] = 2;
    }
}
