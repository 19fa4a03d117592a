/*
 * The speed units, mph or kph, with their labels and a parse from a stored name that falls back to
 * MPH.
 */
package com.minolio.shared.golf.type

import com.minolio.shared.golf.resources.strings.StringResources
import com.minolio.shared.golf.resources.strings.locales.DefaultStringResources
import kotlinx.serialization.Serializable

@Serializable
enum class SpeedUnitType {
    MPH,
    KPH;

    fun getStringRes(strings: StringResources): String = when (this) {
        MPH -> (strings as DefaultStringResources).mph
        KPH -> (strings as DefaultStringResources).kph
    }

    companion object {
        /**
         * Matches the exact, case-sensitive name, so unknown text such as "kmh" or "Kph" yields
         * MPH instead of throwing.
         */
        fun fromStringOrDefault(value: String): SpeedUnitType =
            entries.firstOrNull { it.name == value } ?: MPH
    }
}
