/*
 * Serializable navigation route for the start-session screen. Both arguments default to null, so
 * the screen can open with no preset training type or level. The level is encoded through
 * ProtocolLevelSerializer.
 */
package com.minolio.golf.ux.training.startsession

import com.minolio.shared.golf.inline.ProtocolLevel
import com.minolio.shared.golf.inline.ProtocolLevelSerializer
import com.minolio.shared.golf.type.TrainingType
import kotlinx.serialization.Serializable
import org.dalrevio.android.commons.ui.navigation.NavigationRoute

@Serializable
data class StartSessionRoute(
    val trainingType: TrainingType? = null,
    val level: @Serializable(with = ProtocolLevelSerializer::class) ProtocolLevel? = null,
) : NavigationRoute
