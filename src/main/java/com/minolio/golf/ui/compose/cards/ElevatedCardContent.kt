/*
 * Adapts DefaultCardContent to a composable slot that receives a ColumnScope, with the modifier
 * fixed to 12 dp of padding on every side. The scope passed in is not used, and only the stored
 * fields reach DefaultCardContent.
 */
package com.minolio.golf.ui.compose.cards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

private class ElevatedCardContent(
    private val title: String,
    private val subTitle: String,
    private val premium: Boolean,
    private val showTitleLogo: Boolean,
    private val titleMaxLines: Int,
    private val titleColor: Color,
    private val verticalArrangement: Arrangement.Vertical,
    private val horizontalAlignment: Alignment.Horizontal,
    private val content: @Composable ColumnScope.() -> Unit,
) : @Composable ColumnScope.() -> Unit {

    @Composable
    override fun invoke(scope: ColumnScope) {

        // A leading named modifier may precede positional arguments because it sits in its own
        // position, the first. fontWeight is not passed, so DefaultCardContent's default applies.
        DefaultCardContent(
            modifier = Modifier.padding(all = 12.dp),
            title,
            subTitle,
            premium,
            showTitleLogo,
            titleMaxLines,
            titleColor,
            verticalArrangement = verticalArrangement,
            horizontalAlignment = horizontalAlignment,
            content = content
        )
    }
}
