package com.minolio.golf.ux.profile.physicalassessment.painissues

import kotlinx.serialization.Serializable
import org.dalrevio.android.commons.ui.navigation.NavigationRoute

@Serializable
data object PhysicalPainIssuesRoute : NavigationRoute
