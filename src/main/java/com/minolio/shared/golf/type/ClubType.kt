/*
 * The golf clubs from driver to putter, each mapped to its display label. The when over the
 * constants has no else branch, so a new constant without a branch fails to compile.
 */
package com.minolio.shared.golf.type

import com.minolio.shared.golf.resources.strings.StringResources
import com.minolio.shared.golf.resources.strings.locales.DefaultStringResources
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization writes enums by constant name, so renaming a constant stops earlier
 * serialized values from decoding.
 */
@Serializable
enum class ClubType {
    DRIVER,
    WOOD_3,
    WOOD_5,
    IRON_3,
    IRON_4,
    IRON_5,
    IRON_6,
    IRON_7,
    IRON_8,
    IRON_9,
    WEDGE_PITCHING,
    WEDGE_LOB,
    WEDGE_GAP,
    WEDGE_SAND,
    PUTTER;

    /**
     * Each branch casts strings to DefaultStringResources, so any other StringResources
     * implementation throws ClassCastException before any text is read. For example, IRON_7
     * returns the clubIron7 property.
     */
    fun getStringRes(strings: StringResources): String = when (this) {
        DRIVER -> (strings as DefaultStringResources).clubDriver
        WOOD_3 -> (strings as DefaultStringResources).clubWood3
        WOOD_5 -> (strings as DefaultStringResources).clubWood5
        IRON_3 -> (strings as DefaultStringResources).clubIron3
        IRON_4 -> (strings as DefaultStringResources).clubIron4
        IRON_5 -> (strings as DefaultStringResources).clubIron5
        IRON_6 -> (strings as DefaultStringResources).clubIron6
        IRON_7 -> (strings as DefaultStringResources).clubIron7
        IRON_8 -> (strings as DefaultStringResources).clubIron8
        IRON_9 -> (strings as DefaultStringResources).clubIron9
        WEDGE_PITCHING -> (strings as DefaultStringResources).clubWedgePitching
        WEDGE_LOB -> (strings as DefaultStringResources).clubWedgeLob
        WEDGE_GAP -> (strings as DefaultStringResources).clubWedgeGap
        WEDGE_SAND -> (strings as DefaultStringResources).clubWedgeSand
        PUTTER -> (strings as DefaultStringResources).clubPutter
    }
}
