/*
 * Binds the session state, page data and a modifier into a composable lambda that draws a session
 * body. Variant 1 selects BallSpeedApplicationSessionContent, and 0 or any other value draws
 * SqueezeSessionContent with the same arguments.
 */
package com.minolio.golf.ux.training.genericsession

import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import unnamed.BallSpeedApplicationSessionContent
import unnamed.SqueezeSessionContent

class SessionContent(
    private val state: GenericSessionUiState,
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
            // Bit 0 is forced on in every branch before updateChangedFlags, so captured flags of
            // 0x8 are passed on as 0x9.
            0 -> SqueezeSessionContent(state, data, modifier, composer, AnchoredGroupPath.updateChangedFlags(changed or 0x1))
            1 -> BallSpeedApplicationSessionContent(state, data, modifier, composer, AnchoredGroupPath.updateChangedFlags(changed or 0x1))
            else -> SqueezeSessionContent(state, data, modifier, composer, AnchoredGroupPath.updateChangedFlags(changed or 0x1))
        }
    }
}
