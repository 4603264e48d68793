/*
 * Converts strings to TimeOfDay and back through its string constructor and toString; unlike the
 * key and text converters, neither direction accepts null, and a null argument fails the Kotlin
 * parameter check.
 */
package com.quanetia.furmate.jetpack.room.converters.aws;

import com.quanetia.furmate.AppHelper.datetime.TimeOfDay;

import kotlin.jvm.internal.Intrinsics;

public final class AwsTimeConverter {
   public final TimeOfDay toAwsTime(String string) {
      try {
         // The null check sits inside the try, so its exception is rethrown unchanged, like any
         // parse failure from the TimeOfDay constructor.
         Intrinsics.checkParameterIsNotNull(string, "string");
         return new TimeOfDay(string);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public final String fromAwsTime(TimeOfDay awsTime) {
      Intrinsics.checkParameterIsNotNull(awsTime, "awsTime");
      return awsTime.toString();
   }

   // Rethrows the parse failure unchanged without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
