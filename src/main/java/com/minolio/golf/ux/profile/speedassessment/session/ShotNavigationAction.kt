package com.minolio.golf.ux.profile.speedassessment.session

import androidx.compose.ui.focus.FocusRequester

// variant 0 moves to the next shot, otherwise to the previous one; focus is requested afterwards
internal class ShotNavigationAction(
    private val uiState: SpeedAssessmentSessionUiState,
    private val focusRequester: FocusRequester,
    private val variant: Int,
) : Function0<Unit> {
    /**
     * requestFocus throws IllegalStateException unless focusRequester is attached to a
     * composable's focusRequester modifier.
     */
    override operator fun invoke(): Unit {
        when (variant) {
            0 -> {
                uiState.onNextClick()
                focusRequester.requestFocus()
            }
            else -> {
                uiState.onPrevClick()
                focusRequester.requestFocus()
            }
        }
    }
}
