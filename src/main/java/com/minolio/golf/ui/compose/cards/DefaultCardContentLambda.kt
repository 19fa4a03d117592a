/*
 * Packs every argument of a DefaultCardContent call into an object that runs as a composable with
 * no arguments. This lets the card body be passed where a plain composable slot is expected.
 */
package com.minolio.golf.ui.compose.cards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

/**
 * content is passed through unchanged, and DefaultCardContent runs it with a ColumnScope receiver.
 */
private class DefaultCardContentLambda(
    private val modifier: Modifier,
    private val title: String,
    private val subTitle: String,
    private val premium: Boolean,
    private val showTitleLogo: Boolean,
    private val titleMaxLines: Int,
    private val titleColor: Color,
    private val fontWeight: FontWeight,
    private val verticalArrangement: Arrangement.Vertical,
    private val horizontalAlignment: Alignment.Horizontal,
    private val content: @Composable ColumnScope.() -> Unit,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // All eleven arguments are positional. Reordering the fields or DefaultCardContent's
        // parameters would silently swap same-typed values, such as title and subTitle or premium
        // and showTitleLogo.
        DefaultCardContent(
            modifier,
            title,
            subTitle,
            premium,
            showTitleLogo,
            titleMaxLines,
            titleColor,
            fontWeight,
            verticalArrangement,
            horizontalAlignment,
            content
        )
    }
}
