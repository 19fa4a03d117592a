/*
 * Holds baseline club speed, ball speed, carry distance, smash factor and distance factor; each
 * may be null, so callers must handle absent values.
 */
package com.minolio.shared.golf.domain

import com.minolio.shared.golf.inline.BallSpeed
import com.minolio.shared.golf.inline.CarryDistance
import com.minolio.shared.golf.inline.ClubSpeed
import com.minolio.shared.golf.inline.DistanceFactor
import com.minolio.shared.golf.inline.SmashFactor

data class SpeedAndDistanceBaseline(
    val clubSpeed: ClubSpeed?,
    val ballSpeed: BallSpeed?,
    val carryDistance: CarryDistance?,
    val smashFactor: SmashFactor?,
    val distanceFactor: DistanceFactor?
)
