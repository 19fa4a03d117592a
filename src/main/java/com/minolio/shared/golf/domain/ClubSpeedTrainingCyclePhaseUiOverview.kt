/*
 * Carries the display strings, phase type and club color that describe one training cycle phase
 * for the UI.
 */
package com.minolio.shared.golf.domain

import com.minolio.shared.golf.type.ClubColorType
import com.minolio.shared.golf.type.TrainingPhaseType

data class ClubSpeedTrainingCyclePhaseUiOverview(
    val level: String,
    val frequency: String,
    val trainingPhaseType: TrainingPhaseType,
    val colorType: ClubColorType
)
