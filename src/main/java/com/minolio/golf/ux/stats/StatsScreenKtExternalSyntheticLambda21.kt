/*
 * Replays a card call with the captured enabled flag and click handler when its scope restarts.
 * classId 0 calls Trace.PremiumPromoCard, while 1 and any other value call
 * Room.MoreLeaderboardsCard, so both cards get the same two arguments in the same order.
 */
package com.minolio.golf.ux.stats

import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.ComposerImpl
import androidx.room.Room
import androidx.tracing.Trace

// Recompose block for the premium promo and more-leaderboards cards.
class `StatsScreenKt$$ExternalSyntheticLambda21`(
    val enabled: Boolean,
    val onClick: Function0<Unit>,
    val changed: Int,
    val classId: Int
) :
    Function2<ComposerImpl, Int, Unit> {
    /**
     * Only the stored changed value, forced with bit 0, feeds updateChangedFlags; flags is unused.
     */
    override fun invoke(composer: ComposerImpl, flags: Int) {
        when (classId) {
            0 -> {
                val updateChangedFlags = AnchoredGroupPath.updateChangedFlags(changed or 1)
                Trace.PremiumPromoCard(enabled, onClick, composer, updateChangedFlags)
            }

            1 -> {
                val updateChangedFlags = AnchoredGroupPath.updateChangedFlags(changed or 1)
                Room.MoreLeaderboardsCard(enabled, onClick, composer, updateChangedFlags)
            }

            else -> {
                val updateChangedFlags = AnchoredGroupPath.updateChangedFlags(changed or 1)
                Room.MoreLeaderboardsCard(enabled, onClick, composer, updateChangedFlags)
            }
        }
    }
}
