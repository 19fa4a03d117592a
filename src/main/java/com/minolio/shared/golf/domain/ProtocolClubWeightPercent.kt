/*
 * Pairs a club weight type with a percent, compared by value.
 */
package com.minolio.shared.golf.domain

import com.minolio.shared.golf.inline.Percent
import com.minolio.shared.golf.type.ClubWeightType

data class ProtocolClubWeightPercent(
    val clubWeightType: ClubWeightType,
    val percent: Percent
)
