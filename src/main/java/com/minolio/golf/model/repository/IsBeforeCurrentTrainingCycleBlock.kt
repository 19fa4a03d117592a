/*
 * Decides whether a cycle item, keyed by training cycle level, protocol level and phase type, sits
 * before the current cycle. It compares the two items' positions in the cycle list of the training
 * type's cycle definition.
 */
package com.minolio.golf.model.repository

import com.minolio.shared.golf.domain.TrainingCycle
import com.minolio.shared.golf.inline.ProtocolLevel
import com.minolio.shared.golf.inline.TrainingCycleLevel
import com.minolio.shared.golf.type.TrainingPhaseType
import com.minolio.shared.golf.type.TrainingType

// True when the given cycle item comes before the current one in the cycle definition.
internal fun isBeforeCurrentTrainingCycleBlock(
    trainingType: TrainingType,
    trainingCycleLevel: TrainingCycleLevel,
    protocolLevel: ProtocolLevel,
    trainingPhaseType: TrainingPhaseType,
    currentTrainingCycle: TrainingCycle,
): Boolean {
    // With no protocol definition for the type, or no cycle definition for it, nothing can come
    // before, so the answer is false.
    val protocolDefinitionType = trainingType.toProtocolDefinitionType() ?: return false
    val trainingCycleDefinition =
        protocolDefinitionType.trainingCycleDefinition ?: return false

    val cycleIndex = trainingCycleDefinition.cycles.indexOfFirst {
        it.trainingCycleLevel == trainingCycleLevel &&
        it.protocolLevel == protocolLevel &&
        it.trainingPhaseType == trainingPhaseType
    }

    val currentTrainingCycleIndex = trainingCycleDefinition.cycles.indexOfFirst {
        it.trainingCycleLevel == currentTrainingCycle.level &&
        it.protocolLevel == currentTrainingCycle.protocolLevel &&
        it.trainingPhaseType == currentTrainingCycle.trainingPhaseType
    }

    // indexOfFirst gives -1 on no match. An unmatched item (-1) counts as before a matched current
    // one. An unmatched current (-1) always yields false. Example: item at 2 and current at 5
    // gives true, and equal indexes give false.
    return cycleIndex < currentTrainingCycleIndex
}
