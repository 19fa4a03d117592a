/*
 * Slim session summary that keeps a ProtocolDefinitionType rather than TrainingSession's full
 * ProtocolDefinition, plus the id, protocol level and creation Instant.
 */
package com.minolio.shared.golf.domain

import com.minolio.shared.golf.inline.ProtocolLevel
import com.minolio.shared.golf.inline.TrainingSessionId
import com.minolio.shared.golf.type.ProtocolDefinitionType
import kotlinx.datetime.Instant

data class TrainingSessionListItem(
  val trainingSessionId: TrainingSessionId,
  val protocolDefinitionType: ProtocolDefinitionType,
  val protocolLevel: ProtocolLevel,
  val createdDate: Instant,
)
