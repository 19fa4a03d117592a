/*
 * Holds every argument of a DefaultPromotionCard call, plus its three flag words, so the card can
 * be composed again later from only a Composer and a changed value. Invoke passes the fields back
 * in the same order and hands the flag words on.
 */
package com.minolio.golf.ui.compose.cards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Re-invokes [DefaultPromotionCard] with the captured arguments when its group is recomposed.
 */
internal class DefaultPromotionCardLambda(
    private val modifier: Modifier,
    private val onClick: (() -> Unit)?,
    private val title: String,
    private val subTitle: String?,
    private val titleMaxLines: Int,
    private val titleColor: Color,
    private val subTitleColor: Color,
    private val showTitleLogo: Boolean,
    private val verticalArrangement: Arrangement.Vertical,
    private val horizontalAlignment: Alignment.Horizontal,
    private val content: @Composable ColumnScope.() -> Unit,
    private val changedFlags: Int,
    private val changedFlags1: Int,
    private val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The first flag word gets bit 0 set, so 0b0110 becomes 0b0111, and then both words go through
     * updateChangedFlags, while the default flags pass on as stored.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // The arguments are passed by position, so they must stay in DefaultPromotionCard's
        // parameter order.
        DefaultPromotionCard(
            modifier,
            onClick,
            title,
            subTitle,
            titleMaxLines,
            titleColor,
            subTitleColor,
            showTitleLogo,
            verticalArrangement,
            horizontalAlignment,
            content,
            composer,
            updateChangedFlags(changedFlags or 0b00000001),
            updateChangedFlags(changedFlags1),
            defaultFlags,
        )
    }
}
