/*
 * Bundles one training session's display values: unit preferences, a label resolved lazily from
 * StringResources, the date, a data-collected flag, level and session counts, and average and
 * maximum club speed, ball speed and carry.
 */
package com.minolio.golf.ux.training.genericsession.ballspeedapplicationsessionstats

import com.minolio.shared.golf.domain.CurrentUnitPrefs
import com.minolio.shared.golf.inline.BallSpeed
import com.minolio.shared.golf.inline.CarryDistance
import com.minolio.shared.golf.inline.ClubSpeed
import com.minolio.shared.golf.inline.DistanceFactor
import com.minolio.shared.golf.inline.ProtocolLevel
import com.minolio.shared.golf.inline.SmashFactor
import com.minolio.shared.golf.resources.strings.StringResources
import kotlinx.datetime.Instant

/**
 * The smashFactor and distanceFactor defaults are built from the average fields only, never the
 * maximums; sessionMaxLevelCount defaults to 20 unless a caller passes another value.
 */
data class BallSpeedApplicationSessionStatsDisplayData(
    val currentUnitTypes: CurrentUnitPrefs,
    val protocolName: (StringResources) -> String,
    val date: Instant,
    val dataCollected: Boolean,

    val protocolLevel: ProtocolLevel,
    val sessionLevelCount: Int,
    val sessionMaxLevelCount: Int = 20,
    val lifetimeSessionCount: Int,

    val avgClubSpeed: ClubSpeed,
    val maxClubSpeed: ClubSpeed,

    val avgBallSpeed: BallSpeed,
    val maxBallSpeed: BallSpeed,

    val avgCarry: CarryDistance,
    val maxCarry: CarryDistance,

    val smashFactor: SmashFactor = SmashFactor(avgBallSpeed, avgClubSpeed),
    val distanceFactor: DistanceFactor = DistanceFactor(avgCarry, avgClubSpeed)
)
