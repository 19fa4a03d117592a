/*
 * Builds the home screen's state once, when the view model is created. It first redirects to
 * sign-in or email verification if needed, then turns flows from GetHomeScreenUiStateUseCase into
 * StateFlows scoped to viewModelScope. All navigation goes through one navigate lambda backed by
 * the delegated ViewModelNavigationImpl. Stats are fixed to the lifetime range and the driver
 * club.
 */
package com.minolio.golf.ux.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.minolio.golf.ux.auth.signin.SignInRoute
import com.minolio.golf.ux.auth.verifyemail.VerifyEmailRoute
import com.minolio.golf.ux.premium.PremiumRoute
import com.minolio.golf.ux.profile.physicalassessment.PhysicalAssessmentRoute
import com.minolio.golf.ux.profile.speedassessment.SpeedAssessmentRoute
import com.minolio.shared.golf.type.ClubType
import com.minolio.shared.golf.type.DateRangeType
import com.minolio.shared.golf.type.NotificationType
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.datetime.Clock
import org.dalrevio.android.commons.ext.stateInDefault
import org.dalrevio.android.commons.ui.compose.dialog.DialogUiState
import org.dalrevio.android.commons.ui.navigation.NavigationAction
import org.dalrevio.android.commons.ui.navigation.ViewModelNavigation
import org.dalrevio.android.commons.ui.navigation.ViewModelNavigationImpl
import org.dalrevio.android.commons.ui.navigation.navigate

/**
 * flatMapLatest below is an experimental coroutines API, so this opt-in is required for it to
 * compile.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class HomeViewModel(
    getHomeScreenUiStateUseCase: GetHomeScreenUiStateUseCase,
) : ViewModel(), ViewModelNavigation by ViewModelNavigationImpl() {

    /**
     * Everything is wired once inside run, so the returned HomeUiState and its handlers stay the
     * same for the life of the view model; only the values in its flows change.
     */
    val uiState = run {
        val useCase = getHomeScreenUiStateUseCase
        // The explicit this@HomeViewModel qualifier targets the delegated navigation function,
        // since a local value cannot refer to itself in its own initializer.
        val navigate: (NavigationAction) -> Unit = { navigationAction -> this@HomeViewModel.navigate(navigationAction) }

        // Null means no dialog is shown; onChartClick hands this same flow to showChartDialog.
        val dialogUiStateFlow = MutableStateFlow<DialogUiState?>(null)

        // Send the user to sign in or email verification when needed
        if (!useCase.firebaseAccountService.hasUser()) {
            // Navigation is only requested here; construction continues, so the flows below are
            // still built when the user is redirected.
            navigate(NavigationAction.Navigate(SignInRoute()))
        } else if (!useCase.firebaseAccountService.isEmailVerified()) {
            navigate(NavigationAction.Navigate(VerifyEmailRoute.INSTANCE))
        }

        val appBarMenuItems = buildList {
            addAll(useCase.commonMenu.getAppBarMenuOverflowItems(navigate))
        }

        // flatMapLatest cancels the previous user's name flow whenever the current user id
        // changes, so a name from an earlier account is not emitted after the switch; the value is
        // null until a name arrives.
        val userFirstNameFlow = useCase.userRepository.settingsRepository.currentUserIdFlow
            .flatMapLatest { userId -> useCase.userRepository.getFirstNameFlow(userId) }
            .stateInDefault(viewModelScope, null)

        val range: DateRangeType = DateRangeType.LIFE_TIME
        val type: ClubType = ClubType.DRIVER

        // combine joins the five sources, with GetHomeScreenUiStateUseCaseGetStatsFlow1(range) as
        // the transform; it emits only after every source has emitted once, then again on any
        // later change.
        fun getStatsFlow(range: DateRangeType) = run {
            val today = Clock.System.now()
            // The start instant is computed once per call, so it stays fixed while the view model
            // lives; a 30-day duration would place it 30 days before construction.
            val rangeStartDate = today - range.duration

            val currentUnitTypesFlow = useCase.settingsRepository.currentUnitTypes
            val clubSpeedGainGraphDataFlow = useCase.overallStatsRepository.getClubSpeedGainGraphFlow(rangeStartDate, type)
            val clubCarryDistanceGraphDataFlow = useCase.overallStatsRepository.overallStatsDao().findCarryDistanceGraphFlow(rangeStartDate, type)
            val clubOverallStatsFlow = useCase.overallStatsRepository.getSpeedAssessmentOverallStats(rangeStartDate, type)
            // Unlike the other queries, this one ignores rangeStartDate and filters only by club
            // type.
            val clubGraphGainsDateFlow = useCase.overallStatsRepository.overallStatsDao().findLastSpeedUpdateDateFlow(type)

            combine(
                currentUnitTypesFlow,
                clubSpeedGainGraphDataFlow,
                clubCarryDistanceGraphDataFlow,
                clubOverallStatsFlow,
                clubGraphGainsDateFlow,
                GetHomeScreenUiStateUseCaseGetStatsFlow1(range),
            )
        }

        // Stays null until all five sources have emitted.
        val homeStatsDataFlow = getStatsFlow(range)
            .stateInDefault(viewModelScope, null)

        // One card per assessment not yet taken: the speed assessment, then the physical
        // assessment (its premium promotion for a user without premium).
        val visibleNotificationCardsFlow = combine(
            useCase.settingsRepository.isPremiumFlow(),
            combine(
                useCase.assessmentRepository.mainDatabaseWrapper.getDatabase().assessmentDao().findSpeedAssessmentCountFlow(),
                useCase.assessmentRepository.mainDatabaseWrapper.getDatabase().assessmentDao().findPhysicalAssessmentCountFlow(),
            ) { assessmentCount, physicalAssessmentCount -> useCase.assessmentRepository.getExistingAssessmentTypes(assessmentCount, physicalAssessmentCount) },
            GetHomeScreenUiStateUseCaseInvoke1(),
        ).stateInDefault(viewModelScope, emptyList<NotificationType>())


        // isPremiumFlow() is called a second time here, separately from the call that feeds the
        // notification cards; the value is false until it emits.
        val isPremiumUserFlow = useCase.settingsRepository.isPremiumFlow()
            .stateInDefault(viewModelScope, false)

        // onNotificationClick opens the card's assessment, or premium for the physical assessment
        // promotion.
        HomeUiState(
            dialogUiStateFlow = dialogUiStateFlow,
            appBarMenuItems = appBarMenuItems,
            userFirstNameFlow = userFirstNameFlow,
            homeStatsDataFlow = homeStatsDataFlow,
            visibleNotificationCardsFlow = visibleNotificationCardsFlow,
            isPremiumUserFlow = isPremiumUserFlow,
            onNextSessionClick = { useCase.showNextSessionDialog(viewModelScope) },
            onChartClick = { useCase.showChartDialog(dialogUiStateFlow) },
            onStartSessionClick = GetHomeScreenUiStateUseCaseExternalSyntheticLambda2(navigate, 0),
            onPremiumDetailCardClick = GetHomeScreenUiStateUseCaseExternalSyntheticLambda2(navigate, 1),
            onFeaturedNewsClick = { useCase.onFeaturedNewsClick(navigate) },
            onNotificationClick = { notification ->
                when (notification) {
                    NotificationType.PHYSICAL_ASSESSMENT -> navigate(NavigationAction.Navigate(PhysicalAssessmentRoute.INSTANCE))
                    NotificationType.PHYSICAL_ASSESSMENT_PREMIUM_PROMO -> navigate(NavigationAction.Navigate(PremiumRoute.INSTANCE))
                    NotificationType.SPEED_ASSESSMENT -> navigate(NavigationAction.Navigate(SpeedAssessmentRoute.INSTANCE))
                }
            },
        )
    }
}
