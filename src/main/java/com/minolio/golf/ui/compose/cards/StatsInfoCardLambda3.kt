/*
 * Re-runs the percent info card with its captured title, value, colours, sizes and flags when
 * invoked with a composer; the int argument is not used.
 */
package com.minolio.golf.ui.compose.cards

import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.work.ListenableFutureKt
import com.minolio.shared.golf.inline.Percent
import kotlin.jvm.functions.Function2

// Recomposes the percent info card.
class StatsInfoCardLambda3(
    val title: String,
    val percent: Percent,
    val modifier: Modifier,
    val subtitle: String?,
    val dataCollected: Boolean,
    val color: Long,
    val secondColor: Long,
    val size: Float,
    val secondSize: Float,
    val changed: Int,
    val defaults: Int
) : Function2<ComposerImpl, Int, Unit> {

    override fun invoke(composer: ComposerImpl, flags: Int) {
        // ORing 1 into the stored changed value sets its lowest bit, so 2 becomes 3 before
        // updateChangedFlags. defaults passes through as stored.
        val updateChangedFlags = AnchoredGroupPath.updateChangedFlags(changed or 1)
        ListenableFutureKt.PercentInfoCard_HtrY1DU(
            title, percent, modifier, subtitle, dataCollected, color, secondColor, size, secondSize,
            composer, updateChangedFlags, defaults
        )
    }
}
