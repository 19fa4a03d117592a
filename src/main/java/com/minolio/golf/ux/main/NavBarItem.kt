/*
 * Lists the bottom bar's five tabs, each with the route it opens and the filled Material icon it
 * shows.
 */
package com.minolio.golf.ux.main

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.BarChart
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material.icons.filled.SportsGolf
import androidx.compose.ui.graphics.vector.ImageVector
import com.minolio.golf.ux.home.HomeRoute
import com.minolio.golf.ux.profile.ProfileRoute
import com.minolio.golf.ux.shop.ShopRoute
import com.minolio.golf.ux.stats.StatsRoute
import com.minolio.golf.ux.training.TrainingRoute
import org.dalrevio.android.commons.ui.navigation.NavigationRoute

/** The tabs of the bottom bar, in its order, with the screen each opens. */
enum class NavBarItem(val typeSafeRoute: NavigationRoute, val icon: ImageVector) {
    /**
     * Entries take their ordinals from their order here, HOME 0 through PROFILE 4, and values()
     * returns them in that order.
     */
    HOME(HomeRoute.INSTANCE, Icons.Filled.Home),
    TRAINING(TrainingRoute.INSTANCE, Icons.Filled.SportsGolf),
    STATS(StatsRoute.INSTANCE, Icons.Filled.BarChart),
    SHOP(ShopRoute.INSTANCE, Icons.Filled.ShoppingCart),
    PROFILE(ProfileRoute.INSTANCE, Icons.Filled.Person);

    /**
     * The empty companion lets extension functions be declared on NavBarItem.Companion.
     */
    companion object
}
