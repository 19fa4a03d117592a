/*
 * The dominant or non-dominant side of a shot, serialized by constant name.
 */
package com.minolio.shared.golf.type

import kotlinx.serialization.Serializable

@Serializable
enum class ShotSideType {
    DOMINANT,
    NON_DOMINANT,
}
