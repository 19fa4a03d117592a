/*
 * Wraps a DefaultCard call, its click handler and its layout options as a composable with no
 * arguments. Each time the composable runs, it calls DefaultCard again with the stored values.
 */
package com.minolio.golf.ui.compose.cards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

private class DefaultCardLambda(
    private val modifier: Modifier,
    private val onClick: () -> Unit,
    private val title: String,
    private val subTitle: String,
    private val premium: Boolean,
    private val showTitleLogo: Boolean,
    private val titleMaxLines: Int,
    private val titleColor: Color,
    private val verticalArrangement: Arrangement.Vertical,
    private val horizontalAlignment: Alignment.Horizontal,
    private val content: @Composable ColumnScope.() -> Unit,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The first eight arguments are positional and must follow DefaultCard's parameter order,
        // where title and subTitle would swap without notice. The last three are named, so they
        // bind by name wherever DefaultCard declares them.
        DefaultCard(
            modifier,
            onClick,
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
