/*
 * Immutable record of one training cycle with no nullable fields: its id, training type and phase,
 * cycle and protocol levels, and a start Instant.
 */
package com.minolio.shared.golf.domain

import com.minolio.shared.golf.inline.ProtocolLevel
import com.minolio.shared.golf.inline.TrainingCycleId
import com.minolio.shared.golf.inline.TrainingCycleLevel
import com.minolio.shared.golf.type.TrainingPhaseType
import com.minolio.shared.golf.type.TrainingType
import kotlinx.datetime.Instant

data class TrainingCycle(
  val id: TrainingCycleId,
  val trainingType: TrainingType,
  val startDate: Instant,
  val level: TrainingCycleLevel,
  val protocolLevel: ProtocolLevel,
  val trainingPhaseType: TrainingPhaseType,
)
