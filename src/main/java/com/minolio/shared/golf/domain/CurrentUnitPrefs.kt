/*
 * Bundles the user's speed, distance and strength units, with one shared default set.
 */
package com.minolio.shared.golf.domain

import com.minolio.shared.golf.type.DistanceUnitType
import com.minolio.shared.golf.type.SpeedUnitType
import com.minolio.shared.golf.type.StrengthUnitType

data class CurrentUnitPrefs(
    val speedUnitType: SpeedUnitType,
    val distanceUnitType: DistanceUnitType,
    val strengthUnitType: StrengthUnitType
) {
    companion object {
        @JvmField
        val DEFAULTS: CurrentUnitPrefs = CurrentUnitPrefs(
            speedUnitType = SpeedUnitType.MPH, distanceUnitType = DistanceUnitType.YARDS,
            strengthUnitType = StrengthUnitType.KG
        )
    }
}
