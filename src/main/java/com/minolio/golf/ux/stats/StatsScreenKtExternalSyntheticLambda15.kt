/*
 * Re-runs Trace.SessionCountCards with the captured stats and modifier when Compose restarts this
 * scope; both branches make the identical call, so classId does not change the outcome.
 */
package com.minolio.golf.ux.stats

import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.tracing.Trace
import com.minolio.shared.golf.domain.OverallStatsData

// Recompose block for the session count cards.
class `StatsScreenKt$$ExternalSyntheticLambda15`(
    val overallStats: OverallStatsData,
    val modifier: Modifier,
    val changed: Int,
    val classId: Int
) :
    Function2<ComposerImpl, Int, Unit> {
    /**
     * Bit 0 of the stored changed value is set before updateChangedFlags so the callee recomposes;
     * the incoming flags are not read.
     */
    override fun invoke(composer: ComposerImpl, flags: Int) {
        when (classId) {
            0 -> {
                val updateChangedFlags = AnchoredGroupPath.updateChangedFlags(changed or 1)
                Trace.SessionCountCards(overallStats, modifier, composer, updateChangedFlags)
            }

            else -> {
                val updateChangedFlags = AnchoredGroupPath.updateChangedFlags(changed or 1)
                Trace.SessionCountCards(overallStats, modifier, composer, updateChangedFlags)
            }
        }
    }
}
