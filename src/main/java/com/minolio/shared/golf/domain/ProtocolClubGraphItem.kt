/*
 * A dated graph point pairing a club weight type with a possibly null club speed.
 */
package com.minolio.shared.golf.domain

import com.minolio.shared.golf.inline.ClubSpeed
import com.minolio.shared.golf.type.ClubWeightType
import kotlinx.datetime.Instant

data class ProtocolClubGraphItem(
    val date: Instant,
    val clubWeightType: ClubWeightType,
    val clubSpeed: ClubSpeed?
)
