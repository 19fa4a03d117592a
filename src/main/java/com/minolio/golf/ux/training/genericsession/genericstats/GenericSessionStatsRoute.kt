/*
 * Navigation route to the generic session stats screen, carrying the training session id as its
 * only argument.
 */
package com.minolio.golf.ux.training.genericsession.genericstats

import com.minolio.shared.golf.inline.TrainingSessionId

import kotlinx.serialization.Serializable

import org.dalrevio.android.commons.ui.navigation.NavigationRoute

@Serializable
data class GenericSessionStatsRoute(
    val trainingSessionId: TrainingSessionId,
) : NavigationRoute
