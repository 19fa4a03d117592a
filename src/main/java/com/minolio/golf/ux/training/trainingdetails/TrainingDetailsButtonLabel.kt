/*
 * Composable button label for a row that shows the localized start-a-session text from the current
 * string resources.
 */
package com.minolio.golf.ux.training.trainingdetails

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.minolio.golf.resources.LocalStringResources

@Composable
fun RowScope.TrainingDetailsButtonLabel() {
    val strings = LocalStringResources.current
    Text(strings.startASession)
}
