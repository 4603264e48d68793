/*
 * Turns a record's type and subtype into display labels, drawable ids and ordinal indexes. Hygiene
 * records carry a CareType and measurement records a VitalType, while other record types are
 * handled by their type alone. Most labels are the enum name passed through AppUtils.capitalize,
 * but four care types get fixed wording. getRecordLabel delegates to getHygieneLabel for hygiene
 * records. Switch values outside the listed cases throw NoWhenBranchMatchedException, except in
 * the icon lookup, where a missing or unlisted subtype gives 0.
 */
package com.quanetia.furmate.AppHelper;

import com.quanetia.furmate.R;
import com.quanetia.furmate.jetpack.room.record.Record;

import app.pet.records.CareType;
import app.pet.records.VitalType;

import kotlin.jvm.internal.Intrinsics;

public final class RecordHelper {

    public static final String getHygieneLabel(CareType careType) {
        String cd2;
        // A null argument throws at once from the Kotlin runtime check.
        Intrinsics.checkParameterIsNotNull(careType, "hygiene");

        switch(careType) {
            case teeth:
            case bed:
            case food_plate:
            case nails:
            case bath:
            case toys:
            case hair:
            // These constants read well enough to use their own name as text, passed through
            // AppUtils.capitalize.
            case ears:{
                cd2 = AppUtils.capitalize(careType.toString());
                Intrinsics.checkExpressionValueIsNotNull(cd2, "Utils.formatString(hygiene.toString())");
                break;
            }

            // These constants have abbreviated names, so they get fixed text instead of the
            // capitalized name.
            case water_foun:
            cd2 = "Water fountain";
                break;
            case fleak_tick:
                cd2 = "Fleas & ticks";
                break;
            case leash_collar:
                cd2 = "Leash & collar";
                break;
            case int_deworm:
                cd2 = "Internal de-worming";
                break;

            // Any CareType value not listed above throws here instead of returning a label.
            default: throw new kotlin.NoWhenBranchMatchedException();
        }

        return cd2;
    }

    public static final String getMeasurementLabel(VitalType vitalType) {
        String cd2;
        Intrinsics.checkParameterIsNotNull(vitalType, "measurement");

        // Every VitalType listed here uses its capitalized constant name, and any other value
        // throws.
        switch(vitalType) {
            case weight:
            case blood_pressure:
            case height:
            case heart_rate:
            case temprature:{
                cd2 = AppUtils.capitalize(vitalType.toString());
                Intrinsics.checkExpressionValueIsNotNull(cd2, "Utils.formatString(measurement.toString())");
                break;
            }

            default: throw new kotlin.NoWhenBranchMatchedException();
        }

        return cd2;
    }

    public static final int getRecordIcon(Record record) {
        Intrinsics.checkParameterIsNotNull(record, "record");
        CareType str;
        int num = 0;
        // The outer switch throws for a record type it does not list. The inner switches fall back
        // to 0.
        switch (record.getRecordType()) {
            case HYGIENE:
                // A hygiene record without a CareType leaves num at 0 instead of throwing.
                if ((str = record.getHygieneType()) != null) {
                    switch (str) {
                        case hair:
                            num = R.drawable.ic_dog_hair;
                            break;
                        case ears:
                            num = R.drawable.ic_dog_ear;
                            break;
                        case nails:
                            num = R.drawable.ic_nails;
                            break;
                        case teeth:
                            num = R.drawable.ic_teeth;
                            break;
                        case bath:
                            num = R.drawable.ic_bathtub;
                            break;
                        case fleak_tick:
                            num = R.drawable.ic_flea;
                            break;
                        case int_deworm:
                            num = R.drawable.ic_deworming;
                            break;
                        case water_foun:
                            num = R.drawable.ic_pet_water;
                            break;
                        case leash_collar:
                            num = R.drawable.ic_collar;
                            break;
                        case food_plate:
                            num = R.drawable.ic_food_plate;
                            break;
                        case toys:
                            num = R.drawable.ic_toy;
                            break;
                        case bed:
                            num = R.drawable.ic_bed;
                            break;
                        default:
                            num = 0;
                            break;
                    }
                }
                break;
            case VETERINARY_VISIT:
                num = R.drawable.ic_veterinary_visit;
                break;
            case VACCINATION:
                num = R.drawable.ic_vaccination;
                break;
            case MEASUREMENT:
                VitalType type = record.getMeasurementType();
                // A measurement record without a VitalType also leaves num at 0.
                if (type != null) {
                    switch (type) {
                        case height:
                            num = R.drawable.ic_height;
                            break;
                        case weight:
                            num = R.drawable.ic_weight;
                            break;
                        case heart_rate:
                            num = R.drawable.ic_heartbeat;
                            break;
                        case temprature:
                            num = R.drawable.ic_temprature;
                            break;
                        case blood_pressure:
                            num = R.drawable.ic_blood_pressure;
                            break;
                        default:
                            num = 0;
                            break;

                    }
                }
                break;
            case INCIDENT:
                num = R.drawable.ic_incident;
                break;
            case GROOMING:
                num = R.drawable.ic_grooming;
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        return num;
    }

    public static final int getRecordTypeIndex(Record record) {
        Intrinsics.checkParameterIsNotNull(record, "record");
        // The index is the enum declaration position, so reordering RecordType constants changes
        // every stored or compared index.
        return record.getRecordType().ordinal();
    }

    public static final String getRecordLabel(Record record) {
        String cd2;
        Intrinsics.checkParameterIsNotNull(record, "record");

        switch (record.getRecordType()) {
            case HYGIENE: {
                CareType careType = record.getHygieneType();
                // Unlike getRecordIcon, a hygiene record with no CareType throws a
                // NullPointerException here.
                if (careType == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                return getHygieneLabel(careType);
            }

            case MEASUREMENT: {
                VitalType measurementType = record.getMeasurementType();
                // A missing measurement type passes null to AppUtils.capitalize, and the check on
                // the next line throws if that call returns null.
                cd2 = AppUtils.capitalize(measurementType != null ? measurementType.toString() : null);
                Intrinsics.checkExpressionValueIsNotNull(cd2, "Utils.formatString(recor…surementType?.toString())");
                break;
            }
            default: {
                // Every other type, such as VACCINATION or INCIDENT, is labeled with its
                // capitalized constant name.
                cd2 = AppUtils.capitalize(record.getRecordType().toString());
                Intrinsics.checkExpressionValueIsNotNull(cd2, "Utils.formatString(record.recordType.toString())");
                break;
            }
        }


        return cd2;
    }

    public static final int getSubtypeIndex(Record record) {
        Enum obj;

        Intrinsics.checkParameterIsNotNull(record, "record");
        // Returns the subtype's ordinal for hygiene and measurement records, so the index depends
        // on the declaration order of CareType or VitalType.
        switch (record.getRecordType()) {
            case HYGIENE:
                obj = record.getHygieneType();
                if (obj == null) {
                    Intrinsics.throwNpe();
                    throw  null;
                }
                break;
            case MEASUREMENT:
                obj = record.getMeasurementType();
                // A measurement record without a subtype throws a NullPointerException, just as a
                // hygiene record does.
                if (obj == null) {
                    Intrinsics.throwNpe();
                    throw  null;
                }
                break;
            default:
                // Record types without a subtype return -1.
                return -1;
        }

        return obj.ordinal();
    }


}
