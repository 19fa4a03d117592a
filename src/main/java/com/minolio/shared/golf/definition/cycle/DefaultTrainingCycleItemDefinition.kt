/*
 * Builds the training cycle for a protocol type: each level in the type's definition becomes one
 * cycle item with ten sessions, and the cycles property exposes that list.
 */
package com.minolio.shared.golf.definition.cycle

import com.minolio.shared.golf.inline.TrainingCycleLevel
import com.minolio.shared.golf.type.ProtocolDefinitionType

class DefaultTrainingCycleItemDefinition(type: ProtocolDefinitionType) :
    TrainingCycleDefinition(type) {

    // One cycle item per protocol level, all in the first training cycle level
    @JvmField
    val cycleItems = type
        .definition
        .levels
        .fold(arrayListOf<TrainingCycleItemDefinition>()) { acc, item ->
            acc.apply {
                // The fold adds to a single ArrayList in level order, so three levels yield three
                // items in that order.
                add(
                    TrainingCycleItemDefinition(
                        TrainingCycleLevel(1),
                        item.protocolLevel,
                        numberOfSessions = 10
                    )
                )
            }
        }

    /**
     * Returns the list built at construction on every call.
     */
    override val cycles: List<TrainingCycleItemDefinition> get() {
        return cycleItems
    }

}
