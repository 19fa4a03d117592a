/*
 * Bands for how long the user has trained with Ssg, from NEW up to TWO_YR_OR_MORE; plain
 * serializable constants.
 */
package com.minolio.shared.golf.type

import kotlinx.serialization.Serializable

@Serializable
enum class TimeTrainingWithSsgType {
    NEW,
    LESS_THAN_ONE_MO,
    ONE_MO_TO_SIX_MO,
    SIX_MO_TO_ONE_YR,
    ONE_YR_TO_TWO_YR,
    TWO_YR_OR_MORE,
}
