/*
 * Typed serializable string identifier; construction throws IllegalArgumentException when the
 * value is blank.
 */
package com.minolio.shared.golf.inline

import kotlinx.serialization.Serializable

@Serializable
data class SpeedAssessmentId(val value: String) {
  init {
    require(value.isNotBlank()) { "SpeedAssessmentId cannot have a empty value" }
  }
}
