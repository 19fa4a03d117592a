/*
 * Serializable identifier whose constructor rejects empty or whitespace-only strings via require.
 */
package com.minolio.shared.golf.inline

import kotlinx.serialization.Serializable

@Serializable
data class TrainingCycleId(val value: String) {
  init {
    require(value.isNotBlank()) { "TrainingCycleId cannot have a empty value" }
  }
}
