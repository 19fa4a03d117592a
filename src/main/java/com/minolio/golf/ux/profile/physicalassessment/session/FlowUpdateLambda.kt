/*
 * Picks, by a numeric id, a one-argument lambda that stores a single answer into one of the
 * session use case's question flows. Ids 0, 14, 17 and 18 give lambdas taking a
 * HoldPositionRangeType, and every other id gives one taking a Boolean.
 */
package com.minolio.golf.ux.profile.physicalassessment.session

import com.minolio.shared.golf.type.HoldPositionRangeType

/**
 * Each id from 0 to 23 names its own flow, and any other id, negative or above 23, falls to the
 * shoulder90Q1Flow branch. The branches take different parameter types, so the caller has to treat
 * the result as the function type that matches the id before passing a value. Each lambda only
 * sets .value, so writing a value equal to the current one emits nothing new, because StateFlow
 * skips equal values.
 */
internal fun FlowUpdateLambda(owner: GetPhysicalAssessmentSessionUiStateUseCase, classId: Int) = when (classId) {
    0 -> { hold: HoldPositionRangeType -> owner.singleLegBalEyesOpenQ1LeftFlow.value = hold }
    1 -> { bool: Boolean -> owner.bowQ1Flow.value = bool }
    2 -> { bool: Boolean -> owner.flexExtWristQ1RightFlow.value = bool }
    3 -> { bool: Boolean -> owner.flexExtWristQ1LeftFlow.value = bool }
    4 -> { bool: Boolean -> owner.flexExtWristQ2RightFlow.value = bool }
    5 -> { bool: Boolean -> owner.flexExtWristQ2LeftFlow.value = bool }
    6 -> { bool: Boolean -> owner.radialUlnaWristQ1RightFlow.value = bool }
    7 -> { bool: Boolean -> owner.radialUlnaWristQ1LeftFlow.value = bool }
    8 -> { bool: Boolean -> owner.radialUlnaWristQ2RightFlow.value = bool }
    9 -> { bool: Boolean -> owner.radialUlnaWristQ2LeftFlow.value = bool }
    10 -> { bool: Boolean -> owner.frontSquatQ1Flow.value = bool }
    11 -> { bool: Boolean -> owner.frontSquatQ2Flow.value = bool }
    12 -> { bool: Boolean -> owner.ankleMobilityQ1RightFlow.value = bool }
    13 -> { bool: Boolean -> owner.ankleMobilityQ1LeftFlow.value = bool }
    14 -> { hold: HoldPositionRangeType -> owner.singleLegBalEyesClosedQ1RightFlow.value = hold }
    15 -> { bool: Boolean -> owner.ankleMobilityQ2RightFlow.value = bool }
    16 -> { bool: Boolean -> owner.ankleMobilityQ2LeftFlow.value = bool }
    17 -> { hold: HoldPositionRangeType -> owner.singleLegBalEyesOpenQ1RightFlow.value = hold }
    18 -> { hold: HoldPositionRangeType -> owner.singleLegBalEyesClosedQ1LeftFlow.value = hold }
    19 -> { bool: Boolean -> owner.multiSegRotationQ1RightFlow.value = bool }
    20 -> { bool: Boolean -> owner.multiSegRotationQ1LeftFlow.value = bool }
    21 -> { bool: Boolean -> owner.toeTouchQ1Flow.value = bool }
    22 -> { bool: Boolean -> owner.torsoTurnsQ1Flow.value = bool }
    23 -> { bool: Boolean -> owner.hipTurnsQ1Flow.value = bool }
    else -> { bool: Boolean -> owner.shoulder90Q1Flow.value = bool }
}
