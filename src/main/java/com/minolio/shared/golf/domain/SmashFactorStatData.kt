package com.minolio.shared.golf.domain

import com.minolio.shared.golf.inline.SmashFactor

/**
 * The baseline and the best smash factor of the range.
 */
data class SmashFactorStatData(
    val baselineFactor: SmashFactor,
    val bestFactor: SmashFactor
)
