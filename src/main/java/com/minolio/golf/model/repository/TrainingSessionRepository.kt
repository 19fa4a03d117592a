/*
 * Reads and writes training sessions and their per-type item rows in the local Room database, and
 * mirrors saves and deletions to Firestore. Stats lookups first load the session row to get its
 * protocol, club set, level and creation date, then pass those to the matching item DAO query.
 * Saves and deletes run their database writes inside one Room transaction and only then launch a
 * Firestore sync on the app scope with the io dispatcher, so the caller does not wait on the
 * network. Effort and level-progress percentages are computed here from DAO results and the
 * protocol's cycle definition.
 */
package com.minolio.golf.model.repository

import androidx.room.withTransaction
import com.minolio.golf.model.db.main.MainDatabase
import com.minolio.golf.model.db.main.MainDatabaseWrapper
import com.minolio.golf.model.db.main.ballspeedapplicationsessionitem.BallSpeedApplicationSessionItemEntity
import com.minolio.golf.model.db.main.ballspeedapplicationsessionitem.BallSpeedApplicationSessionStatsData
import com.minolio.golf.model.db.main.clubspeedsessionitem.ClubSpeedSessionItemEntity
import com.minolio.golf.model.db.main.squeezesessionitem.SqueezeSessionItemEntity
import com.minolio.golf.model.db.main.squeezesessionitem.SqueezeSessionStatsData
import com.minolio.golf.model.db.main.trainingsession.TrainingSessionEntity
import com.minolio.golf.webservice.firebase.FirestoreSync
import com.minolio.shared.golf.domain.ClubSpeedCsvData
import com.minolio.shared.golf.domain.ClubSpeedSessionEffortStatsData
import com.minolio.shared.golf.domain.ClubSpeedSessionStatsData
import com.minolio.shared.golf.domain.TrainingSession
import com.minolio.shared.golf.domain.TrainingSessionItem
import com.minolio.shared.golf.dto.firestore.FirestoreDtoStatusType
import com.minolio.shared.golf.inline.BallSpeed
import com.minolio.shared.golf.inline.CarryDistance
import com.minolio.shared.golf.inline.ClubSpeed
import com.minolio.shared.golf.inline.Percent
import com.minolio.shared.golf.inline.ProtocolLevel
import com.minolio.shared.golf.inline.Strength
import com.minolio.shared.golf.inline.TrainingCycleLevel
import com.minolio.shared.golf.inline.TrainingSessionId
import com.minolio.shared.golf.resources.strings.StringResources
import com.minolio.shared.golf.type.ClubWeightType
import com.minolio.shared.golf.type.ProtocolDefinitionType
import com.minolio.shared.golf.type.TrainingPhaseType
import com.minolio.shared.golf.type.TrainingType
import com.minolio.shared.golf.usecase.GetMyProtocolsUseCase
import com.minolio.shared.golf.usecase.GetTrainingDetailsUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import java.util.ArrayList

/**
 * Every query goes straight to a DAO obtained through the database wrapper; the only state held
 * here is trainingSelected.
 */
class TrainingSessionRepository(
    private val mainDatabaseWrapper: MainDatabaseWrapper,
    internal val firestoreSync: FirestoreSync,
    internal val trainingCycleRepository: TrainingCycleRepository,
    private val settingsRepository: SettingsRepository,
    private val getMyProtocolsUseCase: GetMyProtocolsUseCase,
    private val getTrainingDetailsUseCase: GetTrainingDetailsUseCase,
    private val ioDispatcher: CoroutineDispatcher,
    private val appScope: CoroutineScope,
) {

    // The training picked on the training screen, before its equipment is chosen.
    var trainingSelected: TrainingType? = null

    /**
     * Returns null when no session of this protocol is found; otherwise compares the last
     * session's club averages to the lifetime averages held in the same stats object. Only
     * COUNTERWEIGHT and OVERSPEED are handled, and any other type ends in an
     * IllegalStateException.
     */
    suspend fun getLastSessionEffortPercent(protocolType: ProtocolDefinitionType): Percent? {
        val lastSessionId: TrainingSessionId? = trainingSessionDao().findLastTrainingSessionId(protocolType)

        if (lastSessionId == null) {
            return null
        }

        val sessionData: ClubSpeedSessionEffortStatsData =
            getClubSpeedSessionEffortStatsData(lastSessionId)

        return when (protocolType) {
            ProtocolDefinitionType.COUNTERWEIGHT -> {
                // Missing averages count as 0. For example, a session average of 95 against a
                // lifetime average of 100 gives Percent(0.95).
                val domAvg = sessionData.avgDomClub1 ?: ClubSpeed(0.0)
                val lifetimeAvg = sessionData.lifetimeAvgDomClub1 ?: ClubSpeed(0.0)
                Percent(domAvg.value / lifetimeAvg.value)
            }

            // OVERSPEED uses a set of three clubs, so the session and lifetime averages are both
            // reduced to a weighted sum before dividing.
            ProtocolDefinitionType.OVERSPEED -> {
                val c1 = sessionData.avgDomClub1 ?: ClubSpeed(0.0)
                val c2 = sessionData.avgDomClub2 ?: ClubSpeed(0.0)
                val c3 = sessionData.avgDomClub3 ?: ClubSpeed(0.0)

                val lt1 = sessionData.lifetimeAvgDomClub1 ?: ClubSpeed(0.0)
                val lt2 = sessionData.lifetimeAvgDomClub2 ?: ClubSpeed(0.0)
                val lt3 = sessionData.lifetimeAvgDomClub3 ?: ClubSpeed(0.0)

                // The three clubs of the set are weighted 50/30/20
                val numerator = (c1.value * .50) + (c2.value * .30) + (c3.value * .20)
                // Worked example: session averages 100, 90 and 80 give 50 + 27 + 16 = 93, and
                // lifetime averages of 100 each give 100, so the result is Percent(0.93).
                val denominator = (lt1.value * .50) + (lt2.value * .30) + (lt3.value * .20)
                Percent(numerator / denominator)
            }

            else -> throw IllegalStateException("Unexpected call for effort score for protocolDefinitionType: ${protocolType}")
        }
    }

    suspend fun getLastSessionByProtocol(protocolType: ProtocolDefinitionType): TrainingSession? {
        return trainingSessionDao()
            .findLastByProtocolDefinitionType(protocolType)
            ?.toTrainingSession()
    }

    /**
     * This re-emits whenever the active cycles or the session count change.
     */
    fun getMyProtocolsData(strings: StringResources) =
        combine(
            trainingCycleRepository.getAllActiveFlow(),
            trainingSessionDao().observeTrainingSessionCount(),
            MyProtocolsDataLambda(this, strings),
        )


    /**
     * Each accessor reads the database from the wrapper on every call rather than keeping a DAO
     * reference.
     */
    fun clubSpeedSessionItemDao() = mainDatabase().clubSpeedSessionItemEntityDao()
    fun squeezeSessionItemEntityDao() = mainDatabase().squeezeSessionItemEntityDao()
    fun trainingSessionDao() = mainDatabase().trainingSessionEntityDao()
    fun mainDatabase(): MainDatabase = mainDatabaseWrapper.database
    fun ballSpeedApplicationSessionItemEntityDao() =
        mainDatabase().ballSpeedApplicationSessionItemEntityDao()


    /**
     * Throws IllegalArgumentException when the session id is unknown. The session's creation date
     * and id are passed with its club weights so the DAO can scope the statistics to that session.
     */
    suspend fun getClubSpeedSessionStatsData(id: TrainingSessionId): ClubSpeedSessionStatsData {
        val trainingSessionEntity = requireNotNull(trainingSessionDao().findById(id))

        return when (trainingSessionEntity.protocolDefinitionType) {
            ProtocolDefinitionType.OVERSPEED -> {
                // An OVERSPEED session must carry its three-club set; without it the call fails
                // with the message below instead of querying.
                val clubSetType = requireNotNull(trainingSessionEntity.clubSetType) {
                    "clubType expected for ${trainingSessionEntity.protocolDefinitionType}"
                }

                clubSpeedSessionItemDao().findSessionStatsData(
                    trainingSessionEntity.createdDate,
                    id,
                    TrainingType.OVERSPEED,
                    clubSetType.first,
                    clubSetType.second,
                    clubSetType.third,
                )
            }

            ProtocolDefinitionType.COUNTERWEIGHT -> {
                // COUNTERWEIGHT trains with one club, so COUNTER_WEIGHT is passed for all three
                // slots to reuse the three-club query shape.
                clubSpeedSessionItemDao().findSessionStatsData(
                    trainingSessionEntity.createdDate,
                    id,
                    TrainingType.COUNTERWEIGHT,
                    ClubWeightType.COUNTER_WEIGHT,
                    ClubWeightType.COUNTER_WEIGHT,
                    ClubWeightType.COUNTER_WEIGHT,
                )
            }

            else -> error("Unexpected type ${trainingSessionEntity.protocolDefinitionType}")
        }
    }

    /**
     * Same lookup as getClubSpeedSessionStatsData but for effort stats, whose query takes no
     * TrainingType, only the three club weight types.
     */
    suspend fun getClubSpeedSessionEffortStatsData(id: TrainingSessionId): ClubSpeedSessionEffortStatsData {
        val trainingSessionEntity = requireNotNull(trainingSessionDao().findById(id))

        return when (trainingSessionEntity.protocolDefinitionType) {
            ProtocolDefinitionType.OVERSPEED -> {
                val clubSetType = requireNotNull(trainingSessionEntity.clubSetType) {
                    "clubType expected for ${trainingSessionEntity.protocolDefinitionType}"
                }

                clubSpeedSessionItemDao().findSessionEffortStatsData(
                    trainingSessionEntity.createdDate,
                    id,
                    clubSetType.first,
                    clubSetType.second,
                    clubSetType.third,
                )
            }

            ProtocolDefinitionType.COUNTERWEIGHT -> {
                clubSpeedSessionItemDao().findSessionEffortStatsData(
                    trainingSessionEntity.createdDate,
                    id,
                    ClubWeightType.COUNTER_WEIGHT,
                    ClubWeightType.COUNTER_WEIGHT,
                    ClubWeightType.COUNTER_WEIGHT,
                )
            }

            else -> error("Unexpected type ${trainingSessionEntity.protocolDefinitionType}")
        }
    }

    /**
     * Progress is the number of finished sessions matching the cycle level, protocol level and
     * phase, counted from the cycle start up to the current phase end, divided by the session
     * total that the protocol's cycle definition sets for that combination.
     */
    suspend fun getLevelProgressPercent(
        protocolDefinitionType: ProtocolDefinitionType,
        trainingCycleLevel: TrainingCycleLevel,
        protocolLevel: ProtocolLevel,
        trainingPhaseType: TrainingPhaseType,
        trainingCycleStartDate: Instant,
        currentTrainingPhaseEndAtDate: Instant,
    ): Percent {
        val finishedSessionCount = trainingSessionDao().findFinishedSessionCountFlow(
            trainingCycleLevel = trainingCycleLevel,
            level = protocolLevel,
            trainingPhaseType = trainingPhaseType,
            protocolDefinitionType = protocolDefinitionType,
            trainingCycleStartDate = trainingCycleStartDate,
            currentTrainingPhaseEndAtDate = currentTrainingPhaseEndAtDate,
        )

        val trainingCycleDefinition = protocolDefinitionType.trainingCycleDefinition
        // The first definition entry matching all three of cycle level, protocol level and phase
        // wins; if none matches, the requireNotNull below throws IllegalArgumentException with the
        // lookup keys.
        val trainingCycleItem = trainingCycleDefinition.cycles.firstOrNull {
            it.trainingCycleLevel == trainingCycleLevel &&
                it.protocolLevel == protocolLevel &&
                it.trainingPhaseType == trainingPhaseType
        }
        requireNotNull(trainingCycleItem) {
            "Could not find trainingCycleItem for Protocol: ${trainingCycleDefinition.protocolDefinitionType}  TrainingCycleLevel: $trainingCycleLevel  Level: $protocolLevel  TrainingPhaseType:  $trainingPhaseType"
        }

        val total = trainingCycleItem.numberOfSessions

        // Worked example: 3 finished sessions against numberOfSessions = 12 gives Percent(0.25);
        // the value can exceed 1 if more sessions than planned were finished.
        return Percent(finishedSessionCount / total.toDouble())
    }

    /**
     * Both single-session reads return null when no row exists and map the entity to the domain
     * model otherwise.
     */
    suspend fun getLastSession(): TrainingSession? {
        return trainingSessionDao().findOneLatest()
            ?.toTrainingSession()
    }


    suspend fun getSession(id: TrainingSessionId): TrainingSession? {
        return trainingSessionDao().findById(id)
            ?.toTrainingSession()
    }

    /**
     * The session's protocol, level, creation date and id are handed to the ball-speed item DAO so
     * the stats are computed for that session's context; a missing session throws
     * IllegalArgumentException.
     */
    suspend fun getBallSpeedSessionStatsData(id: TrainingSessionId): BallSpeedApplicationSessionStatsData {
        val trainingSession = requireNotNull(trainingSessionDao().findById(id))
        val ballSpeedApplicationSessionItemIdRepository =
            ballSpeedApplicationSessionItemEntityDao()

        return ballSpeedApplicationSessionItemIdRepository.findSessionStatsData(
            trainingSession.protocolDefinitionType,
            trainingSession.level,
            trainingSession.createdDate,
            trainingSession.id
        )
    }

    /**
     * Same pattern as the ball-speed stats, against the squeeze item DAO.
     */
    suspend fun getSqueezeSessionStatsData(id: TrainingSessionId): SqueezeSessionStatsData {
        val trainingSession = requireNotNull(trainingSessionDao().findById(id))
        val squeezeSessionItemEntityDao = squeezeSessionItemEntityDao()

        return squeezeSessionItemEntityDao.findSessionStatsData(
            trainingSession.protocolDefinitionType,
            trainingSession.level,
            trainingSession.createdDate,
            trainingSession.id
        )
    }

    /**
     * Builds the session entity and, when syncToServer is true, one entity per item, writes them
     * in a transaction and then starts a Firestore sync with ACTIVE status. When syncToServer is
     * false, all three item lists are empty, so only the session row is saved with collectData =
     * false and the sync carries no items.
     */
    suspend fun saveTrainingSession(
        session: TrainingSession,
        trainingSessionItems: ArrayList<TrainingSessionItem>,
        syncToServer: Boolean,
    ) {

        // first() suspends until the user-id flow emits; a null user id throws before anything is
        // built or written.
        val userId = settingsRepository.currentUserIdFlow.first()
            ?: throw IllegalArgumentException("userId is null")


        val bestEffortProtocol = session.protocolDefinition

        // createdDate comes from the domain session and is reused on every item row, while
        // updatedDate is stamped with the current time on each save.
        val trainingSessionEntity = TrainingSessionEntity(
            id = session.id,
            userId = userId,
            protocolDefinitionType = bestEffortProtocol.type,
            trainingCycleId = session.trainingCycleId,
            trainingCycleLevel = session.trainingCycleLevel,
            level = session.protocolLevel,
            trainingPhaseType = session.trainingPhaseType,
            clubSetType = session.clubSetType,
            createdDate = session.createdDate,
            updatedDate = Clock.System.now(),
        )

        // filterIsInstance splits the mixed item list by subtype, so each of the three mappings
        // picks up only its own kind. Each entity gets its own Clock.System.now() as its update
        // time.
        val clubSpeedSessionItemEntities =
            if (syncToServer) trainingSessionItems
                .filterIsInstance<TrainingSessionItem.ClubSpeed>()
                .map { item ->
                    ClubSpeedSessionItemEntity(
                        item.id,
                        userId,
                        trainingSessionEntity.id,
                        item.protocolLevel,
                        item.clubSpeedProtocolPositionType,
                        item.clubWeightType,
                        item.shotSideType,
                        item.clubSpeed,
                        trainingSessionEntity.createdDate,
                        Clock.System.now(),
                    )
                }
            else emptyList<ClubSpeedSessionItemEntity>()

        // A missing lead or trail hand strength is stored as Strength(0.0) rather than null.
        val squeezeSessionItemEntities =
            if (syncToServer) trainingSessionItems
                .filterIsInstance<TrainingSessionItem.SqueezeItem>()
                .map { item ->
                    SqueezeSessionItemEntity(
                        item.id,
                        userId,
                        trainingSessionEntity.id,
                        item.protocolLevel,
                        item.leadHandStrength ?: Strength(0.0),
                        item.trailHandStrength ?: Strength(0.0),
                        trainingSessionEntity.createdDate,
                        Clock.System.now(),
                    )
                }
            else emptyList<SqueezeSessionItemEntity>()

        // Missing fastest club speed, fastest ball speed or best carry distance are each stored as
        // 0.
        val ballSpeedApplicationSessionItemEntities =
            if (syncToServer) trainingSessionItems
                .filterIsInstance<TrainingSessionItem.BallSpeedApplicationItem>()
                .map { item ->
                    BallSpeedApplicationSessionItemEntity(
                        item.id,
                        userId,
                        trainingSessionEntity.id,
                        item.protocolLevel,
                        item.fastestClubSpeed ?: ClubSpeed(0.0),
                        item.fastestBallSpeed ?: BallSpeed(0.0),
                        item.bestCarryDistance ?: CarryDistance(0.0),
                        trainingSessionEntity.createdDate,
                        Clock.System.now(),
                    )
                }
            else emptyList<BallSpeedApplicationSessionItemEntity>()

        // Maps the protocol to its training type.
        val trainingType =
            TrainingType.getTypeByProtocolDefinitionType(bestEffortProtocol.type)

        trainingCycleRepository
            .getTrainingCycleByTrainingType(trainingType)

        // The session and all its item rows are written as one unit; if the block throws, nothing
        // is committed and the Firestore sync below is never started.
        mainDatabase().withTransaction {
            saveTrainingSessionBlock(
                newSessionEntity = trainingSessionEntity,
                collectData = syncToServer,
                newClubSpeedSessionItemEntityList = clubSpeedSessionItemEntities,
                newSqueezeSessionItemEntityList = squeezeSessionItemEntities,
                newBallSpeedApplicationSessionItemEntityList = ballSpeedApplicationSessionItemEntities,
            )
        }

        // Runs only after the transaction has committed, and returns at once because the sync is
        // launched rather than awaited.
        syncClubSpeedToFirestoreAsync(
            trainingSessionEntity = trainingSessionEntity,
            dtoStatusType = FirestoreDtoStatusType.ACTIVE,
            clubSpeedSessionItemEntities = clubSpeedSessionItemEntities,
            squeezeSessionItemEntities = squeezeSessionItemEntities,
            ballSpeedApplicationSessionItemEntities = ballSpeedApplicationSessionItemEntities,
        )
    }

    /**
     * Returns the club-speed CSV rows for the session's protocol created on or before this
     * session's creation date; an unknown id throws IllegalArgumentException.
     */
    suspend fun getSessionDataOnOrBefore(id: TrainingSessionId): List<ClubSpeedCsvData> {
        val trainingSessionEntity = requireNotNull(trainingSessionDao().findById(id))

        return clubSpeedSessionItemDao().findSessionDataOnOrBefore(
            createdAt = trainingSessionEntity.createdDate,
            trainingDefType = trainingSessionEntity.protocolDefinitionType,
        )
    }


    /**
     * An unknown id throws before anything is read or deleted.
     */
    suspend fun deleteTrainingSession(id: TrainingSessionId) {
        val trainingSession = trainingSessionDao().findById(id)
            ?: throw IllegalArgumentException("Could not DELETE Swing Session [${id.value}] because not found (findById(trainingSessionId) == null")

        // The item rows are read before deletion because afterwards they can no longer be loaded,
        // and the TRASHED sync below needs them.
        val clubSpeedSessionItems: List<ClubSpeedSessionItemEntity> =
            clubSpeedSessionItemDao().findByTrainingSessionId(id)
        val squeezeSessionItemEntities =
            squeezeSessionItemEntityDao().findByTrainingSessionId(id)
        val ballSpeedSessionItemEntities =
            ballSpeedApplicationSessionItemEntityDao().findByTrainingSessionId(id)

        // The deletion of the session's items runs in a single transaction so a failure leaves the
        // stored rows unchanged.
        mainDatabase().withTransaction {
            deleteSessionItems(id)
        }

        // Sends the rows read before the delete with TRASHED status, so the remote copies are
        // marked rather than sent as new data.
        syncClubSpeedToFirestoreAsync(
            trainingSessionEntity = trainingSession,
            dtoStatusType = FirestoreDtoStatusType.TRASHED,
            clubSpeedSessionItemEntities = clubSpeedSessionItems,
            squeezeSessionItemEntities = squeezeSessionItemEntities,
            ballSpeedApplicationSessionItemEntities = ballSpeedSessionItemEntities,
        )

    }

    // Pushes the session and its items to Firestore in the background on the app scope
    private fun syncClubSpeedToFirestoreAsync(
        trainingSessionEntity: TrainingSessionEntity,
        dtoStatusType: FirestoreDtoStatusType,
        clubSpeedSessionItemEntities: List<ClubSpeedSessionItemEntity>,
        squeezeSessionItemEntities: List<SqueezeSessionItemEntity>,
        ballSpeedApplicationSessionItemEntities: List<BallSpeedApplicationSessionItemEntity>,
    ) {
        // Launching on appScope instead of the caller's scope lets the sync outlive the calling
        // coroutine; the returned Job is not kept, so callers cannot wait for or cancel it.
        appScope.launch(ioDispatcher) {
            syncTrainingSession(
                trainingSessionEntity,
                dtoStatusType,
                clubSpeedSessionItemEntities,
                squeezeSessionItemEntities,
                ballSpeedApplicationSessionItemEntities,
            )
        }
    }


}
