/*
 * Immutable record of one training session that carries its full ProtocolDefinition, protocol
 * level, phase type and creation Instant.
 */
package com.minolio.shared.golf.domain

import com.minolio.shared.golf.definition.cycle.ProtocolDefinition
import com.minolio.shared.golf.inline.ProtocolLevel
import com.minolio.shared.golf.inline.TrainingCycleId
import com.minolio.shared.golf.inline.TrainingCycleLevel
import com.minolio.shared.golf.inline.TrainingSessionId
import com.minolio.shared.golf.type.ClubSetType
import com.minolio.shared.golf.type.TrainingPhaseType
import kotlinx.datetime.Instant

/**
 * Club set type and both cycle fields are nullable, so a session can be built with no cycle
 * attached; protocolLevel and trainingPhaseType are always required.
 */
data class TrainingSession(
  val id: TrainingSessionId,
  val protocolDefinition: ProtocolDefinition,
  val clubSetType: ClubSetType?,
  val trainingCycleId: TrainingCycleId?,
  val trainingCycleLevel: TrainingCycleLevel?,
  val protocolLevel: ProtocolLevel,
  val trainingPhaseType: TrainingPhaseType,

  // the created date of this session
  val createdDate: Instant,
)
