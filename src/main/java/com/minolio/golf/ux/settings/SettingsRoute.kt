package com.minolio.golf.ux.settings

import kotlinx.serialization.Serializable
import org.dalrevio.android.commons.ui.navigation.NavigationRoute

@Serializable
data object SettingsRoute : NavigationRoute
