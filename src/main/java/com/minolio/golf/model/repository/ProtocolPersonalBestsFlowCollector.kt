/*
 * Adapts a flow of club weight lists into lists of personal-best entries and forwards them to a
 * downstream collector. For each list it receives, it runs one DAO lookup per weight type and
 * takes the first value of each lookup flow. The lookups run one after another, so the output
 * keeps the input order. classId picks the output: 0 gives absolute best speeds, and any other
 * value gives percentages relative to the driver personal best.
 */
package com.minolio.golf.model.repository

import com.minolio.shared.golf.domain.ProtocolClubWeightPercent
import com.minolio.shared.golf.domain.ProtocolClubWeightSpeed
import com.minolio.shared.golf.inline.ClubSpeed
import com.minolio.shared.golf.inline.Percent
import com.minolio.shared.golf.type.ClubType
import com.minolio.shared.golf.type.ClubWeightType

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.datetime.Instant

class ProtocolPersonalBestsFlowCollector(
    private val collector: FlowCollector<List<Any>>,
    private val repository: OverallStatsRepository,
    private val since: Instant,
    private val classId: Int
) : FlowCollector<List<ClubWeightType>> {

    override suspend fun emit(value: List<ClubWeightType>) {
        when (classId) {
            0 -> processSpeedPersonalBest(since, value, collector)
            else -> processPercentPersonalBest(since, value, collector)
        }
    }

    private suspend fun processSpeedPersonalBest(
        since: Instant,
        weightTypes: List<ClubWeightType>,
        collector: FlowCollector<List<Any>>
    ) {
        val bestSpeeds = mutableListOf<ProtocolClubWeightSpeed>()
        for (weightType in weightTypes) {
            // first() suspends until the lookup emits and throws NoSuchElementException if the
            // flow completes without a value. A null result, meaning no best was found, becomes
            // 0.0.
            val speed = repository.overallStatsDao().findSwingSpeedPersonalBestFlow(since, weightType)
                .first()
            bestSpeeds += ProtocolClubWeightSpeed(
                weightType,
                speed ?: ClubSpeed(0.0)
            )
        }

        val listSpeed = bestSpeeds.toList()

        collector.emit(listSpeed)
    }

    // Percentages are relative to the driver personal best.
    private suspend fun processPercentPersonalBest(
        since: Instant,
        weightTypes: List<ClubWeightType>,
        collector: FlowCollector<List<Any>>
    ) {
        // firstOrNull is used here, so an empty flow gives a zero driver best instead of throwing.
        val personalBest = repository.getSwingSpeedPersonalBestFlow(since, ClubType.DRIVER)
            .firstOrNull() ?: ClubSpeed(0.0)

        val bestPercents = mutableListOf<ProtocolClubWeightPercent>()
        for (weightType in weightTypes) {
            val speed = repository.overallStatsDao().findSwingSpeedPersonalBestFlow(since, weightType)
                .first() ?: ClubSpeed(0.0)

            bestPercents += ProtocolClubWeightPercent(
                weightType,
                if (personalBest.value == 0.0) {
                    Percent(0.0)
                } else {
                    Percent((speed.value - personalBest.value) / personalBest.value)
                }
            )
        }

        val listPercent = bestPercents.toList()

        collector.emit(listPercent)
    }
}
