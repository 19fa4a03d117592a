/*
 * Builds the UI state for the speed assessment stats screen. invoke launches a background load
 * into a private state flow and returns at once, with flows tied to the caller's coroutine scope.
 * The premium flag starts as false and the display data as null until the launched coroutine fills
 * it in.
 */
package com.minolio.golf.ux.profile.speedassessment.stats

import com.minolio.golf.model.config.SsgConfig
import com.minolio.golf.model.repository.SettingsRepository
import com.minolio.golf.model.repository.SpeedAssessmentRepository
import com.minolio.shared.golf.inline.SpeedAssessmentId
import org.dalrevio.android.commons.ext.stateInDefault
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.dalrevio.android.commons.ui.navigation.NavigationRoute

class GetSpeedAssessmentStatsUiStateUseCase(
    private val settingsRepository: SettingsRepository,
    private val speedAssessmentRepository: SpeedAssessmentRepository,
) {
    /**
     * Starts as null and is set once per invoke call. Every call on the same instance shares this
     * flow, so a second invoke overwrites the data from the first.
     */
    private val speedAssessmentDisplayDataFlow = MutableStateFlow<SpeedAssessmentDisplayData?>(null)

    operator fun invoke(coroutineScope: CoroutineScope, speedAssessmentId: SpeedAssessmentId, navigate: (NavigationRoute) -> Unit): SpeedAssessmentStatsUiState {
        // The load runs asynchronously, so the display flow returned below may still hold null.
        getStatData(coroutineScope, speedAssessmentId)
        SsgConfig.currentUnitTypes

        // Both flows become state flows in the given scope with the initial values shown, so they
        // stop when that scope ends.
        return SpeedAssessmentStatsUiState(
            settingsRepository.isPremiumFlow().stateInDefault(coroutineScope, false),
            speedAssessmentDisplayDataFlow.stateInDefault(coroutineScope, null),
            { route -> navigate(route) },
        )
    }

    // Loads the unit preferences and the stats of the assessment into the display data flow
    private fun getStatData(coroutineScope: CoroutineScope, speedAssessmentId: SpeedAssessmentId) {
        coroutineScope.launch {
            // Suspends until the first unit preferences arrive, then fetches the stats. If either
            // step throws, the value stays null.
            speedAssessmentDisplayDataFlow.value = SpeedAssessmentDisplayData(
                settingsRepository.currentUnitTypes.first(),
                speedAssessmentRepository.getSpeedAssessmentStatsByAssessmentId(speedAssessmentId),
            )
        }
    }
}
