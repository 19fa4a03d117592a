/*
 * Saves a training session row and, only when data collection is on, its club speed, squeeze and
 * ball speed application items, each through its own DAO in that fixed order.
 */
package com.minolio.golf.model.repository

import com.minolio.golf.model.db.main.ballspeedapplicationsessionitem.BallSpeedApplicationSessionItemEntity
import com.minolio.golf.model.db.main.clubspeedsessionitem.ClubSpeedSessionItemEntity
import com.minolio.golf.model.db.main.squeezesessionitem.SqueezeSessionItemEntity
import com.minolio.golf.model.db.main.trainingsession.TrainingSessionEntity

// Inserts the session and, when data is collected, each non-empty list of session items.
internal suspend fun TrainingSessionRepository.saveTrainingSessionBlock(
    newSessionEntity: TrainingSessionEntity,
    collectData: Boolean,
    newClubSpeedSessionItemEntityList: List<ClubSpeedSessionItemEntity>,
    newSqueezeSessionItemEntityList: List<SqueezeSessionItemEntity>,
    newBallSpeedApplicationSessionItemEntityList: List<BallSpeedApplicationSessionItemEntity>,
) {
    // The session row is inserted even when collectData is false.
    trainingSessionDao().insert(newSessionEntity)
    // With collection off, all three item lists are dropped unsaved, even if they are non-empty.
    if (!collectData) return
    // Empty lists are skipped, so no DAO insert is made for them.
    if (newClubSpeedSessionItemEntityList.isNotEmpty()) {
        clubSpeedSessionItemDao().insert(newClubSpeedSessionItemEntityList)
    }
    if (newSqueezeSessionItemEntityList.isNotEmpty()) {
        squeezeSessionItemEntityDao().insert(newSqueezeSessionItemEntityList)
    }
    if (newBallSpeedApplicationSessionItemEntityList.isNotEmpty()) {
        ballSpeedApplicationSessionItemEntityDao().insert(newBallSpeedApplicationSessionItemEntityList)
    }
}
