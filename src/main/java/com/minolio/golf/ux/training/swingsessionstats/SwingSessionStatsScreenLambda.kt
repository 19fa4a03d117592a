/*
 * Replays one swing session stats composable with the same actionState when the composer
 * re-invokes this lambda. kind picks the target and changed is forwarded with bit 0 set.
 */
package com.minolio.golf.ux.training.swingsessionstats

import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.ComposerImpl
import androidx.room.Room

/** Recompose lambda that calls the swing session stats composable picked by [kind] again with its [changed] flags */
class SwingSessionStatsScreenLambda(
    val actionState: SwingSessionStatsDisplayData,
    val changed: Int,
    val kind: Int,
) : Function2<ComposerImpl, Int, Unit> {
    override fun invoke(
        p1: ComposerImpl,
        p2: Int,
    ) {
        val composer = p1

        // kind 0 calls SwingSessionStatsContent and 1 calls SwingStatsSummary; every other value,
        // negative ones included, falls to SwingSummary.
        when (kind) {
            0 -> {
                // changed.or(1) sets bit 0 before updateChangedFlags, so a changed of 0x6 is
                // passed on as 0x7.
                val updateChangedFlags = AnchoredGroupPath.updateChangedFlags(changed.or(1))
                Room.SwingSessionStatsContent(actionState, composer, updateChangedFlags)
            }

            1 -> {
                val updateChangedFlags = AnchoredGroupPath.updateChangedFlags(changed.or(1))
                Room.SwingStatsSummary(actionState, composer, updateChangedFlags)
            }

            else -> {
                val updateChangedFlags = AnchoredGroupPath.updateChangedFlags(changed.or(1))
                Room.SwingSummary(actionState, composer, updateChangedFlags)
            }
        }
    }
}
