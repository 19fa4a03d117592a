/*
 * Captures the session page data and a modifier, then draws one of three layouts when invoked:
 * DefaultSessionContent for variant 0, ForceBoardProItemContent for 1 and ThreeItemCards for any
 * other value.
 */
package com.minolio.golf.ux.training.genericsession

import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import unnamed.DefaultSessionContent
import unnamed.ForceBoardProItemContent
import unnamed.ThreeItemCards

class PremiumPlanCardContent(
    private val data: CurrentGenericSessionPageDisplayData,
    private val modifier: Modifier,
    // Captured change flags; the flags passed to invoke are not used.
    private val changed: Int,
    private val variant: Int,
) : (ComposerImpl, Int) -> Unit {
    override fun invoke(
        composer: ComposerImpl,
        force: Int,
    ) {
        when (variant) {
            // Each branch sets bit 0 of the captured flags before passing them through
            // updateChangedFlags, so 0x2 becomes 0x3.
            0 -> DefaultSessionContent(data, modifier, composer, AnchoredGroupPath.updateChangedFlags(changed or 0x1))
            1 -> ForceBoardProItemContent(data, modifier, composer, AnchoredGroupPath.updateChangedFlags(changed or 0x1))
            else -> ThreeItemCards(data, modifier, composer, AnchoredGroupPath.updateChangedFlags(changed or 0x1))
        }
    }
}
