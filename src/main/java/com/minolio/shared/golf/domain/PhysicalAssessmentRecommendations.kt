package com.minolio.shared.golf.domain

import com.minolio.shared.golf.definition.assessment.PhysicalAssessmentGroupItem
import com.minolio.shared.golf.definition.assessment.PhysicalAssessmentGroupRecommendation
import com.minolio.shared.golf.definition.assessment.physicalassessmentitems.ground.PhysicalAssessmentGroundForceGroup
import com.minolio.shared.golf.definition.assessment.physicalassessmentitems.lagwristmechanics.PhysicalLagWristMechanicsGroup
import com.minolio.shared.golf.definition.assessment.physicalassessmentitems.sequencing.PhysicalRotationalSequencingGroup

/**
 * The protocols this assessment recommends, from every item of the three groups, each once.
 */
fun PhysicalAssessment.getRecommendedFitnessProtocols(): List<PhysicalAssessmentGroupRecommendation> =
    listOf(PhysicalAssessmentGroundForceGroup, PhysicalRotationalSequencingGroup, PhysicalLagWristMechanicsGroup)
        .flatMap { group -> group.items.map { it as PhysicalAssessmentGroupItem } }
        .flatMap { item -> item.getRecommendedFitnessProtocols(this) }
        .distinct()
