/*
 * Shot curve shapes: draw, straight or fade, serialized by constant name.
 */
package com.minolio.shared.golf.type

import kotlinx.serialization.Serializable

@Serializable
enum class ShotShapeType {
    DRAW,
    STRAIGHT,
    FADE,
}
