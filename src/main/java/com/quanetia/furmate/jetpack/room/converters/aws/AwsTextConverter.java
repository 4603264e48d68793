/*
 * Maps strings to CalendarDate through its string constructor and back through toString, returning
 * null for null input either way.
 */
package com.quanetia.furmate.jetpack.room.converters.aws;

import com.quanetia.furmate.AppHelper.datetime.CalendarDate;

public final class AwsTextConverter {
   public final CalendarDate toAwsText(String text) {
      return text != null ? new CalendarDate(text) : null;
   }

   public final String fromAwsText(CalendarDate date) {
      return date != null ? date.toString() : null;
   }
}
