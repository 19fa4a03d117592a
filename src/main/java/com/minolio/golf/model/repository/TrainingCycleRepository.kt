package com.minolio.golf.model.repository

import androidx.room.withTransaction

import co.touchlab.kermit.Logger

import com.minolio.golf.model.db.main.MainDatabaseWrapper
import com.minolio.golf.model.db.main.currenttrainingcycle.CurrentTrainingCycleEntity
import com.minolio.golf.model.db.main.trainingcycle.TrainingCycleEntity
import com.minolio.golf.webservice.firebase.FirestoreSync
import com.minolio.shared.golf.definition.cycle.TrainingCycleItemDefinition
import com.minolio.shared.golf.domain.TrainingCycle
import com.minolio.shared.golf.dto.firestore.FirestoreDtoStatusType
import com.minolio.shared.golf.inline.CurrentTrainingCycleId
import com.minolio.shared.golf.inline.ProtocolLevel
import com.minolio.shared.golf.inline.TrainingCycleId
import com.minolio.shared.golf.inline.TrainingCycleLevel
import com.minolio.shared.golf.type.TrainingPhaseType
import com.minolio.shared.golf.type.TrainingType

import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

/**
 * Repository for training cycle operations
 */

class TrainingCycleRepository(
    val mainDatabaseWrapper: MainDatabaseWrapper,
    val firestoreSync: FirestoreSync,
    val settingsRepository: SettingsRepository,
    val appScope: CoroutineScope
) {
    /**
     * Uses TrainingSessionEntity table as the source of truth and ensures there is a Training Cycle for each one of them.
     * Cleans up any instances when TrainingCycle entries were erroneously not added to the database
     */
    suspend fun checkAndFixMissingTrainingCycles() {
        val swingSessionDistinctProtocolDefinitionTypes = mainDatabaseWrapper.database.trainingSessionEntityDao().getAllDistinctProtocolDefinitionTypesList()

        // Return early if there aren't any Swing sessions at all
        if (swingSessionDistinctProtocolDefinitionTypes.isEmpty()) return

        var missingInstanceCount = 0
        // This is read once before the loop, so cycles created during the loop are not added here.
        // If two protocol types map to the same training type, the second call returns the
        // existing cycle, but it is still logged and counted as created.
        val currentTrainingCycleTrainingTypesList = trainingCycleDao().getTrainingTypesList().toSet()
        swingSessionDistinctProtocolDefinitionTypes.forEach { protocolType ->
            // Map the protocol type to the corresponding training type
            val expectedTrainingType = TrainingType.getTypeByProtocolDefinitionType(protocolType)

            // Check if the current training cycle list contains a matching training type
            val shouldAddTrainingCycle = !currentTrainingCycleTrainingTypesList.contains(expectedTrainingType)
            if (shouldAddTrainingCycle) {
                // Use the createdDate from the FIRST swing session for that ProtocolDefinitionType
                val trainingSession = mainDatabaseWrapper.database.trainingSessionEntityDao().findFirstByProtocolDefinitionType(protocolType)
                // createdDate is always non-null past this branch, because the else path throws.
                var createdDate: Instant? = null
                if (trainingSession != null) {
                    createdDate = trainingSession.createdDate
                } else {
                    // Each protocol type came from the session table, so a missing first session
                    // means the tables disagree. Throwing stops the remaining types, and cycles
                    // created earlier in this loop are kept.
                    throw IllegalArgumentException("Could not find FIRST swing session for ProtocolDefinitionType: $expectedTrainingType")
                }

                // Create the training cycle for the missing training type
                createTrainingCycle(
                    trainingType = expectedTrainingType,
                    trainingCycleLevel = TrainingCycleLevel(1),
                    protocolLevel = ProtocolLevel(1),
                    trainingPhaseType = TrainingPhaseType.PRIMARY,
                    startDate = createdDate,
                )
                Logger.w { "Created missing Training Cycle for ProtocolDefinitionType: $expectedTrainingType" }

                missingInstanceCount++
            }
        }
        // When some cycles were created, no summary is logged, only one warning per created type.
        if (missingInstanceCount == 0) {
            Logger.i { "Checked for missing Training Cycles.... none missing" }
        }
    }

    /**
     * Create default training cycles for all training types
     */
    suspend fun createDefaultTrainingCycles(defaultTrainingTypes: ArrayList<TrainingType>) {
        // Types that already have a cycle are skipped by createTrainingCycle, so duplicates in the
        // list create only one cycle.
        defaultTrainingTypes.forEach { trainingType ->
            createTrainingCycle(trainingType = trainingType)
        }
    }

    /**
     * Create a new training cycle
     * @param trainingType the training type
     * @return the existing or the created training cycle
     */
    suspend fun createTrainingCycle(
        trainingType: TrainingType,
        trainingCycleLevel: TrainingCycleLevel = TrainingCycleLevel(1),
        protocolLevel: ProtocolLevel = ProtocolLevel(1),
        trainingPhaseType: TrainingPhaseType = TrainingPhaseType.PRIMARY,
        startDate: Instant = Clock.System.now(),
    ): TrainingCycleEntity {
        // first() suspends until the settings flow emits. A missing user aborts before anything is
        // read or written.
        val userId = settingsRepository.currentUserIdFlow.first()
        if (userId == null) {
            throw IllegalArgumentException("userId is null")
        }

        // If the training cycle for this training type already exists, just return the training cycle
        val existingTrainingCycle = trainingCycleDao().findTrainingCycleByTrainingType(trainingType)
        // An existing cycle is returned as is. The level, phase and start date arguments are
        // ignored, no current entry is written and nothing is synced.
        if (existingTrainingCycle != null) {
            return existingTrainingCycle
        }

        // Create the new training cycle entity
        val trainingCycle = TrainingCycleEntity(
            id = TrainingCycleId(UUID.randomUUID().toString()),
            userId = userId,
            trainingType = trainingType,
            startDate = startDate,
            level = trainingCycleLevel,
            protocolLevel = protocolLevel,
            trainingPhaseType = trainingPhaseType,
            createdDate = Clock.System.now(),
            updatedDate = Clock.System.now()
        )

        // Check if there's an existing CurrentTrainingCycle entry
        val existingCurrent = mainDatabaseWrapper.database.currentTrainingCycleEntityDao().findByTrainingType(trainingType)

        // Create or update the current training cycle entry in the database
        val currentTrainingCycle = if (existingCurrent == null) {
            // Create a new current training cycle entry
            CurrentTrainingCycleEntity(
                id = CurrentTrainingCycleId(UUID.randomUUID().toString()),
                userId = userId,
                trainingType = trainingType,
                trainingCycleId = trainingCycle.id,
                createdDate = Clock.System.now(),
                updatedDate = Clock.System.now()
            )
        } else {
            // Update existing current training cycle entry
            CurrentTrainingCycleEntity(
                id = existingCurrent.id,
                userId = existingCurrent.userId,
                trainingType = existingCurrent.trainingType,
                trainingCycleId = trainingCycle.id,
                createdDate = existingCurrent.createdDate,
                updatedDate = Clock.System.now()
            )
        }

        // Insert the training cycle and the current training cycle entry into the database
        mainDatabaseWrapper.database.withTransaction {
            // Both rows are written in one transaction, so a current entry never lands without its
            // training cycle row, and a failure leaves neither.
            trainingCycleDao().insert(trainingCycle)
            mainDatabaseWrapper.database.currentTrainingCycleEntityDao().insert(currentTrainingCycle)
        }

        // Sync training cycle to Firestore
        firestoreSync.sync(trainingCycle, FirestoreDtoStatusType.ACTIVE)

        // Sync current training cycle to Firestore
        firestoreSync.sync(currentTrainingCycle, FirestoreDtoStatusType.ACTIVE)

        return trainingCycle
    }

    /**
     * Get all training cycles as domain objects
     */
    fun getAllActiveFlow(): Flow<List<TrainingCycle>> {
        // The returned flow emits again on every change the DAO flow reports, mapping the whole
        // list each time.
        return trainingCycleDao().getAllListAsFlow().map { trainingCycleList ->
            trainingCycleList.map {
                it.toTrainingCycle()
            }
        }
    }

    /**
     * Get the current training cycle for a specific training type
     * @param trainingType the training type
     * @return the current training cycle or null if not found
     */
    suspend fun getCurrentTrainingCycleByTrainingType(trainingType: TrainingType): TrainingCycle? {
        // Try to find in CurrentTrainingCycle table
        val currentTrainingCycleId = mainDatabaseWrapper.database.currentTrainingCycleEntityDao()
            .findTrainingCycleIdByTrainingType(trainingType)

        // This is also null when the current entry points to a cycle id with no row in the
        // training cycle table.
        if (currentTrainingCycleId != null) {
            return getTrainingCycleByTrainingCycleId(currentTrainingCycleId)
        } else {
            return null
        }
    }

    suspend fun getCurrentTrainingCycleId(trainingType: TrainingType): TrainingCycleId {
        // Try to find in CurrentTrainingCycle table
        val currentTrainingCycleId = mainDatabaseWrapper.database.currentTrainingCycleEntityDao()
            .findTrainingCycleIdByTrainingType(trainingType)

        if (currentTrainingCycleId != null) {
            return currentTrainingCycleId
        } else {
            // If they don't exist, create and reference them
            createTrainingCycle(
                trainingType = trainingType,
                trainingCycleLevel = TrainingCycleLevel(1),
                protocolLevel = ProtocolLevel(1),
                trainingPhaseType = TrainingPhaseType.PRIMARY,
                startDate = Clock.System.now(),
            )

            // This is re-read because createTrainingCycle returns early when a cycle for this type
            // already exists, and then it writes no current entry. In that case this lookup is
            // still null and the method throws.
            val updatedCurrentTrainingCycleId = mainDatabaseWrapper.database.currentTrainingCycleEntityDao()
                .findTrainingCycleIdByTrainingType(trainingType)

            if (updatedCurrentTrainingCycleId != null) {
                return updatedCurrentTrainingCycleId
            } else {
                throw IllegalArgumentException("Error creating training cycle and getting current TrainingCycleIdByTraining")
            }
        }
    }

    /**
     * Get the training cycle for a specific training cycle ID
     * @param trainingCycleId the training cycle ID
     * @return the training cycle or null if not found
     */
    suspend fun getTrainingCycleByTrainingCycleId(trainingCycleId: TrainingCycleId): TrainingCycle? {
        val trainingCycleEntity = trainingCycleDao().findById(trainingCycleId)
        return trainingCycleEntity?.toTrainingCycle()
    }

    /**
     * Get the training cycle for a specific training type
     * @param trainingType the training type
     * @return the training cycle, created if it did not exist yet
     */
    suspend fun getTrainingCycleByTrainingType(trainingType: TrainingType): TrainingCycle {
        // createTrainingCycle repeats this lookup and returns the existing row if one appeared
        // meanwhile.
        var existingTrainingCycleEntity = trainingCycleDao().findTrainingCycleByTrainingType(trainingType)
        if (existingTrainingCycleEntity == null) {
            existingTrainingCycleEntity = createTrainingCycle(trainingType = trainingType, startDate = Clock.System.now())
        }
        return existingTrainingCycleEntity.toTrainingCycle()
    }

    /**
     * Moves the training cycle of a club speed protocol on to the next level
     */
    fun markTrainingCycleLevelCompleteAsync(
        trainingType: TrainingType,
        trainingCycleLevel: TrainingCycleLevel,
        protocolLevel: ProtocolLevel,
        trainingPhaseType: TrainingPhaseType,
    ) {
        // Everything here runs after this function has returned. Any exception thrown below goes
        // to appScope's handler and never reaches the caller, and the caller cannot wait for the
        // update.
        appScope.launch {
            // This check runs inside the coroutine, so a non club speed type fails asynchronously
            // rather than at the call site.
            if (!trainingType.isClubSpeedProtocol) {
                throw IllegalArgumentException("Cannot mark a non club speed protocol complete")
            }

            // Get the TrainingCycleDefinition for the protocol type
            val trainingCycleDefinition = trainingType.toProtocolDefinitionType()?.trainingCycleDefinition

            // Find the current training cycle level, protocol level and phase; and get the definition of the next level
            var nextTrainingCycleItemDefinition: TrainingCycleItemDefinition? = null
            // The search skips the final definition via the size check, so a match on the last
            // entry falls through to the else branch. A combination that matches nothing also
            // falls through. Example with three definitions: a match at index 0 moves to index 1,
            // and a match at index 2 stays at index 2, the last one. If the list is empty, last()
            // throws NoSuchElementException.
            trainingCycleDefinition?.cycles?.let { cycleDefinitions ->
                val indexedCycleDefinition = cycleDefinitions.withIndex().find { (index, cycle) ->
                    cycle.trainingCycleLevel == trainingCycleLevel &&
                            cycle.protocolLevel == protocolLevel &&
                            cycle.trainingPhaseType == trainingPhaseType &&
                            cycleDefinitions.size != index + 1
                }

                if (indexedCycleDefinition != null) {
                    // Get the next definition in the list
                    nextTrainingCycleItemDefinition = cycleDefinitions[indexedCycleDefinition.index + 1]
                } else {
                    // Grab the last one
                    nextTrainingCycleItemDefinition = cycleDefinitions.last()
                }
            }

            // This is null only when the training type has no protocol definition type, or that
            // type has no cycle definition or cycles.
            if (nextTrainingCycleItemDefinition == null) {
                throw IllegalStateException(
                    "Couldn't find nextTrainingCycleItemDefinition for " +
                            "trainingType: $trainingType" +
                            "  trainingCycleLevel: $trainingCycleLevel" +
                            "  protocolLevel: $protocolLevel" +
                            "  trainingPhaseType: $trainingPhaseType"
                )
            }

            // Get the current training cycle from the database
            val currentTrainingCycle = trainingCycleDao().findTrainingCycleByTrainingType(trainingType)
                ?: throw IllegalStateException("Could not find training cycle for training type [$trainingType] for markTrainingCycleLevelCompleteAsync()")

            // Create a new training cycle entity with updated values
            val updatedTrainingCycle = TrainingCycleEntity(
                id = currentTrainingCycle.id,
                userId = currentTrainingCycle.userId,
                trainingType = currentTrainingCycle.trainingType,
                startDate = currentTrainingCycle.startDate, // Keep the same start date
                level = nextTrainingCycleItemDefinition.trainingCycleLevel,
                protocolLevel = nextTrainingCycleItemDefinition.protocolLevel,
                trainingPhaseType = nextTrainingCycleItemDefinition.trainingPhaseType,
                createdDate = currentTrainingCycle.createdDate, // Keep the original creation date
                updatedDate = Clock.System.now()
            )

            // Update the training cycle in the database
            trainingCycleDao().insert(updatedTrainingCycle)

            // Sync the updated training cycle to Firestore
            firestoreSync.sync(updatedTrainingCycle, FirestoreDtoStatusType.ACTIVE)
        }
    }

    /**
     * This resolves the DAO from the wrapper's current database on each call rather than caching
     * it.
     */
    fun trainingCycleDao() = mainDatabaseWrapper.database.trainingCycleEntityDao()
}
