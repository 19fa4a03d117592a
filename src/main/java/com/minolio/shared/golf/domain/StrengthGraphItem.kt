/*
 * One dated strength value, the element type of the strength graph lists.
 */
package com.minolio.shared.golf.domain

import com.minolio.shared.golf.inline.Strength
import kotlinx.datetime.Instant

data class StrengthGraphItem(
    val date: Instant,
    val strength: Strength
)
