/*
 * Builds the body of a factor card as a Compose column lambda, with classId choosing how the
 * stored value is read: 0 treats smashFactor as a SmashFactor, any other value as a
 * DistanceFactor. Both branches run the same sequence: the skip check, the column node setup, a
 * bold headline and an optional labelSmall subtitle. They differ only in the cast, the replace
 * group keys and the colour thresholds. The headline text is the value passed through
 * toRoundedText$default, or the na string when dataCollected is false. Its colour always comes
 * from the stored value.
 */
package com.minolio.golf.ui.compose.cards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.material3.Typography
import androidx.compose.material3.TypographyKt
import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Actual_jvmKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.core.util.Preconditions
import com.minolio.golf.resources.LocalStringResourcesKt
import com.minolio.shared.golf.inline.DistanceFactor
import com.minolio.shared.golf.inline.SmashFactor
import com.minolio.shared.golf.resources.strings.locales.DefaultStringResources
import com.minolio.shared.golf.type.ClubColorType
import io.ktor.util.TextKt
import kotlin.jvm.functions.Function3
import unnamed.`DealBannerKt$$ExternalSyntheticOutline0`

// classId 0 renders a smash factor, any other value a distance factor.
class SmashFactorInfoCardContent(
    val classId: Int,
    val smashFactor: Any,
    val subtitle: String?,
    val dataCollected: Boolean
) : Function3<ColumnScopeInstance, ComposerImpl, Int, Unit> {

    /**
     * classId 0 requires smashFactor to be a SmashFactor, and any other classId requires a
     * DistanceFactor. A mismatch makes the cast inside the chosen branch throw once the column is
     * built.
     */
    override fun invoke(scope: ColumnScopeInstance, composer: ComposerImpl, changed: Int) {
        when (classId) {
            0 -> {
                // Returns early only when changed and 0x11 equals 16 and the composer allows
                // skipping. For example, changed 16 skips and changed 17 rebuilds.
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
                    // A fresh node is created on first insertion; otherwise the existing node in
                    // this slot is reused.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    AnchoredGroupPath.set_impl(composer, policy, ComposeUiNode.SetMeasurePolicy)
                    AnchoredGroupPath.set_impl(composer, map, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The hash step runs only on insertion or when the remembered value differs
                    // from compoundKeyHash.
                    if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                        `DealBannerKt$$ExternalSyntheticOutline0`.m(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash)
                    }
                    AnchoredGroupPath.set_impl(composer, modifier, ComposeUiNode.SetModifier)
                    // Opens the group holding the cast and the text choice, closed by end(false)
                    // before styling. Its key differs from the one in the distance branch.
                    composer.startReplaceGroup(2079432588)
                    val factor = smashFactor as SmashFactor
                    val text = if (dataCollected) {
                        TextKt.`toRoundedText$default`(factor.value)
                    } else {
                        (composer.consume(LocalStringResourcesKt.LocalStringResources) as DefaultStringResources).na
                    }
                    composer.end(false)
                    val local = TypographyKt.LocalTypography
                    val headlineMedium = (composer.consume(local) as Typography).headlineMedium
                    val weight = FontWeight.Bold
                    val value = factor.value
                    // The colour is picked from factor.value with strict comparisons. 1.50 is
                    // GREEN, 1.47 itself and 1.45 are YELLOW, and 1.41 or below is RED. The colour
                    // is computed even when dataCollected is false, so the na text is still tinted
                    // by the stored value.
                    androidx.compose.material3.TextKt.Text__4IGK_g(text, null,
                        Preconditions.getColor(
                            if (value > 1.47) ClubColorType.GREEN
                            else if (value > 1.41) ClubColorType.YELLOW
                            else ClubColorType.RED, composer), 0L, null, weight,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, headlineMedium, composer, 196608, 0, 65498)
                    // This group is opened whether or not subtitle is null, so the group structure
                    // is the same in both cases.
                    composer.startReplaceGroup(2079441809)
                    val subtitleText = subtitle
                    if (subtitleText != null) {
                        androidx.compose.material3.TextKt.Text__4IGK_g(subtitleText, null, 0L, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, (composer.consume(local) as Typography).labelSmall,
                            composer, 0, 0, 65534)
                    }
                    composer.end(false)
                    // Closes the smash factor column node; it must come after both end(false)
                    // calls.
                    composer.end(true)
                }
            }
            else -> {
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
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    AnchoredGroupPath.set_impl(composer, policy, ComposeUiNode.SetMeasurePolicy)
                    AnchoredGroupPath.set_impl(composer, map, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                        `DealBannerKt$$ExternalSyntheticOutline0`.m(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash)
                    }
                    AnchoredGroupPath.set_impl(composer, modifier, ComposeUiNode.SetModifier)
                    composer.startReplaceGroup(-899710758)
                    // Same layout as the smash factor branch, but here the stored value must be a
                    // DistanceFactor or the cast throws.
                    val factor = smashFactor as DistanceFactor
                    val text = if (dataCollected) {
                        TextKt.`toRoundedText$default`(factor.value)
                    } else {
                        (composer.consume(LocalStringResourcesKt.LocalStringResources) as DefaultStringResources).na
                    }
                    composer.end(false)
                    val local = TypographyKt.LocalTypography
                    val headlineMedium = (composer.consume(local) as Typography).headlineMedium
                    val weight = FontWeight.Bold
                    val value = factor.value
                    // The distance factor uses a higher green cut-off but the same yellow one.
                    // 2.60 is GREEN, 2.55 and 2.0 are YELLOW, and 1.41 is RED.
                    androidx.compose.material3.TextKt.Text__4IGK_g(text, null,
                        Preconditions.getColor(
                            if (value > 2.55) ClubColorType.GREEN
                            else if (value > 1.41) ClubColorType.YELLOW
                            else ClubColorType.RED, composer), 0L, null, weight,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, headlineMedium, composer, 196608, 0, 65498)
                    composer.startReplaceGroup(-899701348)
                    val subtitleText = subtitle
                    if (subtitleText != null) {
                        androidx.compose.material3.TextKt.Text__4IGK_g(subtitleText, null, 0L, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, (composer.consume(local) as Typography).labelSmall,
                            composer, 0, 0, 65534)
                    }
                    composer.end(false)
                    // Closes the distance factor column node after its two replace groups have
                    // ended.
                    composer.end(true)
                }
            }
        }
    }
}
