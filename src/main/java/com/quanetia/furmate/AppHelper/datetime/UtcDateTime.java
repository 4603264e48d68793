/*
 * Holds an instant as a Date and converts it to and from second-precision ISO text ending in Z.
 * Both reading and writing happen in UTC, so the device time zone does not change the result.
 * Milliseconds are dropped when formatting, and equals compares that text ignoring case, so two
 * instants within the same second are equal. The mask constructor uses the current time when bit 1
 * is set, and otherwise the given Date.
 */
package com.quanetia.furmate.AppHelper.datetime;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * UTC date-time in the form 2015-12-16T16:00:00Z
 */
public final class UtcDateTime {

    private final Date value;

    public UtcDateTime() {
        this(new Date());
    }

    public UtcDateTime(Date time) {
        value = time;
    }

    public UtcDateTime(Date time, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Bit 1 of mask selects the current time over the argument; for example mask 1 gives now
        // and mask 0 keeps time.
        this((mask & 1) != 0 ? new Date() : time);
    }

    public UtcDateTime(String time) {

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        // The quoted Z is plain text to the parser, so without this zone the time would be read in
        // the device zone and shifted by the local offset.
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        value = parse(simpleDateFormat, time);

    }

    /**
     * Callers (decompiled from Kotlin) handle no checked exception, so a text that is not a UTC
     * date-time fails unchecked.
     */
    private static Date parse(SimpleDateFormat format, String time) {
        try {
            return format.parse(time);
        } catch (ParseException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public final Date getValue() {

        return value;

    }

    @Override
    public boolean equals(Object obj) {

        if (obj instanceof UtcDateTime) {

            UtcDateTime utcDateTime = (UtcDateTime) obj;

            return kotlin.text.StringsKt.equals(toString(), utcDateTime.toString(), true);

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

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        // Uses the same zone as the parser, so formatting a parsed value gives back the same text.
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        return simpleDateFormat.format(value);

    }
    
}
