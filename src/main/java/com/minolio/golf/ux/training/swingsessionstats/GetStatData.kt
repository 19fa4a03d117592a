/*
 * Builds the stats screen state for one training session and publishes it as a single
 * SwingSessionStatsDisplayData. It reads the session, its stored date and level, its club speed
 * stats and its item count from trainingSessionRepository. Per-club rows and an effort score are
 * chosen by the protocol type's ordinal. Level progress and a session count come from the training
 * cycle when the session has one. The current unit preferences from settingsRepository complete
 * the state. The private helper turns a pair of personal bests into a ratio for each club row.
 */
package com.minolio.golf.ux.training.swingsessionstats

import com.minolio.shared.golf.domain.ClubSpeedSessionStatsData
import com.minolio.shared.golf.inline.ClubSpeed
import com.minolio.shared.golf.inline.Percent
import com.minolio.shared.golf.inline.ProtocolLevel
import com.minolio.shared.golf.inline.TrainingSessionId
import com.minolio.shared.golf.type.ClubWeightType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.datetime.Instant

/**
 * Loads the session, its stats and its training cycle progress, then publishes one
 * SwingSessionStatsDisplayData to sessionStatsDisplayDataFlow. The work runs in a launched coroutine, so the
 * exceptions thrown below surface in that scope, not to the caller.
 */
fun GetSwingSessionStatsUiStateUseCase.getStatData(coroutineScope: CoroutineScope, trainingSessionId: TrainingSessionId) {
    coroutineScope.launch {
        val session = trainingSessionRepository.getSession(trainingSessionId)
            ?: throw IllegalArgumentException("swingSession is null for ${trainingSessionId.value}")

        // The display date and level come from separate DAO lookups rather than from the session
        // object. A missing value stops the coroutine before anything is published.
        val createdDate: Instant = trainingSessionRepository.trainingSessionDao().findCreatedDate(trainingSessionId)
            ?: throw IllegalArgumentException("swingSession createdDate is null for ${trainingSessionId.value}")
        val trainingSessionLevel: ProtocolLevel = trainingSessionRepository.trainingSessionDao().findLevel(trainingSessionId)
            ?: throw IllegalArgumentException("swingSession level is null for ${trainingSessionId.value}")

        val stats = trainingSessionRepository.getClubSpeedSessionStatsData(trainingSessionId)
        // Only whether any items exist matters here; it becomes dataCollected.
        val hasSessionData = trainingSessionRepository.clubSpeedSessionItemDao().countSessionItems(trainingSessionId) > 0

        // This is checked before the protocol branch, so even the ordinal 4 case, which never
        // reads the club set, needs a non-null clubSetType.
        val clubSetType = requireNotNull(session.clubSetType) {
            "clubSetType should NOT be null for trainingSessionId: $trainingSessionId"
        }

        // Protocol definition types are matched by ordinal: 4 uses a single counter weight club, 9 the three clubs of the club set
        val clubSessionStatsDataList: List<ClubSessionStatsData> = when (session.protocolDefinition.type.ordinal) {
            // The single row always uses COUNTER_WEIGHT. Its session and lifetime averages come
            // from the getter methods on stats, while missing personal bests fall back to zero
            // speed.
            4 -> {
                listOf(
                    ClubSessionStatsData(
                        clubWeightType = ClubWeightType.COUNTER_WEIGHT,
                        average = stats.getAvgDomClub1(),
                        averageTotal = stats.getLifetimeAvgDomClub1(),
                        gainedPercent = ClubSpeedSessionStatsData.calcGain(
                            stats.personalBestDomClub1,
                            stats.baselinePersonalBestDomClub1
                        ),
                        sessionPersonalBest = stats.personalBestDomClub1 ?: ClubSpeed(0.0),
                        lifetimePersonalBest = stats.lifetimePersonalBestDomClub1 ?: ClubSpeed(0.0),
                        dominantVsNonDominant = calculateEffortScore(
                            shotTiming = stats.personalBestDomClub1,
                            timingConsistency = stats.personalBestNonDomClub1,
                        )
                    )
                )
            }

            // The first row takes the club set's first weight, and rows 2 and 3 ask the club set
            // for positions 2 and 3. Missing club 2 and 3 values become ClubSpeed(0.0) rather than
            // null. For example, a null lifetimePersonalBestDomClub3 shows as 0.
            9 -> {
                listOf(
                    ClubSessionStatsData(
                        clubWeightType = clubSetType.first,
                        average = stats.getAvgDomClub1(),
                        averageTotal = stats.getLifetimeAvgDomClub1(),
                        gainedPercent = ClubSpeedSessionStatsData.calcGain(
                            stats.personalBestDomClub1,
                            stats.baselinePersonalBestDomClub1
                        ),
                        sessionPersonalBest = stats.personalBestDomClub1 ?: ClubSpeed(0.0),
                        lifetimePersonalBest = stats.lifetimePersonalBestDomClub1 ?: ClubSpeed(0.0),
                        dominantVsNonDominant = calculateEffortScore(
                            shotTiming = stats.personalBestDomClub1,
                            timingConsistency = stats.personalBestNonDomClub1,
                        )
                    ),

                    ClubSessionStatsData(
                        clubWeightType = clubSetType.getClubWeightForSwingPositionCount(2),
                        average = stats.avgDomClub2 ?: ClubSpeed(0.0),
                        averageTotal = stats.lifetimeAvgDomClub2 ?: ClubSpeed(0.0),
                        gainedPercent = ClubSpeedSessionStatsData.calcGain(
                            stats.personalBestDomClub2,
                            stats.baselinePersonalBestDomClub2
                        ),
                        sessionPersonalBest = stats.personalBestDomClub2 ?: ClubSpeed(0.0),
                        lifetimePersonalBest = stats.lifetimePersonalBestDomClub2 ?: ClubSpeed(0.0),
                        dominantVsNonDominant = calculateEffortScore(
                            shotTiming = stats.personalBestDomClub2,
                            timingConsistency = stats.personalBestNonDomClub2,
                        )
                    ),

                    ClubSessionStatsData(
                        clubWeightType = clubSetType.getClubWeightForSwingPositionCount(3),
                        average = stats.avgDomClub3 ?: ClubSpeed(0.0),
                        averageTotal = stats.lifetimeAvgDomClub3 ?: ClubSpeed(0.0),
                        gainedPercent = ClubSpeedSessionStatsData.calcGain(
                            stats.personalBestDomClub3,
                            stats.baselinePersonalBestDomClub3
                        ),
                        sessionPersonalBest = stats.personalBestDomClub3 ?: ClubSpeed(0.0),
                        lifetimePersonalBest = stats.lifetimePersonalBestDomClub3 ?: ClubSpeed(0.0),
                        dominantVsNonDominant = calculateEffortScore(
                            shotTiming = stats.personalBestDomClub3,
                            timingConsistency = stats.personalBestNonDomClub3,
                        )
                    ),
                )
            }

            else -> emptyList()
        }

        // This is null both when the session has no cycle id and when the repository finds no
        // cycle for it.
        val trainingCycle = session.trainingCycleId?.let { trainingCycleRepository.getTrainingCycleByTrainingCycleId(it) }

        val (
            levelProgressPercent,
            skipCalculations,
            numSessions
        ) = if (trainingCycle == null) {
            // Without a cycle, progress is 0, the session is flagged as out of sequence and the
            // count is 0. This branch needs no cycle level.
            Triple(
                Percent(0.0),
                true,
                0
            )
        } else {
            // Once a cycle exists, a null cycle level throws IllegalStateException, so this branch
            // never computes progress without a level.
            val trainingCycleLevel = session.trainingCycleLevel
                ?: error("TrainingCycleLevel should not be null for a club speed training session.")
            val protocolDefinitionType = session.protocolDefinition.type
            val levelProgressPercent = trainingSessionRepository.getLevelProgressPercent(
                protocolDefinitionType,
                trainingCycleLevel,
                session.protocolLevel,
                session.trainingPhaseType,
                trainingCycle.startDate,
                session.createdDate
            )

            // The count covers sessions of the same protocol type between the cycle's start date
            // and this session's created date, which is the window used for progress.
            val numSessions = trainingSessionRepository.trainingSessionDao().countByProtocolTypeBetween(
                protocolDefinitionType,
                trainingCycle.startDate,
                session.createdDate
            )

            Triple(
                levelProgressPercent,
                false,
                numSessions
            )
        }

        // Every ordinal other than 4 and 9 reaches error below. Such a session therefore throws
        // here, after its empty club list was built, and nothing is published.
        val trainingSessionEffortScore: Percent = when (session.protocolDefinition.type.ordinal) {
            4 -> {
                // A session average of 90 against a lifetime average of 100 gives Percent(0.9).
                Percent(stats.getAvgDomClub1().value / stats.getLifetimeAvgDomClub1().value)
            }

            9 -> {
                val avgDomClub1 = stats.getAvgDomClub1()
                val avgDomClub2 = stats.avgDomClub2 ?: ClubSpeed(0.0)
                val avgDomClub3 = stats.avgDomClub3 ?: ClubSpeed(0.0)
                val lifetimeAvgDomClub1 = stats.getLifetimeAvgDomClub1()
                val lifetimeAvgDomClub2 = stats.lifetimeAvgDomClub2 ?: ClubSpeed(0.0)
                val lifetimeAvgDomClub3 = stats.lifetimeAvgDomClub3 ?: ClubSpeed(0.0)

                // Weighted session averages (50% / 30% / 20%) relative to the weighted lifetime averages
                Percent(
                    (avgDomClub1.value * 0.5 + avgDomClub2.value * 0.3 + avgDomClub3.value * 0.2) /
                        (lifetimeAvgDomClub1.value * 0.5 + lifetimeAvgDomClub2.value * 0.3 + lifetimeAvgDomClub3.value * 0.2)
                )
            }

            else -> error("Unexpected call for effort score for getStatData() protocolDefinitionType: ${session.protocolDefinition.type}")
        }

        // first() suspends until the unit types flow emits and then takes that single value.
        val currentUnitPrefs = settingsRepository.currentUnitTypes.first()

        // Assigning value publishes the result. onExportClick reads it back for the mail subject.
        sessionStatsDisplayDataFlow.value = SwingSessionStatsDisplayData(
            currentUnitTypes = currentUnitPrefs,
            protocolName = ProtocolNameResolver(session),
            date = createdDate,
            dataCollected = hasSessionData,
            protocolLevel = trainingSessionLevel,

            sessionEffortScorePercent = trainingSessionEffortScore,
            levelProgressPercent = levelProgressPercent,

            protocolSessionCount = numSessions,
            outOfSequenceProtocol = skipCalculations,

            clubSessionStatsList = clubSessionStatsDataList
        )
    }
}

// Ratio of the non dominant to the dominant speed, 0 when either is missing
private fun calculateEffortScore(shotTiming: ClubSpeed?, timingConsistency: ClubSpeed?): Percent {
    // A non-dominant best of 36 against a dominant best of 40 gives Percent(0.9).
    return if (shotTiming != null && timingConsistency != null) {
        Percent(timingConsistency.value / shotTiming.value)
    } else {
        Percent(0.0)
    }
}
