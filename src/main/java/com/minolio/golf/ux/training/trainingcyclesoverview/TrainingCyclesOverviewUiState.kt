/*
 * Screen state for the training cycles overview: one state flow holding a nullable club speed
 * cycles overview.
 */
package com.minolio.golf.ux.training.trainingcyclesoverview

import com.minolio.shared.golf.domain.ClubSpeedTrainingCyclesUiOverview
import kotlinx.coroutines.flow.StateFlow

data class TrainingCyclesOverviewUiState(
    val clubSpeedTrainingCyclesUiOverviewFlow: StateFlow<ClubSpeedTrainingCyclesUiOverview?>
)
