/*
 * Pairs a club weight type with its percent gain, which may be null.
 */
package com.minolio.shared.golf.domain

import com.minolio.shared.golf.inline.Percent
import com.minolio.shared.golf.type.ClubWeightType

data class ProtocolClubGainItem(
    val clubWeightType: ClubWeightType,
    val gain: Percent?
)
