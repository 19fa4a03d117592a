package com.minolio.golf.ux.stats.speedanddistancestats

import kotlinx.serialization.Serializable
import org.dalrevio.android.commons.ui.navigation.NavigationRoute

@Serializable
data object SpeedAndDistanceStatsRoute : NavigationRoute
