/*
 * Pairs a loaded physical assessment with one of its groups for display.
 */
package com.minolio.golf.ux.profile.physicalassessment.results.groupitem

import com.minolio.shared.golf.definition.assessment.PhysicalAssessmentGroup
import com.minolio.shared.golf.domain.PhysicalAssessment

data class PhysicalAssessmentGroupItemResultsUiData(
    val physicalAssessment: PhysicalAssessment,
    val physicalAssessmentGroup: PhysicalAssessmentGroup,
)
