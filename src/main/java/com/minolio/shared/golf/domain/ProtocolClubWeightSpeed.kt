/*
 * Pairs a club weight type with a club speed, possibly null.
 */
package com.minolio.shared.golf.domain

import com.minolio.shared.golf.inline.ClubSpeed
import com.minolio.shared.golf.type.ClubWeightType

data class ProtocolClubWeightSpeed(
    val clubWeightType: ClubWeightType,
    val clubSpeed: ClubSpeed?
)
