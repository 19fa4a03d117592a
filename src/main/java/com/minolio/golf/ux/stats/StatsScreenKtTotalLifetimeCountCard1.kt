/*
 * Draws a count above a subtitle in a column inside a card body. It opens one column layout node
 * by hand and sets its measure policy, locals, key hash and a plain Modifier. It then adds two
 * texts styled from the current typography and closes the node.
 */
package com.minolio.golf.ux.stats

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.TextKt
import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import unnamed.`DealBannerKt$$ExternalSyntheticOutline0`

// Card content showing a bold count above its subtitle.
class `StatsScreenKt$TotalLifetimeCountCard$1`(
    val count: Int,
    val countSubtitle: String
) :
    Function3<ColumnScope, ComposerImpl, Int, Unit> {
    override fun invoke(
        columnScope: ColumnScope,
        composer: ComposerImpl,
        changed: Int
    ) {
        // Skipped only when bit 0 of changed is clear, bit 4 is set and the composer is skipping;
        // for example, changed 16 skips and 17 redraws.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val companion = Modifier.Companion
            // Children stack from the top with no spacing between them and align to the start.
            val measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val compoundKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalScope()
            // Modifier.Companion adds no size, padding or other decoration to the column.
            val materializedModifier = composer.materializeModifier(companion)
            val constructor = ComposeUiNode.Constructor
            // createNode runs on first insertion and useNode on recomposition; the setters that
            // follow write to whichever node is current.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            AnchoredGroupPath.set_impl(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            AnchoredGroupPath.set_impl(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                `DealBannerKt$$ExternalSyntheticOutline0`.m(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash)
            }
            AnchoredGroupPath.set_impl(composer, materializedModifier, ComposeUiNode.SetModifier)
            // The count is shown in plain decimal, so 1250 becomes "1250" with no grouping
            // separators, in bold headlineMedium.
            val countText = count.toString()
            val typography = LocalTypography
            val headlineMedium = composer.consume(typography).headlineMedium
            TextKt.Text__4IGK_g(
                countText, null, 0L, 0L, null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                headlineMedium, composer, 196608, 0, 65502
            )
            // Typography is read again from the same local for the smaller subtitle style.
            val labelSmall = composer.consume(typography).labelSmall
            TextKt.Text__4IGK_g(
                countSubtitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, labelSmall, composer, 0, 0, 65534
            )
            // Closes the column node; both texts must be emitted before this call to be its
            // children.
            composer.end(true)
        }
    }
}
