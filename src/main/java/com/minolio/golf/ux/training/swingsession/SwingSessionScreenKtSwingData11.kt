/*
 * Column content that emits its own padded layout node, then fills it with a titleLarge heading
 * and a bold value line. Variant 0 shows the reps heading with the repetition count and the shot
 * side; any other variant shows the club heading with the club text in the club's color. The node
 * follows a fixed order: capture the key hash and locals, start a reusable node, create it or
 * reuse it, set the measure policy, locals, key hash and modifier, emit the children, then end the
 * node. The changed flags can skip the whole body.
 */
package com.minolio.golf.ux.training.swingsession

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.material3.TextKt
import androidx.compose.material3.Typography
import androidx.compose.material3.TypographyKt
import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.ui.Actual_jvmKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.media3.ui.HtmlUtils

import com.minolio.golf.resources.LocalStringResourcesKt
import com.minolio.shared.golf.resources.strings.locales.DefaultStringResources

import unnamed.rememberAndApply

class SwingSessionScreenKtSwingData11(
    val currentSwingSessionDisplayData: CurrentSwingSessionDisplayData,
    val variant: Int
) : (ColumnScopeInstance, ComposerImpl, Int) -> Unit {

    override fun invoke(columnScope: ColumnScopeInstance, composer: ComposerImpl, changed: Int) {
        when (variant) {
            0 -> {
                // Skip when the inputs are unchanged and the composer allows skipping.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The 12 padding surrounds all of the column's children.
                    val modifier: Modifier = SpacerKt.padding_3ABfNKs(Modifier.Companion, 12f)
                    // Children are stacked from the top and aligned to the start edge.
                    val policy: ColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top,
                            Alignment.Companion.Start, composer, 0)
                    // The key hash and the current locals are read before the node starts, because
                    // they are written into that node below.
                    val compoundKeyHash = composer.compoundKeyHash
                    val map: PersistentCompositionLocalMap = composer.currentCompositionLocalScope()
                    val materializedModifier: Modifier = Actual_jvmKt.materializeModifier(composer, modifier)
                    val constructor = ComposeUiNode.Companion.Constructor
                    composer.startReusableNode()
                    // On first insertion a new UI node is built with the constructor; on
                    // recomposition the existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    AnchoredGroupPath.set_impl(composer, policy, ComposeUiNode.Companion.SetMeasurePolicy)
                    AnchoredGroupPath.set_impl(composer, map, ComposeUiNode.Companion.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash
                    // The composite key hash is written only when inserting or when the remembered
                    // hash differs, so an unchanged node is not updated again.
                    if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                        rememberAndApply(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash)
                    }
                    // The materialized modifier is applied last, after the measure policy, locals
                    // and key hash are set.
                    AnchoredGroupPath.set_impl(composer, materializedModifier, ComposeUiNode.Companion.SetModifier)
                    val local = LocalStringResourcesKt.LocalStringResources
                    // The heading is the localized reps string in the titleLarge style.
                    TextKt.Text__4IGK_g((composer.consume(local) as DefaultStringResources).reps, null,
                            0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            (composer.consume(TypographyKt.LocalTypography) as Typography).titleLarge, composer, 0, 0, 65534)
                    val strings = composer.consume(local) as DefaultStringResources
                    val data = currentSwingSessionDisplayData
                    val shotSide = data.shotSide
                    // Ordinal 0 maps to the dominant text and ordinal 1 to the non-dominant text;
                    // any other ordinal throws NoWhenBranchMatchedException.
                    val sideText = when (shotSide.ordinal) {
                        0 -> strings.dominant
                        1 -> strings.nonDominant
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // With reps 10, the line reads "10", a space, the resolved side text, then "
                    // side". The word side is a fixed literal and does not come from the string
                    // resources.
                    TextKt.Text__4IGK_g("${data.reps} $sideText side", null, 0L, 0L, null,
                            FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0,
                            131038)
                    // Ends the node opened by startReusableNode; the two calls must stay paired or
                    // the composition's group structure breaks.
                    composer.end(true)
                }
            }
            else -> {
                // Skip when the inputs are unchanged and the composer allows skipping.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier: Modifier = SpacerKt.padding_3ABfNKs(Modifier.Companion, 12f)
                    val policy: ColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top,
                            Alignment.Companion.Start, composer, 0)
                    val compoundKeyHash = composer.compoundKeyHash
                    val map: PersistentCompositionLocalMap = composer.currentCompositionLocalScope()
                    val materializedModifier: Modifier = Actual_jvmKt.materializeModifier(composer, modifier)
                    val constructor = ComposeUiNode.Companion.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    AnchoredGroupPath.set_impl(composer, policy, ComposeUiNode.Companion.SetMeasurePolicy)
                    AnchoredGroupPath.set_impl(composer, map, ComposeUiNode.Companion.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                        rememberAndApply(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash)
                    }
                    AnchoredGroupPath.set_impl(composer, materializedModifier, ComposeUiNode.Companion.SetModifier)
                    // Other variants use the localized club string as the titleLarge heading.
                    TextKt.Text__4IGK_g((composer.consume(LocalStringResourcesKt.LocalStringResources) as DefaultStringResources).club,
                            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            (composer.consume(TypographyKt.LocalTypography) as Typography).titleLarge, composer, 0, 0, 65534)
                    val data = currentSwingSessionDisplayData
                    // clubColor is resolved through HtmlUtils.color into the Long that is passed
                    // as the club text's color argument.
                    val color: Long = HtmlUtils.color(data.clubColor, composer)
                    val weight = FontWeight.Bold
                    TextKt.Text__4IGK_g(data.clubText, null, color, 0L, null, weight, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 196608, 0, 131034)
                    // Ends the reusable node started above, matching the variant 0 branch.
                    composer.end(true)
                }
            }
        }
    }
}
