/*
 * Pairs a percent with a rank type in a serializable form.
 */
package com.minolio.shared.golf.domain

import com.minolio.shared.golf.inline.Percent
import com.minolio.shared.golf.inline.PercentSerializer
import com.minolio.shared.golf.type.RankType
import kotlinx.serialization.Serializable

/**
 * The percent field is encoded through PercentSerializer, not a default serializer.
 */
@Serializable
data class LeaderboardRank(
    @Serializable(with = PercentSerializer::class) val percent: Percent,
    val rank: RankType
)
