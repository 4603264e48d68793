package com.quanetia.furmate.jetpack.room.converters2;

import app.graphql.types.RecordClass;

import com.quanetia.furmate.AppHelper.AppUtils;

public final class EnumConverter {
   public final app.graphql.types.RecordClass parseEnum(String klass) {
      k.t.b.f_2.b(klass, "klass");

      RecordClass result;
      // Lowercases before lookup, so constants must be lowercase; a name that matches nothing
      // falls back to other instead of failing.
      try {
         String lowerName = klass.toLowerCase();
         k.t.b.f_2.a(lowerName, "(this as java.lang.String).toLowerCase()");
         result = RecordClass.valueOf(lowerName);
      } catch (Exception e) {
         result = RecordClass.other;
      }

      return result;
   }

   public final String formatEnumName(RecordClass klass) {
      k.t.b.f_2.b(klass, "klass");
      String formatted = AppUtils.capitalize(klass.name());
      k.t.b.f_2.a(formatted, "Utils.formatString(klass.name)");
      return formatted;
   }
}
