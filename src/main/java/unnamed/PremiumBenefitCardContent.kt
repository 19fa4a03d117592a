/*
 * Supplies the content bodies for composable slots, each drawing the captured description string.
 * One object carries both the text and a classId, and invoke switches on classId to choose the
 * body. Every body checks the incoming changed flags first and skips its group when nothing needs
 * redrawing. Case 4 builds a full row node with a logo and white title text. Case 0 draws the text
 * in the theme's bodySmall style. Every other classId draws unstyled text and differs only in
 * which layout scope it expects as the receiver.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.material3.TextKt
import androidx.compose.material3.Typography
import androidx.compose.material3.TypographyKt
import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Actual_jvmKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ComposeUiNode
import coil.util._Bitmaps
import com.minolio.golf.ui.theme.ExtendedColorScheme
import com.minolio.golf.ui.theme.ThemeKt

// Content lambdas that show the captured description text; classId selects the variant.
class PremiumBenefitCardContent(
    val description: String,
    val classId: Int
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * p1 is the layout scope receiver, p2 the composer and p3 the boxed changed flags. The casts
     * throw ClassCastException if a caller passes the wrong scope type or a non-Number flag, so
     * each classId must only be used where its expected scope is supplied. Every branch returns
     * Unit, so callers get no value back.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (classId) {
            0 -> {
                // The scope is only cast, never used, but the cast still enforces that classId 0
                // is run inside a column scope.
                p1 as ColumnScopeInstance
                p2 as ComposerImpl
                val changed = (p3 as Number).toInt()
                // 0x11 tests bit 0 and bit 4 together, and only the pattern 16 (bit 4 set, bit 0
                // clear) permits skipping. For example, changed = 16 gives 16 & 17 = 16, so if the
                // composer is skipping the whole group is jumped over. changed = 17 gives 17 and
                // changed = 0 gives 0, so both draw the text.
                if ((changed and 0x11) == 16 && p2.skipping) {
                    p2.skipToGroupEnd()
                } else {
                    // Reading LocalTypography through the composer ties this body to the current
                    // theme, so a theme change recomposes the text with the new bodySmall style.
                    val typography = p2.consume(TypographyKt.LocalTypography) as Typography
                    val style = typography.bodySmall
                    TextKt.Text__4IGK_g(
                        description, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, style, p2, 0, 0, 65534
                    )
                }
                // Unit is returned explicitly because invoke must produce a value of type Any?.
                return Unit
            }
            1 -> {
                // Branches 1, 2, 3, 5 to 13 and else all emit the same Text call with a null style
                // and default arguments. They differ only in whether a RowScope or
                // ColumnScopeInstance is cast. A style change here must be repeated in each branch
                // that should share it.
                p1 as RowScope
                p2 as ComposerImpl
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && p2.skipping) {
                    p2.skipToGroupEnd()
                } else {
                    TextKt.Text__4IGK_g(
                        description, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, p2, 0, 0, 131070
                    )
                }
                return Unit
            }
            2 -> {
                p1 as RowScope
                p2 as ComposerImpl
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && p2.skipping) {
                    p2.skipToGroupEnd()
                } else {
                    TextKt.Text__4IGK_g(
                        description, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, p2, 0, 0, 131070
                    )
                }
                return Unit
            }
            // Same unstyled text as branch 1, but this branch requires a column scope receiver
            // instead of a row scope.
            3 -> {
                p1 as ColumnScopeInstance
                p2 as ComposerImpl
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && p2.skipping) {
                    p2.skipToGroupEnd()
                } else {
                    TextKt.Text__4IGK_g(
                        description, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, p2, 0, 0, 131070
                    )
                }
                return Unit
            }
            // Unlike the other branches, this one emits its own layout node rather than a single
            // text. It draws a row holding the app logo and the description.
            4 -> {
                p1 as ColumnScopeInstance
                p2 as ComposerImpl
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && p2.skipping) {
                    p2.skipToGroupEnd()
                } else {
                    // The row fills the full width and is padded by 12 on every side. The same
                    // value of 12 is used as the gap between children below, so changing spacing
                    // moves both.
                    val fillMaxWidth = SizeKt.fillMaxWidth(Modifier, 1.0f)
                    val spacing = 12f
                    val paddingModifier = SpacerKt.padding_3ABfNKs(fillMaxWidth, spacing)
                    val verticalCenter = Alignment.Companion.CenterVertically
                    val rowArrangement = Arrangement.Start
                    // SpacedAligned(12) puts a 12-unit gap between the logo and the text, and
                    // CenterVertically aligns them on the row's vertical midline.
                    val rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.SpacedAligned(spacing), verticalCenter, p2, 54)
                    // The key hash, composition locals and materialized modifier are read before
                    // startReusableNode, so they reflect the parent context rather than the node
                    // being built.
                    val currentCompositeKeyHash = p2.compoundKeyHash
                    val currentCompositionLocalMap = p2.currentCompositionLocalScope()
                    val modifierMaterialized = Actual_jvmKt.materializeModifier(p2, paddingModifier)
                    val constructorLambda = ComposeUiNode.Companion.Constructor
                    // When the composer is inserting, a new UI node is created with the
                    // ComposeUiNode constructor; otherwise the existing node at this position is
                    // reused. startReusableNode must be matched by the end(true) call after the
                    // children.
                    p2.startReusableNode()
                    if (p2.inserting) {
                        p2.createNode(constructorLambda)
                    } else {
                        p2.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy
                    // The measure policy and composition locals are written onto the node through
                    // set_impl, which takes the node setter to apply.
                    AnchoredGroupPath.set_impl(p2, rowMeasurePolicy, setMeasurePolicy)
                    val setResolvedComposition = ComposeUiNode.Companion.SetResolvedCompositionLocals
                    AnchoredGroupPath.set_impl(p2, currentCompositionLocalMap, setResolvedComposition)
                    val setCompositeKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash
                    // The key hash is applied only on first insertion or when the remembered value
                    // differs from the current hash, so an unchanged hash causes no redundant
                    // write on recomposition.
                    if (p2.inserting || p2.rememberedValue() != currentCompositeKeyHash) {
                        DealBannerOutline.rememberAndApply(
                            currentCompositeKeyHash,
                            p2,
                            currentCompositeKeyHash,
                            setCompositeKeyHash
                        )
                    }
                    // The modifier is set after the other properties, using the padded, full-width
                    // modifier materialized earlier.
                    val setModifier = ComposeUiNode.Companion.SetModifier
                    AnchoredGroupPath.set_impl(p2, modifierMaterialized, setModifier)
                    // The color scheme lookup is wrapped in its own replace group, closed by
                    // end(false) before the logo is drawn.
                    p2.startReplaceGroup(914631062)
                    val appColors = p2.consume(ThemeKt.LocalAppColors) as ExtendedColorScheme
                    p2.end(false)
                    // The logo is drawn with the clubYellow container color taken from the
                    // extended app color scheme read just above.
                    _Bitmaps.AppLogo_Dt02yhY(34, 6, 2, appColors.clubYellow.colorContainer, p2, null)
                    val typography2 = p2.consume(TypographyKt.LocalTypography) as Typography
                    val style7 = typography2.titleSmall
                    val whiteColor = Color.Companion.White
                    // The title uses titleSmall from the current typography with an explicit White
                    // color, unlike every other branch, which leaves color at its default.
                    TextKt.Text__4IGK_g(
                        description, null, whiteColor, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, style7, p2, 384, 0, 65530
                    )
                    // end(true) closes the node opened by startReusableNode. Dropping it or
                    // reordering it with the children would unbalance the composer's groups.
                    p2.end(true)
                }
                return Unit
            }
            // Plain unstyled text in a row scope, identical in behavior to branch 1.
            5 -> {
                p1 as RowScope
                p2 as ComposerImpl
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && p2.skipping) {
                    p2.skipToGroupEnd()
                } else {
                    TextKt.Text__4IGK_g(
                        description, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, p2, 0, 0, 131070
                    )
                }
                return Unit
            }
            // Branches 6 and 7 match branch 3: unstyled text that requires a column scope.
            6 -> {
                p1 as ColumnScopeInstance
                p2 as ComposerImpl
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && p2.skipping) {
                    p2.skipToGroupEnd()
                } else {
                    TextKt.Text__4IGK_g(
                        description, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, p2, 0, 0, 131070
                    )
                }
                return Unit
            }
            7 -> {
                p1 as ColumnScopeInstance
                p2 as ComposerImpl
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && p2.skipping) {
                    p2.skipToGroupEnd()
                } else {
                    TextKt.Text__4IGK_g(
                        description, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, p2, 0, 0, 131070
                    )
                }
                return Unit
            }
            8 -> {
                p1 as RowScope
                p2 as ComposerImpl
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && p2.skipping) {
                    p2.skipToGroupEnd()
                } else {
                    TextKt.Text__4IGK_g(
                        description, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, p2, 0, 0, 131070
                    )
                }
                return Unit
            }
            9 -> {
                p1 as RowScope
                p2 as ComposerImpl
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && p2.skipping) {
                    p2.skipToGroupEnd()
                } else {
                    TextKt.Text__4IGK_g(
                        description, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, p2, 0, 0, 131070
                    )
                }
                return Unit
            }
            10 -> {
                p1 as RowScope
                p2 as ComposerImpl
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && p2.skipping) {
                    p2.skipToGroupEnd()
                } else {
                    TextKt.Text__4IGK_g(
                        description, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, p2, 0, 0, 131070
                    )
                }
                return Unit
            }
            11 -> {
                p1 as RowScope
                p2 as ComposerImpl
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && p2.skipping) {
                    p2.skipToGroupEnd()
                } else {
                    TextKt.Text__4IGK_g(
                        description, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, p2, 0, 0, 131070
                    )
                }
                return Unit
            }
            12 -> {
                p1 as RowScope
                p2 as ComposerImpl
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && p2.skipping) {
                    p2.skipToGroupEnd()
                } else {
                    TextKt.Text__4IGK_g(
                        description, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, p2, 0, 0, 131070
                    )
                }
                return Unit
            }
            13 -> {
                p1 as RowScope
                p2 as ComposerImpl
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && p2.skipping) {
                    p2.skipToGroupEnd()
                } else {
                    TextKt.Text__4IGK_g(
                        description, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, p2, 0, 0, 131070
                    )
                }
                return Unit
            }
            else -> {
                // Any classId not listed above, including negative values, lands here and draws
                // unstyled text in a row scope.
                p1 as RowScope
                p2 as ComposerImpl
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && p2.skipping) {
                    p2.skipToGroupEnd()
                } else {
                    TextKt.Text__4IGK_g(
                        description, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, p2, 0, 0, 131070
                    )
                }
                return Unit
            }
        }
    }
}
