/*
 * Adapts the session state's back handler into a plain () -> Unit callback that calls onBackClick
 * when invoked.
 */
package com.minolio.golf.ux.profile.speedassessment.session

internal class BackClickAction(
    private val uiState: SpeedAssessmentSessionUiState,
    private val variant: Int,
) : Function0<Unit> {
    override operator fun invoke(): Unit {
        when (variant) {
            0 -> uiState.onBackClick()
            else -> uiState.onBackClick()
        }
    }
}
