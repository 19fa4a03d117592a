/*
 * Serializable navigation route that opens the training details screen for one training type.
 */
package com.minolio.golf.ux.training.trainingdetails

import com.minolio.shared.golf.type.TrainingType
import kotlinx.serialization.Serializable
import org.dalrevio.android.commons.ui.navigation.NavigationRoute

@Serializable
data class TrainingDetailsRoute(
    val trainingType: TrainingType,
) : NavigationRoute
