/*
 * Bundles club speed, overspeed, counterweight and squeeze strength graph data into one immutable
 * value.
 */
package com.minolio.shared.golf.domain

data class SpeedAssessmentOverallGraphStats(
    val clubSpeedGraphData: List<ClubSpeedGraphItem>,
    val overspeedGraphData: ProtocolClubGraphData,
    val counterWeightGraphData: ProtocolClubGraphData,
    val squeezeStrengthGraphData: List<StrengthGraphItem>
)
