/*
 * Maps a class name string to a RecordClass constant and a constant back to a capitalised name
 * string.
 */
package com.quanetia.furmate.jetpack.room.converters2;

import app.graphql.types.RecordClass;

import com.quanetia.furmate.AppHelper.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class EnumConverter {
   public final app.graphql.types.RecordClass parseEnum(String klass) {
      Intrinsics.checkParameterIsNotNull(klass, "klass");

      RecordClass result;
      try {
         // Lowercased before lookup because valueOf matches names exactly, so "Other" resolves to
         // RecordClass.other; this also lets capitalised output from formatEnumName be read back.
         String lowerName = klass.toLowerCase();
         Intrinsics.checkExpressionValueIsNotNull(lowerName, "(this as java.lang.String).toLowerCase()");
         result = RecordClass.valueOf(lowerName);
      } catch (Exception e) {
         result = RecordClass.other;
      }

      return result;
   }

   public final String formatEnumName(RecordClass klass) {
      Intrinsics.checkParameterIsNotNull(klass, "klass");
      String formatted = AppUtils.capitalize(klass.name());
      Intrinsics.checkExpressionValueIsNotNull(formatted, "Utils.formatString(klass.name)");
      return formatted;
   }
}
