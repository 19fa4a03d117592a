/*
 * Pairs one protocol level with the definition items listed under it.
 */
package com.minolio.shared.golf.definition.cycle

import com.minolio.shared.golf.inline.ProtocolLevel

data class ProtocolDefinitionLevel(
    val protocolLevel: ProtocolLevel,
    val items: List<ProtocolDefinitionItem>
)
