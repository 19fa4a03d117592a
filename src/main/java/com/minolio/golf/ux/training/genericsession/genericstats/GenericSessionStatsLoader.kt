package com.minolio.golf.ux.training.genericsession.genericstats

import android.os.CancellationSignal

import androidx.media3.ui.HtmlUtils
import androidx.room.util.DBUtil
import androidx.work.ListenableFutureKt

import com.minolio.golf.model.db.main.trainingsession.TrainingSessionEntityDao_Impl
import com.minolio.golf.model.repository.TrainingCycleRepository
import com.minolio.golf.model.repository.TrainingSessionRepository
import com.minolio.shared.golf.definition.cycle.ProtocolDefinitionLevel
import com.minolio.shared.golf.definition.cycle.TrainingCycleItemDefinition
import com.minolio.shared.golf.inline.TrainingCycleLevel
import com.minolio.shared.golf.inline.TrainingSessionId
import com.minolio.shared.golf.type.TrainingType

import io.grpc.internal.CallTracer

import java.util.concurrent.Callable

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Publishes stats for one session to callsFailed. Throws IllegalArgumentException when the session
 * or its training type's cycle is missing, and nothing is published then.
 */
suspend fun CallTracer.getStatData(id: TrainingSessionId) {
    val trainingSessionRepository = this.timeProvider as TrainingSessionRepository

    val trainingSession = trainingSessionRepository.getSession(id)
        ?: throw IllegalArgumentException("genericSession is null for ${id.value}")
    val protocolDefinitionType = trainingSession.protocolDefinition.type
    val trainingType = TrainingType.getTypeByProtocolDefinitionType(protocolDefinitionType)
    val trainingCycle = (this.callsStarted as TrainingCycleRepository).getTrainingCycleByTrainingType(trainingType)
        ?: throw IllegalArgumentException("trainingCycle is null for ${id.value}")

    // Sessions of this type and level created since the training cycle started
    val trainingSessionDao = trainingSessionRepository.trainingSessionDao()
    // Four placeholders, bound in order below. Both date bounds are inclusive, so a session
    // created exactly at either bound is counted.
    val query = ListenableFutureKt.acquire(
        4,
        "\n        SELECT count(1) \n            FROM TrainingSession \n        WHERE protocolDefinitionType = ? \n            AND level = ?\n            AND createdDate >= ?\n            AND createdDate <= ?\n    "
    )
    query.bindString(1, TrainingSessionEntityDao_Impl.__ProtocolDefinitionType_enumToString(protocolDefinitionType))
    query.bindLong(2, trainingSession.protocolLevel.value.toLong())
    query.bindString(3, trainingCycle.startDate.toString())
    query.bindString(4, trainingSession.createdDate.toString())
    val sessionCount = (HtmlUtils.execute(trainingSessionDao.__db, CancellationSignal(), Callable {
        val cursor = DBUtil.query(trainingSessionDao.__db, query, false, null)
        try {
            // An empty result reads as 0.
            if (cursor.moveToFirst()) cursor.getInt(0) else 0
        } finally {
            // Runs even if the read throws, so the query is always released and must not be used
            // again afterwards.
            cursor.close()
            query.release()
        }
    }) as Number).toInt()

    // Every level in the definition gets a goal of 10 sessions. A level absent from the definition
    // gives 0.
    val sessionCountGoal = trainingSession.protocolDefinition.type.getDefinition().levels.map { protocolDefinitionLevel: ProtocolDefinitionLevel ->
        TrainingCycleItemDefinition(
            trainingCycleLevel = TrainingCycleLevel(1),
            protocolLevel = protocolDefinitionLevel.protocolLevel,
            numberOfSessions = 10
        )
    }
        .firstOrNull { it.protocolLevel == trainingSession.protocolLevel }
        ?.numberOfSessions
        ?: 0

    (this.callsFailed as MutableStateFlow<GenericSessionStatsDisplayData?>).value = GenericSessionStatsDisplayData(
        sessionStatsLambda = { trainingSession },
        sessionDate = trainingSession.createdDate,
        level = trainingSession.protocolLevel,
        levelCount = sessionCount,
        cycleCount = sessionCountGoal,
        cycleCompletedCount = sessionCount
    )
}
