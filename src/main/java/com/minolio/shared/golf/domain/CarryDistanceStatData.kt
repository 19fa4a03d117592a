/*
 * Immutable value holding two CarryDistance values, a baseline and a best.
 */
package com.minolio.shared.golf.domain

import com.minolio.shared.golf.inline.CarryDistance

data class CarryDistanceStatData(
    val baselineDistance: CarryDistance,
    val bestDistance: CarryDistance
)
