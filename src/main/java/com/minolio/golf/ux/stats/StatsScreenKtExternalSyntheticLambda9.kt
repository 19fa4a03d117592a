/*
 * Replays Trace.TrainingProtocolCard with the captured title, club graph data, modifier and click
 * handler when Compose restarts this scope. Both classId branches make the identical call.
 */
package com.minolio.golf.ux.stats

import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.tracing.Trace
import com.minolio.shared.golf.domain.ProtocolClubGraphData

// Recompose block for the training protocol card.
class `StatsScreenKt$$ExternalSyntheticLambda9`(
    val title: String,
    val graphData: ProtocolClubGraphData,
    val modifier: Modifier,
    val onClick: Function0<Unit>,
    val changed: Int,
    val classId: Int
) :
    Function2<ComposerImpl, Int, Unit> {
    /**
     * The incoming flags are ignored. The stored changed value gets bit 0 set and goes through
     * updateChangedFlags, so the card recomposes instead of skipping.
     */
    override fun invoke(composer: ComposerImpl, flags: Int) {
        when (classId) {
            0 -> {
                val updateChangedFlags = AnchoredGroupPath.updateChangedFlags(changed or 1)
                Trace.TrainingProtocolCard(title, graphData, modifier, onClick, composer, updateChangedFlags)
            }

            else -> {
                val updateChangedFlags = AnchoredGroupPath.updateChangedFlags(changed or 1)
                Trace.TrainingProtocolCard(title, graphData, modifier, onClick, composer, updateChangedFlags)
            }
        }
    }
}
