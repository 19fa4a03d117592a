package com.minolio.golf.ux.stats.squeezestats

import kotlinx.serialization.Serializable
import org.dalrevio.android.commons.ui.navigation.NavigationRoute

@Serializable
data object SqueezeStatsRoute : NavigationRoute
