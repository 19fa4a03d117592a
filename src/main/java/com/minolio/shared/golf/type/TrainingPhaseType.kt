/*
 * Training phases: primary, maintenance and ramp-up, serialized by constant name.
 */
package com.minolio.shared.golf.type

import kotlinx.serialization.Serializable

@Serializable
enum class TrainingPhaseType {
    PRIMARY,
    MAINTENANCE,
    RAMP_UP,
}
