/*
 * Groups a titled training cycle's phases with a separate list of maintenance phases for display.
 */
package com.minolio.shared.golf.domain

data class ClubSpeedTrainingCycleUiOverview(
    val title: String,
    val desc: String,
    val trainingCyclePhases: ArrayList<ClubSpeedTrainingCyclePhaseUiOverview>,
    val maintenanceCyclePhases: ArrayList<ClubSpeedTrainingCyclePhaseUiOverview>
)
