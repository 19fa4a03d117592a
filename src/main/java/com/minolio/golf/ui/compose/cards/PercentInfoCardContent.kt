/*
 * Builds the body of a percent card as a Compose column lambda. Each invoke either skips or
 * creates a column node holding a bold headlineMedium line and an optional labelSmall subtitle.
 * The headline is percent.value formatted by URLBuilderKt.toPercentageText when dataCollected is
 * true. Otherwise it is the na string from the current LocalStringResources. Every constructor
 * value is a val read on each invoke, so showing different data takes a new instance.
 */
package com.minolio.golf.ui.compose.cards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.material3.TextKt
import androidx.compose.material3.Typography
import androidx.compose.material3.TypographyKt
import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Actual_jvmKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import com.minolio.golf.resources.LocalStringResourcesKt
import com.minolio.shared.golf.inline.Percent
import com.minolio.shared.golf.resources.strings.locales.DefaultStringResources
import io.ktor.http.URLBuilderKt
import kotlin.jvm.functions.Function3
import unnamed.`DealBannerKt$$ExternalSyntheticOutline0`

/**
 * Holds the values for one card. textColor is passed only to the headline Text; the subtitle call
 * passes 0L in that position.
 */
class PercentInfoCardContent(
    val dataCollected: Boolean,
    val percent: Percent,
    val textColor: Long,
    val subtitle: String?
) : Function3<ColumnScopeInstance, ComposerImpl, Int, Unit> {

    override fun invoke(scope: ColumnScopeInstance, composer: ComposerImpl, changed: Int) {
        // Skip test on the changed bits. 16 gives 16, so the node is left as it is when the
        // composer is skipping. 17 gives 17 and 0 gives 0, so both rebuild the column.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Column layout node, expanded inline
            val companion = Modifier.Companion
            val policy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val compoundKeyHash = composer.compoundKeyHash
            val map = composer.currentCompositionLocalScope()
            val modifier = Actual_jvmKt.materializeModifier(composer, companion)
            val constructor = ComposeUiNode.Constructor
            composer.startReusableNode()
            // On first composition a new UI node is created; on recomposition the node already in
            // this slot is reused.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            AnchoredGroupPath.set_impl(composer, policy, ComposeUiNode.SetMeasurePolicy)
            AnchoredGroupPath.set_impl(composer, map, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The hash step runs only while inserting or when the remembered value no longer
            // equals compoundKeyHash, so an unchanged node is not written again.
            if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                `DealBannerKt$$ExternalSyntheticOutline0`.m(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash)
            }
            AnchoredGroupPath.set_impl(composer, modifier, ComposeUiNode.SetModifier)
            // This replace group wraps only the choice on dataCollected. The end(false) below must
            // close it before the headline Text is emitted.
            composer.startReplaceGroup(-723121441)
            val text = if (dataCollected) {
                URLBuilderKt.toPercentageText(percent.value)
            } else {
                (composer.consume(LocalStringResourcesKt.LocalStringResources) as DefaultStringResources).na
            }
            composer.end(false)
            val local = TypographyKt.LocalTypography
            val headlineMedium = (composer.consume(local) as Typography).headlineMedium
            val weight = FontWeight.Bold
            TextKt.Text__4IGK_g(text, null, textColor, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                headlineMedium, composer, 196608, 0, 65498)
            composer.startReplaceGroup(-723113493)
            val subtitleText = subtitle
            if (subtitleText != null) {
                TextKt.Text__4IGK_g(subtitleText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (composer.consume(local) as Typography).labelSmall, composer, 0, 0, 65534)
            }
            composer.end(false)
            // Closes the node opened by startReusableNode. The two earlier end(false) calls close
            // the replace groups, and reordering them would unbalance the composer's groups.
            composer.end(true)
        }
    }
}
