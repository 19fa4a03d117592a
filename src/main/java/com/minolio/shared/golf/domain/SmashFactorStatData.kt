package com.minolio.shared.golf.domain

import com.minolio.shared.golf.inline.SmashFactor

/**
 * Either factor may be null on its own, including both.
 */
data class SmashFactorStatData(
    val baselineFactor: SmashFactor?,
    val bestFactor: SmashFactor?
)
