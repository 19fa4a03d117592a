package com.minolio.shared.golf.definition.cycle

import com.minolio.shared.golf.type.ProtocolDefinitionType

/**
 * The training cycle of one protocol: its cycle items in the order they are trained.
 */
abstract class TrainingCycleDefinition(
    @JvmField val protocolDefinitionType: ProtocolDefinitionType
) {
    abstract val cycles: List<TrainingCycleItemDefinition>
}
