/*
 * Re-runs a factor info card with the arguments it captured, as a callback that Compose invokes
 * with only a composer and an int.
 */
package com.minolio.golf.ui.compose.cards

import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.work.ListenableFutureKt
import com.minolio.shared.golf.inline.DistanceFactor
import com.minolio.shared.golf.inline.SmashFactor
import kotlin.jvm.functions.Function2

// Recomposes a factor info card; classId 0 is the distance factor card, any other value the smash factor card.
class StatsInfoCardLambda0(
    val title: String,
    val factor: Any,
    val modifier: Modifier,
    val subtitle: String?,
    val dataCollected: Boolean,
    val color: Long,
    val size: Float,
    val secondSize: Float,
    val changed: Int,
    val defaults: Int,
    val classId: Int
) : Function2<ComposerImpl, Int, Unit> {

    /**
     * The incoming flags are ignored. The stored changed value gets its lowest bit set before
     * updateChangedFlags, so 4 becomes 5, and defaults passes through unchanged. classId 0 casts
     * factor to DistanceFactor and any other value casts it to SmashFactor, so a mismatched pair
     * throws.
     */
    override fun invoke(composer: ComposerImpl, flags: Int) {
        when (classId) {
            0 -> {
                val updateChangedFlags = AnchoredGroupPath.updateChangedFlags(changed or 1)
                ListenableFutureKt.DistanceFactorInfoCard_XDn_Kpo(
                    title, factor as DistanceFactor, modifier, subtitle, dataCollected, color,
                    size, secondSize, composer, updateChangedFlags, defaults
                )
            }
            else -> {
                val updateChangedFlags = AnchoredGroupPath.updateChangedFlags(changed or 1)
                ListenableFutureKt.SmashFactorInfoCard_XDn_Kpo(
                    title, factor as SmashFactor, modifier, subtitle, dataCollected, color,
                    size, secondSize, composer, updateChangedFlags, defaults
                )
            }
        }
    }
}
