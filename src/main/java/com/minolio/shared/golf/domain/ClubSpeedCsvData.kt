/*
 * Flat, immutable record that holds one club speed alongside the session, protocol definition,
 * club set, training phase, level, position, weight and side it belongs to, each as its own field.
 */
package com.minolio.shared.golf.domain

import com.minolio.shared.golf.inline.ClubSpeed
import com.minolio.shared.golf.inline.ClubSpeedSessionItemId
import com.minolio.shared.golf.inline.ProtocolLevel
import com.minolio.shared.golf.inline.TrainingSessionId
import com.minolio.shared.golf.type.ClubSetType
import com.minolio.shared.golf.type.ClubSpeedProtocolPositionType
import com.minolio.shared.golf.type.ClubWeightType
import com.minolio.shared.golf.type.ProtocolDefinitionType
import com.minolio.shared.golf.type.ShotSideType
import com.minolio.shared.golf.type.TrainingPhaseType
import kotlinx.datetime.Instant

/**
 * Only clubSpeed is nullable, so a record can carry every descriptive field yet no speed, and
 * readers must handle null.
 */
data class ClubSpeedCsvData(
    val trainingSessionId: TrainingSessionId,
    val protocolDefinitionType: ProtocolDefinitionType,
    val clubSetType: ClubSetType,
    val trainingPhaseType: TrainingPhaseType,
    val createdDate: Instant,
    val clubSpeedSessionItemId: ClubSpeedSessionItemId,
    val protocolLevel: ProtocolLevel,
    val clubSpeedProtocolPositionType: ClubSpeedProtocolPositionType,
    val clubWeightType: ClubWeightType,
    val shotSideType: ShotSideType,
    val clubSpeed: ClubSpeed?,
)
