/*
 * Turns a set of day numbers into a colon-separated string and parses such a string back. Null
 * maps to null and empty maps to "" in both directions.
 */
package com.quanetia.furmate.jetpack.room.reminder.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class DaysOfWeekConverter {

    public final String encodeDays(Set<Integer> days) {
        if (days != null && !days.isEmpty()) {
            StringBuilder builder = new StringBuilder();
            int count = 0;
            for (Integer day : days) {
                // A separator goes before every day except the first, so the set {1, 3, 5} gives
                // "1:3:5", in the set's iteration order.
                if (++count > 1) {
                    builder.append(":");
                }
                builder.append(day);
            }
            return builder.toString();
        }
        // Only a null or empty set gets here, so an empty set gives "" and null gives null.
        return days != null && days.isEmpty() ? "" : null;
    }

    public final Set<Integer> decodeDays(String days) {
        if (days != null && days.length() == 0) {
            return Collections.emptySet();
        }
        if (days != null) {
            Collection<Integer> values = new ArrayList<>();
            // The limit of -1 keeps trailing empty parts, so "1:" yields an empty string that
            // parseInt rejects with NumberFormatException instead of dropping it.
            for (String part : days.split(":", -1)) {
                values.add(Integer.parseInt(part));
            }
            // LinkedHashSet keeps the stored order and merges duplicates, so "1:1:3" gives {1, 3}.
            return new LinkedHashSet<>(values);
        }
        return null;
    }
}
