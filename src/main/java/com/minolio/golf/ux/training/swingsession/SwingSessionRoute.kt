package com.minolio.golf.ux.training.swingsession

import com.minolio.shared.golf.inline.ProtocolLevel
import com.minolio.shared.golf.inline.TrainingCycleId
import com.minolio.shared.golf.inline.TrainingCycleLevel
import com.minolio.shared.golf.type.ClubSetType
import com.minolio.shared.golf.type.ProtocolDefinitionType
import com.minolio.shared.golf.type.TrainingPhaseType

import kotlinx.serialization.Serializable

import org.dalrevio.android.commons.ui.navigation.NavigationRoute

@Serializable
data class SwingSessionRoute(
    val protocolDefinitionType: ProtocolDefinitionType,
    val protocolLevel: ProtocolLevel,
    val trainingCycleId: TrainingCycleId?,
    val trainingCycleLevel: TrainingCycleLevel?,
    val clubSetType: ClubSetType,
    val trainingPhaseType: TrainingPhaseType,
    val collectData: Boolean,
): NavigationRoute
