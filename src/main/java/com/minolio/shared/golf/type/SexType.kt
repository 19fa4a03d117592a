/*
 * A user's sex with its label. UNKNOWN shows the same none text as ClubColorType.NONE, and the
 * cast to DefaultStringResources throws ClassCastException for any other implementation.
 */
package com.minolio.shared.golf.type

import com.minolio.shared.golf.resources.strings.StringResources
import com.minolio.shared.golf.resources.strings.locales.DefaultStringResources
import kotlinx.serialization.Serializable

@Serializable
enum class SexType {
    UNKNOWN,
    MALE,
    FEMALE;

    fun getStringRes(strings: StringResources): String = when (this) {
        UNKNOWN -> (strings as DefaultStringResources).none
        MALE -> (strings as DefaultStringResources).male
        FEMALE -> (strings as DefaultStringResources).female
    }
}
