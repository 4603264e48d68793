/*
 * Holds an instant as a Date and converts it to and from UTC text with milliseconds, parsing and
 * formatting both in UTC so a round trip keeps the exact instant. Unlike the other date-time types
 * here, the string constructor passes ParseException on to its caller. equals compares the
 * formatted text, which keeps full millisecond precision. formatDate gives a short display form
 * through AppUtils.
 */
package com.quanetia.furmate.AppHelper.datetime;

import com.quanetia.furmate.AppHelper.AppUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * UTC date-time in the form 2015-12-16T16:00:00.000Z
 */
public final class UtcDateTimeMillis {

    private final Date value;

    public UtcDateTimeMillis() {
        this(new Date());
    }

    public UtcDateTimeMillis(Date time) {
        value = time;
    }

    public UtcDateTimeMillis(String time) throws ParseException {

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        value = simpleDateFormat.parse(time);

    }

    public String formatDate() {

        // The quoted comma is a literal, so the output is an abbreviated month, the day without
        // padding, a comma and a four-digit year.
        return AppUtils.formatDate("MMM d',' yyyy",value);

    }

    @Override
    public boolean equals(Object obj) {

        if (obj instanceof UtcDateTimeMillis) {

            UtcDateTimeMillis utcDateTimeMillis = (UtcDateTimeMillis) obj;

            return kotlin.text.StringsKt.equals(toString(), utcDateTimeMillis.toString(), true);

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

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        return simpleDateFormat.format(value);

    }
    
}
