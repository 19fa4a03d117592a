package com.minolio.golf.ux.profile.speedassessment

import kotlinx.serialization.Serializable
import org.dalrevio.android.commons.ui.navigation.NavigationRoute

@Serializable
data object SpeedAssessmentRoute : NavigationRoute
