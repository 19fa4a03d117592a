/*
 * Draws one of nine composable bodies, chosen by kind, and acts as a three-argument composable
 * lambda that the caller invokes with a scope, the current composer and an integer of changed
 * flags. The two stored values, chartModel and lineColors, are untyped and each branch casts them
 * to different types, so the kind value decides what the caller must put in them. Most branches
 * first test the flags and the composer's skipping state, and call skipToGroupEnd when nothing
 * needs drawing again. The branches that build layout nodes by hand keep a fixed order: start a
 * reusable node, create or reuse it, set its measure policy, locals, key hash and modifier, emit
 * children, then close the groups.
 */
package com.minolio.golf.ui.compose.cards

import android.content.Context
import android.text.format.DateUtils
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.shape.DpCornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardKt
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ColorSchemeKt
import androidx.compose.material3.DatePickerKt
import androidx.compose.material3.DatePickerStateImpl
import androidx.compose.material3.ListItemKt
import androidx.compose.material3.SegmentedButtonKt
import androidx.compose.material3.ShapesKt
import androidx.compose.material3.SingleChoiceSegmentedButtonScopeWrapper
import androidx.compose.material3.TextKt
import androidx.compose.material3.Typography
import androidx.compose.material3.TypographyKt
import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import androidx.compose.runtime.internal.ThreadMap_jvmKt
import androidx.compose.ui.Actual_jvmKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.InspectionModeKt
import androidx.compose.ui.unit.dp
import androidx.media3.ui.HtmlUtils
import androidx.room.CoroutinesRoomKt
import com.patrykandpatrick.vico.core.entry.ChartEntryModelProducer
import com.patrykandpatrick.vico.core.entry.FloatEntry
import com.minolio.golf.resources.LocalStringResourcesKt
import com.minolio.golf.ui.compose.cards.notifications.`ComposableSingletons$PremiumPromotionNotificationCardKt`
import com.minolio.golf.ui.theme.`ThemeKt$AppTheme$1`
import com.minolio.golf.ux.training.genericsession.`ComposableSingletons$GenericSessionScreenKt`
import com.minolio.golf.ux.training.startsession.`StartSessionScreenKt$StartSessionScreen$3`
import com.minolio.shared.golf.definition.assessment.PhysicalAssessmentGroupItem
import com.minolio.shared.golf.definition.assessment.PhysicalAssessmentGroupRecommendation
import com.minolio.shared.golf.domain.PhysicalAssessment
import com.minolio.shared.golf.domain.ProtocolClubGainItem
import com.minolio.shared.golf.domain.ProtocolClubGraphData
import com.minolio.shared.golf.domain.ProtocolClubGraphItem
import com.minolio.shared.golf.resources.strings.StringResources
import io.ktor.websocket.Frame
import kotlin.UnsignedKt
import kotlin.math.MathKt
import kotlinx.datetime.Instant
import org.dalrevio.android.commons.ui.compose.appbar.AppBarMenuItem
import org.dalrevio.android.commons.ui.compose.dialog.DatePickerDialogUiState
import org.dalrevio.android.commons.ui.compose.menu.OverflowMenuItem
import org.dalrevio.android.commons.ui.compose.setting.`Setting$Clickable$2`
import unnamed.DealBannerKtCompositeKeyHash
import unnamed.PremiumPlanCardKt

/**
 * kind picks the branch in invoke; chartModel and lineColors carry that branch's payload, for
 * example an Instant and a Context for kind 2, or a ProtocolClubGraphData and a Modifier for kind
 * 1.
 */
class ChartCard1(
    val kind: Int,
    val chartModel: Any?,
    val lineColors: Any?
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Takes the same three values in reverse order and forwards them unchanged, with lineColors
     * typed as a list at the call site.
     */
    constructor(lineColors: List<*>?, chartModel: Any?, kind: Int) : this(kind, chartModel, lineColors)

    /**
     * The scope argument is read only by kinds 3 and 6, and changed must be a Number or the cast
     * throws.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        // Sentinel that rememberedValue returns for a slot that has never stored anything, used
        // below to detect first composition.
        val empty = Composer.Empty
        val composer = composer as ComposerImpl
        val changed = (changed as Number).toInt()
        when (kind) {
            // Worked case: changed 16 gives 16 and 0x11 equal to 16, so the body is skipped if the
            // composer is skipping; changed 17 gives 17, so the chart is drawn.
            0 -> if ((changed and 0x11) != 16 || !composer.skipping) {
                // Passes chartModel as the entry model and lineColors as the line colors straight
                // through, with no shaping of the data.
                MathKt.VicoLineChart(
                    chartModel as ChartEntryModelProducer.InternalModel, null,
                    lineColors as List<*>, 0f, composer, 0
                )
            } else composer.skipToGroupEnd()
            // Draws a row of per-club gains, then a line chart of club speed over dates, or a
            // placeholder when there are no graph items.
            1 -> if ((changed and 0x11) != 16 || !composer.skipping) {
                // Row node holding the gain of each club
                val rowPolicy = RowKt.rowMeasurePolicy(Arrangement.SpacedAligned(4.dp), Alignment.Top, composer, 6)
                val compoundKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalScope()
                val rowModifier = Actual_jvmKt.materializeModifier(composer, Modifier)
                val rowConstructor = ComposeUiNode.Constructor
                composer.startReusableNode()
                // While inserting, a new layout node is created; on later compositions the node
                // already in this slot is reused.
                if (composer.inserting) {
                    composer.createNode(rowConstructor)
                } else {
                    composer.useNode()
                }
                // These setters are applied on every pass, so the row's policy, locals and
                // modifier follow the current composition.
                AnchoredGroupPath.set_impl(composer, rowPolicy, ComposeUiNode.SetMeasurePolicy)
                AnchoredGroupPath.set_impl(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written only for a new node or when the remembered hash differs,
                // which avoids redundant node updates.
                if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                    DealBannerKtCompositeKeyHash.setCompositeKeyHash(compoundKeyHash, composer, compoundKeyHash, setKeyHash)
                }
                AnchoredGroupPath.set_impl(composer, rowModifier, ComposeUiNode.SetModifier)
                // The replace group wraps the loop so the number of gain texts can differ between
                // compositions.
                composer.startReplaceGroup(1050458709)
                val protocolData = chartModel as ProtocolClubGraphData
                // The order of the gains comes from the comparator object; the list is copied, not
                // sorted in place.
                val sortedGains = protocolData.gains.sortedWith(
                    `ChartClubSpeedProtocolCardKt$ChartClubSpeedProtocolCard$1$invoke$lambda$2$$inlined$sortedBy$1`()
                ) as List<ProtocolClubGainItem>
                // One gain text per gain item, colored from that item's club color type.
                for (gain in sortedGains) {
                    PremiumPlanCardKt.GainsTextWithIcon_Iv8Zu3U(
                        HtmlUtils.color(gain.clubWeightType.clubColorType, composer),
                        gain.gain, composer, 0
                    )
                }
                // end(false) closes the replace group and end(true) then closes the row node
                // opened by startReusableNode; swapping them would unbalance the groups.
                composer.end(false)
                composer.end(true)
                // When LocalInspectionMode is true, only the gain row is drawn and the chart or
                // placeholder is left out.
                if (!(composer.consume(InspectionModeKt.LocalInspectionMode) as Boolean)) {
                    val clubDataMap = mutableMapOf<Any?, MutableList<FloatEntry>>()
                    val clubDataColors = mutableListOf<Color>()

                    composer.startReplaceGroup(-904327196)
                    // distinctBy keeps the first item for each club weight type, so map keys and
                    // colors are filled in the same order; items for clubs A, B, A give keys [A,
                    // B] and colors [colorA, colorB].
                    protocolData.graphItems
                        .distinctBy { it.clubWeightType }
                        .forEach { protocolClubGraphItem ->
                            val clubWeightType = protocolClubGraphItem.clubWeightType
                            // mutableMapOf keeps insertion order, which the later values() call
                            // relies on to pair each series with its color.
                            clubDataMap[clubWeightType] = mutableListOf()
                            val colorValue = HtmlUtils.color(clubWeightType.clubColorType, composer)
                            // The color value is reinterpreted as an unsigned long to build the
                            // Color.
                            clubDataColors.add(Color(colorValue.toULong()))
                        }
                    composer.end(false)

                    // Groups items by date in first-seen order; dates are not sorted here, so x
                    // positions follow the order of graphItems.
                    val clubGroupedData = mutableMapOf<Instant, MutableList<ProtocolClubGraphItem>>()
                    protocolData.graphItems.forEach { protocolGraphItem ->
                        clubGroupedData.getOrPut(protocolGraphItem.date) { mutableListOf() }
                            .add(protocolGraphItem)
                    }

                    // One x position per date, one line per club
                    var xAxis = 0f
                    // Each date gets the next x position, starting at 1 because xAxis is
                    // incremented before use.
                    clubGroupedData
                        .onEach {
                            xAxis++
                            var xAxis2 = 0f
                            // Worked case: date d1 with clubs A and B and date d2 with club A give
                            // A the points (1, speed) and (2, speed) and B only (1, speed).
                            it.value.onEach { protocolGraphItem ->
                                xAxis2++
                                clubDataMap[protocolGraphItem.clubWeightType]?.add(
                                    FloatEntry(
                                        xAxis,
                                        protocolGraphItem.clubSpeed.value.toFloat()
                                    )
                                )
                            }
                        }

                    // One series per club, in the same order as clubDataColors.
                    val lineSeries = clubDataMap.values.map { it }

                    // The list is empty only when graphItems is empty, since every club gets a
                    // series.
                    if (lineSeries.isNotEmpty()) {
                        // Separate replace groups for the chart and the placeholder keep their
                        // slot contents apart when the data switches between empty and non-empty.
                        composer.startReplaceGroup(2031435982)
                        MathKt.VicoLineChart(
                            CoroutinesRoomKt.entryModelOf(*lineSeries.toTypedArray()),
                            null, clubDataColors, 0f, composer, 0
                        )
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(2031632770)
                        // Full size box with a centered placeholder text
                        val boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                        val boxKeyHash = composer.compoundKeyHash
                        val boxLocalMap = composer.currentCompositionLocalScope()
                        // The placeholder box fills all the space the chart would have used.
                        val boxModifier = Actual_jvmKt.materializeModifier(composer, SizeKt.FillWholeMaxSize)
                        val boxConstructor = ComposeUiNode.Constructor
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(boxConstructor)
                        } else {
                            composer.useNode()
                        }
                        AnchoredGroupPath.set_impl(composer, boxPolicy, ComposeUiNode.SetMeasurePolicy)
                        AnchoredGroupPath.set_impl(composer, boxLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                        val setBoxKeyHash = ComposeUiNode.SetCompositeKeyHash
                        if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                            DealBannerKtCompositeKeyHash.setCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setBoxKeyHash)
                        }
                        AnchoredGroupPath.set_impl(composer, boxModifier, ComposeUiNode.SetModifier)
                        // Here lineColors must be a Modifier; it is used only when the graph has
                        // no items, and the text is centered inside the box.
                        val textModifier = with(BoxScopeInstance) { (lineColors as Modifier).align(Alignment.Center) }
                        TextKt.Text__4IGK_g(
                            "No Training Data", textModifier, 0L, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer, 6, 0, 131068
                        )
                        // end(true) closes the box node first, then end(false) closes the
                        // placeholder's replace group.
                        composer.end(true)
                        composer.end(false)
                    }
                }
            } else {
                composer.skipToGroupEnd()
            }
            2 -> if ((changed and 0x11) != 16 || !composer.skipping) {
                // A null Instant gives an empty string; otherwise lineColors must be a Context for
                // DateUtils to format the epoch millis.
                val dateText = (chartModel as Instant?)?.let {
                    DateUtils.formatDateTime(lineColors as Context, it.toEpochMilliseconds(), 16)
                } ?: ""
                // The text color follows the current theme's onPrimary.
                val onPrimary = (composer.consume(ColorSchemeKt.LocalColorScheme) as ColorScheme).onPrimary
                TextKt.Text__4IGK_g(
                    dateText, SpacerKt.`padding_VpY3zN4$default`(Modifier, 12f, 0f, 2), onPrimary, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131064
                )
            } else composer.skipToGroupEnd()
            // Kind 3 reads the scope as a column, so the flags also track whether that scope
            // changed.
            3 -> {
                val columnScope = scope as ColumnScopeInstance
                var dirty = changed
                // When the caller left the scope bits unset, the composer compares the scope and
                // sets 4 if it changed or 2 if not; changed 16 with the same scope gives dirty 18,
                // and 18 and 0x13 is 18, so the body may be skipped.
                if ((changed and 6) == 0) {
                    dirty = dirty or (if (composer.changed(columnScope)) 4 else 2)
                }
                if ((dirty and 0x13) != 18 || !composer.skipping) {
                    SpacerKt.Spacer(composer, SizeKt.height_3ABfNKs(Modifier, 8f))
                    val bodyMedium = (composer.consume(TypographyKt.LocalTypography) as Typography).bodyMedium
                    // chartModel must be a String, drawn in white with bodyMedium from the theme.
                    TextKt.Text__4IGK_g(
                        chartModel as String, null, Color.White, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, bodyMedium, composer, 384, 0, 65530
                    )
                    // The button sits at the end of the column and calls the lambda held in
                    // lineColors.
                    val buttonModifier = with(columnScope) { Modifier.align(Alignment.End) }
                    CardKt.TextButton(
                        lineColors as () -> Any?,
                        buttonModifier, false, null, null, null, null, null, null,
                        `ComposableSingletons$PremiumPromotionNotificationCardKt`.lambda_1,
                        composer, 805306368, 508
                    )
                } else composer.skipToGroupEnd()
            }
            // Kind 4 lists recommendations from lineColors and reports clicks through the
            // one-argument callback in chartModel.
            4 -> if ((changed and 0x11) != 16 || !composer.skipping) {
                for (physicalAssessmentGroupReportRecommendation in lineColors as List<PhysicalAssessmentGroupRecommendation>) {
                    val transparentContainerColors = UnsignedKt.transparentContainerColors_YDsKvHw(composer)
                    // Each item gets its own replace group so its remembered click lambda lives in
                    // its own slot.
                    composer.startReplaceGroup(-2096562769)
                    val onRecommendationClick = chartModel as (Any?) -> Any?
                    val invalid = composer.changed(onRecommendationClick) or
                        composer.changedInstance(physicalAssessmentGroupReportRecommendation)
                    var remembered = composer.rememberedValue()
                    // The lambda is rebuilt when the callback or the recommendation instance
                    // changes, or on first composition when the slot holds the empty sentinel.
                    if (invalid || remembered === empty) {
                        remembered = { onRecommendationClick(physicalAssessmentGroupReportRecommendation) }
                        composer.updateRememberedValue(remembered)
                    }
                    val onItemClick = remembered as () -> Any?
                    composer.end(false)
                    // The whole list item is clickable and calls the remembered lambda.
                    val itemModifier = ImageKt.`clickable_XHw0xAI$default`(Modifier, false, null, onItemClick, 7)
                    // The headline content is built from the recommendation, with transparent
                    // container colors.
                    ListItemKt.ListItem_HXNGIdc(
                        ThreadMap_jvmKt.rememberComposableLambda(
                            -989336963, composer,
                            `ThemeKt$AppTheme$1`(physicalAssessmentGroupReportRecommendation, 21)
                        ),
                        itemModifier, null, null, null, null,
                        transparentContainerColors, 0f, 0f, composer, 6, 444
                    )
                }
            } else composer.skipToGroupEnd()
            5 -> if ((changed and 0x11) != 16 || !composer.skipping) {
                // Report text is built from the string resources in composition and the
                // PhysicalAssessment in lineColors.
                val stringResources = composer.consume(LocalStringResourcesKt.LocalStringResources) as StringResources
                TextKt.Text__4IGK_g(
                    (chartModel as PhysicalAssessmentGroupItem).getReportResults(
                        stringResources, lineColors as PhysicalAssessment
                    ),
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0,
                    0, 131070
                )
            } else composer.skipToGroupEnd()
            // Kind 6 draws one segmented button per label in lineColors, with the selected index
            // held in the int state in chartModel.
            6 -> {
                val buttonRowScope = scope as SingleChoiceSegmentedButtonScopeWrapper
                var dirty = changed
                if ((6 and dirty) == 0) {
                    dirty = dirty or (if (composer.changed(buttonRowScope)) 4 else 2)
                }
                if ((dirty and 0x13) != 18 || !composer.skipping) {
                    val labels = lineColors as List<*>
                    labels.onEachIndexed { index, sel ->
                        val count = labels.size
                        val baseShape = ShapesKt.getValue(5, composer) as RoundedCornerShape
                        // First item keeps its start corners, last its end corners, the rest are square
                        val shape: Shape = if (count == 1) {
                            baseShape
                        } else if (index == 0) {
                            baseShape.copy(topEnd = DpCornerSize(0.dp), bottomEnd = DpCornerSize(0.dp))
                        } else {
                            if (index == count - 1) ShapesKt.end(baseShape) else ColorKt.RectangleShape
                        }
                        val selectedIndex = chartModel as ParcelableSnapshotMutableIntState
                        // Reading intValue during composition makes this code compose again when
                        // the selection changes.
                        val selected = index == selectedIndex.intValue
                        composer.startReplaceGroup(-223159513)
                        val indexChanged = composer.changed(index)
                        var remembered = composer.rememberedValue()
                        // The click lambda is rebuilt only when the index changes, and it writes
                        // the index into the shared state.
                        if (indexChanged || remembered === empty) {
                            remembered = { selectedIndex.intValue = index }
                            composer.updateRememberedValue(remembered)
                        }
                        val onClick = remembered as () -> Any?
                        composer.end(false)
                        // dirty and 0xe forwards the scope's change bits to the button.
                        SegmentedButtonKt.SegmentedButton(
                            buttonRowScope, selected, onClick, shape, null, false, null, null, null,
                            `ComposableSingletons$GenericSessionScreenKt`.lambda_1,
                            ThreadMap_jvmKt.rememberComposableLambda(
                                225503683, composer,
                                `Setting$Clickable$2`(sel as String, 4)
                            ),
                            composer, (dirty and 0xe) or 0x30000000, 6
                        )
                    }
                } else composer.skipToGroupEnd()
            }
            // Kind 7 keeps only the overflow items from the list in chartModel and shows them
            // using the MutableState in lineColors.
            7 -> if ((changed and 0x11) != 16 || !composer.skipping) {
                val items = chartModel as ArrayList<*>
                val menuItems = items
                    .filter { (it as AppBarMenuItem).isOverFlowItem() }
                    .map { item ->
                        if (item !is OverflowMenuItem.MenuItem) {
                            // Any overflow item that is not a MenuItem throws during composition,
                            // so callers must pass only that type.
                            throw IllegalStateException("Unsupported OverflowMenuItem type")
                        }
                        item
                    }
                Frame.OverflowMenuItemsContent(menuItems, lineColors as MutableState<*>, composer, 48)
            } else {
                composer.skipToGroupEnd()
            }
            8 -> if ((changed and 0x11) != 16 || !composer.skipping) {
                composer.startReplaceGroup(-927950659)
                // chartModel must be the dialog state and lineColors the picker state.
                val datePickerDialogUiState = chartModel as DatePickerDialogUiState
                val title = datePickerDialogUiState.title
                val datePickerState = lineColors as DatePickerStateImpl
                // A non-null title from the dialog state wins; otherwise a title lambda is built
                // from the picker state.
                val titleContent = title
                    ?: ThreadMap_jvmKt.rememberComposableLambda(
                        -1454113080, composer,
                        `StartSessionScreenKt$StartSessionScreen$3`(datePickerState, 2)
                    )
                composer.end(false)
                // The picker gets the chosen title content and default values for the other
                // optional parameters.
                DatePickerKt.DatePicker(datePickerState, null, null, titleContent, null, false, null, composer, 0)
            } else {
                composer.skipToGroupEnd()
            }

            else -> if ((changed and 0x11) != 16 || !composer.skipping) {
                // Any kind outside 0 to 8 passes lineColors as the full unfiltered list and
                // chartModel as the state, the reverse of kind 7.
                Frame.OverflowMenuItemsContent(
                    lineColors as List<*>,
                    chartModel as MutableState<*>, composer, 48
                )
            } else {
                composer.skipToGroupEnd()
            }
        }
        // The lambda is called only for its effect on the composition, so the result is always
        // Unit.
        return Unit
    }
}
