/*
 * Builds the stats for one generic training session and publishes them through the use case's
 * sessionStatsDisplayDataFlow. It loads the session first, then maps the session's protocol type
 * to a training type to find the matching cycle. Two counts follow: a hand-built query run through
 * Room counts sessions of the same type and level within the current cycle, and a DAO call counts
 * sessions of the same type since the epoch. A per-level goal comes from the protocol definition.
 * All values are written in one assignment at the end, so a thrown error leaves the flow
 * untouched.
 */
package com.minolio.golf.ux.training.genericsession.genericstats

import android.os.CancellationSignal

import androidx.room.CoroutinesRoom

import com.minolio.golf.model.db.main.acquire

import com.minolio.golf.model.db.main.trainingsession.TrainingSessionEntityDao_Impl
import com.minolio.golf.model.repository.TrainingCycleRepository
import com.minolio.golf.model.repository.TrainingSessionRepository
import com.minolio.shared.golf.definition.cycle.ProtocolDefinitionLevel
import com.minolio.shared.golf.definition.cycle.TrainingCycleItemDefinition
import com.minolio.shared.golf.inline.TrainingCycleLevel
import com.minolio.shared.golf.inline.TrainingSessionId
import com.minolio.shared.golf.type.TrainingType

import kotlinx.datetime.Instant

import com.minolio.golf.ux.training.swingsessionstats.ProtocolNameResolver

import java.util.concurrent.Callable


/**
 * Publishes stats for one session to sessionStatsDisplayDataFlow. Throws IllegalArgumentException when the session
 * or its training type's cycle is missing, and nothing is published then.
 */
suspend fun GetGenericSessionStatsUiStateUseCase.getStatData(id: TrainingSessionId) {
    val trainingSession = trainingSessionRepository.getSession(id)
        ?: throw IllegalArgumentException("genericSession is null for ${id.value}")
    val protocolDefinitionType = trainingSession.protocolDefinition.type
    val trainingType = TrainingType.getTypeByProtocolDefinitionType(protocolDefinitionType)
    val trainingCycle = trainingCycleRepository.getTrainingCycleByTrainingType(trainingType)
        ?: throw IllegalArgumentException("trainingCycle is null for ${id.value}")

    // Sessions of this type and level created since the training cycle started
    val trainingSessionDao = trainingSessionRepository.trainingSessionDao()
    // acquire takes the number of bind arguments, four here, to match the four placeholders. The
    // dates are bound as their toString text, so the range check compares strings.
    val query = acquire(
        4,
        "\n        SELECT count(1) \n            FROM TrainingSession \n        WHERE protocolDefinitionType = ? \n            AND level = ?\n            AND createdDate >= ?\n            AND createdDate <= ?\n    "
    )
    query.bindString(1, TrainingSessionEntityDao_Impl.__ProtocolDefinitionType_enumToString(protocolDefinitionType))
    query.bindLong(2, trainingSession.protocolLevel.value.toLong())
    query.bindString(3, trainingCycle.startDate.toString())
    query.bindString(4, trainingSession.createdDate.toString())
    // Runs the query through Room without a transaction. The finally block closes the cursor and
    // releases the statement even if reading fails, and an empty result counts as 0.
    val sessionCount = (CoroutinesRoom.execute(trainingSessionRepository.mainDatabase(), false, CancellationSignal(), Callable {
        val cursor = androidx.room.util.query(trainingSessionRepository.mainDatabase(), query, false, null)
        try {
            if (cursor.moveToFirst()) cursor.getInt(0) else 0
        } finally {
            cursor.close()
            query.release()
        }
    }) as Number).toInt()

    // Sessions of this type at any level and from any cycle (the epoch is before every session), up to this
    // session's creation date
    val lifetimeSessionCount = trainingSessionDao.countByProtocolTypeBetween(
        protocolDefinitionType,
        Instant.fromEpochSeconds(0),
        trainingSession.createdDate,
    )

    // Every level of the protocol gets a goal of 10 sessions, so the result is 10 when the
    // session's level is among the definition's levels and 0 otherwise.
    val sessionCountGoal = trainingSession.protocolDefinition.type.definition.levels.map { protocolDefinitionLevel: ProtocolDefinitionLevel ->
        TrainingCycleItemDefinition(
            trainingCycleLevel = TrainingCycleLevel(1),
            protocolLevel = protocolDefinitionLevel.protocolLevel,
            numberOfSessions = 10
        )
    }
        .firstOrNull { it.protocolLevel == trainingSession.protocolLevel }
        ?.numberOfSessions
        ?: 0

    sessionStatsDisplayDataFlow.value = GenericSessionStatsDisplayData(
        protocolName = ProtocolNameResolver(trainingSession),
        date = trainingSession.createdDate,
        protocolLevel = trainingSession.protocolLevel,
        sessionLevelCount = sessionCount,
        sessionMaxLevelCount = sessionCountGoal,
        lifetimeSessionCount = lifetimeSessionCount
    )
}
