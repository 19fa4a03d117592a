/*
 * Navigation route naming which training session's stats to show.
 */
package com.minolio.golf.ux.training.genericsession.ballspeedapplicationsessionstats

import com.minolio.shared.golf.inline.TrainingSessionId
import kotlinx.serialization.Serializable
import org.dalrevio.android.commons.ui.navigation.NavigationRoute

/**
 * Lets kotlinx.serialization encode the route together with its trainingSessionId.
 */
@Serializable
data class BallSpeedApplicationSessionStatsRoute(
    val trainingSessionId: TrainingSessionId
) : NavigationRoute
