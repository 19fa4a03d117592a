package com.minolio.golf.ux.about

import kotlinx.serialization.Serializable
import org.dalrevio.android.commons.ui.navigation.NavigationRoute

@Serializable
data object AboutRoute : NavigationRoute
