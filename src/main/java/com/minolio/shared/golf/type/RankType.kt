package com.minolio.shared.golf.type

import kotlinx.serialization.Serializable

/**
 * Which end of a leaderboard the current rank's percent counts from: the top or the bottom.
 */
@Serializable
enum class RankType {
    TOP,
    BOTTOM,
}
