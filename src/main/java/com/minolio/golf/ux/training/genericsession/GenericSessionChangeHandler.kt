/*
 * Routes one untyped value to a session state callback chosen by variant: 0 sends video playback
 * details, and the other values send text to the speed, carry or hand-strength change handlers.
 */
package com.minolio.golf.ux.training.genericsession

import com.minolio.shared.golf.domain.VideoPlaybackDetails

class GenericSessionChangeHandler(
    private val state: GenericSessionUiState,
    private val variant: Int,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (variant) {
            // Each cast throws if the value is null or of another type.
            0 -> state.onVideoClick.invoke(value as VideoPlaybackDetails)
            1 -> state.currentFastestClubSpeedOnChange.invoke(value as String)
            2 -> state.currentFastestBallSpeedOnChange.invoke(value as String)
            3 -> state.currentBestCarryDistanceOnChange.invoke(value as String)
            4 -> state.currentTrailHandStrengthOnChange.invoke(value as String)
            else -> state.currentLeadHandStrengthOnChange.invoke(value as String)
        }
    }
}
