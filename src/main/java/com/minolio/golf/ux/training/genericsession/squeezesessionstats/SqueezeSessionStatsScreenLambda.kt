/*
 * Dispatches on classId to one of five composables and passes each the same display data and the
 * stored changed flags with bit 0 forced on. The mapping is 0 for the content, 1 for grip strength
 * gain, 2 for session strength and 3 for personal best. Any other value, negatives included, draws
 * the stats summary.
 */
package com.minolio.golf.ux.training.genericsession.squeezesessionstats

import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.ComposerImpl
import androidx.core.util.Preconditions

// Recomposes one of the screen's composables; classId selects which one.
class SqueezeSessionStatsScreenLambda(
    val data: SqueezeSessionStatsDisplayData,
    val changed: Int,
    val classId: Int
) : Function2<ComposerImpl, Int, Unit> {
    override fun invoke(
        composer: ComposerImpl,
        force: Int
    ) {
        when (classId) {
            0 -> {
                // changed or 1 keeps every other bit, so changed = 4 gives 5 and changed = 5 stays
                // 5. That value goes through updateChangedFlags before the call.
                val updateChangedFlags = AnchoredGroupPath.updateChangedFlags(changed or 1)
                Preconditions.SqueezeSessionStatsContent(data, composer, updateChangedFlags)
            }
            1 -> {
                val updateChangedFlags = AnchoredGroupPath.updateChangedFlags(changed or 1)
                Preconditions.GripStrengthGain(data, composer, updateChangedFlags)
            }
            2 -> {
                val updateChangedFlags = AnchoredGroupPath.updateChangedFlags(changed or 1)
                Preconditions.SessionStrength(data, composer, updateChangedFlags)
            }
            3 -> {
                val updateChangedFlags = AnchoredGroupPath.updateChangedFlags(changed or 1)
                Preconditions.GripStrengthPersonalBest(data, composer, updateChangedFlags)
            }
            else -> {
                val updateChangedFlags = AnchoredGroupPath.updateChangedFlags(changed or 1)
                Preconditions.StatsSummary(data, composer, updateChangedFlags)
            }
        }
    }
}
