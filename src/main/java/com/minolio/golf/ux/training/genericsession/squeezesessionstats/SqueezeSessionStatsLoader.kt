/*
 * Assembles the squeeze stats for one session and publishes them to the use case's
 * sessionStatsDisplayDataFlow. Precomputed stats come from the repository, and the session
 * supplies the name, date and level. The squeeze item count decides whether data was collected,
 * and the first emission of the unit settings is used. Combined values average lead and trail
 * strength, and gains compare current strength with the baseline. A missing session throws before
 * anything is published.
 */
package com.minolio.golf.ux.training.genericsession.squeezesessionstats

import com.minolio.golf.ux.training.swingsessionstats.ProtocolNameResolver
import com.minolio.golf.model.db.main.squeezesessionitem.SqueezeSessionStatsData
import com.minolio.shared.golf.definition.cycle.SqueezeTrainingCycleDefinition
import com.minolio.shared.golf.inline.Percent
import com.minolio.shared.golf.inline.Strength
import com.minolio.shared.golf.inline.TrainingSessionId

import kotlinx.coroutines.flow.first

suspend fun GetSqueezeSessionStatsUiStateUseCase.getStatData(trainingSessionId: TrainingSessionId) {

    val squeezeSessionStatsData = this.trainingSessionRepository.getSqueezeSessionStatsData(trainingSessionId)
    val trainingSession = this.trainingSessionRepository.getSession(trainingSessionId)?: throw IllegalArgumentException("Generic Session cannot be null for [${trainingSessionId.value}]")

    // Whether any squeeze items were recorded for this session
    val squeezeSessionItemDao = this.trainingSessionRepository.squeezeSessionItemEntityDao()
    val squeezeItemCount = squeezeSessionItemDao.findCountBySessionId(trainingSessionId)
    // A single recorded squeeze item is enough to mark the session's data as collected.
    val hasPreviousSession = squeezeItemCount>0
    // Suspends until the settings flow emits once, then uses only that value.
    val unitsPrefs = settingsRepository.currentUnitTypes.first()

    // The goal is the session count of the first cycle whose protocol level matches; with no match
    // it falls back to 0.
    val sessionCountGoal = SqueezeTrainingCycleDefinition.INSTANCE.cycles
        .firstOrNull { it.protocolLevel == trainingSession.protocolLevel }?.numberOfSessions?: 0

    val leadStrength = squeezeSessionStatsData.leadStrength
    val trailStrength = squeezeSessionStatsData.trailStrength
    val baselineLeadStrength = squeezeSessionStatsData.baselineLeadStrength
    val baselineTrailStrength = squeezeSessionStatsData.baselineTrailStrength
    val totalStrengthValue = (leadStrength.value + trailStrength.value) / 2
    val baselineTotalStrengthValue = (baselineLeadStrength.value + baselineTrailStrength.value) / 2
    // Gain is a fraction: lead 40 and trail 60 average 50, and against a baseline average of 40
    // this gives 50 / 40 - 1 = 0.25. A zero baseline yields 0 instead of dividing by zero.
    val baselineTotalGainPercent = if (baselineTotalStrengthValue == 0.0) Percent(0.0) else Percent(totalStrengthValue / baselineTotalStrengthValue - 1)

    val squeezeSessionStats = SqueezeSessionStatsDisplayData(
        currentUnitTypes = unitsPrefs,
        protocolName = ProtocolNameResolver(trainingSession),
        date = trainingSession.createdDate,
        dataCollected = hasPreviousSession,
        protocolLevel = trainingSession.protocolLevel,
        sessionLevelCount = squeezeSessionStatsData.sessionLevelCount,
        sessionMaxLevelCount = sessionCountGoal,
        lifetimeSessionCount = squeezeSessionStatsData.lifetimeSessionCount,
        leadStrength = leadStrength,
        trailStrength = trailStrength,
        combinedStrength = Strength((leadStrength.value + trailStrength.value) / 2),
        personalBestLeadStrength = squeezeSessionStatsData.personalBestLeadStrength,
        personalBestTrailStrength = squeezeSessionStatsData.personalBestTrailStrength,
        personalBestCombinedStrength = Strength((squeezeSessionStatsData.personalBestLeadStrength.value + squeezeSessionStatsData.personalBestTrailStrength.value) / 2),
        leadStrengthGainPercent = SqueezeSessionStatsData.calcGain(leadStrength, baselineLeadStrength),
        trailStrengthGainPercent = SqueezeSessionStatsData.calcGain(trailStrength, baselineTrailStrength),
        combinedStrengthGainPercent = baselineTotalGainPercent,
    )
    this.sessionStatsDisplayDataFlow.value = squeezeSessionStats
}
