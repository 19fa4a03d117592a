/*
 * Serializable navigation route that points to the squeeze session stats destination by its
 * training session id.
 */
package com.minolio.golf.ux.training.genericsession.squeezesessionstats

import com.minolio.shared.golf.inline.TrainingSessionId
import kotlinx.serialization.Serializable
import org.dalrevio.android.commons.ui.navigation.NavigationRoute

@Serializable
data class SqueezeSessionStatsRoute(val trainingSessionId: TrainingSessionId) : NavigationRoute
