/*
 * Pairs a baseline distance factor with a best distance factor.
 */
package com.minolio.shared.golf.domain

import com.minolio.shared.golf.inline.DistanceFactor

data class DistanceFactorStatData(
    val baselineFactor: DistanceFactor,
    val bestFactor: DistanceFactor
)
