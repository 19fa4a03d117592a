package com.minolio.golf.model.repository

import com.minolio.shared.golf.inline.TrainingSessionId

/**
 * Item rows keyed by this session id are removed first, then the session row.
 */
private suspend fun TrainingSessionRepository.deleteTrainingSessionBlock(
    trainingSessionId: TrainingSessionId,
) = withTransaction {
    clubSpeedSessionItemDao().deleteByTrainingSessionId(trainingSessionId)
    squeezeSessionItemEntityDao().deleteByTrainingSessionId(trainingSessionId)
    ballSpeedApplicationSessionItemEntityDao().deleteByTrainingSessionId(trainingSessionId)
    trainingSessionDao().deleteById(trainingSessionId)
}
