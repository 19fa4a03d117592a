/*
 * Keeps a user's physical assessments in the local Room database and mirrors each change to
 * Firestore. Saves and deletes first change the local row inside a transaction, then start a
 * Firestore sync on appScope with ioDispatcher, so the suspend call returns without waiting for
 * the remote write. Saves are stamped with the current user id from settings and synced as ACTIVE,
 * while deletes send the last stored entity as TRASHED. Reads go straight to the DAO and map
 * entities back to the domain model.
 */
package com.minolio.golf.model.repository

import androidx.room.withTransaction
import com.minolio.golf.model.db.main.MainDatabaseWrapper
import com.minolio.golf.model.db.main.physicalassessment.PhysicalAssessmentEntity
import com.minolio.golf.model.db.main.physicalassessment.PhysicalAssessmentEntityDao_Impl
import com.minolio.golf.model.db.main.physicalassessment.toPhysicalAssessment
import com.minolio.golf.webservice.firebase.FirestoreSync
import com.minolio.shared.golf.domain.PhysicalAssessment
import com.minolio.shared.golf.dto.firestore.FirestoreDtoStatusType
import com.minolio.shared.golf.inline.PhysicalAssessmentId
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Sync jobs are launched in appScope rather than the caller's coroutine, so cancelling the caller
 * does not cancel a sync that has already started.
 */
class PhysicalAssessmentRepository(
    val mainDatabaseWrapper: MainDatabaseWrapper,
    val firestoreSync: FirestoreSync,
    val settingsRepository: SettingsRepository,
    val ioDispatcher: CoroutineDispatcher,
    val appScope: CoroutineScope,
) {
    
    suspend fun saveAssessment(assessment: PhysicalAssessment) {
        // Suspends until the settings flow emits, and a null user id throws
        // IllegalArgumentException before anything is written or synced.
        val userId = settingsRepository.currentUserIdFlow.first()
            ?: throw IllegalArgumentException("userId is null")
        
        // The four single-leg balance values must be non-null here or the !! throws
        // NullPointerException, while every other field is copied as it is.
        val entity = assessment.run {
            // createdDate is kept from the assessment, while updatedDate is reset to the current
            // instant on every save.
            PhysicalAssessmentEntity(
                id = id,
                userId = userId,
                frontSquatQ1 = frontSquatQ1,
                frontSquatQ2 = frontSquatQ2,
                ankleMobilityQ1Right = ankleMobilityQ1Right,
                ankleMobilityQ1Left = ankleMobilityQ1Left,
                ankleMobilityQ2Right = ankleMobilityQ2Right,
                ankleMobilityQ2Left = ankleMobilityQ2Left,
                singleLegBalEyesOpenQ1Right = singleLegBalEyesOpenQ1Right!!,
                singleLegBalEyesOpenQ1Left = singleLegBalEyesOpenQ1Left!!,
                singleLegBalEyesClosedQ1Right = singleLegBalEyesClosedQ1Right!!,
                singleLegBalEyesClosedQ1Left = singleLegBalEyesClosedQ1Left!!,
                multiSegRotationQ1Right = multiSegRotationQ1Right,
                multiSegRotationQ1Left = multiSegRotationQ1Left,
                toeTouchQ1 = toeTouchQ1,
                torsoTurnsQ1 = torsoTurnsQ1,
                hipTurnsQ1 = hipTurnsQ1,
                shoulder90Q1 = shoulder90Q1,
                bowQ1 = bowQ1,
                flexExtWristQ1Right = flexExtWristQ1Right,
                flexExtWristQ1Left = flexExtWristQ1Left,
                flexExtWristQ2Right = flexExtWristQ2Right,
                flexExtWristQ2Left = flexExtWristQ2Left,
                radialUlnaWristQ1Right = radialUlnaWristQ1Right,
                radialUlnaWristQ1Left = radialUlnaWristQ1Left,
                radialUlnaWristQ2Right = radialUlnaWristQ2Right,
                radialUlnaWristQ2Left = radialUlnaWristQ2Left,
                createdDate = createdDate,
                updatedDate = kotlinx.datetime.Clock.System.now(),
            )
        }
        
        // The insert completes before the sync is launched, so the entity sent to Firestore is
        // already stored locally.
        mainDatabaseWrapper.database.withTransaction {
            physicalAssessmentEntityDao().insert(entity)
        }
        
        // Not awaited: saveAssessment returns once the local insert is done, whatever the outcome
        // of the remote sync.
        appScope.launch(ioDispatcher) {
            firestoreSync.sync(entity, FirestoreDtoStatusType.ACTIVE)
        }
    }
    
    suspend fun deleteAssessment(assessmentId: PhysicalAssessmentId) {
        // The row is read before deletion because it is still needed as the sync payload after it
        // is removed.
        val entity = physicalAssessmentEntityDao().findById(assessmentId)
        // An unknown id throws IllegalArgumentException, and nothing is deleted or synced.
        requireNotNull(entity) {
                    "Could not DELETE Physical Assessment [${assessmentId.value}] " +
                    "because not found (findById(assessmentId) == null"
        }
        
        mainDatabaseWrapper.database.withTransaction {
            physicalAssessmentEntityDao().deleteById(assessmentId)
        }
        
        appScope.launch(ioDispatcher) {
            // Sends the snapshot read before deletion, marked TRASHED.
            firestoreSync.sync(entity, FirestoreDtoStatusType.TRASHED)
        }
    }
    
    /**
     * Returns null when no row has this id.
     */
    suspend fun getPhysicalAssessment(assessmentId: PhysicalAssessmentId): PhysicalAssessment? {
        return physicalAssessmentEntityDao().findById(assessmentId)?.toPhysicalAssessment()
    }
    
    /**
     * Looks up the DAO on the database each time it is called, both inside and outside the
     * transactions above.
     */
    fun physicalAssessmentEntityDao(): PhysicalAssessmentEntityDao_Impl {
        return mainDatabaseWrapper.database.physicalAssessmentEntityDao()
    }
}
