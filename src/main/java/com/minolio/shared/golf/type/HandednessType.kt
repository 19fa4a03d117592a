/*
 * Right or left handedness with its label. getStringRes casts to DefaultStringResources, so any
 * other StringResources implementation throws ClassCastException.
 */
package com.minolio.shared.golf.type

import com.minolio.shared.golf.resources.strings.StringResources
import com.minolio.shared.golf.resources.strings.locales.DefaultStringResources
import kotlinx.serialization.Serializable

@Serializable
enum class HandednessType {
    RIGHT,
    LEFT;

    fun getStringRes(strings: StringResources): String = when (this) {
        RIGHT -> (strings as DefaultStringResources).right
        LEFT -> (strings as DefaultStringResources).left
    }
}
