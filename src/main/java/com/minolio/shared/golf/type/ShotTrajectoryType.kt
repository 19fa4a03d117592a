/*
 * Shot height bands: low, mid and high, serialized by constant name.
 */
package com.minolio.shared.golf.type

import kotlinx.serialization.Serializable

@Serializable
enum class ShotTrajectoryType {
    LOW,
    MID,
    HIGH,
}
