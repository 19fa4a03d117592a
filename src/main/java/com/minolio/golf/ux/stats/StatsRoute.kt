package com.minolio.golf.ux.stats

import kotlinx.serialization.Serializable
import org.dalrevio.android.commons.ui.navigation.NavigationRoute

@Serializable
data object StatsRoute : NavigationRoute
