/*
 * Re-runs one of two stats card calls when Compose restarts this scope, using the arguments
 * captured at construction. classId 0 and 1 both reach Trace.SuperspeedSqueezeCard, while 2 and
 * every other value reach Trace.SpeedAndDistanceGainCards, so classId 7 falls to the latter.
 */
package com.minolio.golf.ux.stats

import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.tracing.Trace
import com.minolio.shared.golf.domain.OverallStatsData

// Recompose block for the squeeze and speed/distance cards.
class `StatsScreenKt$$ExternalSyntheticLambda12`(
    val overallStats: OverallStatsData,
    val modifier: Modifier,
    val onClick: Function0<Unit>,
    val changed: Int,
    val classId: Int
) :
    Function2<ComposerImpl, Int, Unit> {
    /**
     * The flags argument is not read. Instead, the stored changed value, with bit 0 set, goes
     * through updateChangedFlags so the callee is told to recompose rather than skip.
     */
    override fun invoke(composer: ComposerImpl, flags: Int) {
        when (classId) {
            0 -> {
                val updateChangedFlags = AnchoredGroupPath.updateChangedFlags(changed or 1)
                Trace.SuperspeedSqueezeCard(overallStats, modifier, onClick, composer, updateChangedFlags)
            }

            1 -> {
                val updateChangedFlags = AnchoredGroupPath.updateChangedFlags(changed or 1)
                Trace.SuperspeedSqueezeCard(overallStats, modifier, onClick, composer, updateChangedFlags)
            }

            2 -> {
                val updateChangedFlags = AnchoredGroupPath.updateChangedFlags(changed or 1)
                Trace.SpeedAndDistanceGainCards(overallStats, modifier, onClick, composer, updateChangedFlags)
            }

            else -> {
                val updateChangedFlags = AnchoredGroupPath.updateChangedFlags(changed or 1)
                Trace.SpeedAndDistanceGainCards(overallStats, modifier, onClick, composer, updateChangedFlags)
            }
        }
    }
}
