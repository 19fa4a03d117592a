package com.minolio.golf.ux.stats.leaderboards

import kotlinx.serialization.Serializable
import org.dalrevio.android.commons.ui.navigation.NavigationRoute

@Serializable
data object LeaderboardsRoute : NavigationRoute
