/*
 * Emits one of two parts of the ball speed application stats screen from the captured displayData,
 * chosen by classId. Branch 0 builds a full-width column that holds four horizontally scrollable
 * rows of stat cards. Any other classId shows a level progress card and then a total sessions
 * card. Each layout node in branch 0 follows one fixed composer sequence: read the measure policy,
 * key hash, locals and materialized modifier, start a reusable node, create or reuse it, apply
 * those four values, emit its children, then end the node. Labels are read from string resources
 * on every composition, and all values come from displayData.
 */
package com.minolio.golf.ux.training.genericsession.ballspeedapplicationsessionstats

import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Actual_jvmKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import androidx.room.Room
import androidx.work.ListenableFutureKt

import com.minolio.golf.resources.LocalStringResources
import com.minolio.golf.ui.theme.ExtendedColorScheme
import com.minolio.golf.ui.theme.LocalAppColors
import com.minolio.shared.golf.inline.Percent
import com.minolio.shared.golf.resources.strings.StringResources
import com.minolio.shared.golf.resources.strings.locales.DefaultStringResources

import kotlin.jvm.functions.Function3
import kotlin.math.MathKt

import unnamed.DealBannerKtOutline

/**
 * classId is fixed at construction and picks the branch in invoke: 0 selects the stat rows, and
 * any other value, negatives included, selects the progress section.
 */
class SessionStatsLambda(
    val displayData: BallSpeedApplicationSessionStatsDisplayData,
    val classId: Int
) : Function3<Any, ComposerImpl, Int, Unit> {
    override fun invoke(
        scope: Any,
        composer: ComposerImpl,
        changedArg: Int
    ) {
        when (classId) {
            0 -> {
                // Content of the ListTitleAndContent section: four horizontally scrollable rows of stat cards.
                // Skip when nothing changed and the composer allows skipping.
                if ((changedArg and 0x11) == 16 && composer.skipping) {
                    // Leaves the column and cards from the previous composition in place without
                    // reading displayData.
                    composer.skipToGroupEnd()
                } else {
                    // Full width gives the inner rows the whole available width as their maximum;
                    // past that width their horizontal scroll takes over.
                    val columnModifier = Modifier.fillMaxWidth(1f)
                    // Puts 12 dp between the four rows and aligns the rows to the start edge of
                    // the column.
                    val columnPolicy = ColumnKt.columnMeasurePolicy(
                        Arrangement.SpacedAligned(12f),
                        Alignment.Start,
                        composer,
                        6
                    )
                    // These three values are read before startReusableNode, and the set_impl calls
                    // that follow write them into the new or reused column node.
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalScope()
                    val columnMaterializedModifier = Actual_jvmKt.materializeModifier(composer, columnModifier)
                    val constructor = ComposeUiNode.Constructor
                    // On first composition (inserting) a node is created from
                    // ComposeUiNode.Constructor; on recomposition the node already in this slot is
                    // used instead.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // Setters run in the order measure policy, locals, key hash, modifier, and
                    // each row below repeats this order with its own values.
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    AnchoredGroupPath.set_impl(composer, columnPolicy, setMeasurePolicy)
                    val setCompositionLocals = ComposeUiNode.SetResolvedCompositionLocals
                    AnchoredGroupPath.set_impl(composer, columnLocals, setCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is pushed only when inserting or when it differs from the
                    // remembered value, so an unchanged hash causes no node update on
                    // recomposition.
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        DealBannerKtOutline.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    AnchoredGroupPath.set_impl(composer, columnMaterializedModifier, setModifier)

                    // One 8 dp gap is shared by all four rows, so changing it changes the card
                    // spacing in every row at once.
                    val rowSpacing = 8f

                    // Club speed row
                    val clubSpeedRowArrangement = Arrangement.SpacedAligned(rowSpacing)
                    // Each row remembers its own scroll state, so scrolling one row leaves the
                    // others where they are.
                    val clubSpeedRowModifier = ImageKt.`horizontalScroll$default`(ImageKt.rememberScrollState(composer))
                    // Top alignment makes cards of different heights line up on their top edges
                    // within a row.
                    val top = Alignment.Top
                    val clubSpeedRowPolicy = RowKt.rowMeasurePolicy(clubSpeedRowArrangement, top, composer, 6)
                    val clubSpeedRowKeyHash = composer.compoundKeyHash
                    val clubSpeedRowLocals = composer.currentCompositionLocalScope()
                    val clubSpeedRowMaterializedModifier = Actual_jvmKt.materializeModifier(composer, clubSpeedRowModifier)
                    // The row is started while the column node is still open, which makes it a
                    // child of the column; the end(true) after its two cards closes it.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    AnchoredGroupPath.set_impl(composer, clubSpeedRowPolicy, setMeasurePolicy)
                    AnchoredGroupPath.set_impl(composer, clubSpeedRowLocals, setCompositionLocals)
                    if (composer.inserting || composer.rememberedValue() != clubSpeedRowKeyHash) {
                        DealBannerKtOutline.updateCompositeKeyHash(clubSpeedRowKeyHash, composer, clubSpeedRowKeyHash, setCompositeKeyHash)
                    }
                    AnchoredGroupPath.set_impl(composer, clubSpeedRowMaterializedModifier, setModifier)
                    // The strings object must be a DefaultStringResources for this cast to
                    // succeed; any other type fails at this line.
                    val avgClubSpeed = (MathKt.getStrings(composer) as DefaultStringResources).avgClubSpeed
                    // Unit types are read once: the speed unit feeds all four speed cards, and
                    // distanceUnitType feeds the two carry cards.
                    val currentUnitTypes = displayData.currentUnitTypes
                    val speedUnitType = currentUnitTypes.speedUnitType
                    // The average and maximum cards differ only in label and value; the unit,
                    // dataCollected and every trailing argument are the same for all four speed
                    // cards.
                    ListenableFutureKt.SpeedInfoCard_0o9O2xQ(
                        avgClubSpeed, displayData.avgClubSpeed, speedUnitType, null,
                        null, displayData.dataCollected, false, 0L, 0L, 0f, 0f, composer, 0, 0, 2008
                    )
                    ListenableFutureKt.SpeedInfoCard_0o9O2xQ(
                        (MathKt.getStrings(composer) as DefaultStringResources).maxClubSpeed,
                        displayData.maxClubSpeed, currentUnitTypes.speedUnitType, null, null, displayData.dataCollected,
                        false, 0L, 0L, 0f, 0f, composer, 0, 0, 2008
                    )
                    // Matches the row's startReusableNode, so the next row is emitted as a sibling
                    // inside the column rather than inside this row.
                    composer.end(true)

                    // Ball speed row
                    val ballSpeedRowArrangement = Arrangement.SpacedAligned(rowSpacing)
                    // Follows the same node sequence as the club speed row, with its own scroll
                    // state, policy and key hash read at this position.
                    val ballSpeedRowModifier = ImageKt.`horizontalScroll$default`(ImageKt.rememberScrollState(composer))
                    val ballSpeedRowPolicy = RowKt.rowMeasurePolicy(ballSpeedRowArrangement, top, composer, 6)
                    val ballSpeedRowKeyHash = composer.compoundKeyHash
                    val ballSpeedRowLocals = composer.currentCompositionLocalScope()
                    val ballSpeedRowMaterializedModifier = Actual_jvmKt.materializeModifier(composer, ballSpeedRowModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    AnchoredGroupPath.set_impl(composer, ballSpeedRowPolicy, setMeasurePolicy)
                    AnchoredGroupPath.set_impl(composer, ballSpeedRowLocals, setCompositionLocals)
                    if (composer.inserting || composer.rememberedValue() != ballSpeedRowKeyHash) {
                        DealBannerKtOutline.updateCompositeKeyHash(ballSpeedRowKeyHash, composer, ballSpeedRowKeyHash, setCompositeKeyHash)
                    }
                    AnchoredGroupPath.set_impl(composer, ballSpeedRowMaterializedModifier, setModifier)
                    // Ball speed cards use the same speed unit as the club speed cards, so both
                    // rows always show one unit.
                    ListenableFutureKt.SpeedInfoCard_0o9O2xQ(
                        (MathKt.getStrings(composer) as DefaultStringResources).avgBallSpeed,
                        displayData.avgBallSpeed, currentUnitTypes.speedUnitType, null, null, displayData.dataCollected,
                        false, 0L, 0L, 0f, 0f, composer, 0, 0, 2008
                    )
                    ListenableFutureKt.SpeedInfoCard_0o9O2xQ(
                        (MathKt.getStrings(composer) as DefaultStringResources).maxBallSpeed,
                        displayData.maxBallSpeed, currentUnitTypes.speedUnitType, null, null, displayData.dataCollected,
                        false, 0L, 0L, 0f, 0f, composer, 0, 0, 2008
                    )
                    composer.end(true)

                    // Carry row
                    val carryRowArrangement = Arrangement.SpacedAligned(rowSpacing)
                    val carryRowModifier = ImageKt.`horizontalScroll$default`(ImageKt.rememberScrollState(composer))
                    val carryRowPolicy = RowKt.rowMeasurePolicy(carryRowArrangement, top, composer, 6)
                    val carryRowKeyHash = composer.compoundKeyHash
                    val carryRowLocals = composer.currentCompositionLocalScope()
                    val carryRowMaterializedModifier = Actual_jvmKt.materializeModifier(composer, carryRowModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    AnchoredGroupPath.set_impl(composer, carryRowPolicy, setMeasurePolicy)
                    AnchoredGroupPath.set_impl(composer, carryRowLocals, setCompositionLocals)
                    if (composer.inserting || composer.rememberedValue() != carryRowKeyHash) {
                        DealBannerKtOutline.updateCompositeKeyHash(carryRowKeyHash, composer, carryRowKeyHash, setCompositeKeyHash)
                    }
                    AnchoredGroupPath.set_impl(composer, carryRowMaterializedModifier, setModifier)
                    // Carry values go to DistanceInfoCard with distanceUnitType, so they can show
                    // a different unit from the speed rows.
                    ListenableFutureKt.DistanceInfoCard_0o9O2xQ(
                        (MathKt.getStrings(composer) as DefaultStringResources).avgCarry,
                        displayData.avgCarry, currentUnitTypes.distanceUnitType, null, null, displayData.dataCollected, false,
                        0L, 0L, 0f, 0f, composer, 0, 0, 2008
                    )
                    ListenableFutureKt.DistanceInfoCard_0o9O2xQ(
                        (MathKt.getStrings(composer) as DefaultStringResources).maxCarry,
                        displayData.maxCarry, currentUnitTypes.distanceUnitType, null, null, displayData.dataCollected, false,
                        0L, 0L, 0f, 0f, composer, 0, 0, 2008
                    )
                    composer.end(true)

                    // Smash factor and distance factor row
                    val factorRowArrangement = Arrangement.SpacedAligned(rowSpacing)
                    val factorRowModifier = ImageKt.`horizontalScroll$default`(ImageKt.rememberScrollState(composer))
                    val factorRowPolicy = RowKt.rowMeasurePolicy(factorRowArrangement, top, composer, 6)
                    val factorRowKeyHash = composer.compoundKeyHash
                    val factorRowLocals = composer.currentCompositionLocalScope()
                    val factorRowMaterializedModifier = Actual_jvmKt.materializeModifier(composer, factorRowModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    AnchoredGroupPath.set_impl(composer, factorRowPolicy, setMeasurePolicy)
                    AnchoredGroupPath.set_impl(composer, factorRowLocals, setCompositionLocals)
                    if (composer.inserting || composer.rememberedValue() != factorRowKeyHash) {
                        DealBannerKtOutline.updateCompositeKeyHash(factorRowKeyHash, composer, factorRowKeyHash, setCompositeKeyHash)
                    }
                    AnchoredGroupPath.set_impl(composer, factorRowMaterializedModifier, setModifier)
                    // The smash factor and distance factor cards take no unit type and a shorter
                    // argument list than the speed and distance cards; both still receive
                    // dataCollected.
                    ListenableFutureKt.SmashFactorInfoCard_XDn_Kpo(
                        (MathKt.getStrings(composer) as DefaultStringResources).smashFactor,
                        displayData.smashFactor, null, null, displayData.dataCollected, 0L, 0f, 0f, composer, 0, 236
                    )
                    ListenableFutureKt.DistanceFactorInfoCard_XDn_Kpo(
                        (MathKt.getStrings(composer) as DefaultStringResources).distanceFactor,
                        displayData.distanceFactor, null, null, displayData.dataCollected, 0L, 0f, 0f, composer, 0, 236
                    )
                    // This end closes the factor row, and the next one closes the column opened at
                    // the top of this branch; dropping either leaves the node tree unbalanced.
                    composer.end(true)
                    composer.end(true)
                }
            }
            else -> {
                // FlowRow content: level progress and lifetime session count.
                if ((changedArg and 0x11) == 16 && composer.skipping) {
                    // Keeps the progress and total sessions cards from the previous composition
                    // unchanged.
                    composer.skipToGroupEnd()
                } else {
                    // The same LocalStringResources is consumed twice below: once as
                    // StringResources for the formatted title, and once cast to
                    // DefaultStringResources for the total sessions label.
                    val local = LocalStringResources
                    // The progress title is formatted from displayData.protocolLevel instead of
                    // being a fixed string.
                    val levelProgressTitle = (composer.consume(local) as StringResources).levelXProgress(displayData.protocolLevel)
                    // The ratio is computed in Double, so 3 of 12 sessions gives 0.25; a
                    // sessionMaxLevelCount of 0 yields Infinity, or NaN for 0 of 0, instead of
                    // throwing.
                    val progress = Percent(displayData.sessionLevelCount.toDouble() / displayData.sessionMaxLevelCount)
                    // The color scheme is consumed inside its own replace group, which end(false)
                    // closes right after and before the card is emitted.
                    composer.startReplaceGroup(914631062)
                    val scheme = composer.consume(LocalAppColors) as ExtendedColorScheme
                    composer.end(false)
                    // Progress is drawn in the scheme's clubBlue color, and the title and ratio
                    // computed above are the first two arguments.
                    Room.PercentProgressCard_wC_cr3g(
                        levelProgressTitle, progress, scheme.clubBlue.color, null, false, 0f, composer, 0,
                        56
                    )
                    val totalBallSpeedApplicationSessions =
                        (composer.consume(local) as DefaultStringResources).totalBallSpeedApplicationSessions
                    // Gives the total sessions card a default minimum height of 100 dp.
                    val modifier = Modifier.defaultMinSize(minHeight = 100.dp)
                    // Shows displayData.lifetimeSessionCount with the total ball speed application
                    // sessions label and the minimum-height modifier.
                    MathKt.TotalSessionsCard(
                        displayData.lifetimeSessionCount, 48, 8, composer, modifier,
                        totalBallSpeedApplicationSessions, null
                    )
                }
            }
        }
    }
}
