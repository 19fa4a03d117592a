package com.minolio.golf.ux.profile.history

import kotlinx.serialization.Serializable
import org.dalrevio.android.commons.ui.navigation.NavigationRoute

@Serializable
data object ProfileHistoryRoute : NavigationRoute
