/*
 * Draws one stats summary section from a SqueezeSessionStatsDisplayData. Branch 0 gives a
 * level-progress card plus a lifetime-sessions card, 1 a row of lead, trail and combined gain
 * percent cards, and 2 a row of personal-best strength cards. Any other value gives a row of the
 * session's own strengths. Every branch first checks the changed flags and skips its whole group
 * when the composer allows it. The three row branches build their layout node by hand in a fixed
 * order: start, create or reuse, set properties, emit the three cards, then end. All labels come
 * from the string resources composition local.
 */
package com.minolio.golf.ux.training.genericsession.squeezesessionstats

import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Actual_jvmKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.room.Room
import androidx.work.ListenableFutureKt

import com.minolio.golf.resources.LocalStringResourcesKt
import com.minolio.golf.ui.theme.ExtendedColorScheme
import com.minolio.golf.ui.theme.ThemeKt
import com.minolio.shared.golf.inline.Percent
import com.minolio.shared.golf.resources.strings.StringResources
import com.minolio.shared.golf.resources.strings.locales.DefaultStringResources

import unnamed.DealBannerKtKeyHash

import kotlin.math.MathKt

// Content of the stats summary sections; classId selects which section is drawn.
class StatsSummaryLambda(
    val displayData: SqueezeSessionStatsDisplayData,
    val classId: Int
) : Function3<Any, ComposerImpl, Int, Unit> {
    override fun invoke(
        scope: Any,
        composer: ComposerImpl,
        changed: Int
    ) {
        when (classId) {
            0 -> {
                // The masked value is 16 only when bit 0x10 is set and bit 0x01 is clear, as with
                // changed = 0x10 or 0x12; only then, and only if the composer is skipping, is the
                // group skipped. changed = 0x11 gives 17 and always redraws.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    var protocolProgress: String
                    var sessionPercentComplete: Percent

                    val local = LocalStringResourcesKt.LocalStringResources
                    // The local is cast to StringResources here and to DefaultStringResources
                    // below, so branch 0 only completes when the provided value is a
                    // DefaultStringResources; any other type throws ClassCastException.
                    protocolProgress = (composer.consume(local) as StringResources)
                        .levelXProgress(displayData.protocolLevel)

                    sessionPercentComplete = Percent(
                        displayData.let { it.sessionLevelCount.toDouble() / it.sessionMaxLevelCount }
                    )
                    // The color lookup sits in its own replace group with a fixed key, and
                    // end(false) must close it before the card call so that group nesting stays
                    // balanced.
                    composer.startReplaceGroup(914631062)
                    val colors = composer.consume(ThemeKt.LocalAppColors) as ExtendedColorScheme
                    composer.end(false)
                    // The progress card gets the level label, the session fraction and the theme's
                    // clubBlue color; the other arguments are fixed.
                    Room.PercentProgressCard_wC_cr3g(
                        protocolProgress,
                        sessionPercentComplete,
                        colors.clubBlue.color,
                        null,
                        false,
                        0.0f,
                        composer,
                        0,
                        56
                    )
                    val lifetimeSessions = (composer.consume(local) as DefaultStringResources).lifetimeSessions
                    // defaultMinSize takes minimum width then height, so this gives the sessions
                    // card a minimum height of 100 and leaves the width at its default.
                    val modifier = SizeKt.`defaultMinSize_VpY3zN4$default`(Modifier.Companion, 0.0f, 100f, 1)
                    // The lifetime session count is shown with the lifetimeSessions label and the
                    // height modifier above.
                    MathKt.TotalSessionsCard(
                        displayData.lifetimeSessionCount,
                        48,
                        8,
                        composer,
                        modifier,
                        lifetimeSessions,
                        null
                    )
                }
            }
            1 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The row spaces its children 8 apart, aligns them to the top and scrolls
                    // horizontally. rememberScrollState keeps the scroll position across
                    // recompositions.
                    val spacedAligned = Arrangement.SpacedAligned(8f)
                    val modifier = ImageKt.`horizontalScroll$default`(ImageKt.rememberScrollState(composer))
                    val measurePolicy = RowKt.rowMeasurePolicy(spacedAligned, Alignment.Top, composer, 6)
                    // The key hash, the composition local scope and the materialized modifier are
                    // read before the node starts because they are applied to it right after.
                    val compoundKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalScope()
                    val materializedModifier = Actual_jvmKt.materializeModifier(composer, modifier)
                    val constructor = ComposeUiNode.Constructor
                    // startReusableNode opens the node group. On first composition a new layout
                    // node is built; otherwise the existing node is reused. end(true) after the
                    // cards must match this start.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // Node properties are applied in a fixed order: measure policy, resolved
                    // composition locals, key hash, then modifier.
                    AnchoredGroupPath.set_impl(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    AnchoredGroupPath.set_impl(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written only when inserting or when the remembered value
                    // differs from the current hash, so an unchanged node skips the update.
                    if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                        DealBannerKtKeyHash.updateCompositeKeyHash(
                            compoundKeyHash,
                            composer,
                            compoundKeyHash,
                            setCompositeKeyHash
                        )
                    }
                    AnchoredGroupPath.set_impl(composer, materializedModifier, ComposeUiNode.SetModifier)
                    val local = LocalStringResourcesKt.LocalStringResources
                    val lead = (composer.consume(local) as DefaultStringResources).lead
                    val leadStrengthGainPercent = displayData.leadStrengthGainPercent
                    // All three gain cards share the size 100 and the same dataCollected flag, so
                    // they switch data state together.
                    val cardSize = 100f
                    // The lead, trail and combined gain cards become the row's children in that
                    // order, each labelled from the same string resources local.
                    ListenableFutureKt.PercentInfoCard_HtrY1DU(
                        lead, leadStrengthGainPercent, null, null,
                        displayData.dataCollected, 0L, 0L, cardSize, 0.0f, composer, 12582912, 364
                    )
                    ListenableFutureKt.PercentInfoCard_HtrY1DU(
                        (composer.consume(local) as DefaultStringResources).trail,
                        displayData.trailStrengthGainPercent, null, null,
                        displayData.dataCollected, 0L, 0L, cardSize, 0.0f, composer, 12582912, 364
                    )
                    ListenableFutureKt.PercentInfoCard_HtrY1DU(
                        (composer.consume(local) as DefaultStringResources).combined,
                        displayData.combinedStrengthGainPercent, null, null,
                        displayData.dataCollected, 0L, 0L, cardSize, 0.0f, composer, 12582912, 364
                    )
                    // This closes the node group opened by startReusableNode; without it every
                    // later group would nest inside this row.
                    composer.end(true)
                }
            }
            2 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The row setup matches branch 1: spacing 8, top alignment, remembered
                    // horizontal scroll, and the same node start, property order and key hash
                    // check.
                    val spacedAligned = Arrangement.SpacedAligned(8f)
                    val modifier = ImageKt.`horizontalScroll$default`(ImageKt.rememberScrollState(composer))
                    val measurePolicy = RowKt.rowMeasurePolicy(spacedAligned, Alignment.Top, composer, 6)
                    val compoundKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalScope()
                    val materializedModifier = Actual_jvmKt.materializeModifier(composer, modifier)
                    val constructor = ComposeUiNode.Constructor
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
                        DealBannerKtKeyHash.updateCompositeKeyHash(
                            compoundKeyHash,
                            composer,
                            compoundKeyHash,
                            setCompositeKeyHash
                        )
                    }
                    AnchoredGroupPath.set_impl(composer, materializedModifier, ComposeUiNode.SetModifier)
                    val local = LocalStringResourcesKt.LocalStringResources
                    val lead = (composer.consume(local) as DefaultStringResources).lead
                    // Personal bests are shown in the session's current strength unit.
                    val personalBestLeadStrength = displayData.personalBestLeadStrength
                    val currentUnitTypes = displayData.currentUnitTypes
                    val strengthUnitType = currentUnitTypes.strengthUnitType
                    val cardSize = 100f
                    // Unlike the other two rows, these cards always get true in the slot where
                    // dataCollected goes elsewhere, so they do not follow dataCollected.
                    ListenableFutureKt.StrengthInfoCard_tjvI1wM(
                        lead, personalBestLeadStrength, strengthUnitType,
                        null, null, true, 0L, 0L, cardSize, 0.0f, composer, 100859904, 728
                    )
                    ListenableFutureKt.StrengthInfoCard_tjvI1wM(
                        (composer.consume(local) as DefaultStringResources).trail,
                        displayData.personalBestTrailStrength, currentUnitTypes.strengthUnitType,
                        null, null, true, 0L, 0L, cardSize, 0.0f, composer, 100859904, 728
                    )
                    ListenableFutureKt.StrengthInfoCard_tjvI1wM(
                        (composer.consume(local) as DefaultStringResources).combined,
                        displayData.personalBestCombinedStrength, currentUnitTypes.strengthUnitType,
                        null, null, true, 0L, 0L, cardSize, 0.0f, composer, 100859904, 728
                    )
                    // This matches the startReusableNode above and closes this row's node.
                    composer.end(true)
                }
            }
            else -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The row setup matches branches 1 and 2; any classId other than 0, 1 or 2
                    // draws this row.
                    val spacedAligned = Arrangement.SpacedAligned(8f)
                    val modifier = ImageKt.`horizontalScroll$default`(ImageKt.rememberScrollState(composer))
                    val measurePolicy = RowKt.rowMeasurePolicy(spacedAligned, Alignment.Top, composer, 6)
                    val compoundKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalScope()
                    val materializedModifier = Actual_jvmKt.materializeModifier(composer, modifier)
                    val constructor = ComposeUiNode.Constructor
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
                        DealBannerKtKeyHash.updateCompositeKeyHash(
                            compoundKeyHash,
                            composer,
                            compoundKeyHash,
                            setCompositeKeyHash
                        )
                    }
                    AnchoredGroupPath.set_impl(composer, materializedModifier, ComposeUiNode.SetModifier)
                    val local = LocalStringResourcesKt.LocalStringResources
                    val lead = (composer.consume(local) as DefaultStringResources).lead
                    // The session's own lead, trail and combined strengths use the current
                    // strength unit and, like the gain row, pass dataCollected through to every
                    // card.
                    val leadStrength = displayData.leadStrength
                    val currentUnitTypes = displayData.currentUnitTypes
                    val strengthUnitType = currentUnitTypes.strengthUnitType
                    val cardSize = 100f
                    ListenableFutureKt.StrengthInfoCard_tjvI1wM(
                        lead, leadStrength, strengthUnitType, null, null,
                        displayData.dataCollected, 0L, 0L, cardSize, 0.0f, composer, 100663296, 728
                    )
                    ListenableFutureKt.StrengthInfoCard_tjvI1wM(
                        (composer.consume(local) as DefaultStringResources).trail,
                        displayData.trailStrength, currentUnitTypes.strengthUnitType, null, null,
                        displayData.dataCollected, 0L, 0L, cardSize, 0.0f, composer, 100663296, 728
                    )
                    ListenableFutureKt.StrengthInfoCard_tjvI1wM(
                        (composer.consume(local) as DefaultStringResources).combined,
                        displayData.combinedStrength, currentUnitTypes.strengthUnitType, null, null,
                        displayData.dataCollected, 0L, 0L, cardSize, 0.0f, composer, 100663296, 728
                    )
                    // This matches the startReusableNode above; every row branch opens and closes
                    // exactly one node.
                    composer.end(true)
                }
            }
        }
    }
}
