/*
 * Holds the asset id, text and modifier for ForceBoardProTopBottomImage and replays them as a
 * composable lambda that takes a composer, so the image can be redrawn later from the same
 * captured arguments.
 */
package com.minolio.golf.ux.training.genericsession

import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import com.minolio.shared.golf.inline.ImageKitAssetId
import unnamed.ForceBoardProTopBottomImage

class ForceBoardProTopBottomImageContent(
    private val assetId: ImageKitAssetId,
    private val text: String,
    private val modifier: Modifier,
    // Captured change flags; the flags passed to invoke are not used.
    private val changed: Int,
    private val variant: Int,
) : Function2<ComposerImpl, Int, Unit> {
    override fun invoke(
        composer: ComposerImpl,
        force: Int,
    ) {
        when (variant) {
            // Bit 0 is set on the captured flags before conversion, so 0x6 is passed on as 0x7,
            // and both variants make the same call.
            0 -> ForceBoardProTopBottomImage(assetId, text, modifier, composer, AnchoredGroupPath.updateChangedFlags(changed or 0x1))
            else -> ForceBoardProTopBottomImage(assetId, text, modifier, composer, AnchoredGroupPath.updateChangedFlags(changed or 0x1))
        }
    }
}
