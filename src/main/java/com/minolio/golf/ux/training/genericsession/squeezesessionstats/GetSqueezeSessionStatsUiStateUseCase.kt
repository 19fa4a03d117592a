/*
 * Holds the repositories and the two state flows that the squeeze stats loader reads from and
 * writes to; both flows stay null until something is published.
 */
package com.minolio.golf.ux.training.genericsession.squeezesessionstats

import com.minolio.golf.model.repository.SettingsRepository
import com.minolio.golf.model.repository.TrainingSessionRepository

import kotlinx.coroutines.flow.MutableStateFlow
import org.dalrevio.android.commons.ui.compose.dialog.DialogUiState

class GetSqueezeSessionStatsUiStateUseCase(
    val settingsRepository: SettingsRepository,
    val trainingSessionRepository: TrainingSessionRepository,
) {
    val dialogUiStateFlow = MutableStateFlow<DialogUiState?>(null)
    val sessionStatsDisplayDataFlow = MutableStateFlow<SqueezeSessionStatsDisplayData?>(null)
}
