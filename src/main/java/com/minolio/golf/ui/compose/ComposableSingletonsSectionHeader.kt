/*
 * Holds two fixed composable lambdas: a row label showing the localized view-all text, and a
 * SectionHeader with a sample title, a default Modifier and an empty third argument.
 */
package com.minolio.golf.ui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.minolio.golf.resources.LocalStringResources
import com.minolio.shared.golf.resources.strings.locales.DefaultStringResources

internal val lambda1: @Composable RowScope.() -> Unit =
    { Text((LocalStringResources.current as DefaultStringResources).viewAll) }

internal val lambda2: @Composable () -> Unit =
    { SectionHeader("My Title", Modifier, {}) }
