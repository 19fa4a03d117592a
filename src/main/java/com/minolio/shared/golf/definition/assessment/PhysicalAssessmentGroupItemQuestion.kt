package com.minolio.shared.golf.definition.assessment

import com.minolio.shared.golf.resources.strings.StringResources

/**
 * Text is resolved lazily against whichever StringResources the caller supplies.
 */
public data class PhysicalAssessmentGroupItemQuestion(
    val text: (StringResources) -> String,
    val questionType: PhysicalAssessmentQuestionType,
)
