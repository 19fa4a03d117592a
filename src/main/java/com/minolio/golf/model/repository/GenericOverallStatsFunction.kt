/*
 * Packs four already-computed integer session figures, in the given order, into a
 * BasicSessionOverallStats without changing them; being suspend, it can only be called from a
 * coroutine.
 */
package com.minolio.golf.model.repository

import com.minolio.shared.golf.domain.BasicSessionOverallStats

class GenericOverallStatsFunction {

    suspend operator fun invoke(
        elapsedSwings: Int,
        averagePoints: Int,
        personalBest: Int,
        last7DaysPoints: Int,
    ): BasicSessionOverallStats =
        BasicSessionOverallStats(
            elapsedSwings,
            averagePoints,
            personalBest,
            last7DaysPoints,
        )
}
