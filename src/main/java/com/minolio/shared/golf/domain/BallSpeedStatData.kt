/*
 * Immutable value holding two BallSpeed values, a baseline and a best.
 */
package com.minolio.shared.golf.domain

import com.minolio.shared.golf.inline.BallSpeed

data class BallSpeedStatData(
    val baselineSpeed: BallSpeed,
    val bestSpeed: BallSpeed
)
