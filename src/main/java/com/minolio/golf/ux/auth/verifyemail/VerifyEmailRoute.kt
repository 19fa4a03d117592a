package com.minolio.golf.ux.auth.verifyemail

import kotlinx.serialization.Serializable
import org.dalrevio.android.commons.ui.navigation.NavigationRoute

@Serializable
data object VerifyEmailRoute : NavigationRoute
