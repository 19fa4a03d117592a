/*
 * Saves and deletes speed assessments with their shots in the local Room database, copies each
 * change to Firestore, and reads per-club stats for one assessment. The save and delete methods
 * follow the same order. First they do the local work inside one Room transaction. Then they
 * launch the Firestore sync on appScope with ioDispatcher, so the caller returns once the local
 * change commits and does not wait for the network. The assessment entity is synced first and then
 * each of its shots, with TRASHED for a delete and ACTIVE for a save.
 */
package com.minolio.golf.model.repository

import androidx.room.withTransaction
import com.minolio.golf.model.db.main.MainDatabaseWrapper
import com.minolio.golf.model.db.main.speedassessment.SpeedAssessmentEntity
import com.minolio.golf.model.db.main.speedassessmentshot.SpeedAssessmentShotEntity
import com.minolio.golf.model.db.main.speedassessmentshot.SpeedAssessmentShotEntityDao
import com.minolio.golf.model.db.main.speedassessmentshot.SpeedAssessmentStatsData
import com.minolio.golf.webservice.firebase.FirestoreSync
import com.minolio.shared.golf.domain.SpeedAssessment
import com.minolio.shared.golf.domain.SpeedAssessmentShot
import com.minolio.shared.golf.dto.firestore.FirestoreDtoStatusType
import com.minolio.shared.golf.inline.SpeedAssessmentId
import com.minolio.shared.golf.type.ClubType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

class SpeedAssessmentRepository(
    private val mainDatabaseWrapper: MainDatabaseWrapper,
    private val firestoreSync: FirestoreSync,
    private val settingsRepository: SettingsRepository,
    private val ioDispatcher: CoroutineDispatcher,
    private val appScope: CoroutineScope
) {

    /**
     * Fetches the DAO from the wrapped database on every call, and the other methods use it for
     * all shot queries.
     */
    fun speedAssessmentShotEntityDao(): SpeedAssessmentShotEntityDao = mainDatabaseWrapper.database.speedAssessmentShotEntityDao()

    /**
     * When a single assessment is deleted, all shots aka measurements are deleted as well.
     * **/
    suspend fun deleteAssessment(speedAssessmentId: SpeedAssessmentId) {

        // Throws IllegalArgumentException if the assessment does not exist, before anything is
        // deleted or synced.
        val speedAssessmentEntity = requireNotNull(mainDatabaseWrapper.database.speedAssessmentEntityDao().findById(speedAssessmentId)) {
            "Could not DELETE Speed Assessment [${speedAssessmentId.value}] because not found (findById(speedAssessmentId) == null"
        }

        // The shots are read before the transaction because the delete removes them, and each one
        // is still needed afterwards to mark it trashed in Firestore.
        val speedAssessmentShotEntities = speedAssessmentShotEntityDao().findByAllId(speedAssessmentId)

        // The shots and their assessment are deleted in one transaction, so a failure rolls back
        // both and leaves neither half-deleted.
        mainDatabaseWrapper.database.withTransaction {
            speedAssessmentShotEntityDao().deleteByAssessmentId(speedAssessmentId)
            mainDatabaseWrapper.database.speedAssessmentEntityDao().deleteById(speedAssessmentId)
        }

        val firestoreSyncStatus = FirestoreDtoStatusType.TRASHED

        // This runs in appScope rather than the caller's coroutine, so the sync can outlive the
        // caller, and a sync failure does not undo the local delete that has already committed.
        appScope.launch(ioDispatcher) {
            firestoreSync.sync(speedAssessmentEntity, firestoreSyncStatus)
            speedAssessmentShotEntities.forEach { speedAssessmentShotEntity ->
                firestoreSync.sync(speedAssessmentShotEntity, firestoreSyncStatus)
            }
        }
    }

    /**
     * Runs one stats query for each distinct club type, so the result has one entry per club type
     * used in the assessment, and an assessment with no shots returns an empty list.
     */
    suspend fun getSpeedAssessmentStatsByAssessmentId(speedAssessmentId: SpeedAssessmentId): List<SpeedAssessmentStatsData> {

        val speedAssessmentStats = mutableListOf<SpeedAssessmentStatsData>()

        /** first, query available [ClubType] inside assessment **/
        val clubTypes = speedAssessmentShotEntityDao().findDistinctClubTypes(speedAssessmentId).sortedDescending()

        // The list follows the descending natural order of ClubType from the sort above.
        clubTypes.forEach { clubType ->
            val speedAssessmentStatsData = speedAssessmentShotEntityDao().getStatsByClubType(
                clubType = clubType,
                speedAssessmentId = speedAssessmentId
            )

            speedAssessmentStats.add(speedAssessmentStatsData)
        }

        return speedAssessmentStats
    }

    suspend fun saveAssessment(
        speedAssessment: SpeedAssessment,
        speedAssessmentShots: ArrayList<SpeedAssessmentShot>
    ) {

        // Waits for the first value from the current-user flow, and a null user stops the save
        // before anything is written.
        val userId = requireNotNull(settingsRepository.currentUserIdFlow.first()) { "userId is null" }

        val speedAssessmentEntity = SpeedAssessmentEntity(
            id = speedAssessment.id,
            userId = userId,
            createdDate = speedAssessment.createdDate,
            updatedDate = Clock.System.now()
        )

        // Every shot must have club speed, ball speed and carry distance, while launch angle and
        // spin rate may be null. Mapping finishes before the transaction starts, so one missing
        // value throws and nothing is inserted. Each shot takes its createdDate from the
        // assessment.
        val speedAssessmentShotEntities = speedAssessmentShots.map { speedAssessmentShot ->
            SpeedAssessmentShotEntity(
                id = speedAssessmentShot.id,
                userId = userId,
                speedAssessmentId = speedAssessmentShot.speedAssessmentId,
                clubType = speedAssessmentShot.clubType,
                order = speedAssessmentShot.order,
                clubSpeed = requireNotNull(speedAssessmentShot.clubSpeed) { "ClubSpeed cannot be null" },
                ballSpeed = requireNotNull(speedAssessmentShot.ballSpeed) { "ballSpeed cannot be null" },
                carryDistance = requireNotNull(speedAssessmentShot.carryDistance) { "carryDistance cannot be null" },
                launchAngle = speedAssessmentShot.launchAngle,
                spinRate = speedAssessmentShot.spinRate,
                createdDate = speedAssessment.createdDate,
                updatedDate = Clock.System.now()
            )
        }

        // The assessment is inserted before its shots in one transaction, so if the shot insert
        // fails the assessment insert is rolled back too.
        mainDatabaseWrapper.database.withTransaction {
            mainDatabaseWrapper.database.speedAssessmentEntityDao().insert(speedAssessmentEntity)
            speedAssessmentShotEntityDao().insertAll(speedAssessmentShotEntities)
        }

        val firestoreDtoStatus = FirestoreDtoStatusType.ACTIVE

        appScope.launch(ioDispatcher) {
            firestoreSync.sync(speedAssessmentEntity, firestoreDtoStatus)
            speedAssessmentShotEntities.forEach { speedAssessmentShotEntity ->
                firestoreSync.sync(speedAssessmentShotEntity, firestoreDtoStatus)
            }
        }
    }
}
