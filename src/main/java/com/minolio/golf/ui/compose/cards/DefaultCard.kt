/*
 * Builds the app's card family on material3 cards. DefaultCardContent lays out the shared inside:
 * an optional title row with a premium badge, an optional subtitle and the caller's content, all
 * in one column. DefaultCard and DefaultPromotionCard wrap that content in an elevated card, which
 * is clickable only when a handler is given, and pad the content rather than the card.
 * DefaultExpandableCard keeps its own expanded flag and an animated arrow rotation and hands both
 * to the expandable content.
 */
package com.minolio.golf.ui.compose.cards

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.minolio.golf.ui.compose.PremiumIcon

/**
 * A card's inside: the title (with the premium mark when [premium]), the subtitle, then [content].
 */
@Composable
fun DefaultCardContent(
    modifier: Modifier = Modifier,
    title: String? = null,
    subTitle: String? = null,
    premium: Boolean = false,
    showTitleLogo: Boolean = false,
    titleMaxLines: Int = 2,
    titleColor: Color = Color.Unspecified,
    titleFontWeight: FontWeight? = FontWeight.Bold,
    verticalArrangement: Arrangement.Vertical = Arrangement.spacedBy(8.dp),
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(modifier = modifier, verticalArrangement = verticalArrangement, horizontalAlignment = horizontalAlignment) {
        if (title != null) {
            // As wide as the title and mark, at most the card: in a scrolling row the weight has no width to share.
            Row(modifier = Modifier.width(IntrinsicSize.Max), verticalAlignment = Alignment.CenterVertically) {
                // The weight with fill = false lets the title shrink to make room for the badge
                // but not stretch past its text. This keeps the badge right after the title
                // instead of at the card's edge.
                CardTitleText(title, Modifier.weight(1f, fill = false), showTitleLogo, titleMaxLines, titleColor, titleFontWeight)
                if (premium) {
                    PremiumIcon()
                }
            }
        }
        if (subTitle != null) {
            // The subtitle reuses titleColor, so one colour setting tints both lines.
            Text(subTitle, color = titleColor, style = MaterialTheme.typography.bodySmall)
        }
        content()
    }
}

/** The app's card: an elevated card, clickable when [onClick] is given, padded 12 dp inside. */
@Composable
fun DefaultCard(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    title: String? = null,
    subTitle: String? = null,
    premium: Boolean = false,
    showTitleLogo: Boolean = false,
    titleMaxLines: Int = 2,
    titleColor: Color = Color.Unspecified,
    containerColor: Color = Color.Unspecified,
    verticalArrangement: Arrangement.Vertical = Arrangement.spacedBy(8.dp),
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Color.Unspecified means the caller chose no colour, so the elevated card's theme default is
    // used. A specified colour replaces only the container colour.
    val colors = if (containerColor.isSpecified) {
        CardDefaults.elevatedCardColors(containerColor = containerColor)
    } else {
        CardDefaults.elevatedCardColors()
    }
    // The content lambda is built once and shared by both card calls, so the padded layout is the
    // same whether or not the card is clickable. titleFontWeight is not passed, so the title keeps
    // the content's default bold.
    val cardContent: @Composable ColumnScope.() -> Unit = {
        DefaultCardContent(
            modifier = Modifier.padding(all = 12.dp),
            title = title,
            subTitle = subTitle,
            premium = premium,
            showTitleLogo = showTitleLogo,
            titleMaxLines = titleMaxLines,
            titleColor = titleColor,
            verticalArrangement = verticalArrangement,
            horizontalAlignment = horizontalAlignment,
            content = content,
        )
    }
    // The clickable ElevatedCard overload is used only when there is a handler; otherwise the card
    // gets no click semantics or ripple.
    if (onClick != null) {
        ElevatedCard(onClick = onClick, modifier = modifier, colors = colors, content = cardContent)
    } else {
        ElevatedCard(modifier = modifier, colors = colors, content = cardContent)
    }
}

/** A card over a dark gradient with a bold title, for promotions. */
@Composable
fun DefaultPromotionCard(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    title: String,
    subTitle: String? = null,
    titleMaxLines: Int = 2,
    titleColor: Color = Color.Unspecified,
    showTitleLogo: Boolean = false,
    verticalArrangement: Arrangement.Vertical = Arrangement.spacedBy(8.dp),
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Unlike DefaultCard, this card takes no container colour and no premium flag. The gradient
    // box is drawn over the card's default container.
    val cardContent: @Composable ColumnScope.() -> Unit = {
        // The gradient spans the full width: scrim at 30% alpha on the left, onPrimary at 20% on
        // the right; the 12dp padding sits inside it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    brush = Brush.horizontalGradient(
                        colors = listOf(
                            MaterialTheme.colorScheme.scrim.copy(alpha = 0.3f),
                            MaterialTheme.colorScheme.onPrimary.copy(alpha = 0.2f),
                        )
                    )
                ),
        ) {
            // The title is always bold here, and premium is left at its default, so no badge is
            // shown.
            DefaultCardContent(
                modifier = Modifier.padding(12.dp),
                title = title,
                subTitle = subTitle,
                showTitleLogo = showTitleLogo,
                titleMaxLines = titleMaxLines,
                titleColor = titleColor,
                titleFontWeight = FontWeight.Bold,
                verticalArrangement = verticalArrangement,
                horizontalAlignment = horizontalAlignment,
                content = content,
            )
        }
    }
    if (onClick != null) {
        ElevatedCard(onClick = onClick, modifier = modifier, content = cardContent)
    } else {
        ElevatedCard(modifier = modifier, content = cardContent)
    }
}

/** A card showing its title; a tap on the arrow shows or hides [content]. */
@Composable
fun DefaultExpandableCard(
    title: String,
    subTitle: String? = null,
    modifier: Modifier = Modifier,
    titleMaxLines: Int = 2,
    titleColor: Color = Color.Unspecified,
    titleFontWeight: FontWeight? = FontWeight.Bold,
    shape: Shape? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The expanded flag starts false each time the card enters composition. remember keeps it only
    // while the card stays composed, so it is not restored after a configuration change.
    val expandedState = remember { mutableStateOf(false) }
    // The arrow angle animates toward 180 degrees when the card is expanded and back to 0 when it
    // collapses. The State objects themselves are passed on, not their current values.
    val rotationState = animateFloatAsState(if (expandedState.value) 180f else 0f, label = "rotation")
    // A null shape falls back to the card's default shape. This is a plain Card, not an elevated
    // one like the other variants.
    Card(modifier = modifier.fillMaxWidth(), shape = shape ?: CardDefaults.shape) {
        // ExpandableCardContent returns a lambda over ColumnScope, and that lambda is invoked at
        // once with the card's own scope.
        ExpandableCardContent(content, title, titleMaxLines, titleColor, titleFontWeight, subTitle, rotationState, expandedState)
            .invoke(this)
    }
}
