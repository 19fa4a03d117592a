/*
 * Turns a nav controller and an integer id into a callback: 13, 15, 19 and 21 open premium, 17
 * opens about, and any other id pops back.
 */
package com.minolio.golf.ux.about

import androidx.navigation.NavHostController

import com.minolio.golf.ux.premium.PremiumRoute

internal class NavControllerAction(
    private val controller: NavHostController,
    private val classId: Int
) : () -> Unit {
    override fun invoke() {
        when (classId) {
            13, 15, 19, 21 -> controller.navigate(PremiumRoute.INSTANCE)
            17 -> controller.navigate(AboutRoute.INSTANCE)
            else -> controller.popBackStack()
        }
    }
}
