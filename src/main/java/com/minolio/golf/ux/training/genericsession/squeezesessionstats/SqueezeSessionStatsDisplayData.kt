/*
 * Holds one immutable snapshot of a squeeze training session for display. It combines session
 * strengths (lead, trail and combined), personal bests, percent gains, and level and session
 * counts.
 */
package com.minolio.golf.ux.training.genericsession.squeezesessionstats

import com.minolio.shared.golf.domain.CurrentUnitPrefs
import com.minolio.shared.golf.inline.Percent
import com.minolio.shared.golf.inline.ProtocolLevel
import com.minolio.shared.golf.inline.Strength
import com.minolio.shared.golf.resources.strings.StringResources
import kotlinx.datetime.Instant

/**
 * protocolName is a function of StringResources, not a ready String, so its text is resolved only
 * when resources are supplied. It and every strength, best and gain field may be null.
 */
data class SqueezeSessionStatsDisplayData(
    val currentUnitTypes: CurrentUnitPrefs,
    val protocolName: ((StringResources) -> String)?,
    val date: Instant,
    val dataCollected: Boolean,
    val protocolLevel: ProtocolLevel,
    val sessionLevelCount: Int,
    val sessionMaxLevelCount: Int,
    val lifetimeSessionCount: Int,
    val leadStrength: Strength?,
    val trailStrength: Strength?,
    val combinedStrength: Strength?,
    val personalBestLeadStrength: Strength?,
    val personalBestTrailStrength: Strength?,
    val personalBestCombinedStrength: Strength?,
    val leadStrengthGainPercent: Percent?,
    val trailStrengthGainPercent: Percent?,
    val combinedStrengthGainPercent: Percent?,
)
