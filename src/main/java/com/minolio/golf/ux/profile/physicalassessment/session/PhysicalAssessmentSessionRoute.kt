package com.minolio.golf.ux.profile.physicalassessment.session

import kotlinx.serialization.Serializable
import org.dalrevio.android.commons.ui.navigation.NavigationRoute

@Serializable
data object PhysicalAssessmentSessionRoute : NavigationRoute
