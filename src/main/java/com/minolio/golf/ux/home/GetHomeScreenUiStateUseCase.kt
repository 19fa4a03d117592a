package com.minolio.golf.ux.home

import com.minolio.golf.model.repository.AssessmentRepository
import com.minolio.golf.model.repository.OverallStatsRepository
import com.minolio.golf.model.repository.SettingsRepository
import com.minolio.golf.model.repository.UserRepository
import com.minolio.golf.model.service.FirebaseAccountService
import com.minolio.golf.ui.intent.ExternalIntents
import com.minolio.golf.ui.menu.CommonMenu
import com.minolio.shared.golf.webservice.shopify.ShopifyService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.dalrevio.android.commons.ui.compose.dialog.DialogUiState
import org.dalrevio.android.commons.ui.navigation.NavigationAction

/**
 * What the home screen reads and does; HomeViewModel builds the screen's state from it.
 */
class GetHomeScreenUiStateUseCase(
    val commonMenu: CommonMenu,
    val firebaseAccountService: FirebaseAccountService,
    val userRepository: UserRepository,
    val externalIntents: ExternalIntents,
    val settingsRepository: SettingsRepository,
    val overallStatsRepository: OverallStatsRepository,
    val assessmentRepository: AssessmentRepository,
    val shopifyService: ShopifyService,
) {
    /** A chart card's tap: the overspeed training dialog. */
    fun showChartDialog(dialogUiStateFlow: MutableStateFlow<DialogUiState?>) {
        GetHomeScreenUiStateUseCaseExternalSyntheticLambda1(this, dialogUiStateFlow).invoke()
    }

    /** The next session card's tap, run in [scope]. */
    fun showNextSessionDialog(scope: CoroutineScope) {
        scope.launch(block = GetHomeScreenUiStateUseCaseShowNextSessionDialog1(this))
    }

    /** The featured news card's tap: the news page (remote config "newsUrl") outside the app. */
    fun onFeaturedNewsClick(navigate: (NavigationAction) -> Unit) {
        externalIntents.getUriIntent(externalIntents.remoteConfig.getString("newsUrl"))?.let {
            navigate(NavigationAction.NavigateIntent(it))
        }
    }
}
