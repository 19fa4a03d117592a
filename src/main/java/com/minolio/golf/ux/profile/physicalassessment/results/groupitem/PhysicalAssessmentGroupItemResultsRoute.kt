package com.minolio.golf.ux.profile.physicalassessment.results.groupitem

import com.minolio.shared.golf.inline.PhysicalAssessmentGroupId
import com.minolio.shared.golf.inline.PhysicalAssessmentId
import kotlinx.serialization.Serializable
import org.dalrevio.android.commons.ui.navigation.NavigationRoute

/**
 * Rebuilt from SavedStateHandle by toRoute, which needs typeMap for the two custom id types.
 */
@Serializable
data class PhysicalAssessmentGroupItemResultsRoute(
    val physicalAssessmentId: PhysicalAssessmentId,
    val physicalAssessmentGroupId: PhysicalAssessmentGroupId,
) : NavigationRoute
