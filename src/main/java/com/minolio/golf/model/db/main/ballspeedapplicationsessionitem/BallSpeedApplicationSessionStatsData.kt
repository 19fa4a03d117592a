/*
 * Carries one aggregate row for a session: two counts, then average and maximum club speed, ball
 * speed and carry, filled by FindStatsCallable from columns 0 to 7.
 */
package com.minolio.golf.model.db.main.ballspeedapplicationsessionitem

import com.minolio.shared.golf.inline.BallSpeed
import com.minolio.shared.golf.inline.CarryDistance
import com.minolio.shared.golf.inline.ClubSpeed

data class BallSpeedApplicationSessionStatsData(
    val sessionLevelCount: Int,
    val lifetimeSessionCount: Int,
    val avgClubSpeed: ClubSpeed,
    val maxClubSpeed: ClubSpeed,
    val avgBallSpeed: BallSpeed,
    val maxBallSpeed: BallSpeed,
    val avgCarry: CarryDistance,
    val maxCarry: CarryDistance,
)
