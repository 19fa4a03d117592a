/*
 * Carries what a tap on a protocol list row reports: the protocol and level display names plus the
 * training type, cycle id and level, protocol level and phase type.
 */
package com.minolio.golf.ui.compose.cards

import com.minolio.shared.golf.inline.ProtocolLevel
import com.minolio.shared.golf.inline.TrainingCycleId
import com.minolio.shared.golf.inline.TrainingCycleLevel
import com.minolio.shared.golf.type.TrainingPhaseType
import com.minolio.shared.golf.type.TrainingType

data class SelectedMyProtocolItem(
    val protocolName: String,
    val levelName: String,
    val trainingType: TrainingType,
    val trainingCycleId : TrainingCycleId,
    val trainingCycleLevel : TrainingCycleLevel,
    val protocolLevel: ProtocolLevel,
    val trainingPhaseType : TrainingPhaseType,
)
