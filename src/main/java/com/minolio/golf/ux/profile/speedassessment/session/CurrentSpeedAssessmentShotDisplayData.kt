/*
 * Bundles the values the session screen shows for the shot currently being assessed.
 */
package com.minolio.golf.ux.profile.speedassessment.session

internal data class CurrentSpeedAssessmentShotDisplayData(
    val shotTitle: String,
    val shotInstructions: String,
    val currentShotInAssessment: Int,
    val progress: Float,
    val hasNext: Boolean,
)
