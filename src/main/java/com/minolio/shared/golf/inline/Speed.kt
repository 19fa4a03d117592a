/*
 * A speed value that renders itself as display text for a chosen unit, optionally with the unit
 * shown, or as rounded text.
 */
package com.minolio.shared.golf.inline

import com.minolio.shared.golf.resources.strings.StringResources
import com.minolio.shared.golf.type.SpeedUnitType

interface Speed {
    val value: Double

    fun toDisplayText(speedUnitType: SpeedUnitType, showUnit: Boolean, stringResources: StringResources): String

    fun toRoundedText(): String
}
