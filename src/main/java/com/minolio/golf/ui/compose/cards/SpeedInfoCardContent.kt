/*
 * Builds the body of a measurement card as a Compose column lambda. classId 0 shows speed as a
 * Speed in a SpeedUnitType; any other classId shows it as a CarryDistance in a DistanceUnitType.
 * When dataCollected is true, the headline is handed to Trace.SpeedText_3f6hBDE or
 * PremiumBenefitCardKt.DistanceText_3f6hBDE with the unit, showUnit, textColor, a bold weight and
 * the headlineMedium style. Otherwise a plain bold Text shows the na string in textColor. An
 * optional labelSmall subtitle follows in both cases, and the node closes only after each replace
 * group has ended.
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
import androidx.tracing.Trace
import com.minolio.golf.resources.LocalStringResourcesKt
import com.minolio.shared.golf.inline.CarryDistance
import com.minolio.shared.golf.inline.Speed
import com.minolio.shared.golf.resources.strings.locales.DefaultStringResources
import com.minolio.shared.golf.type.DistanceUnitType
import com.minolio.shared.golf.type.SpeedUnitType
import kotlin.jvm.functions.Function3
import unnamed.`DealBannerKt$$ExternalSyntheticOutline0`
import unnamed.PremiumBenefitCardKt

// classId 0 renders a speed, any other value a carry distance.
class SpeedInfoCardContent(
    val dataCollected: Boolean,
    val speed: Any,
    val unit: Enum<*>,
    val showUnit: Boolean,
    val textColor: Long,
    val subtitle: String?,
    val classId: Int
) : Function3<ColumnScopeInstance, ComposerImpl, Int, Unit> {

    /**
     * The speed and unit fields are cast only inside the dataCollected branch, so classId, speed
     * and unit must agree. 0 needs Speed and SpeedUnitType; anything else needs CarryDistance and
     * DistanceUnitType. Otherwise the cast throws when dataCollected is true and the column is
     * built.
     */
    override fun invoke(scope: ColumnScopeInstance, composer: ComposerImpl, changed: Int) {
        when (classId) {
            0 -> {
                // Skips only when changed and 0x11 is exactly 16 and the composer is skipping. For
                // example, 16 skips while 17 rebuilds.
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
                    // Creates the node on first insertion and reuses the existing one on
                    // recomposition.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    AnchoredGroupPath.set_impl(composer, policy, ComposeUiNode.SetMeasurePolicy)
                    AnchoredGroupPath.set_impl(composer, map, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The hash step runs only while inserting or when the remembered value differs
                    // from compoundKeyHash.
                    if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                        `DealBannerKt$$ExternalSyntheticOutline0`.m(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash)
                    }
                    AnchoredGroupPath.set_impl(composer, modifier, ComposeUiNode.SetModifier)
                    // Each outcome of dataCollected gets its own replace group key. Switching
                    // between a measured value and the na text therefore replaces the content in
                    // this slot rather than reusing the other branch's state.
                    if (dataCollected) {
                        composer.startReplaceGroup(-802442398)
                        val headlineMedium = (composer.consume(TypographyKt.LocalTypography) as Typography).headlineMedium
                        val weight = FontWeight.Bold
                        Trace.SpeedText_3f6hBDE(speed as Speed, unit as SpeedUnitType, null, showUnit, textColor, weight,
                            headlineMedium, composer, 196608, 4)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-802115038)
                        // The na string comes from the LocalStringResources provided above this
                        // card, so it follows whatever string resources are in scope.
                        val na = (composer.consume(LocalStringResourcesKt.LocalStringResources) as DefaultStringResources).na
                        val headlineMedium = (composer.consume(TypographyKt.LocalTypography) as Typography).headlineMedium
                        TextKt.Text__4IGK_g(na, null, textColor, 0L, null, FontWeight.Bold, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, headlineMedium, composer, 196608, 0, 65498)
                        composer.end(false)
                    }
                    // The subtitle group is opened even when subtitle is null, keeping the same
                    // group sequence on every pass.
                    composer.startReplaceGroup(-1411339251)
                    val subtitleText = subtitle
                    if (subtitleText != null) {
                        TextKt.Text__4IGK_g(subtitleText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, (composer.consume(TypographyKt.LocalTypography) as Typography).labelSmall, composer, 0,
                            0, 65534)
                    }
                    composer.end(false)
                    // Closes the speed column node after the dataCollected group and the subtitle
                    // group have ended.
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
                    // The distance branch mirrors the speed branch. unit is cast to
                    // DistanceUnitType only here, so a wrong unit type fails only when
                    // dataCollected is true.
                    if (dataCollected) {
                        composer.startReplaceGroup(-1143122631)
                        val headlineMedium = (composer.consume(TypographyKt.LocalTypography) as Typography).headlineMedium
                        val weight = FontWeight.Bold
                        val type = unit as DistanceUnitType
                        PremiumBenefitCardKt.DistanceText_3f6hBDE(speed as CarryDistance, type, null, showUnit, textColor,
                            weight, headlineMedium, composer, 196608)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-1142786622)
                        // Same na fallback as the speed branch, shown in textColor with a bold
                        // weight.
                        val na = (composer.consume(LocalStringResourcesKt.LocalStringResources) as DefaultStringResources).na
                        val headlineMedium = (composer.consume(TypographyKt.LocalTypography) as Typography).headlineMedium
                        TextKt.Text__4IGK_g(na, null, textColor, 0L, null, FontWeight.Bold, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, headlineMedium, composer, 196608, 0, 65498)
                        composer.end(false)
                    }
                    // The subtitle group uses its own key, distinct from the one in the speed
                    // branch.
                    composer.startReplaceGroup(655881325)
                    val subtitleText = subtitle
                    if (subtitleText != null) {
                        TextKt.Text__4IGK_g(subtitleText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, (composer.consume(TypographyKt.LocalTypography) as Typography).labelSmall, composer, 0,
                            0, 65534)
                    }
                    composer.end(false)
                    // Closes the distance column node; moving it before either end(false) would
                    // unbalance the groups.
                    composer.end(true)
                }
            }
        }
    }
}
