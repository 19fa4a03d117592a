/*
 * Re-runs the strength info card with its captured strength, unit, colours, sizes and flags when
 * invoked with a composer; the int argument is not used.
 */
package com.minolio.golf.ui.compose.cards

import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.work.ListenableFutureKt
import com.minolio.shared.golf.inline.Strength
import com.minolio.shared.golf.type.StrengthUnitType
import kotlin.jvm.functions.Function2

// Recomposes the strength info card.
class StatsInfoCardLambda5(
    val title: String,
    val strength: Strength,
    val unit: StrengthUnitType,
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
        // The stored changed value gets its lowest bit set before updateChangedFlags, so 8 becomes
        // 9. No cast is needed here because strength and unit are already typed fields.
        val updateChangedFlags = AnchoredGroupPath.updateChangedFlags(changed or 1)
        ListenableFutureKt.StrengthInfoCard_tjvI1wM(
            title, strength, unit, modifier, subtitle, dataCollected, color, secondColor, size, secondSize,
            composer, updateChangedFlags, defaults
        )
    }
}
