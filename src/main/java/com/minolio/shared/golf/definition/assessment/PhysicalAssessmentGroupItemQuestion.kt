package com.minolio.shared.golf.definition.assessment

import com.minolio.shared.golf.resources.strings.locales.DefaultStringResources

/**
 * Text is resolved lazily against whichever string resources the caller supplies.
 */
public data class PhysicalAssessmentGroupItemQuestion(
    val text: (DefaultStringResources) -> String,
    val questionType: PhysicalAssessmentQuestionType,
)
