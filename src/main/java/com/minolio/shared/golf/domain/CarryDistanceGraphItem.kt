/*
 * Immutable value pairing a CarryDistance with an Instant; equality compares both fields.
 */
package com.minolio.shared.golf.domain

import com.minolio.shared.golf.inline.CarryDistance
import kotlinx.datetime.Instant

data class CarryDistanceGraphItem(
    val date: Instant,
    val carryDistance: CarryDistance
)
