/*
 * Immutable record of one physical assessment, with a creation timestamp. It holds yes/no answers
 * for squat, ankle, rotation, flexibility and wrist checks, split into Right and Left where a
 * check has sides.
 */
package com.minolio.shared.golf.domain

import com.minolio.shared.golf.inline.PhysicalAssessmentId
import com.minolio.shared.golf.type.HoldPositionRangeType
import kotlinx.datetime.Instant

/**
 * The four single-leg balance results are the only answers typed as HoldPositionRangeType and the
 * only nullable ones. Every Boolean answer must be supplied, so those fields have no unanswered
 * state.
 */
data class PhysicalAssessment(
    val id: PhysicalAssessmentId,
    val frontSquatQ1: Boolean,
    val frontSquatQ2: Boolean,
    val ankleMobilityQ1Right: Boolean,
    val ankleMobilityQ1Left: Boolean,
    val ankleMobilityQ2Right: Boolean,
    val ankleMobilityQ2Left: Boolean,
    val singleLegBalEyesOpenQ1Right: HoldPositionRangeType?,
    val singleLegBalEyesOpenQ1Left: HoldPositionRangeType?,
    val singleLegBalEyesClosedQ1Right: HoldPositionRangeType?,
    val singleLegBalEyesClosedQ1Left: HoldPositionRangeType?,
    val multiSegRotationQ1Right: Boolean,
    val multiSegRotationQ1Left: Boolean,
    val toeTouchQ1: Boolean,
    val torsoTurnsQ1: Boolean,
    val hipTurnsQ1: Boolean,
    val shoulder90Q1: Boolean,
    val bowQ1: Boolean,
    val flexExtWristQ1Right: Boolean,
    val flexExtWristQ1Left: Boolean,
    val flexExtWristQ2Right: Boolean,
    val flexExtWristQ2Left: Boolean,
    val radialUlnaWristQ1Right: Boolean,
    val radialUlnaWristQ1Left: Boolean,
    val radialUlnaWristQ2Right: Boolean,
    val radialUlnaWristQ2Left: Boolean,
    val createdDate: Instant
)
