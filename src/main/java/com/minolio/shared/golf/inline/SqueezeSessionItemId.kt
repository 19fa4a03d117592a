/*
 * Holds one non-blank identifier string; require throws IllegalArgumentException on blank input.
 */
package com.minolio.shared.golf.inline

import kotlinx.serialization.Serializable

@Serializable
data class SqueezeSessionItemId(val value: String) {
  init {
    require(value.isNotBlank()) { "SqueezeSessionItemId cannot have a empty value" }
  }
}
