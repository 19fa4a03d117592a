/*
 * Collects what a swing session stats view shows: unit preferences, protocol name, date, level,
 * effort and progress percentages, session count and per-club stats.
 */
package com.minolio.golf.ux.training.swingsessionstats

import com.minolio.shared.golf.domain.CurrentUnitPrefs
import com.minolio.shared.golf.inline.Percent
import com.minolio.shared.golf.inline.ProtocolLevel
import com.minolio.shared.golf.resources.strings.StringResources
import kotlinx.datetime.Instant

/**
 * The protocol name is kept as a function, so it is resolved against whichever StringResources the
 * caller passes in.
 */
data class SwingSessionStatsDisplayData(
    val currentUnitTypes: CurrentUnitPrefs,
    // Resolves the protocol's display name when called
    val protocolName: (StringResources) -> String,
    val date: Instant,
    val dataCollected: Boolean,
    val protocolLevel: ProtocolLevel,
    val sessionEffortScorePercent: Percent,
    val levelProgressPercent: Percent,
    val clubSessionStatsList: List<ClubSessionStatsData>,
    val protocolSessionCount: Int,
    val outOfSequenceProtocol: Boolean,
)
