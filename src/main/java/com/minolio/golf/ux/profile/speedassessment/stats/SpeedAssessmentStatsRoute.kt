/*
 * Serializable route to the stats screen, so the assessment id can be passed as a navigation
 * argument.
 */
package com.minolio.golf.ux.profile.speedassessment.stats

import com.minolio.shared.golf.inline.SpeedAssessmentId
import kotlinx.serialization.Serializable
import org.dalrevio.android.commons.ui.navigation.NavigationRoute

@Serializable
data class SpeedAssessmentStatsRoute(val speedAssessmentId: SpeedAssessmentId) : NavigationRoute
