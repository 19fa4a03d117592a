package com.minolio.golf.ux.profile

import kotlinx.serialization.Serializable
import org.dalrevio.android.commons.ui.navigation.NavigationRoute

@Serializable
data object ProfileRoute : NavigationRoute
