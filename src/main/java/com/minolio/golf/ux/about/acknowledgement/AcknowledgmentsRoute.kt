package com.minolio.golf.ux.about.acknowledgement

import kotlinx.serialization.Serializable
import org.dalrevio.android.commons.ui.navigation.NavigationRoute

@Serializable
data object AcknowledgmentsRoute : NavigationRoute
