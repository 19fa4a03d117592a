package com.minolio.golf.ux.premium

import kotlinx.serialization.Serializable
import org.dalrevio.android.commons.ui.navigation.NavigationRoute

@Serializable
data object PremiumRoute : NavigationRoute
