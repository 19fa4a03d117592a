package com.minolio.golf.ui.navigation

import kotlinx.serialization.Serializable
import org.dalrevio.android.commons.ui.navigation.NavigationRoute

/** The WorkManager status screen of the developer settings. */
@Serializable
data object WorkManagerStatusRoute : NavigationRoute
