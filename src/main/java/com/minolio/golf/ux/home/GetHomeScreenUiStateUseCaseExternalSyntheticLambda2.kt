package com.minolio.golf.ux.home

import com.minolio.golf.ux.premium.PremiumRoute
import com.minolio.golf.ux.training.startsession.StartSessionRoute
import org.dalrevio.android.commons.ui.navigation.NavigationAction

/**
 * Kind 0 navigates to the start session screen, any other kind to the premium screen.
 */
class GetHomeScreenUiStateUseCaseExternalSyntheticLambda2(
    private val onNavigate: (NavigationAction) -> Unit,
    private val destinationKind: Int
) : () -> Unit {
    override fun invoke() {
        // Only 0 selects start session; every other value, such as 1 or 7, navigates to premium.
        when (destinationKind) {
            0 -> NavigationAction.Navigate(StartSessionRoute()).also { onNavigate.invoke(it) }
            else -> NavigationAction.Navigate(PremiumRoute.INSTANCE).also { onNavigate.invoke(it) }
        }
    }
}
