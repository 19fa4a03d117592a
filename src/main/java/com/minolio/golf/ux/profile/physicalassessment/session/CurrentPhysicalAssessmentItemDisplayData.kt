/*
 * Bundles what a session screen shows for the current physical assessment item; titles and details
 * are functions of StringResources, so their text is resolved in the active language when drawn.
 */
package com.minolio.golf.ux.profile.physicalassessment.session

import com.minolio.shared.golf.definition.assessment.PhysicalAssessmentGroupItem
import com.minolio.shared.golf.resources.strings.StringResources

data class CurrentPhysicalAssessmentItemDisplayData(
    val physicalAssessmentGroupItem: PhysicalAssessmentGroupItem,
    val assessmentGroupTitle: (StringResources) -> String,
    val assessmentTitle: (StringResources) -> String,
    val assessmentDetails: (StringResources) -> String,
    val currentItemInAssessment: Int,
    val progress: Float,
    val hasNext: Boolean
)
