package com.minolio.shared.golf.definition.assessment

/**
 * How a question is answered: one yes/no, a yes/no for each side, or a hold time range for each
 * side.
 */
enum class PhysicalAssessmentQuestionType {
    BOOLEAN,
    LEFT_RIGHT_BOOLEAN,
    HOLD_POSITION_TYPE,
}
