/*
 * Pushes one training session and its club speed, squeeze and ball speed application items to
 * Firestore with the repository's firestoreSync, using one status for every record. The session
 * goes first, then each group of items in list order, one call at a time.
 */
package com.minolio.golf.model.repository

import com.minolio.golf.model.db.main.ballspeedapplicationsessionitem.BallSpeedApplicationSessionItemEntity
import com.minolio.golf.model.db.main.clubspeedsessionitem.ClubSpeedSessionItemEntity
import com.minolio.golf.model.db.main.squeezesessionitem.SqueezeSessionItemEntity
import com.minolio.golf.model.db.main.trainingsession.TrainingSessionEntity
import com.minolio.shared.golf.dto.firestore.FirestoreDtoStatusType

/**
 * An empty list skips that group. The session is still synced even when all three lists are empty.
 */
suspend fun TrainingSessionRepository.syncTrainingSession(
    trainingSessionEntity: TrainingSessionEntity,
    statusType: FirestoreDtoStatusType,
    clubSpeedSessionItemEntityList: List<ClubSpeedSessionItemEntity>,
    squeezeSessionItemEntityList: List<SqueezeSessionItemEntity>,
    ballSpeedApplicationSessionItemEntityList: List<BallSpeedApplicationSessionItemEntity>
) {
    // The session record is sent before any of its items.
    firestoreSync.sync(trainingSessionEntity, statusType)
    clubSpeedSessionItemEntityList.forEach { item ->
        firestoreSync.sync(item, statusType)
    }
    squeezeSessionItemEntityList.forEach { item ->
        firestoreSync.sync(item, statusType)
    }
    ballSpeedApplicationSessionItemEntityList.forEach { item ->
        firestoreSync.sync(item, statusType)
    }
}
