/*
 * Renders a button label as a single Material 3 Text.
 */
package com.minolio.golf.ux.profile.physicalassessment.painissues

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun PhysicalPainIssuesButtonContent(buttonLabel: String) {
    Text(text = buttonLabel)
}
