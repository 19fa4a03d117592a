/*
 * The strength units, kilograms or pounds, with their labels and a parse from a stored name that
 * falls back to KG.
 */
package com.minolio.shared.golf.type

import com.minolio.shared.golf.resources.strings.StringResources
import com.minolio.shared.golf.resources.strings.locales.DefaultStringResources
import kotlinx.serialization.Serializable

@Serializable
enum class StrengthUnitType {
    KG,
    LBS;

    fun getStringRes(strings: StringResources): String = when (this) {
        KG -> (strings as DefaultStringResources).kgs
        LBS -> (strings as DefaultStringResources).lbs
    }

    companion object {
        /**
         * Matches the exact, case-sensitive name, so "lbs" in lowercase or any unknown text yields
         * KG instead of throwing.
         */
        fun fromStringOrDefault(value: String): StrengthUnitType =
            entries.firstOrNull { it.name == value } ?: KG
    }
}
