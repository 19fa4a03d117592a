package com.minolio.golf

import androidx.lifecycle.SavedStateHandle
import com.minolio.golf.startup.AppUpgrade
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint
import dagger.hilt.internal.GeneratedComponent

class DaggerApp_HiltComponents_SingletonC {
    /**
     * Holds one provider per screen view model, all bound to this SavedStateHandle and the shared
     * singletonCImpl. A separate instance is needed for each SavedStateHandle because the handle
     * is fixed at construction.
     */
    class ViewModelCImpl(
        val singletonCImpl: SingletonCImpl,

        activityRetainedCImpl: ActivityRetainedCImpl,

        val savedStateHandle: SavedStateHandle,
    ) : ViewModelFactoriesEntryPoint, GeneratedComponent {
        /**
         * Every provider gets the same singletonCImpl and this. The integer id is the only thing
         * that tells them apart, so the ids from 0 to 40 must stay distinct. Reusing or swapping a
         * number would make two fields differ only in name. Passing this happens while
         * construction is still running: the constructor properties are already set, but providers
         * declared further down are still unassigned. Code reached from here must not read sibling
         * provider fields.
         */
        val aboutViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, this, 0)
        val acknowledgementViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, this, 1)
        val ballSpeedApplicationSessionStatsViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, this, 2)
        val createAccountViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, this, 3)
        val createAccountWelcomeViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, this, 4)
        val devInfoViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, this, 5)
        val genericSessionStatsViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, this, 6)
        val genericSessionViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, this, 7)
        val homeViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, this, 8)
        val leaderboardsViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, this, 9)
        val mainViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, this, 10)
        val physicalAssessmentGroupItemResultsViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, this, 11)
        val physicalAssessmentResultsViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, this, 12)
        val physicalAssessmentSessionViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, this, 13)
        val physicalAssessmentViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, this, 14)
        val physicalInjuryHistoryViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, this, 15)
        val physicalPainIssuesViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, this, 16)
        val playerInfoEditViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, this, 17)
        val playerInfoViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, this, 18)
        val premiumViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, this, 19)
        val profileHistoryViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, this, 20)
        val profileViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, this, 21)
        val settingsViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, this, 22)
        val shopViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, this, 23)
        val signInViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, this, 24)
        val speedAndDistanceStatsViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, this, 25)
        val speedAssessmentSessionViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, this, 26)
        val speedAssessmentStatsViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, this, 27)
        val speedAssessmentViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, this, 28)
        val squeezeSessionStatsViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, this, 29)
        val squeezeStatsViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, this, 30)
        val startSessionViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, this, 31)
        val statsViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, this, 32)
        val swingProtocolStatsViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, this, 33)
        val swingSessionStatsViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, this, 34)
        val swingSessionViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, this, 35)
        val trainingCyclesOverviewViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, this, 36)
        val trainingDetailsViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, this, 37)
        val trainingViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, this, 38)
        val verifyEmailViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, this, 39)
        /**
         * Highest id in the set. A new provider should take the next unused number, not fill or
         * shift existing ones.
         */
        val videoPlayerViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, this, 40)

        /**
         * Builds a new AppUpgrade on every call. The three arguments are pulled at call time from
         * the singleton's providers in the order AppUpgrade's constructor expects: database
         * wrapper, user preferences, then the auth provider.
         */
        fun signOutUseCase(): AppUpgrade = AppUpgrade(singletonCImpl.mainDatabaseWrapperProvider.get(), singletonCImpl.userPreferenceDataSourceProvider.get(), singletonCImpl.provideFirebaseAuthProvider.get())
    }
}
