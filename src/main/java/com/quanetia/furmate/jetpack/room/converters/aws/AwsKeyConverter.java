/*
 * Converts between stored strings and UtcDateTime values, passing null through unchanged in both
 * directions.
 */
package com.quanetia.furmate.jetpack.room.converters.aws;

import com.quanetia.furmate.AppHelper.datetime.UtcDateTime;

public final class AwsKeyConverter {
   public final UtcDateTime toAwsKey(String key) {
      try {
         // Any exception from the UtcDateTime constructor, checked or not, reaches the caller
         // as-is rather than wrapped; the throw around sneakyThrow only satisfies the compiler,
         // since that call never returns normally.
         return key != null ? new UtcDateTime(key) : null;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public final String fromAwsKey(UtcDateTime key) {
      return key != null ? key.toString() : null;
   }

   // Rethrows the parse failure unchanged without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
