/*
 * Encodes LinkType as an int: null is 0, event is 1 and reminder is 2; decoding maps 1 and 2 back
 * and turns every other int, including 0, into null.
 */
package com.quanetia.furmate.jetpack.room.converters2;

import app.graphql.types.LinkType;

import kotlin.NoWhenBranchMatchedException;

public final class EventTypeConverter {
   public final int eventTypeToInt(LinkType eventType) {
      int result;
      if (eventType == null) {
         result = 0;
      } else {
         switch(eventType) {
         case event:
            result = 1;
            return result;
         case reminder:
            result = 2;
            return result;
         // Reached only by a LinkType constant not listed above, which fails here rather than
         // getting a code.
         default:
            throw new NoWhenBranchMatchedException();
         }
      }

      return result;
   }

   public final LinkType intToEventType(int intARg) {
      LinkType result;
      switch(intARg) {
      case 1:
         result = LinkType.event;
         break;
      case 2:
         result = LinkType.reminder;
         break;
      default:
         result = null;
      }

      return result;
   }
}
