/*
 * Serializable navigation route to the training cycles overview, carrying the protocol definition
 * type to show.
 */
package com.minolio.golf.ux.training.trainingcyclesoverview

import com.minolio.shared.golf.type.ProtocolDefinitionType
import kotlinx.serialization.Serializable
import org.dalrevio.android.commons.ui.navigation.NavigationRoute

@Serializable
data class TrainingCyclesOverviewRoute(
    val protocolDefinitionType: ProtocolDefinitionType
) : NavigationRoute
