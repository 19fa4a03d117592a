/*
 * Holds two fixed composable lambdas: a drop-down arrow icon with no content description, and a
 * DefaultExpandableCard titled Testing with an empty body.
 */
package com.minolio.golf.ui.compose.cards

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal val lambda1: @Composable () -> Unit =
    { Icon(Icons.Default.ArrowDropDown, null) }

internal val lambda2: @Composable () -> Unit =
    { DefaultExpandableCard("Testing") { } }
