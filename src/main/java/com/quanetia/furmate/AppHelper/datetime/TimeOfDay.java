/*
 * Holds a time of day as a Date and reads or writes it as HH:mm:ss.SSS text in the default time
 * zone. Two values are equal when that text matches ignoring case, so the date part of the stored
 * Date plays no role in equals. getValue and getDate return the same stored Date.
 */
package com.quanetia.furmate.AppHelper.datetime;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class TimeOfDay {

    private final Date value;

    public TimeOfDay(Date time) {
        value = time;
    }

    public TimeOfDay(Date time, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // When bit 1 of mask is set, the time argument is ignored and the current time is used;
        // mask 1 gives now, and mask 0 keeps time.
        this((mask & 1) != 0 ? new Date() : time);
    }

    public TimeOfDay(String time) {

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss.SSS");
        // Only time fields are parsed, so the resulting Date falls on the formatter's default day
        // with the given clock time in the default time zone.
        value = parse(simpleDateFormat, time);

    }

    /**
     * Callers (decompiled from Kotlin) handle no checked exception, so a text that is not a time
     * of day fails unchecked.
     */
    private static Date parse(SimpleDateFormat format, String time) {
        try {
            return format.parse(time);
        } catch (ParseException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public Date getValue() {

        return value;

    }

    public Date getDate() {
        return value;
    }

    @Override
    public boolean equals(Object obj) {

        if (obj instanceof TimeOfDay) {

            TimeOfDay timeOfDay = (TimeOfDay) obj;

            return kotlin.text.StringsKt.equals(toString(), timeOfDay.toString(), true);

        } else {

            return false;

        }

    }

    @Override
    public int hashCode() {

        int result = value != null ? value.hashCode() : 0;
        return result;

    }
    
    @Override
    public String toString() {

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss.SSS");

        return simpleDateFormat.format(value);

    }
    
}
