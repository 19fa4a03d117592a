/*
 * Click handler that passes the captured playback details to the supplied callback when invoked;
 * the variant value does not change the behaviour.
 */
package com.minolio.golf.ux.training.swingsession

import com.minolio.shared.golf.domain.VideoPlaybackDetails

class SwingSessionScreenKtExternalSyntheticLambda9(
    val action: (VideoPlaybackDetails) -> Unit,
    val details: VideoPlaybackDetails,
    val variant: Int
) : () -> Unit {

    override fun invoke() {
        // Both variants pass the captured playback details to the callback.
        when (variant) {
            0 -> {
                action.invoke(details)
            }
            else -> {
                action.invoke(details)
            }
        }
    }
}
