/*
 * A serializable sign-in navigation destination that records whether back navigation is allowed,
 * true by default.
 */
package com.minolio.golf.ux.auth.signin

import kotlinx.serialization.Serializable

import org.dalrevio.android.commons.ui.navigation.NavigationRoute

@Serializable
data class SignInRoute(
    val allowBackNavigation: Boolean = true,
) : NavigationRoute
