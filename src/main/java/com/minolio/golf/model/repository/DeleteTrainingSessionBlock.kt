/*
 * Deletes a training session and its club speed, squeeze and ball speed application items inside
 * one Room transaction, so a failing delete rolls back the others.
 */
package com.minolio.golf.model.repository

import androidx.room.withTransaction
import com.minolio.shared.golf.inline.TrainingSessionId

internal suspend fun TrainingSessionRepository.deleteSessionItems(
    trainingSessionId: TrainingSessionId,
) = mainDatabase().withTransaction {
    clubSpeedSessionItemDao().deleteByTrainingSessionId(trainingSessionId)
    squeezeSessionItemEntityDao().deleteByTrainingSessionId(trainingSessionId)
    ballSpeedApplicationSessionItemEntityDao().deleteByTrainingSessionId(trainingSessionId)
    // The session row is removed last, after every item that carries its id.
    trainingSessionDao().deleteById(trainingSessionId)
}
