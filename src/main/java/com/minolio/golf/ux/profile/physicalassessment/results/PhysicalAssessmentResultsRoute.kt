/*
 * Serializable navigation route to the physical assessment results screen, carrying the assessment
 * id as its argument.
 */
package com.minolio.golf.ux.profile.physicalassessment.results

import com.minolio.shared.golf.inline.PhysicalAssessmentId

import kotlinx.serialization.Serializable

import org.dalrevio.android.commons.ui.navigation.NavigationRoute

@Serializable
data class PhysicalAssessmentResultsRoute(
    val physicalAssessmentId: PhysicalAssessmentId,
) : NavigationRoute
