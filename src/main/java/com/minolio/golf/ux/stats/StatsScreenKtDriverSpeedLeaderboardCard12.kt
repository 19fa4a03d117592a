/*
 * Lays out driver speed leaders inside a column-scoped card body, with classId fixing one of two
 * layouts. Both branches emit one column layout node by hand: they build a measure policy, open a
 * reusable node, create or reuse it, apply the policy, composition locals, key hash and modifier,
 * add the children, then close the node with end(true). The podium branch reads at most the first
 * three entries and pairs each with a fixed medal asset. The list branch renders every entry in
 * order. The unit preferences are passed to each child unchanged.
 */
package com.minolio.golf.ux.stats

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import androidx.room.Room
import androidx.tracing.Trace
import com.minolio.shared.golf.domain.CurrentUnitPrefs
import com.minolio.shared.golf.domain.LeaderboardItem
import com.minolio.shared.golf.resources.images.ImageKitIds
import unnamed.`DealBannerKt$$ExternalSyntheticOutline0`

// Card content: podium of the top three leaders (classId 0) or the full leader list.
class `StatsScreenKt$DriverSpeedLeaderboardCard$1$2`(
    val driverSpeedLeaders: List<LeaderboardItem>,
    val currentUnitTypes: CurrentUnitPrefs,
    val classId: Int
) :
    Function3<ColumnScope, ComposerImpl, Int, Unit> {
    override fun invoke(
        columnScope: ColumnScope,
        composer: ComposerImpl,
        changed: Int
    ) {
        when (classId) {
            0 -> {
                // The body is skipped when bit 0 of changed is clear, bit 4 is set and the
                // composer is skipping, so the earlier output stays in place. For example, changed
                // 16 masks to 16 and skips, while changed 17 masks to 17 and forces a redraw.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Podium column: 16.dp above and below, an 8.dp gap between medal rows, and
                    // children aligned to the start.
                    val modifier = Modifier.padding(vertical = 16.dp)
                    val measurePolicy = ColumnKt.columnMeasurePolicy(
                        Arrangement.spacedBy(8.dp),
                        Alignment.Start,
                        composer,
                        6
                    )
                    // The key hash and current locals are captured before the node is opened, so
                    // they can be written into it below.
                    val compoundKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalScope()
                    val materializedModifier = composer.materializeModifier(modifier)
                    val constructor = ComposeUiNode.Constructor
                    // The setters below act on whichever node is current after this block:
                    // createNode on first composition, useNode on recomposition. They must
                    // therefore come after it.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    AnchoredGroupPath.set_impl(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    AnchoredGroupPath.set_impl(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written on first insertion, or when the remembered value
                    // differs from compoundKeyHash; the helper m receives the hash, the composer
                    // and the SetCompositeKeyHash setter.
                    if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                        `DealBannerKt$$ExternalSyntheticOutline0`.m(
                            compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash
                        )
                    }
                    AnchoredGroupPath.set_impl(composer, materializedModifier, ComposeUiNode.SetModifier)
                    // getOrNull keeps short lists valid. With two leaders, bronzeItem is null and
                    // only the gold and silver rows appear. An empty list leaves the column with
                    // no children, and entries past index 2 are never read.
                    val goldItem = driverSpeedLeaders.getOrNull(0)
                    // Each medal slot sits in its own replace group, so a missing slot does not
                    // shift where the other slots keep their state.
                    composer.startReplaceGroup(1506264460)
                    if (goldItem != null) {
                        Trace.LeaderboardItem(ImageKitIds.gold, goldItem, currentUnitTypes, composer, 0)
                    }
                    composer.end(false)
                    val silverItem = driverSpeedLeaders.getOrNull(1)
                    composer.startReplaceGroup(1506268078)
                    if (silverItem != null) {
                        Trace.LeaderboardItem(ImageKitIds.silver, silverItem, currentUnitTypes, composer, 0)
                    }
                    composer.end(false)
                    val bronzeItem = driverSpeedLeaders.getOrNull(2)
                    composer.startReplaceGroup(1506271758)
                    if (bronzeItem != null) {
                        Trace.LeaderboardItem(ImageKitIds.bronze, bronzeItem, currentUnitTypes, composer, 0)
                    }
                    composer.end(false)
                    // Closes the layout node opened by startReusableNode; true marks a node end,
                    // unlike the end(false) calls that close replace groups.
                    composer.end(true)
                }
            }

            else -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // List column: 16.dp top padding only, and 12.dp between rows, which is wider
                    // than the podium's 8.dp.
                    val verticalArrangement = Arrangement.spacedBy(12.dp)
                    val modifier = Modifier.padding(top = 16.dp)
                    val measurePolicy = ColumnKt.columnMeasurePolicy(
                        verticalArrangement,
                        Alignment.Start,
                        composer,
                        6
                    )
                    val compoundKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalScope()
                    val materializedModifier = composer.materializeModifier(modifier)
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
                        `DealBannerKt$$ExternalSyntheticOutline0`.m(
                            compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash
                        )
                    }
                    AnchoredGroupPath.set_impl(composer, materializedModifier, ComposeUiNode.SetModifier)
                    // The whole loop is one replace group. Each leader goes to
                    // Room.LeaderboardListItem in list order with the shared unit preferences, so
                    // ten leaders yield ten rows.
                    composer.startReplaceGroup(2080646544)
                    for (leaderboardItem in driverSpeedLeaders) {
                        Room.LeaderboardListItem(leaderboardItem, currentUnitTypes, composer, 0)
                    }
                    composer.end(false)
                    composer.end(true)
                }
            }
        }
    }
}
