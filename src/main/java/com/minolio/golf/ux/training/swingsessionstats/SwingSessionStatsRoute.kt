/*
 * Navigation destination saying which training session's swing stats to open.
 */
package com.minolio.golf.ux.training.swingsessionstats

import com.minolio.shared.golf.inline.TrainingSessionId
import kotlinx.serialization.Serializable
import org.dalrevio.android.commons.ui.navigation.NavigationRoute

/**
 * Marked serializable so the route and its TrainingSessionId can be encoded; TrainingSessionId
 * must therefore be serializable as well.
 */
@Serializable
data class SwingSessionStatsRoute(
    val trainingSessionId: TrainingSessionId
) : NavigationRoute
