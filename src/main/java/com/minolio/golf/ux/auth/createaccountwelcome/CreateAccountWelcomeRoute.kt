package com.minolio.golf.ux.auth.createaccountwelcome

import kotlinx.serialization.Serializable
import org.dalrevio.android.commons.ui.navigation.NavigationRoute

@Serializable
data object CreateAccountWelcomeRoute : NavigationRoute
