/*
 * Lays out a plan card inside a content slot. invoke either skips the body or builds a column node
 * whose first child is a row. Each node is created or reused, then gets its measure policy,
 * composition locals, key hash and modifier in that order, before its children are emitted. The
 * checkbox handler is kept in the slot table and rebuilt only when onSelected or the plan name
 * changes.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.material3.CheckboxKt
import androidx.compose.material3.TextKt
import androidx.compose.material3.Typography
import androidx.compose.material3.TypographyKt
import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Actual_jvmKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import io.ktor.client.`HttpClientConfig$$ExternalSyntheticLambda0`

// Card body: a row with the plan name and a checkbox, then the price and an optional promo banner.
class PremiumPlanCardContent(
    planPriceText: String?,
    planPromoText: String?,
    planNameText: String?,
    isSelected: Boolean,
    onSelected: Function1<*, *>?
) : Function3<Any?, Any?, Any?, Any?> {
    val isSelected: Boolean = isSelected
    val onSelected: Function1<*, *>? = onSelected
    val planNameText: String? = planNameText
    val planPriceText: String? = planPriceText
    val planPromoText: String? = planPromoText

    /**
     * obj is never read; obj2 must be the active ComposerImpl and obj3 the change flags as a
     * Number, otherwise the casts throw.
     */
    override fun invoke(obj: Any?, obj2: Any?, obj3: Any?): Any? {
        val composer = obj2 as ComposerImpl
        val iIntValue = (obj3 as Number).toInt()
        // Skips only when the flags report nothing to redo and the composer allows skipping: flags
        // 16 give 16 and 0x11 = 16, so the body is skipped, while flags 17 give 17 and the content
        // is recomposed.
        if ((iIntValue and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier.Companion
            val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Companion.Start, composer, 0)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocalMap = composer.currentCompositionLocalScope()
            val columnModifier = Actual_jvmKt.materializeModifier(composer, modifier)
            val constructor = ComposeUiNode.Companion.Constructor
            // On first insertion a new node is created, otherwise the node already at this
            // position is reused; the matching end(true) at the bottom closes it.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy
            AnchoredGroupPath.set_impl(composer, columnPolicy, setMeasurePolicy)
            val setResolvedCompositionLocals = ComposeUiNode.Companion.SetResolvedCompositionLocals
            AnchoredGroupPath.set_impl(composer, columnLocalMap, setResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash
            // The key hash is remembered beside the node, so it is written to the node only on
            // insertion or when it differs from the stored value.
            if (composer.inserting || composer.rememberedValue() != Integer.valueOf(columnKeyHash)) {
                composer.updateRememberedValue(Integer.valueOf(columnKeyHash))
                composer.apply(Integer.valueOf(columnKeyHash), setCompositeKeyHash)
            }
            val setModifier = ComposeUiNode.Companion.SetModifier
            AnchoredGroupPath.set_impl(composer, columnModifier, setModifier)
            val centerVertically = Alignment.Companion.CenterVertically
            val spaceBetween = Arrangement.SpaceBetween
            val fullWidth = SizeKt.fillMaxWidth(modifier, 1.0f)
            val f = 8f
            // Default mask 14 sends the last three padding arguments to their defaults, leaving 8
            // on the start side only.
            val rowModifier = SpacerKt.`padding_qDBjuR0$default`(fullWidth, f, 0.0f, 0.0f, 0.0f, 14)
            val rowPolicy = RowKt.rowMeasurePolicy(spaceBetween, centerVertically, composer, 54)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocalMap = composer.currentCompositionLocalScope()
            val modifierMaterializeModifier = Actual_jvmKt.materializeModifier(composer, rowModifier)
            // The row node nests inside the column and gets the same four setters; end(true) after
            // the checkbox closes it.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            AnchoredGroupPath.set_impl(composer, rowPolicy, setMeasurePolicy)
            AnchoredGroupPath.set_impl(composer, rowLocalMap, setResolvedCompositionLocals)
            if (composer.inserting || composer.rememberedValue() != Integer.valueOf(rowKeyHash)) {
                composer.updateRememberedValue(Integer.valueOf(rowKeyHash))
                composer.apply(Integer.valueOf(rowKeyHash), setCompositeKeyHash)
            }
            AnchoredGroupPath.set_impl(composer, modifierMaterializeModifier, setModifier)
            val localTypography = TypographyKt.LocalTypography
            val titleLarge = (composer.consume(localTypography) as Typography).titleLarge
            val bold = FontWeight.Bold
            val str = this.planNameText
            TextKt.Text__4IGK_g(str, null, 0L, 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleLarge, composer, 196608, 0, 65502)
            // The replace group gives the remembered handler a fixed slot position; end(false)
            // closes it right after the value is read.
            composer.startReplaceGroup(-422813431)
            val function1 = this.onSelected
            val zChanged = composer.changed(function1) or composer.changed(str)
            var objRememberedValue = composer.rememberedValue()
            // Empty marks a slot that was never written, so the handler is built on first
            // composition as well as when either key changes.
            if (zChanged || objRememberedValue === Composer.Companion.Empty) {
                objRememberedValue = `HttpClientConfig$$ExternalSyntheticLambda0`(1, function1, str)
                composer.updateRememberedValue(objRememberedValue)
            }
            val onCheckedChange = objRememberedValue as Function1<*, *>
            composer.end(false)
            CheckboxKt.Checkbox(this.isSelected, onCheckedChange, null, false, null, null, composer, 0, 60)
            composer.end(true)
            val bodyMedium = (composer.consume(localTypography) as Typography).bodyMedium
            val priceModifier = SpacerKt.`padding_VpY3zN4$default`(modifier, f, 0.0f, 2)
            // Mask 2 leaves the vertical padding at its default, so the price text gets 8 of
            // horizontal padding.
            TextKt.Text__4IGK_g(this.planPriceText, priceModifier, 0L, 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyMedium, composer, 196656, 0, 65500)
            composer.startReplaceGroup(-1041769014)
            val str3 = this.planPromoText
            // A null promo emits nothing, but the surrounding group is still opened and closed, so
            // the slot layout is the same either way.
            if (str3 != null) {
                // Mask 13 keeps only the second value, a top padding of 4, which separates the
                // banner from the price.
                DealBannerKt.DealBanner(str3, SpacerKt.`padding_qDBjuR0$default`(modifier, 0.0f, 4f, 0.0f, 0.0f, 13), composer, 48)
            }
            composer.end(false)
            // Closes the column node; the two end(true) calls must pair with the two
            // startReusableNode calls above.
            composer.end(true)
        }
        return Unit
    }
}
