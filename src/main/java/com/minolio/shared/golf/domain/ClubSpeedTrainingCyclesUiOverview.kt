/*
 * Holds a title, a mutable list of training cycle overviews and an optional note.
 */
package com.minolio.shared.golf.domain

data class ClubSpeedTrainingCyclesUiOverview(
    val title: String,
    val trainingCycles: ArrayList<ClubSpeedTrainingCycleUiOverview>,
    val note: String?
)
