package com.minolio.golf.ux.settings.devinformation

import kotlinx.serialization.Serializable
import org.dalrevio.android.commons.ui.navigation.NavigationRoute

@Serializable
data object DevInfoRoute : NavigationRoute
