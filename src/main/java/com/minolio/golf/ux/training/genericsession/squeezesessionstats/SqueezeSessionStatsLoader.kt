package com.minolio.golf.ux.training.genericsession.squeezesessionstats

import android.os.CancellationSignal

import androidx.media3.ui.HtmlUtils
import androidx.room.util.DBUtil
import androidx.work.ListenableFutureKt

import com.minolio.golf.model.db.main.squeezesessionitem.SqueezeSessionStatsData
import com.minolio.shared.golf.definition.cycle.SqueezeTrainingCycleDefinition
import com.minolio.shared.golf.inline.Percent
import com.minolio.shared.golf.inline.Strength
import com.minolio.shared.golf.inline.TrainingSessionId

import java.util.concurrent.Callable

import kotlinx.coroutines.flow.first

/**
 * Publishes squeeze stats to sessionStatsDisplayDataFlow. Throws IllegalArgumentException if the
 * session is missing, leaving the flow unchanged.
 */
suspend fun GetSqueezeSessionStatsUiStateUseCase.getStatData(trainingSessionId: TrainingSessionId) {

    val squeezeSessionStatsData = this.trainingSessionRepository.getSqueezeSessionStatsData(trainingSessionId)
    val trainingSession = this.trainingSessionRepository.getSession(trainingSessionId)?: throw IllegalArgumentException("Generic Session cannot be null for [${trainingSessionId.value}]")

    // Whether any squeeze items were recorded for this session
    val squeezeSessionItemDao = this.trainingSessionRepository.squeezeSessionItemEntityDao()
    val query = ListenableFutureKt.acquire(1, "SELECT count(1) FROM SqueezeSessionItem WHERE trainingSessionId = ?")
    query.bindString(1, trainingSessionId.value)
    val squeezeItemCount = (HtmlUtils.execute(squeezeSessionItemDao.__db, CancellationSignal(), Callable {
        val cursor = DBUtil.query(squeezeSessionItemDao.__db, query, false, null)
        try {
            // An empty result reads as 0, which counts as no previous session.
            if (cursor.moveToFirst()) cursor.getInt(0) else 0
        } finally {
            cursor.close()
            query.release()
        }
    }) as Number).toInt()
    // Any recorded squeeze item for this session marks the stats as a retest.
    val hasPreviousSession = squeezeItemCount>0
    // Takes only the first emitted unit settings, so later changes don't update this result.
    val unitsPrefs = settingsRepository.getCurrentUnitTypes().first()

    // The goal is 0 when the cycle definition has no item for this protocol level.
    val sessionCountGoal = SqueezeTrainingCycleDefinition.cycleItems
        .firstOrNull { it.protocolLevel == trainingSession.protocolLevel }?.numberOfSessions?: 0

    val leadStrength = squeezeSessionStatsData.leadStrength
    val trailStrength = squeezeSessionStatsData.trailStrength
    val baselineLeadStrength = squeezeSessionStatsData.baselineLeadStrength
    val baselineTrailStrength = squeezeSessionStatsData.baselineTrailStrength
    // Mean of both hands, e.g. lead 40 and trail 50 give 45.
    val totalStrengthValue = (leadStrength.value + trailStrength.value) / 2
    val baselineTotalStrengthValue = (baselineLeadStrength.value + baselineTrailStrength.value) / 2
    // Gain as a fraction, e.g. total 60 against baseline 50 gives 0.2. A zero baseline gives 0
    // instead of dividing by zero.
    val baselineTotalGainPercent = if (baselineTotalStrengthValue == 0.0) Percent(0.0) else Percent(totalStrengthValue / baselineTotalStrengthValue - 1)

    val squeezeSessionStats = SqueezeSessionStatsDisplayData(
        currentUnitPrefs = unitsPrefs,
        sessionStatsLambda = { trainingSession },
        sessionDate = trainingSession.createdDate,
        isRetest = hasPreviousSession,
        level = trainingSession.protocolLevel,
        levelCount = squeezeSessionStatsData.sessionLevelCount,
        levelCountGoal = sessionCountGoal,
        lifetimeCount = squeezeSessionStatsData.lifetimeSessionCount,
        leadStrength = leadStrength,
        trailStrength = trailStrength,
        totalStrength = Strength((leadStrength.value + trailStrength.value) / 2),
        bestLeadStrength = squeezeSessionStatsData.personalBestLeadStrength,
        bestTrailStrength = squeezeSessionStatsData.personalBestTrailStrength,
        bestTotalStrength = Strength((squeezeSessionStatsData.personalBestLeadStrength.value + squeezeSessionStatsData.personalBestTrailStrength.value) / 2),
        baselineLeadGainPercent = SqueezeSessionStatsData.calcGain(leadStrength, baselineLeadStrength),
        baselineTrailGainPercent = SqueezeSessionStatsData.calcGain(trailStrength, baselineTrailStrength),
        baselineTotalGainPercent = baselineTotalGainPercent,
    )
    this.sessionStatsDisplayDataFlow.value = squeezeSessionStats
}
