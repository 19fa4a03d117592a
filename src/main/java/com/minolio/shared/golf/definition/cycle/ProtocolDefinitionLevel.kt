package com.minolio.shared.golf.definition.cycle

import com.minolio.shared.golf.inline.ProtocolLevel

/**
 * Nothing checks that each item's protocolLevel equals this protocolLevel.
 */
data class ProtocolDefinitionLevel(
    val protocolLevel: ProtocolLevel,
    val items: List<ProtocolDefinitionItem>
)
