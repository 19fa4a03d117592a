package com.minolio.golf.ux.profile.speedassessment.session

// variant selects the edited value: 0 club speed, 1 ball speed, otherwise carry distance
internal class ShotValueChangeAction(
    private val uiState: SpeedAssessmentSessionUiState,
    private val variant: Int,
) : Function1<String, Unit> {
    /**
     * p0 is forwarded unchanged as raw text. This class does no parsing or validation.
     */
    override operator fun invoke(p0: String): Unit {
        when (variant) {
            0 -> uiState.onClubSpeedChange(p0)
            1 -> uiState.onBallSpeedChange(p0)
            else -> uiState.onCarryDistanceChange(p0)
        }
    }
}
