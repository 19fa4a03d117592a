/*
 * Returns the localized acknowledgments title from the current string resources composition local.
 */
package com.minolio.golf.ux.about

import androidx.compose.runtime.Composable

import com.minolio.golf.resources.LocalStringResources

internal object AppBarAcknowledgmentsTitle {
    @Composable
    operator fun invoke(): String = LocalStringResources.current.acknowledgments
}
