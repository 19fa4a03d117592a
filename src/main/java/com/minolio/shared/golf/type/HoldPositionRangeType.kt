/*
 * Buckets for how many seconds a position is held: 0 to 5, 6 to 10, and 11 or more.
 */
package com.minolio.shared.golf.type

import kotlinx.serialization.Serializable

@Serializable
enum class HoldPositionRangeType {
    SECONDS_0_5,
    SECONDS_6_10,
    SECONDS_11_PLUS,
}
