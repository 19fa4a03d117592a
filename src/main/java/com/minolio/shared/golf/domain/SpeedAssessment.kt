/*
 * Pairs a speed assessment's identifier with the instant it was created.
 */
package com.minolio.shared.golf.domain

import com.minolio.shared.golf.inline.SpeedAssessmentId
import kotlinx.datetime.Instant

data class SpeedAssessment(
    val id: SpeedAssessmentId,
    val createdDate: Instant
)
