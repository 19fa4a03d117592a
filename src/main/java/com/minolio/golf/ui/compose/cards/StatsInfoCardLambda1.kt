/*
 * Re-runs a speed or distance info card with its captured title, measurement, unit, styling and
 * flags when called back with a composer. The int it receives is not used.
 */
package com.minolio.golf.ui.compose.cards

import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.work.ListenableFutureKt
import com.minolio.shared.golf.inline.CarryDistance
import com.minolio.shared.golf.inline.Speed
import com.minolio.shared.golf.type.DistanceUnitType
import com.minolio.shared.golf.type.SpeedUnitType
import kotlin.jvm.functions.Function2

// Recomposes a unit-based info card; classId 0 is the speed card, any other value the distance card.
class StatsInfoCardLambda1(
    val title: String,
    val measurement: Any,
    val unit: Enum<*>,
    val modifier: Modifier,
    val subtitle: String?,
    val dataCollected: Boolean,
    val showUnit: Boolean,
    val color: Long,
    val secondColor: Long,
    val size: Float,
    val secondSize: Float,
    val changed: Int,
    val changed1: Int,
    val defaults: Int,
    val classId: Int
) : Function2<ComposerImpl, Int, Unit> {

    /**
     * Two changed words are forwarded, and only the first gets its lowest bit set before
     * updateChangedFlags. For example, changed 0 goes in as 1, while changed1 0 goes in as 0.
     */
    override fun invoke(composer: ComposerImpl, flags: Int) {
        when (classId) {
            0 -> {
                val updateChangedFlags = AnchoredGroupPath.updateChangedFlags(changed or 1)
                val updateChangedFlags1 = AnchoredGroupPath.updateChangedFlags(changed1)
                // classId 0 requires measurement to be a Speed and unit a SpeedUnitType. Any other
                // classId requires CarryDistance and DistanceUnitType, or the casts throw before
                // the card is called.
                ListenableFutureKt.SpeedInfoCard_0o9O2xQ(
                    title, measurement as Speed, unit as SpeedUnitType, modifier, subtitle, dataCollected,
                    showUnit, color, secondColor, size, secondSize, composer, updateChangedFlags,
                    updateChangedFlags1, defaults
                )
            }
            else -> {
                val updateChangedFlags = AnchoredGroupPath.updateChangedFlags(changed or 1)
                val updateChangedFlags1 = AnchoredGroupPath.updateChangedFlags(changed1)
                ListenableFutureKt.DistanceInfoCard_0o9O2xQ(
                    title, measurement as CarryDistance, unit as DistanceUnitType, modifier, subtitle,
                    dataCollected, showUnit, color, secondColor, size, secondSize, composer,
                    updateChangedFlags, updateChangedFlags1, defaults
                )
            }
        }
    }
}
