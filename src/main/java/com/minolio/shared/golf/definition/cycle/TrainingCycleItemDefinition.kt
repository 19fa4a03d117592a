/*
 * Holds one serializable training-cycle entry, linking a cycle level and a protocol level to a
 * session count.
 */
package com.minolio.shared.golf.definition.cycle

import com.minolio.shared.golf.inline.ProtocolLevel
import com.minolio.shared.golf.inline.TrainingCycleLevel
import com.minolio.shared.golf.type.ClubColorType
import com.minolio.shared.golf.type.TrainingPhaseType
import kotlinx.serialization.Serializable

/**
 * Omitted fields take their defaults when constructed or decoded: phase PRIMARY, premium true, and
 * null for frequency and club color.
 */
@Serializable
data class TrainingCycleItemDefinition(
    val trainingCycleLevel: TrainingCycleLevel,
    val protocolLevel: ProtocolLevel,
    val frequencyPerWeek: Int? = null,
    val numberOfSessions: Int,
    val trainingPhaseType: TrainingPhaseType = TrainingPhaseType.PRIMARY,
    val clubColorType: ClubColorType? = null,
    val premium: Boolean = true
)
