/*
 * The distance units, yards or meters, with their labels and a parse that falls back to YARDS.
 */
package com.minolio.shared.golf.type

import com.minolio.shared.golf.resources.strings.StringResources
import com.minolio.shared.golf.resources.strings.locales.DefaultStringResources
import kotlinx.serialization.Serializable

@Serializable
enum class DistanceUnitType {
    YARDS,
    METERS;

    fun getStringRes(strings: StringResources): String = when (this) {
        YARDS -> (strings as DefaultStringResources).yards
        METERS -> (strings as DefaultStringResources).meters
    }

    companion object {
        /**
         * Matches the exact, case-sensitive name, so "Meters" or any unknown text yields YARDS
         * rather than an exception.
         */
        fun fromStringOrDefault(value: String): DistanceUnitType =
            entries.firstOrNull { it.name == value } ?: YARDS
    }
}
