/*
 * Looks up the current training cycle for a training type by handing the lookup to the
 * repository's training cycle repository.
 */
package com.minolio.golf.model.repository

import com.minolio.shared.golf.type.TrainingType

internal suspend fun TrainingSessionRepository.currentTrainingCycleBlock(
    trainingType: TrainingType,
) = trainingCycleRepository
    .getCurrentTrainingCycleByTrainingType(
        trainingType = trainingType,
    )
