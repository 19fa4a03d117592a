/*
 * Holds best average club speed, ball speed and carry distance with smash and distance factors;
 * every field is nullable, so any may be absent.
 */
package com.minolio.shared.golf.domain

import com.minolio.shared.golf.inline.BallSpeed
import com.minolio.shared.golf.inline.CarryDistance
import com.minolio.shared.golf.inline.ClubSpeed
import com.minolio.shared.golf.inline.DistanceFactor
import com.minolio.shared.golf.inline.SmashFactor

data class SpeedAndDistanceBestsAndFactors(
    val bestAvgClubSpeed: ClubSpeed?,
    val bestAvgBallSpeed: BallSpeed?,
    val bestAvgCarryDistance: CarryDistance?,
    val smashFactor: SmashFactor?,
    val distanceFactor: DistanceFactor?
)
