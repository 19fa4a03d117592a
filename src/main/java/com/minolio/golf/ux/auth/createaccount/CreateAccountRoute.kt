package com.minolio.golf.ux.auth.createaccount

import kotlinx.serialization.Serializable
import org.dalrevio.android.commons.ui.navigation.NavigationRoute

@Serializable
data object CreateAccountRoute : NavigationRoute
