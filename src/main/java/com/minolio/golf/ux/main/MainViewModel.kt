/*
 * Gives MainActivity the theme preference as state, the shared sync objects and its startup work,
 * and tracks the selected bottom-bar tab through a delegated TabRouteDelegate. The startup
 * coroutine runs in viewModelScope: role checks and Shopify sync scheduling run on every call,
 * while periodic schedules and the training-cycle repair run once per view model instance.
 */
package com.minolio.golf.ux.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.touchlab.kermit.Logger
import com.minolio.golf.model.repository.SettingsRepository
import com.minolio.golf.model.repository.TrainingCycleRepository
import com.minolio.golf.model.repository.UserRepository
import com.minolio.golf.webservice.firebase.FirestoreSync
import com.minolio.golf.work.WorkScheduler
import dagger.hilt.android.lifecycle.HiltViewModel
import org.dalrevio.android.commons.ext.stateInDefault
import org.dalrevio.android.commons.ui.navigation.NavigationRoute as NavRoute
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class MainViewModel @Inject constructor(
    settingsRepository: SettingsRepository,
    val workScheduler: WorkScheduler,
    val firestoreSync: FirestoreSync,
    val trainingCycleRepository: TrainingCycleRepository,
    val userRepository: UserRepository,
) : ViewModel(),
    // Default to home tab
    TabRouteDelegate by initTabRouteDelegate(NavBarItem.HOME) {

    /**
     * Lives as long as the view model, so recreating the activity does not repeat the guarded
     * startup block.
     */
    var startupComplete = false

    /**
     * Starts as null until the stored preference is first read, and MainActivity treats null as
     * following the system.
     */
    val themeFlow = settingsRepository.devicePreferenceDataSource.themePref.flow.stateInDefault(
        scope = viewModelScope,
        initialValue = null,
    )

    fun startup() {
        viewModelScope.launch {
            userRepository.checkAndApplyUserRoles()
            workScheduler.scheduleShopifyOneTimeDataSync()
            if (!startupComplete) {
                Logger.i { "Startup task..." }

                workScheduler.startPeriodicWorkSchedules()
                trainingCycleRepository.checkAndFixMissingTrainingCycles()

                Logger.i { "Startup finished" }
                startupComplete = true
            }
        }
    }
}

interface TabRouteDelegate {
    var selectedTab: NavBarItem?

    operator fun get(item: NavBarItem): NavRoute
}

/**
 * The route map covers every NavBarItem entry, so getValue in get always finds its key.
 */
fun initTabRouteDelegate(selectedTab: NavBarItem?): TabRouteDelegate {
    val routes = NavBarItem.entries.associateWith { it.typeSafeRoute }
    return object : TabRouteDelegate {
        /**
         * Mutable and seeded from the argument, so MainViewModel begins on HOME.
         */
        override var selectedTab = selectedTab

        override fun get(item: NavBarItem): NavRoute = routes.getValue(item)
    }
}
