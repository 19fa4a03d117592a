package com.minolio.golf.model.db.main.physicalassessment

import com.minolio.shared.golf.domain.PhysicalAssessment

/**
 * Copies every answer; userId and updatedDate stay on the entity.
 */
fun PhysicalAssessmentEntity.toPhysicalAssessment(): PhysicalAssessment = PhysicalAssessment(
    id, frontSquatQ1, frontSquatQ2, ankleMobilityQ1Right, ankleMobilityQ1Left, ankleMobilityQ2Right,
    ankleMobilityQ2Left, singleLegBalEyesOpenQ1Right, singleLegBalEyesOpenQ1Left, singleLegBalEyesClosedQ1Right,
    singleLegBalEyesClosedQ1Left, multiSegRotationQ1Right, multiSegRotationQ1Left, toeTouchQ1, torsoTurnsQ1,
    hipTurnsQ1, shoulder90Q1, bowQ1, flexExtWristQ1Right, flexExtWristQ1Left, flexExtWristQ2Right,
    flexExtWristQ2Left, radialUlnaWristQ1Right, radialUlnaWristQ1Left, radialUlnaWristQ2Right,
    radialUlnaWristQ2Left, createdDate,
)
