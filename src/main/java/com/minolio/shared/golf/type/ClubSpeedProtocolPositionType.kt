/*
 * The stances and swing variations a club speed protocol can call for; serializable constants with
 * no behaviour.
 */
package com.minolio.shared.golf.type

import kotlinx.serialization.Serializable

@Serializable
enum class ClubSpeedProtocolPositionType {
    NORMAL_STANCE,
    STEP_CHANGE,
    STEP_BACK,
    HEAL_STOMP,
    DOUBLE_STEP,
    WIND_UP,
    SPRINT,
    HAPPY_GILMORE,
    NARROW_STANCE,
    HORIZONTAL_SWING,
    TRAIL_LEG_BACK,
    MAX_OUT,
}
