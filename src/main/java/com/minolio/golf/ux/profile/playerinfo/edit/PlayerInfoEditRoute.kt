/*
 * A serializable navigation route whose single flag, createAccountMode, defaults to false.
 */
package com.minolio.golf.ux.profile.playerinfo.edit

import kotlinx.serialization.Serializable
import org.dalrevio.android.commons.ui.navigation.NavigationRoute

@Serializable
data class PlayerInfoEditRoute(
    val createAccountMode: Boolean = false,
) : NavigationRoute
