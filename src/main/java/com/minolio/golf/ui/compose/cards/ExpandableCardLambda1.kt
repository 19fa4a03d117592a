/*
 * Holds a full set of card arguments so that DefaultExpandableCard can be called later as a
 * composable with no parameters.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_INTERFACE")
package com.minolio.golf.ui.compose.cards

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.text.font.FontWeight

class ExpandableCardLambda1(
    private val title: String,
    private val subTitle: String?,
    private val modifier: Modifier,
    private val titleMaxLines: Int,
    private val titleColor: Color,
    private val titleFontWeight: FontWeight?,
    private val shape: Shape?,
    private val content: @Composable ColumnScope.() -> Unit
) {
    @Composable
    operator fun invoke() {
        // The arguments are passed by position. If a field were reordered, a String such as title
        // could silently land in the subTitle slot while still compiling.
        DefaultExpandableCard(
            title,
            subTitle,
            modifier,
            titleMaxLines,
            titleColor,
            titleFontWeight,
            shape,
            content
        )
    }
}
