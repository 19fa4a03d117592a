/*
 * Builds the body of a strength card as a Compose column lambda. On each non-skipped invoke it
 * creates or reuses a column node. It then shows the strength through Room.StrengthText_3f6hBDE,
 * or, when dataCollected is false, the na string as bold headlineMedium text in textColor. An
 * optional labelSmall subtitle follows in its own replace group, and the column node is closed
 * after both groups end.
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
import androidx.room.Room
import com.minolio.golf.resources.LocalStringResourcesKt
import com.minolio.shared.golf.inline.Strength
import com.minolio.shared.golf.resources.strings.locales.DefaultStringResources
import com.minolio.shared.golf.type.StrengthUnitType
import kotlin.jvm.functions.Function3
import unnamed.`DealBannerKt$$ExternalSyntheticOutline0`

/**
 * Values for one strength card. textColor tints only the headline, and a null subtitle leaves out
 * the second line.
 */
class StrengthInfoCardContent(
    val dataCollected: Boolean,
    val strength: Strength,
    val unit: StrengthUnitType,
    val textColor: Long,
    val subtitle: String?
) : Function3<ColumnScopeInstance, ComposerImpl, Int, Unit> {

    override fun invoke(scope: ColumnScopeInstance, composer: ComposerImpl, changed: Int) {
        // Skips only when changed and 0x11 equals 16 and the composer is skipping. For example,
        // changed 16 skips, while 1 or 17 rebuilds.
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
            // A new node is created while inserting; otherwise the node already at this position
            // is reused.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            AnchoredGroupPath.set_impl(composer, policy, ComposeUiNode.SetMeasurePolicy)
            AnchoredGroupPath.set_impl(composer, map, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The hash step runs only on insertion or when the remembered value differs from
            // compoundKeyHash.
            if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                `DealBannerKt$$ExternalSyntheticOutline0`.m(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash)
            }
            AnchoredGroupPath.set_impl(composer, modifier, ComposeUiNode.SetModifier)
            // The two dataCollected outcomes use separate replace group keys, so toggling the flag
            // swaps the headline content in this slot.
            if (dataCollected) {
                composer.startReplaceGroup(191671317)
                val headlineMedium = (composer.consume(TypographyKt.LocalTypography) as Typography).headlineMedium
                val weight = FontWeight.Bold
                val type = unit
                // SpeedInfoCardContent forwards showUnit in this argument position, whereas this
                // call passes a fixed false.
                Room.StrengthText_3f6hBDE(strength, type, null, false, textColor, weight, headlineMedium, composer, 196608)
                composer.end(false)
            } else {
                composer.startReplaceGroup(191968886)
                val na = (composer.consume(LocalStringResourcesKt.LocalStringResources) as DefaultStringResources).na
                val headlineMedium = (composer.consume(TypographyKt.LocalTypography) as Typography).headlineMedium
                TextKt.Text__4IGK_g(na, null, textColor, 0L, null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, headlineMedium, composer, 196608, 0, 65498)
                composer.end(false)
            }
            // The subtitle group is opened whether or not subtitle is null, so the group count
            // stays the same on every pass.
            composer.startReplaceGroup(-686535367)
            val subtitleText = subtitle
            if (subtitleText != null) {
                TextKt.Text__4IGK_g(subtitleText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (composer.consume(TypographyKt.LocalTypography) as Typography).labelSmall, composer, 0, 0, 65534)
            }
            composer.end(false)
            // Closes the column node from startReusableNode; it must follow the end(false) calls
            // for both replace groups.
            composer.end(true)
        }
    }
}
