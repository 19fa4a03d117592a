/*
 * Builds the state holder for a generic training session screen from its navigation route. At
 * construction it reads the route arguments, starts a new TrainingSession stamped with the current
 * time, fills the use case's session item list and sets its first step. It then bundles the use
 * case's shared flows and callbacks into one GenericSessionUiState. The use case object holds the
 * state the screen reads and writes. The ViewModel wires that state together and sends navigation
 * requests through its delegated ViewModelNavigation.
 */
package com.minolio.golf.ux.training.genericsession

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.minolio.golf.model.config.SsgConfig
import com.minolio.shared.golf.definition.cycle.ProtocolDefinitionItem
import com.minolio.shared.golf.domain.CurrentUnitPrefs
import com.minolio.shared.golf.domain.TrainingSession
import com.minolio.shared.golf.domain.TrainingSessionItem
import com.minolio.shared.golf.inline.BallSpeedApplicationSessionItemId
import com.minolio.shared.golf.inline.ForceBoardProItemId
import com.minolio.shared.golf.inline.SqueezeSessionItemId
import com.minolio.shared.golf.inline.TrainingCycleLevel
import com.minolio.shared.golf.inline.TrainingSessionId
import com.minolio.shared.golf.type.TrainingPhaseType
import org.dalrevio.android.commons.ext.stateInDefault
import com.minolio.shared.golf.util.randomId
import java.util.UUID
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import org.dalrevio.android.commons.ui.navigation.ViewModelNavigation
import org.dalrevio.android.commons.ui.navigation.ViewModelNavigationImpl
import org.dalrevio.android.commons.ui.navigation.NavigationAction
import org.dalrevio.android.commons.ui.navigation.navigate
import com.minolio.golf.util.ext.onVideoClick
import com.minolio.shared.golf.usecase.invoke

class GenericSessionViewModel(
    genericSessionUiStateUseCase: GetGenericSessionUiStateUseCase,
    savedStateHandle: SavedStateHandle
) : ViewModel(), ViewModelNavigation by ViewModelNavigationImpl() {
    /**
     * Assigned once in init, from the value of the with block, so the screen always sees the same
     * state object for this ViewModel's lifetime.
     */
    val uiState: GenericSessionUiState

    init {
        // The typeMap supplies the NavTypes for the route's custom-typed arguments; without it,
        // decoding those arguments from the saved state would fail.
        val genericSessionRoute = savedStateHandle.toRoute<GenericSessionRoute>(GenericSessionRoute.typeMap())
        val protocolDefinitionType = genericSessionRoute.protocolDefinitionType
        val protocolLevel = genericSessionRoute.protocolLevel
        val collectData = genericSessionRoute.collectData
        // Popping the back stack is only wrapped here; the use case's onBackClick receives it and
        // decides when to invoke it.
        val onBack: () -> Unit = { navigate(NavigationAction.Pop()) }

        uiState = with(genericSessionUiStateUseCase) {
            protocolDefinition = protocolDefinitionType.definition
            // A fresh random id is made on every construction and never written back to
            // savedStateHandle, so a recreated ViewModel starts a session with a different id.
            val trainingSessionId = TrainingSessionId(UUID.randomUUID().toString())
            // Cycle level is fixed at 1 and the phase at PRIMARY whatever the route holds; only
            // the cycle id and protocol level come from navigation.
            val session = TrainingSession(
                trainingSessionId,
                protocolDefinition,
                null,
                genericSessionRoute.trainingCycleId,
                TrainingCycleLevel(1),
                protocolLevel,
                TrainingPhaseType.PRIMARY,
                Clock.System.now(),
            )
            trainingSession = session

            // addAll appends, so any items already in the use case's list are kept ahead of the
            // new ones.
            sessionItems.addAll(createSessionItemsUseCase(trainingSessionId, protocolDefinitionType, protocolLevel))

            onStepChange(collectData)
            // The two lambdas are stored rather than run, so they are evaluated only when the
            // screen calls them.
            val overviewPageData = CurrentGenericSessionOverviewDisplayData(
                protocolDefinition.type.trainingType.trainingSessionHeaderImageKitAssetId,
                { FieldCallback(0)(it) as String },
                { protocolDefinition.getLevelTitleAbbr(protocolLevel, it) },
                Clock.System.now(),
            )

            currentSessionDisplayDataFlow.value = overviewPageData

            // stateInDefault is given false as the starting value, so premium state reads as off
            // until the repository flow emits.
            val isPremiumFlow = settingsRepository.isPremiumFlow()
            val currentUnitTypes: CurrentUnitPrefs = SsgConfig.currentUnitTypes

            // Each of the five metrics is passed as a triple: value flow, change callback, error
            // flow. The last lambda forwards navigation actions from video clicks to this
            // ViewModel's navigate.
            GenericSessionUiState(
                dialogUiStateFlow,
                isPremiumFlow.stateInDefault(viewModelScope, false),
                currentSessionDisplayDataFlow,
                currentGenericSessionPageDisplayDataFlow,

                currentFastestClubSpeedFlow,
                { FieldCallback(1)(it) },
                currentFastestClubSpeedErrorFlow,

                currentFastestBallSpeedFlow,
                { FieldCallback(2)(it) },
                currentFastestBallSpeedErrorFlow,

                currentBestCarryDistanceFlow,
                { FieldCallback(3)(it) },
                currentBestCarryDistanceErrorFlow,

                currentTrailHandStrengthFlow,
                { FieldCallback(4)(it) },
                currentTrailHandStrengthErrorFlow,

                currentLeadHandStrengthFlow,
                { FieldCallback(5)(it) },
                currentLeadHandStrengthErrorFlow,

                StepAction(collectData, 0),
                StepAction(collectData, 1),
                FinishAction(session, viewModelScope, { navigate(it) }, collectData),
                { onBackClick(onBack) },
                { it.onVideoClick(viewModelScope, settingsRepository) { navigationAction -> navigate(navigationAction) } }
            )
        }
    }

}
