/*
 * Wraps an identifier string for serialization; empty or whitespace-only values fail construction.
 */
package com.minolio.shared.golf.inline

import kotlinx.serialization.Serializable

@Serializable
data class SpeedAssessmentShotId(val value: String) {
  init {
    require(value.isNotBlank()) { "SpeedAssessmentShotId cannot have a empty value" }
  }
}
