package com.minolio.golf.ux.profile.playerinfo

import kotlinx.serialization.Serializable
import org.dalrevio.android.commons.ui.navigation.NavigationRoute

@Serializable
data object PlayerInfoRoute : NavigationRoute
