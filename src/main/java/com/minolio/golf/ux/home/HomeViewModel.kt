package com.minolio.golf.ux.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.minolio.golf.ux.auth.signin.SignInRoute
import com.minolio.golf.ux.auth.verifyemail.VerifyEmailRoute
import com.minolio.shared.golf.type.ClubType
import com.minolio.shared.golf.type.DateRangeType
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.datetime.Clock
import org.dalrevio.android.commons.ui.navigation.NavigationAction
import org.dalrevio.android.commons.ui.navigation.ViewModelNavigation
import org.dalrevio.android.commons.ui.navigation.ViewModelNavigationImpl

@OptIn(ExperimentalCoroutinesApi::class)
class HomeViewModel(
    getHomeScreenUiStateUseCase: GetHomeScreenUiStateUseCase,
) : ViewModel(), ViewModelNavigation by ViewModelNavigationImpl() {

    /**
     * Built once when the view model is created, so the account checks below run once, not on
     * every recomposition.
     */
    val uiState = run {
        val useCase = getHomeScreenUiStateUseCase
        val navigate: (NavigationAction) -> Unit = { navigationAction -> this@HomeViewModel.navigate(navigationAction) }

        val dialogUiStateFlow = MutableStateFlow<DialogUiState?>(null)

        // Send the user to sign in or email verification when needed
        if (!useCase.firebaseAccountService.hasUser()) {
            // The sign-in check comes first, so a user without an account is never sent to email
            // verification; at most one of these navigations fires.
            navigate(NavigationAction.Navigate(SignInRoute()))
        } else if (!useCase.firebaseAccountService.isEmailVerified()) {
            navigate(NavigationAction.Navigate(VerifyEmailRoute))
        }

        val appBarMenuItems = buildList {
            addAll(useCase.commonMenu.getAppBarMenuOverflowItems(navigate))
        }

        // flatMapLatest drops the previous user's first-name flow when the current user id
        // changes. The value is null until the first name arrives.
        val userFirstNameFlow = useCase.userRepository.settingsRepository.currentUserIdFlow
            .flatMapLatest { userId -> useCase.userRepository.getFirstNameFlow(userId) }
            .stateInDefault(viewModelScope, null)

        val range: DateRangeType = DateRangeType.LIFE_TIME
        val type: ClubType = ClubType.DRIVER

        fun getStatsFlow(range: DateRangeType) = run {
            val today = Clock.System.now()
            // The start date is fixed when getStatsFlow is called and does not move forward while
            // the flow stays collected.
            val rangeStartDate = today - range.duration

            val currentUnitTypesFlow = useCase.settingsRepository.currentUnitTypes
            val clubSpeedGainGraphDataFlow = useCase.overallStatsRepository.getClubSpeedGainGraphFlow(rangeStartDate, type)
            val clubCarryDistanceGraphDataFlow = useCase.overallStatsRepository.overallStatsDao().findCarryDistanceGraphFlow(rangeStartDate, type)
            val clubOverallStatsFlow = useCase.overallStatsRepository.getSpeedAssessmentOverallStats(rangeStartDate, type)
            val clubGraphGainsDateFlow = useCase.overallStatsRepository.overallStatsDao().findLastSpeedUpdateDateFlow(type)

            // combine emits only after all five sources have emitted at least once, and then again
            // on any change.
            combine(
                currentUnitTypesFlow,
                clubSpeedGainGraphDataFlow,
                clubCarryDistanceGraphDataFlow,
                clubOverallStatsFlow,
                clubGraphGainsDateFlow,
            ) { _, _, _, _, _ ->
                null as HomeStatsData?
            }
        }

        val homeStatsDataFlow = getStatsFlow(range)
            .stateInDefault(viewModelScope, null)

        // A premium user sees no cards. Otherwise the upsell always comes first. With zero speed
        // and zero physical assessments there are three cards; with one of each there is only the
        // upsell.
        val visibleNotificationCardsFlow = combine(
            useCase.settingsRepository.isPremiumFlow(),
            combine(
                useCase.assessmentRepository.mainDatabaseWrapper.getDatabase().assessmentDao().findSpeedAssessmentCountFlow(),
                useCase.assessmentRepository.mainDatabaseWrapper.getDatabase().assessmentDao().findPhysicalAssessmentCountFlow(),
            ) { assessmentCount, physicalAssessmentCount -> assessmentCount to physicalAssessmentCount },
        ) { isPremiumUser, (assessmentCount, physicalAssessmentCount) ->

            if (isPremiumUser) return@combine emptyList<NotificationCard>()

            buildList<NotificationCard> {
                // Premium option
                add(NotificationCard.PremiumUpsell)

                // Assessment tooltip
                if (assessmentCount == 0) {
                    // false marks the speed assessment card; true below marks the physical fitting
                    // card.
                    add(NotificationCard.RecommendedAssessment(isRecommendedFitting = false))
                }

                if (physicalAssessmentCount == 0) {
                    add(NotificationCard.RecommendedAssessment(isRecommendedFitting = true))
                }

            }
        }.stateInDefault(viewModelScope, emptyList<NotificationCard>())


        val isPremiumUserFlow = useCase.settingsRepository.isPremiumFlow()
            .stateInDefault(viewModelScope, false)

        // onNotificationClick ignores any value that is not a NotificationCard handled in the
        // when, including null.
        HomeUiState(
            dialogUiStateFlow = dialogUiStateFlow,
            appBarMenuItems = appBarMenuItems,
            userFirstNameFlow = userFirstNameFlow,
            homeStatsDataFlow = homeStatsDataFlow,
            visibleNotificationCardsFlow = visibleNotificationCardsFlow,
            isPremiumUserFlow = isPremiumUserFlow,
            onNextSessionClick = { useCase.showNextSessionDialog(dialogUiStateFlow) },
            onChartClick = { useCase.showChartDialog(dialogUiStateFlow) },
            onStartSessionClick = { navigate(NavigationAction.Navigate(AssessmentScreenRoute())) },
            onPremiumDetailCardClick = { navigate(NavigationAction.Navigate(SettingsScreenRoute)) },
            onFeaturedNewsClick = { navigate(NavigationAction.Navigate(UpdatesScreenRoute())) },
            onNotificationClick = { notification ->
                when (notification) {
                    is NotificationCard.PremiumUpsell -> {
                        navigate(NavigationAction.Navigate(SettingsScreenRoute))
                    }

                    is NotificationCard.RecommendedAssessment -> {
                        // The flag picks the screen that matches the missing assessment that
                        // produced the card.
                        navigate(
                            NavigationAction.Navigate(
                                if (notification.isRecommendedFitting) PhysicalAssessmentScreenRoute
                                else AssessmentScreenRoute()
                            )
                        )
                    }
                }
            },
        )
    }
}
