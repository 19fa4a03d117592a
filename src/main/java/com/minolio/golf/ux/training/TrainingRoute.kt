package com.minolio.golf.ux.training

import kotlinx.serialization.Serializable
import org.dalrevio.android.commons.ui.navigation.NavigationRoute

@Serializable
data object TrainingRoute : NavigationRoute
