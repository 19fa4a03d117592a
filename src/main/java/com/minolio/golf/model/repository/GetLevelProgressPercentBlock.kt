/*
 * Works out level progress for a training cycle by calling getLevelProgressPercent with the
 * current moment as the phase end date. The other arguments pass through unchanged.
 */
package com.minolio.golf.model.repository

import com.minolio.shared.golf.inline.Percent
import com.minolio.shared.golf.inline.ProtocolLevel
import com.minolio.shared.golf.inline.TrainingCycleLevel
import com.minolio.shared.golf.type.ProtocolDefinitionType
import com.minolio.shared.golf.type.TrainingPhaseType

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

internal suspend fun TrainingSessionRepository.levelProgressPercentBlock(
    protocolDefinitionType: ProtocolDefinitionType,
    trainingCycleLevel: TrainingCycleLevel,
    protocolLevel: ProtocolLevel,
    trainingPhaseType: TrainingPhaseType,
    trainingCycleStartDate: Instant
): Percent {
    // The clock is read on each call, so progress is measured from the cycle start to now. Two
    // calls with the same arguments can give different percents.
    val end = Clock.System.now()
    return getLevelProgressPercent(
        protocolDefinitionType = protocolDefinitionType,
        trainingCycleLevel = trainingCycleLevel,
        protocolLevel = protocolLevel,
        trainingPhaseType = trainingPhaseType,
        trainingCycleStartDate = trainingCycleStartDate,
        currentTrainingPhaseEndAtDate = end,
    )
}
