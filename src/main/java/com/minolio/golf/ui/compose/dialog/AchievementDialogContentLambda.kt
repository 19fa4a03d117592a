/*
 * Builds an achievement dialog body in two layers chosen by classId. Instance 0 clips a Material3
 * Surface to 24dp rounded corners and gives it a remembered classId 1 instance over the same
 * content. That inner instance lays out a top-aligned, horizontally centred Column by driving the
 * composer directly. It opens a replace group and a reusable node and sets the measure policy,
 * locals, key hash and modifier. It then composes lambda_1 with a weight modifier, followed by the
 * caller's content.
 */
package com.minolio.golf.ui.compose.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material3.SurfaceKt
import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.ThreadMap_jvmKt
import androidx.compose.ui.Actual_jvmKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.node.ComposeUiNode
import io.ktor.util.TextKt

import unnamed.DealBannerKtOutline

class AchievementDialogContentLambda(private val content: ComposableLambdaImpl, private val classId: Int) : Function2<ComposerImpl, Int, Unit> {
    override fun invoke(composer: ComposerImpl, changed: Int) {
        val content = this.content
        when (classId) {
            0 -> {
                // Skipped only when changed and 3 equals 2 and the composer can skip; changed 0, 1
                // or 3 composes.
                if ((changed and 3) != 2 || !composer.skipping) {
                    // Modifier.clip(RoundedCornerShape(24dp))
                    val clippedModifier = ClipKt.clip(Modifier, RoundedCornerShapeKt.RoundedCornerShape_0680j_4(24f))

                    // rememberComposableLambda keeps the classId 1 wrapper under a fixed key, so
                    // recompositions reuse the stored holder.
                    SurfaceKt.Surface_T9BRK9s(
                        clippedModifier,
                        null,
                        0L,
                        0L,
                        0f,
                        0f,
                        null,
                        ThreadMap_jvmKt.rememberComposableLambda(
                            1895952635,
                            composer,
                            AchievementDialogContentLambda(content, 1)
                        ),
                        composer,
                        12582912,
                        126
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                if ((changed and 3) != 2 || !composer.skipping) {
                    val columnModifier = Modifier

                    val rowComposable = ComposableSingletonsAchievementDialog.lambda_1

                    // Closed by the final end(false), after the node itself has been closed.
                    composer.startReplaceGroup(-276044530)

                    // Column(Arrangement.Top, CenterHorizontally)
                    val alignment = Alignment.Companion.CenterHorizontally
                    val colMeasure = ColumnKt.columnMeasurePolicy(Arrangement.Top, alignment, composer, 48)

                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalScope()

                    val mat = Actual_jvmKt.materializeModifier(composer, columnModifier)
                    val constructor = ComposeUiNode.Companion.Constructor
                    composer.startReusableNode()
                    // The first composition builds a new layout node from the constructor, and
                    // recomposition reuses the existing one.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }

                    AnchoredGroupPath.set_impl(composer, colMeasure, ComposeUiNode.SetMeasurePolicy)
                    AnchoredGroupPath.set_impl(composer, locals, ComposeUiNode.SetResolvedCompositionLocals)

                    val setCompositeKey = ComposeUiNode.SetCompositeKeyHash
                    // Written only when the node is new or the remembered hash differs.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        DealBannerKtOutline.rememberAndApply(
                            keyHash,
                            composer,
                            keyHash,
                            setCompositeKey
                        )
                    }

                    AnchoredGroupPath.set_impl(composer, mat, ComposeUiNode.SetModifier)

                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                    }
                    // Weight 1 without fill: the first child takes its weighted share of the
                    // column height but is not forced to fill it.
                    val weightModifier =
                        LayoutWeightElement(TextKt.coerceAtMost(1.0f, Float.MAX_VALUE), false)
                    rowComposable.invoke(weightModifier, composer, 48)
                    // The caller's content comes second, under the weighted child, with 32 of
                    // bottom padding.
                    content.invoke(SpacerKt.`padding_qDBjuR0$default`(columnModifier, 0f, 0f, 0f, 32f, 7), composer, 54)
                    // end(true) closes the node from startReusableNode, then end(false) closes the
                    // replace group; the inner group must close first or the composer's nesting
                    // breaks.
                    composer.end(true)
                    composer.end(false)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
