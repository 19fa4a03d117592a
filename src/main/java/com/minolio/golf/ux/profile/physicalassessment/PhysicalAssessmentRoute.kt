package com.minolio.golf.ux.profile.physicalassessment

import kotlinx.serialization.Serializable
import org.dalrevio.android.commons.ui.navigation.NavigationRoute

@Serializable
data object PhysicalAssessmentRoute : NavigationRoute
