package com.minolio.golf.ux.stats

// Click handler that forwards to one of the stats screen callbacks, chosen by classId.
class `StatsScreenKt$$ExternalSyntheticLambda1`(
    val state: StatsUiState,
    val classId: Int
) :
    Function0<Unit> {
    /**
     * Any classId other than 0 to 3, negative values included, falls through to the squeeze
     * training callback.
     */
    override fun invoke() {
        when (classId) {
            0 -> state.onLeaderboardViewMoreClick.invoke()
            1 -> state.onSpeedAndDistanceClick.invoke()
            2 -> state.onOverSpeedTrainingClick.invoke()
            3 -> state.onCounterweightTrainingClick.invoke()
            else -> state.onSqueezeTrainingClick.invoke()
        }
    }
}
