/*
 * Pairs a protocol definition type with an optional protocol level, which is null when none is
 * given.
 */
package com.minolio.shared.golf.definition.assessment

import com.minolio.shared.golf.inline.ProtocolLevel
import com.minolio.shared.golf.type.ProtocolDefinitionType

public data class PhysicalAssessmentGroupRecommendation(
    val protocolDefinitionType: ProtocolDefinitionType,
    val level: ProtocolLevel? = null,
)
