/*
 * Wraps a club speed and turns it into display text in the chosen unit, optionally labelled
 * through the string resources.
 */
package com.minolio.shared.golf.inline

import com.minolio.shared.golf.resources.strings.StringResources
import com.minolio.shared.golf.resources.strings.locales.DefaultStringResources
import com.minolio.shared.golf.type.SpeedUnitType
import com.minolio.shared.golf.util.toRoundedText

data class ClubSpeed(override val value: Double) : Speed {
    override fun toDisplayText(unit: SpeedUnitType, addAllowed: Boolean, strings: StringResources): String {
        val newSpeed = when (unit) {
            SpeedUnitType.MPH -> this
            // Speeds are stored in miles per hour; for KPH the value is scaled by 1.60934, e.g. 100.0 becomes 160.934.
            SpeedUnitType.KPH -> ClubSpeed(value * 1.60934)
        }
        // With addAllowed, strings is cast to DefaultStringResources to reach speedWithUnit, so
        // any other implementation throws; without it, only the rounded converted value is
        // returned.
        return if (addAllowed) (strings as DefaultStringResources).speedWithUnit(newSpeed, unit) else newSpeed.value.toRoundedText()
    }

    override fun toRoundedText(): String = value.toRoundedText()
}
