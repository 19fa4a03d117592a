/*
 * Routes one untyped argument to one of two callbacks on the results state. The callback is chosen
 * by the id fixed at construction, and the call always returns Unit.
 */
package com.minolio.golf.ux.profile.physicalassessment.results

import com.minolio.shared.golf.definition.assessment.PhysicalAssessmentGroup
import com.minolio.shared.golf.definition.assessment.PhysicalAssessmentGroupRecommendation

// Click handler for the results screen: id 0 forwards a group click, any other id a recommendation click
class PhysicalAssessmentResultsScreenLambda(
    val state: PhysicalAssessmentResultsUiState,
    val id: Int
) : Function1<Any?, Any?> {
    override fun invoke(argument: Any?): Any? {
        when (id) {
            0 -> {
                // The argument is cast without a check, so a value of another type throws
                // ClassCastException before any callback runs.
                val physicalAssessmentGroup = argument as PhysicalAssessmentGroup
                state.onGroupClick(physicalAssessmentGroup)
                return Unit
            }

            else -> {
                val recommendation = argument as PhysicalAssessmentGroupRecommendation
                state.onRecommendationClick(recommendation)
                return Unit
            }
        }
    }
}
