/*
 * Predicate that keeps breed names containing the typed text, ignoring case, and always keeps
 * "other".
 */
package com.quanetia.furmate.module.pet.add

import android.text.Editable

internal class BreedFilter(private val input: Editable) : (String) -> Boolean {
    override fun invoke(value: String): Boolean {
        return value.contains(input.toString(), true) || value.equals("other", true)
    }
}
