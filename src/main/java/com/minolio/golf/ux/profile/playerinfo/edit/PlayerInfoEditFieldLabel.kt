/*
 * Each label lambda resolves its option's text with getStringRes and the string resources from the
 * current composition local. Because of that, these lambdas can only run inside a composition.
 */
package com.minolio.golf.ux.profile.playerinfo.edit

import androidx.compose.runtime.Composable

import com.minolio.golf.resources.LocalStringResources
import com.minolio.shared.golf.type.HandednessType
import com.minolio.shared.golf.type.SexType

// Display labels for the selectable options in the player info edit fields
object PlayerInfoEditFieldLabel {
    val sexTypeLabel: @Composable (SexType) -> String = {
        it.getStringRes(LocalStringResources.current)
    }

    val dexterityTypeLabel: @Composable (HandednessType) -> String = {
        it.getStringRes(LocalStringResources.current)
    }

    /**
     * Resolves exactly like dexterityTypeLabel, so both give the same text for the same
     * HandednessType.
     */
    val swingDexterityTypeLabel: @Composable (HandednessType) -> String = {
        it.getStringRes(LocalStringResources.current)
    }
}
