/*
 * Immutable value pairing a BallSpeed with an Instant; equality compares both fields.
 */
package com.minolio.shared.golf.domain

import com.minolio.shared.golf.inline.BallSpeed
import kotlinx.datetime.Instant

data class BallSpeedGraphItem(
    val date: Instant,
    val ballSpeed: BallSpeed
)
