/*
 * Draws the inside of an expandable card: a header row with the title, an optional subtitle and a
 * dropdown arrow button, and below it the caller's content. The constructor fixes the text
 * settings and takes two state holders. invoke reads rotationState to turn the arrow and reads
 * expandedState to decide whether content is composed. Pressing the button flips expandedState, so
 * the next recomposition shows or hides the content and redraws the header.
 */
package com.minolio.golf.ui.compose.cards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

class ExpandableCardContent(
    private val content: @Composable ColumnScope.() -> Unit,
    private val title: String,
    private val titleMaxLines: Int,
    private val titleColor: Color,
    private val titleFontWeight: FontWeight?,
    private val subTitle: String?,
    private val rotationState: State<Float>,
    private val expandedState: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 4.dp, bottom = 4.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier,
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // With weights 6 and 1, the title column gets six sevenths of the row width and
                // the arrow button one seventh.
                Column(
                    modifier = Modifier.weight(6f)
                ) {
                    CardTitleText(
                        text = title,
                        maxLines = titleMaxLines,
                        color = titleColor,
                        fontWeight = titleFontWeight
                    )
                    // A null subtitle leaves no gap under the title. A subtitle that is present
                    // uses the same colour as the title, in the smaller body style.
                    if (subTitle != null) {
                        Text(
                            text = subTitle,
                            color = titleColor,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                }
                // The angle is read from rotationState while composing, so each change to that
                // state turns the arrow again.
                IconButton(
                    onClick = { expandedState.value = !expandedState.value },
                    modifier = Modifier
                        .weight(1f)
                        .rotate(rotationState.value),
                    content = { Icon(imageVector = Icons.Filled.ArrowDropDown, contentDescription = null) }
                )
            }
            // Collapsed content is not composed at all, rather than hidden, so its own remembered
            // state does not survive a collapse.
            if (expandedState.value) {
                content()
            }
        }
    }
}
