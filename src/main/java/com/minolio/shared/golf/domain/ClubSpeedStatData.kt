/*
 * Pairs a baseline speed with a best speed and derives the fractional gain between them, returning
 * zero when the baseline is zero.
 */
package com.minolio.shared.golf.domain

import com.minolio.shared.golf.inline.ClubSpeed
import com.minolio.shared.golf.inline.Percent

data class ClubSpeedStatData (
    val baselineSpeed: ClubSpeed,
    val bestSpeed: ClubSpeed,
) {
    val gainPercent : Percent
        get() = if (baselineSpeed.value == 0.0) {
            Percent(0.0)
        } else {
            // A drop shows as a negative value: baseline 100.0 and best 95.0 give -0.05.
            Percent(
                (bestSpeed.value - baselineSpeed.value) / baselineSpeed.value,
            )
        }
}
