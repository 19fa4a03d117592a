/*
 * The club colours, NONE meaning no colour, each mapped to its display label.
 */
package com.minolio.shared.golf.type

import com.minolio.shared.golf.resources.strings.StringResources
import com.minolio.shared.golf.resources.strings.locales.DefaultStringResources
import kotlinx.serialization.Serializable

@Serializable
enum class ClubColorType {
    NONE,
    YELLOW,
    GREEN,
    BLUE,
    RED;

    /**
     * Every branch casts strings to DefaultStringResources, so any other StringResources
     * implementation throws ClassCastException; NONE reads the shared none text.
     */
    fun getStringRes(strings: StringResources): String = when (this) {
        NONE -> (strings as DefaultStringResources).none
        YELLOW -> (strings as DefaultStringResources).yellow
        GREEN -> (strings as DefaultStringResources).green
        BLUE -> (strings as DefaultStringResources).blue
        RED -> (strings as DefaultStringResources).red
    }
}
