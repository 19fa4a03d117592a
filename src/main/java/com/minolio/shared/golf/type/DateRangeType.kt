/*
 * Stats date ranges, each with how far back it reaches, a display label and a lenient parse from a
 * stored name.
 */
package com.minolio.shared.golf.type

import com.minolio.shared.golf.resources.strings.StringResources
import com.minolio.shared.golf.resources.strings.locales.DefaultStringResources
import kotlin.time.Duration
import kotlin.time.Duration.Companion.days
import kotlinx.serialization.Serializable

/**
 * A stats date range, reaching [duration] back from now. LIFE_TIME reaches back without limit.
 */
@Serializable
enum class DateRangeType(val duration: Duration) {
    ONE_YEAR(365.days),
    LIFE_TIME(Duration.INFINITE);

    fun getLastDurationStringRes(strings: StringResources): String = when (this) {
        ONE_YEAR -> (strings as DefaultStringResources).oneYear
        LIFE_TIME -> (strings as DefaultStringResources).lifeTime
    }

    companion object {
        /**
         * Matches the exact, case-sensitive constant name. An unknown or lowercase name such as
         * "one_year" falls back to ONE_YEAR instead of throwing the way valueOf does.
         */
        fun fromStringOrDefault(value: String): DateRangeType =
            entries.firstOrNull { it.name == value } ?: ONE_YEAR
    }
}
