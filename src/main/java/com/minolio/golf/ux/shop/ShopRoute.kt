package com.minolio.golf.ux.shop

import kotlinx.serialization.Serializable
import org.dalrevio.android.commons.ui.navigation.NavigationRoute

@Serializable
data object ShopRoute : NavigationRoute
