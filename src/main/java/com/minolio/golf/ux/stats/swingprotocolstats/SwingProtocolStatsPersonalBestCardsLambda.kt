/*
 * Renders the personal best section of a swing protocol stats screen as three kinds of Compose
 * rows. SwingProtocolStatsPersonalBestCardsLambda is the column content lambda, and its classId
 * picks one of three row builders that all read the same ProtocolStatsData. Each builder runs the
 * same steps in order: a skip check, the row measure policy, creating or reusing the node, and
 * setting the policy, the composition locals, the key hash and the modifier. It then emits one
 * child per entry of a sorted list inside a replace group, and closes the group and then the node.
 * The rows differ in their source list, spacing and child widget, and only the third scrolls
 * horizontally.
 */
package com.minolio.golf.ux.stats.swingprotocolstats

import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.RowKt
import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Actual_jvmKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.media3.ui.HtmlUtils
import androidx.work.ListenableFutureKt
import coil.decode.DecodeUtils
import com.google.android.gms.location.zzn
import com.minolio.golf.resources.LocalStringResourcesKt
import com.minolio.shared.golf.domain.ProtocolClubWeightPercent
import com.minolio.shared.golf.domain.ProtocolClubWeightSpeed
import com.minolio.shared.golf.domain.ProtocolStatsData
import com.minolio.shared.golf.inline.ClubSpeed
import com.minolio.shared.golf.resources.strings.StringResources
import com.minolio.shared.golf.resources.strings.locales.DefaultStringResources
import com.minolio.shared.golf.type.ClubColorType
import com.minolio.shared.golf.type.SpeedUnitType
import io.ktor.http.URLBuilderKt
import kotlin.collections.CollectionsKt
import unnamed.`DealBannerKt$$ExternalSyntheticOutline0`

/**
 * Holds the stats data and a classId that selects which row this lambda renders, so one class
 * serves all three rows.
 */
class SwingProtocolStatsPersonalBestCardsLambda(
    private val protocolStatsData: ProtocolStatsData,
    private val classId: Int,
) : Function3<ColumnScopeInstance, ComposerImpl, Int, Unit> {
    override fun invoke(scope: ColumnScopeInstance, composer: ComposerImpl, i: Int) {
        // classId 0 gives the personal best speeds and 1 gives the speeds relative to the driver;
        // every other value, such as 2 or -1, falls through to the non-dominant to dominant row.
        when (classId) {
            0 -> personalBestSpeedsRow(composer, i, protocolStatsData)
            1 -> relativeToDriverRow(composer, i, protocolStatsData)
            else -> nonDominantToDominantRow(composer, i, protocolStatsData)
        }
    }
}

// Row of personal best club speeds, each shown in a circle of its club color
private fun personalBestSpeedsRow(
    composer: ComposerImpl,
    i: Int,
    protocolStatsData: ProtocolStatsData,
) {
    // Skips only when bit 0 of i is clear, bit 4 is set and the composer allows skipping, so i =
    // 16 skips while i = 17 or i = 0 recomposes.
    if ((i and 0x11) == 16 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val policy = RowKt.rowMeasurePolicy(Arrangement.SpacedAligned(8), Alignment.Companion.Top, composer, 6)
        val compoundHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalScope()
        val modifier = Actual_jvmKt.materializeModifier(composer, Modifier.Companion)
        val constructor = ComposeUiNode.Companion.Constructor
        // A new layout node is created only while inserting and is reused on recomposition, so the
        // setters below must run in both cases.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        AnchoredGroupPath.set_impl(composer, policy, ComposeUiNode.Companion.SetMeasurePolicy)
        AnchoredGroupPath.set_impl(composer, localMap, ComposeUiNode.Companion.SetResolvedCompositionLocals)
        val setCompositeKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash
        // The key hash is handed on only for a newly inserted node or when the remembered value no
        // longer equals the current compoundKeyHash.
        if (composer.inserting || composer.rememberedValue() != compoundHash) {
            `DealBannerKt$$ExternalSyntheticOutline0`.m(compoundHash, composer, compoundHash, setCompositeKeyHash)
        }
        AnchoredGroupPath.set_impl(composer, modifier, ComposeUiNode.Companion.SetModifier)
        // Opens a keyed replace group around the loop so that the number of emitted children can
        // change between compositions; end(false) must close it before the node is closed.
        composer.startReplaceGroup(-1736478233)
        // Sorts clubSpeedPersonalBestList into a new list with the given comparator; an empty list
        // leaves the row with no children.
        for (item in CollectionsKt.sortedWith(zzn(7), protocolStatsData.clubSpeedPersonalBestList as Iterable<*>) as List<ProtocolClubWeightSpeed>) {
            // String resources are read from the composition local on each pass, and the cast
            // below requires them to be a DefaultStringResources or it throws.
            val stringResources = composer.consume(LocalStringResourcesKt.LocalStringResources) as StringResources
            val clubSpeed: ClubSpeed = item.clubSpeed
            // The unit comes from the current unit preferences, so each speed is formatted in the
            // unit the user has chosen.
            val speedUnitType: SpeedUnitType = protocolStatsData.currentUnitPrefs.speedUnitType
            val speedText = (stringResources as DefaultStringResources).speedWithUnit(clubSpeed, speedUnitType)
            // Each circle is colored from its club weight type's color type, so entries of the
            // same color type share a color.
            val composeColor = HtmlUtils.color(item.clubWeightType.clubColorType, composer)
            DecodeUtils.TextInCircle_yI3okS8(speedText, composeColor, null, 0.0f, 0L, FontWeight.Bold, 0L, composer, 196608)
        }
        // Closes the replace group and then the node, the reverse of the order they were opened,
        // which keeps the composer's group stack balanced.
        composer.end(false)
        composer.end(true)
    }
}

// Row of club speeds relative to the driver, each shown as a percentage with a club-colored border
private fun relativeToDriverRow(
    composer: ComposerImpl,
    i: Int,
    protocolStatsData: ProtocolStatsData,
) {
    if ((i and 0x11) == 16 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // Uses the same steps as the personal best row, but with spacing of 4 and children drawn
        // from clubSpeedRelativeToDriverList.
        val policy = RowKt.rowMeasurePolicy(Arrangement.SpacedAligned(4), Alignment.Companion.Top, composer, 6)
        val compoundHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalScope()
        val modifier = Actual_jvmKt.materializeModifier(composer, Modifier.Companion)
        val constructor = ComposeUiNode.Companion.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        AnchoredGroupPath.set_impl(composer, policy, ComposeUiNode.Companion.SetMeasurePolicy)
        AnchoredGroupPath.set_impl(composer, localMap, ComposeUiNode.Companion.SetResolvedCompositionLocals)
        val setCompositeKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != compoundHash) {
            `DealBannerKt$$ExternalSyntheticOutline0`.m(compoundHash, composer, compoundHash, setCompositeKeyHash)
        }
        AnchoredGroupPath.set_impl(composer, modifier, ComposeUiNode.Companion.SetModifier)
        composer.startReplaceGroup(-157724929)
        for (item in CollectionsKt.sortedWith(zzn(5), protocolStatsData.clubSpeedRelativeToDriverList as Iterable<*>) as List<ProtocolClubWeightPercent>) {
            // toPercentageText turns the percent's raw value into display text, and the border
            // color follows the club weight type as in the other rows.
            val percentText = URLBuilderKt.toPercentageText(item.percent.value)
            val weight = FontWeight.Bold
            ListenableFutureKt.TextWithCircleBorder_BpVvv4A(percentText, null, 0.0f, HtmlUtils.color(item.clubWeightType.clubColorType, composer), weight, 0L, composer, 24576)
        }
        composer.end(false)
        composer.end(true)
    }
}

// Horizontally scrollable row of non-dominant to dominant percentage cards
private fun nonDominantToDominantRow(
    composer: ComposerImpl,
    i: Int,
    protocolStatsData: ProtocolStatsData,
) {
    if ((i and 0x11) == 16 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val spacing = Arrangement.SpacedAligned(8)
        // The scroll state is remembered in composition, so the scroll offset survives
        // recomposition; this is the only row whose modifier is not the bare Modifier.
        val horizontalScroll = ImageKt.`horizontalScroll$default`(ImageKt.rememberScrollState(composer))
        val policy = RowKt.rowMeasurePolicy(spacing, Alignment.Companion.Top, composer, 6)
        val compoundHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalScope()
        val modifier = Actual_jvmKt.materializeModifier(composer, horizontalScroll)
        val constructor = ComposeUiNode.Companion.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        AnchoredGroupPath.set_impl(composer, policy, ComposeUiNode.Companion.SetMeasurePolicy)
        AnchoredGroupPath.set_impl(composer, localMap, ComposeUiNode.Companion.SetResolvedCompositionLocals)
        val setCompositeKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != compoundHash) {
            `DealBannerKt$$ExternalSyntheticOutline0`.m(compoundHash, composer, compoundHash, setCompositeKeyHash)
        }
        AnchoredGroupPath.set_impl(composer, modifier, ComposeUiNode.Companion.SetModifier)
        composer.startReplaceGroup(-94977617)
        // Each card takes its label from the club color type's string resource and its color from
        // the same color type.
        for (item in CollectionsKt.sortedWith(zzn(6), protocolStatsData.nonDominantToDominantPercentList as Iterable<*>) as List<ProtocolClubWeightPercent>) {
            val colorType: ClubColorType = item.clubWeightType.clubColorType
            val clubColorTypeToStringResource = colorType.getStringRes(composer.consume(LocalStringResourcesKt.LocalStringResources) as StringResources)
            val composeColor = HtmlUtils.color(colorType, composer)
            ListenableFutureKt.PercentInfoCard_HtrY1DU(clubColorTypeToStringResource, item.percent, null, null, true, composeColor, 0L, 100, 0.0f, composer, 12607488, 332)
        }
        composer.end(false)
        composer.end(true)
    }
}
