/*
 * Stores a set of strings as one colon-separated string and restores it by splitting on colons;
 * null stays null, and an empty set and an empty string map to each other.
 */
package com.quanetia.furmate.jetpack.room.converters2;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;

public final class StringSetConverter {
    public final String joinColons(Set<String> input) {
        // A limit of -1 means no truncation, so every element is joined, e.g. {"a","b"} gives
        // "a:b"; elements must contain no colon to come back as the same set.
        return input != null && !input.isEmpty() ? CollectionsKt.joinToString((Iterable) input, (CharSequence)":", "", "", -1, "...", null) : (input != null && input.isEmpty() ? "" : null);
    }

    public final Set<String> splitColons(String input) {
        Set<String> result;
        // Checked first because splitting "" yields one empty part, which would give {""} rather
        // than an empty set.
        if (input != null && input.length() == 0) {
            result = SetsKt.emptySet();
        } else {
            List parts = input != null ? StringsKt.split((CharSequence)input, new String[]{":"}, false, 0) : null;
            if (parts == null) {
                return null;
            }

            // Building a set drops repeated parts, so "a:a" comes back as {"a"}.
            result = CollectionsKt.toSet((Iterable<String>) parts);
        }

        return result;
    }
}
