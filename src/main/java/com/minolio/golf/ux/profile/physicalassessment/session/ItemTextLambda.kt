/*
 * Builds a lambda that renders an assessment item's title or details from the string resources it
 * is given.
 */
package com.minolio.golf.ux.profile.physicalassessment.session

import com.minolio.shared.golf.definition.assessment.PhysicalAssessmentGroupItem
import com.minolio.shared.golf.resources.strings.StringResources
import com.minolio.shared.golf.resources.strings.locales.DefaultStringResources

/**
 * Id 0 gives the title and any other id gives the details. The resources are cast to
 * DefaultStringResources, so passing any other StringResources implementation throws
 * ClassCastException.
 */
internal fun ItemTextLambda(item: PhysicalAssessmentGroupItem, classId: Int) = when (classId) {
    0 -> { resources: StringResources -> item.getTitle(resources as DefaultStringResources) }
    else -> { resources: StringResources -> item.getDetails(resources as DefaultStringResources) }
}
