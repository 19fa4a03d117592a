/*
 * Carries the averages and maxima for one club type, in the shape read from a single stats row,
 * plus two factors derived once at construction.
 */
package com.minolio.golf.model.db.main.speedassessmentshot

import com.minolio.shared.golf.inline.BallSpeed
import com.minolio.shared.golf.inline.CarryDistance
import com.minolio.shared.golf.inline.ClubSpeed
import com.minolio.shared.golf.inline.DistanceFactor
import com.minolio.shared.golf.inline.SmashFactor
import com.minolio.shared.golf.type.ClubType

@Suppress("ktlint", "INAPPLICABLE_JVM_NAME", "SpellCheckingInspection",
    "SuspiciousModifierCheck", "unused")
public data class SpeedAssessmentStatsData(
    public val clubType: ClubType,
    public val avgClubSpeed: ClubSpeed,
    public val maxClubSpeed: ClubSpeed,
    public val avgBallSpeed: BallSpeed,
    public val maxBallSpeed: BallSpeed,
    public val avgCarryDistance: CarryDistance,
    public val maxCarryDistance: CarryDistance,
) {
    /**
     * Built from the averages, not the maxima. As a body property it is left out of equals,
     * hashCode and the copy parameters, and it is recomputed on copy.
     */
    public val smashFactor: SmashFactor = SmashFactor(avgBallSpeed, avgClubSpeed)

    /**
     * Pairs average carry distance with average club speed.
     */
    public val distanceFactor: DistanceFactor = DistanceFactor(avgCarryDistance, avgClubSpeed)
}
