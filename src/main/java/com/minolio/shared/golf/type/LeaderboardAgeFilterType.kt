package com.minolio.shared.golf.type

import kotlinx.serialization.Serializable

/**
 * Age groups of the leaderboards; both ends of [range] are inclusive. ALL_AGES does not filter.
 */
@Serializable
enum class LeaderboardAgeFilterType(val range: IntRange) {
    ALL_AGES(0..Int.MAX_VALUE),
    UNDER_18(0..17),
    AGE_18_TO_29(18..29),
    AGE_30_TO_39(30..39),
    AGE_40_TO_49(40..49),
    AGE_50_TO_59(50..59),
    AGE_60_PLUS(60..Int.MAX_VALUE),
}
