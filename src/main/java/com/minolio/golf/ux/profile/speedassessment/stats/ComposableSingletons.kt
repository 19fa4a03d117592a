/*
 * Holds one composable lambda, created once in a singleton object, that stacks three fixed text
 * labels in a full-width column with 4 dp gaps, aligned to the start.
 */
package com.minolio.golf.ux.profile.speedassessment.stats

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The suppression lets the lambda keep its underscore name, which the property-naming lint rule
 * would otherwise flag.
 */
@Suppress("ktlint:standard:property-naming")
object ComposableSingletons {
    // Content shown inside a DefaultCard
    @JvmField
    val lambda_1: @Composable ColumnScope.() -> Unit = {
        Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(4.dp), horizontalAlignment = Alignment.Start) {
            // The labels are hard-coded, so this content never reflects any assessment data.
            Text(text = "Overspeed Training Level 1")
            Text(text = "Counterweight Training Level 1")
            Text(text = "Squeeze Level 1")
        }
    }
}
