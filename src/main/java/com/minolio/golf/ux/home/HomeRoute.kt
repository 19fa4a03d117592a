package com.minolio.golf.ux.home

import kotlinx.serialization.Serializable
import org.dalrevio.android.commons.ui.navigation.NavigationRoute

@Serializable
data object HomeRoute : NavigationRoute
