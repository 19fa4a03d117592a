/*
 * Draws the bodies of the swing summary sections from one SwingSessionStatsDisplayData, and kind
 * picks which section an instance renders. Kinds 0, 2, 3 and every other value emit one
 * horizontally scrolling Row node with one card per entry of clubSessionStatsList; they differ
 * only in the card type and the metric read from each entry. Kind 1 emits percent progress cards
 * instead: a level card that is shown only under a condition, then an effort card that is always
 * shown. Each branch checks the changed bits in p3 against composer.skipping before doing any
 * work. Each branch closes every group and node it opened before returning, which keeps the
 * composer's slot table balanced.
 */
package com.minolio.golf.ux.training.swingsessionstats

import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowKt
import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Actual_jvmKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.node.ComposeUiNode
import androidx.media3.ui.HtmlUtils
import androidx.room.Room
import androidx.work.ListenableFutureKt

import com.minolio.golf.resources.LocalStringResourcesKt
import com.minolio.golf.ui.theme.ThemeKt
import com.minolio.shared.golf.resources.strings.locales.DefaultStringResources
import com.minolio.shared.golf.type.ClubWeightType

import unnamed.`DealBannerKt$$ExternalSyntheticOutline0`

/** Content lambdas of the swing summary, picked by [kind]: scrollable rows of per-club cards, or the progress cards */
class SwingSummaryLambda(
    val displayData: SwingSessionStatsDisplayData,
    val kind: Int,
) : Function3<
    Any,
    ComposerImpl,
    Int,
    Unit,
> {
    /**
     * p2 is the active composer and p3 carries the changed bits for this call. Each when branch is
     * self-contained, so a branch can be changed without touching the others.
     */
    override fun invoke(
        p1: Any,
        p2: ComposerImpl,
        p3: Int,
    ) {
        val composer = p2
        val data = displayData
        // The mapping is: 0 shows session personal best speeds, 1 shows the progress cards, 2
        // shows lifetime personal best speeds, 3 shows gained percent, and every other value shows
        // dominant versus non-dominant percent.
        when (kind) {
            0 -> {
                // The body runs unless bit 0 of p3 is clear, bit 4 is set and the composer reports
                // skipping. For example, p3 = 0x10 and 0x11 gives 0x10, so a skipping composer
                // jumps to the group end. p3 = 0x11 gives 0x11, which is not 0x10, so the body
                // runs.
                if (p3.and(0x11) != 0x10 || !composer.skipping) {
                    // Row node with 8 spacing that scrolls horizontally
                    val spacedAligned = Arrangement.SpacedAligned(8)
                    // rememberScrollState keeps the scroll position in the composition, so the row
                    // keeps its horizontal offset when it recomposes.
                    val horizontalScroll =
                        ImageKt.`horizontalScroll$default`(ImageKt.rememberScrollState(composer))
                    // The children are laid out left to right with 8 between them and aligned to
                    // the top of the row.
                    val measurePolicy = RowKt.rowMeasurePolicy(spacedAligned, Alignment.Companion.Top, composer, 6)
                    // The key hash and the local scope are read before the node starts, so they
                    // describe this position in the tree.
                    val compoundKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalScope()
                    val modifier = Actual_jvmKt.materializeModifier(composer, horizontalScroll)
                    val constructor = ComposeUiNode.Companion.Constructor
                    // On the first composition (inserting) a new UI node is built from the
                    // constructor. On later passes the existing node is reused, and only the
                    // setters below update it.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // The measure policy, the locals and the modifier are written into the node
                    // through set_impl each time this branch runs.
                    AnchoredGroupPath.set_impl(composer, measurePolicy, ComposeUiNode.Companion.SetMeasurePolicy)
                    AnchoredGroupPath.set_impl(composer, localMap, ComposeUiNode.Companion.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash
                    // The key hash is written only when the node is new or the remembered hash
                    // differs from the current one, for example when this row moves to a different
                    // position in the tree.
                    if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                        `DealBannerKt$$ExternalSyntheticOutline0`.m(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash)
                    }
                    AnchoredGroupPath.set_impl(composer, modifier, ComposeUiNode.Companion.SetModifier)
                    // This replace group wraps the loop, so the number of cards can grow or shrink
                    // between compositions without misaligning the slots of the groups around it.
                    composer.startReplaceGroup(-1067814736)

                    // An empty clubSessionStatsList still emits the Row node, with no children.
                    data.clubSessionStatsList.forEach { clubSessionStatsData ->
                        val clubColorType =
                            clubSessionStatsData.clubWeightType.clubColorType
                        val clubDisplayText: String
                        // Counter weight clubs show the cClub string. Every other weight type
                        // shows the string resource of its clubColorType.
                        if (clubSessionStatsData.clubWeightType == ClubWeightType.COUNTER_WEIGHT) {
                            // The two label paths open groups with different keys, so a club that
                            // switches weight type has its label slots replaced rather than reread
                            // under the wrong layout.
                            composer.startReplaceGroup(-233848078)
                            val str = (composer.consume(LocalStringResourcesKt.LocalStringResources) as DefaultStringResources).cClub
                            composer.end(false)
                            clubDisplayText = str
                        } else {
                            composer.startReplaceGroup(-233847380)
                            clubDisplayText = clubColorType.getStringRes(composer.consume(LocalStringResourcesKt.LocalStringResources))
                            composer.end(false)
                        }
                        // The card colour comes from the same clubColorType that chose the label,
                        // so the label and the colour always match.
                        val color = HtmlUtils.color(clubColorType, composer)
                        // This speed card shows the club's sessionPersonalBest in the current
                        // speed unit, and the data.dataCollected flag is passed in the sixth
                        // argument.
                        ListenableFutureKt.SpeedInfoCard_0o9O2xQ(
                            clubDisplayText,
                            clubSessionStatsData.sessionPersonalBest,
                            data.currentUnitTypes.speedUnitType,
                            null,
                            null,
                            data.dataCollected,
                            false,
                            color,
                            0L,
                            100,
                            0.0f,
                            composer,
                            806879232,
                            0,
                            1304,
                        )
                    }
                    // end(false) closes the replace group around the loop, and end(true) then
                    // closes the reusable Row node. Reversing these two calls would leave the
                    // groups unbalanced.
                    composer.end(false)
                    composer.end(true)
                } else {
                    // When the checks above allow skipping, this jumps past the section's stored
                    // content and reuses what was composed before.
                    composer.skipToGroupEnd()
                }
            }

            1 -> {
                if (p3.and(0x11) != 0x10 || !composer.skipping) {
                    // This replace group wraps the conditional level card, so adding or removing
                    // that card never shifts the slots of the effort card that follows.
                    composer.startReplaceGroup(-199705993)
                    // The level progress card appears only when outOfSequenceProtocol is false.
                    // Otherwise the group closes with nothing inside it.
                    if (!data.outOfSequenceProtocol) {
                        // The label is built by levelXProgress from protocolLevel. Its percentage
                        // is taken from levelProgressPercent.
                        val percentProgressString = composer.consume(LocalStringResourcesKt.LocalStringResources).levelXProgress(data.protocolLevel)
                        // The read of LocalAppColors sits in its own small group, and the effort
                        // card uses the same key for its own read.
                        composer.startReplaceGroup(914631062)
                        val extendedColorScheme = composer.consume(ThemeKt.LocalAppColors)
                        composer.end(false)
                        // The level card is drawn in clubBlue, and false is passed where the
                        // effort card passes data.dataCollected.
                        Room.PercentProgressCard_wC_cr3g(
                            percentProgressString,
                            data.levelProgressPercent,
                            extendedColorScheme.clubBlue.color,
                            null,
                            false,
                            0.0f,
                            composer,
                            0,
                            0x38,
                        )
                    }
                    // This closes the group opened before the condition, whether or not the level
                    // card was emitted.
                    composer.end(false)
                    // The effort score card is drawn on every non-skipped pass and shows
                    // sessionEffortScorePercent under the effortScoreSession label.
                    val percentProgressString = (composer.consume(LocalStringResourcesKt.LocalStringResources) as DefaultStringResources).effortScoreSession
                    composer.startReplaceGroup(914631062)
                    val extendedColorScheme = composer.consume(ThemeKt.LocalAppColors)
                    composer.end(false)
                    // The effort card is drawn in clubGreen and takes data.dataCollected as its
                    // fifth argument.
                    Room.PercentProgressCard_wC_cr3g(
                        percentProgressString,
                        data.sessionEffortScorePercent,
                        extendedColorScheme.clubGreen.color,
                        null,
                        data.dataCollected,
                        0.0f,
                        composer,
                        0,
                        0x28,
                    )
                } else {
                    // If p3 and the composer allow skipping, both progress cards are left as they
                    // were.
                    composer.skipToGroupEnd()
                }
            }

            2 -> {
                // This branch uses the same skip check and Row node setup as kind 0, with its own
                // group keys, and only the card contents differ.
                if (p3.and(0x11) != 0x10 || !composer.skipping) {
                    // Row node with 8 spacing that scrolls horizontally
                    val spacedAligned = Arrangement.SpacedAligned(8)
                    val horizontalScroll =
                        ImageKt.`horizontalScroll$default`(ImageKt.rememberScrollState(composer))
                    val measurePolicy = RowKt.rowMeasurePolicy(spacedAligned, Alignment.Companion.Top, composer, 6)
                    val compoundKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalScope()
                    val modifier = Actual_jvmKt.materializeModifier(composer, horizontalScroll)
                    val constructor = ComposeUiNode.Companion.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    AnchoredGroupPath.set_impl(composer, measurePolicy, ComposeUiNode.Companion.SetMeasurePolicy)
                    AnchoredGroupPath.set_impl(composer, localMap, ComposeUiNode.Companion.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                        `DealBannerKt$$ExternalSyntheticOutline0`.m(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash)
                    }
                    AnchoredGroupPath.set_impl(composer, modifier, ComposeUiNode.Companion.SetModifier)
                    // This replace-group key is unique to this branch, so its loop slots never
                    // match the loop slots of the other row kinds.
                    composer.startReplaceGroup(-1067781092)

                    // Each card here shows the club's lifetimePersonalBest instead of its
                    // sessionPersonalBest.
                    data.clubSessionStatsList.forEach { clubSessionStatsData ->
                        val clubColorType =
                            clubSessionStatsData.clubWeightType.clubColorType
                        val clubDisplayText: String
                        if (clubSessionStatsData.clubWeightType == ClubWeightType.COUNTER_WEIGHT) {
                            // The label logic is the same as in kind 0, but the keys differ, so
                            // the groups stay distinct per branch.
                            composer.startReplaceGroup(-233814414)
                            val str = (composer.consume(LocalStringResourcesKt.LocalStringResources) as DefaultStringResources).cClub
                            composer.end(false)
                            clubDisplayText = str
                        } else {
                            composer.startReplaceGroup(-233813716)
                            clubDisplayText = clubColorType.getStringRes(composer.consume(LocalStringResourcesKt.LocalStringResources))
                            composer.end(false)
                        }
                        val color = HtmlUtils.color(clubColorType, composer)
                        // The sixth argument is the literal true here, where kind 0 passes
                        // data.dataCollected. As a result, this card's value does not depend on
                        // dataCollected.
                        ListenableFutureKt.SpeedInfoCard_0o9O2xQ(
                            clubDisplayText,
                            clubSessionStatsData.lifetimePersonalBest,
                            data.currentUnitTypes.speedUnitType,
                            null,
                            null,
                            true,
                            false,
                            color,
                            0L,
                            100,
                            0.0f,
                            composer,
                            807075840,
                            0,
                            1304,
                        )
                    }
                    composer.end(false)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            3 -> {
                // This branch uses the same skip check and Row setup again, but fills the row with
                // percent cards instead of speed cards.
                if (p3.and(0x11) != 0x10 || !composer.skipping) {
                    // Row node with 8 spacing that scrolls horizontally
                    val spacedAligned = Arrangement.SpacedAligned(8)
                    val horizontalScroll =
                        ImageKt.`horizontalScroll$default`(ImageKt.rememberScrollState(composer))
                    val measurePolicy = RowKt.rowMeasurePolicy(spacedAligned, Alignment.Companion.Top, composer, 6)
                    val compoundKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalScope()
                    val modifier = Actual_jvmKt.materializeModifier(composer, horizontalScroll)
                    val constructor = ComposeUiNode.Companion.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    AnchoredGroupPath.set_impl(composer, measurePolicy, ComposeUiNode.Companion.SetMeasurePolicy)
                    AnchoredGroupPath.set_impl(composer, localMap, ComposeUiNode.Companion.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                        `DealBannerKt$$ExternalSyntheticOutline0`.m(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash)
                    }
                    AnchoredGroupPath.set_impl(composer, modifier, ComposeUiNode.Companion.SetModifier)
                    // This key is distinct from those of the other rows, so switching kind
                    // replaces the loop group as a whole.
                    composer.startReplaceGroup(-1067679871)

                    // Each club contributes its gainedPercent, and the row again uses the counter
                    // weight label rule.
                    data.clubSessionStatsList.forEach { clubSessionStatsData ->
                        val clubColorType =
                            clubSessionStatsData.clubWeightType.clubColorType
                        val clubDisplayText: String
                        if (clubSessionStatsData.clubWeightType == ClubWeightType.COUNTER_WEIGHT) {
                            composer.startReplaceGroup(-233713038)
                            val str = (composer.consume(LocalStringResourcesKt.LocalStringResources) as DefaultStringResources).cClub
                            composer.end(false)
                            clubDisplayText = str
                        } else {
                            composer.startReplaceGroup(-233712340)
                            clubDisplayText = clubColorType.getStringRes(composer.consume(LocalStringResourcesKt.LocalStringResources))
                            composer.end(false)
                        }
                        val color = HtmlUtils.color(clubColorType, composer)
                        // The percent card receives the label, gainedPercent, data.dataCollected
                        // and the club colour. There is no unit argument, unlike the speed cards.
                        ListenableFutureKt.PercentInfoCard_HtrY1DU(
                            clubDisplayText,
                            clubSessionStatsData.gainedPercent,
                            null,
                            null,
                            data.dataCollected,
                            color,
                            0L,
                            100,
                            0.0f,
                            composer,
                            12582912,
                            332,
                        )
                    }
                    composer.end(false)
                    composer.end(true)
                } else {
                    // When skipping applies, this gained percent row keeps its earlier content.
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                // This branch catches every kind other than 0 to 3, including negative values, and
                // draws the dominant versus non-dominant row.
                if (p3.and(0x11) != 0x10 || !composer.skipping) {
                    // Row node with 8 spacing that scrolls horizontally
                    val spacedAligned = Arrangement.SpacedAligned(8)
                    val horizontalScroll =
                        ImageKt.`horizontalScroll$default`(ImageKt.rememberScrollState(composer))
                    val measurePolicy = RowKt.rowMeasurePolicy(spacedAligned, Alignment.Companion.Top, composer, 6)
                    val compoundKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalScope()
                    val modifier = Actual_jvmKt.materializeModifier(composer, horizontalScroll)
                    val constructor = ComposeUiNode.Companion.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    AnchoredGroupPath.set_impl(composer, measurePolicy, ComposeUiNode.Companion.SetMeasurePolicy)
                    AnchoredGroupPath.set_impl(composer, localMap, ComposeUiNode.Companion.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                        `DealBannerKt$$ExternalSyntheticOutline0`.m(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash)
                    }
                    AnchoredGroupPath.set_impl(composer, modifier, ComposeUiNode.Companion.SetModifier)
                    composer.startReplaceGroup(-1067649719)

                    // The loop builds the same labels and colours per club as the other rows, and
                    // only the value passed to the card changes.
                    data.clubSessionStatsList.forEach { clubSessionStatsData ->
                        val clubColorType =
                            clubSessionStatsData.clubWeightType.clubColorType
                        val clubDisplayText: String
                        if (clubSessionStatsData.clubWeightType == ClubWeightType.COUNTER_WEIGHT) {
                            composer.startReplaceGroup(-233682894)
                            val str = (composer.consume(LocalStringResourcesKt.LocalStringResources) as DefaultStringResources).cClub
                            composer.end(false)
                            clubDisplayText = str
                        } else {
                            composer.startReplaceGroup(-233682196)
                            clubDisplayText = clubColorType.getStringRes(composer.consume(LocalStringResourcesKt.LocalStringResources))
                            composer.end(false)
                        }
                        val color = HtmlUtils.color(clubColorType, composer)
                        // Each card shows the club's dominantVsNonDominant figure with
                        // data.dataCollected, using the same percent card as kind 3.
                        ListenableFutureKt.PercentInfoCard_HtrY1DU(
                            clubDisplayText,
                            clubSessionStatsData.dominantVsNonDominant,
                            null,
                            null,
                            data.dataCollected,
                            color,
                            0L,
                            100,
                            0.0f,
                            composer,
                            12582912,
                            332,
                        )
                    }
                    // As in the other rows, the loop group is closed first and then the Row node.
                    composer.end(false)
                    composer.end(true)
                } else {
                    // When skipping applies, the dominant versus non-dominant row is left
                    // unchanged.
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
