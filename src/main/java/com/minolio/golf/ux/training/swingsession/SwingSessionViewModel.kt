/*
 * Builds the swing-session screen state once, at construction. It reads the navigation route,
 * fills the shared use case with the protocol, a new training session and its generated items,
 * then exposes the use case's flows and wraps its handlers as callbacks. Use-case fields must be
 * set before the session and display data that read them.
 */
package com.minolio.golf.ux.training.swingsession

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.minolio.golf.model.config.SsgConfig
import com.minolio.shared.golf.definition.cycle.ProtocolDefinitionItem
import com.minolio.shared.golf.definition.protocol.CounterweightProtocolDefinition
import com.minolio.shared.golf.definition.protocol.OverSpeedProtocolDefinition
import com.minolio.shared.golf.domain.TrainingSession
import com.minolio.shared.golf.domain.TrainingSessionItem
import com.minolio.shared.golf.inline.ClubSpeedSessionItemId
import com.minolio.shared.golf.inline.TrainingSessionId
import com.minolio.shared.golf.type.ClubWeightType
import org.dalrevio.android.commons.ext.stateInDefault
import com.minolio.shared.golf.util.randomId
import java.util.UUID
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import org.dalrevio.android.commons.ui.navigation.ViewModelNavigation
import org.dalrevio.android.commons.ui.navigation.ViewModelNavigationImpl
import org.dalrevio.android.commons.ui.navigation.NavigationAction
import org.dalrevio.android.commons.ui.navigation.navigate
import com.minolio.shared.golf.usecase.invoke

/**
 * The navigate used by onVideoViewClick comes from the ViewModelNavigationImpl delegate.
 */
class SwingSessionViewModel(
    useCase: GetSwingSessionUiStateUseCase,
    savedStateHandle: SavedStateHandle,
) : ViewModel(), ViewModelNavigation by ViewModelNavigationImpl() {

    /**
     * Any exception from navigation is swallowed by the empty handler. The trailing Unit makes
     * this lambda a (NavigationAction) -> Unit for the use-case callbacks.
     */
    private val onVideoViewClick = { navigationAction: NavigationAction ->
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) { navigate(navigationAction) }
        Unit
    }
    /**
     * Assigned once in init; later changes reach the screen only through the flows it carries.
     */
    val uiState: SwingSessionUiState

    init {
        // The type map lets the route decode its custom-typed arguments from the saved state.
        val route = savedStateHandle.toRoute<SwingSessionRoute>(SwingSessionRoute.typeMap())
        val protocolDefinitionType = route.protocolDefinitionType
        val protocolLevel = route.protocolLevel
        val clubSetType = route.clubSetType
        val trainingPhaseType = route.trainingPhaseType

        // Level and definition must be set before TrainingSession is built, because the
        // constructor call below reads useCase.protocolDefinition.
        useCase.protocolLevel = protocolLevel
        useCase.protocolDefinition = protocolDefinitionType.definition
        // A new random id on every construction; it is not written back to the saved state, so a
        // recreated view model starts a new session.
        val trainingSessionId = TrainingSessionId(UUID.randomUUID().toString())
        useCase.trainingSession = TrainingSession(
            trainingSessionId,
            useCase.protocolDefinition,
            clubSetType,
            route.trainingCycleId,
            route.trainingCycleLevel,
            protocolLevel,
            trainingPhaseType,
            Clock.System.now(),
        )

        // Items are appended to the use case's list, not replaced, using the same id, protocol,
        // level and club set as the session.
        useCase.sessionItems.addAll(useCase.createSessionItemsUseCase(trainingSessionId, protocolDefinitionType, protocolLevel, clubSetType))

        val collectData = route.collectData
        // Called only after the items are in place; the prev, next and finish callbacks reuse the
        // same collectData flag.
        useCase.onStepChange(collectData)
        // Both lambdas run on each call: the first builds a new SwingSessionTypeCallback around
        // the use case every time, and the second always uses the route's protocolLevel.
        useCase.currentSessionDisplayDataFlow.value = CurrentSessionDisplayData(
            { SwingSessionTypeCallback(useCase)(it) },
            { useCase.protocolDefinition.getLevelTitleAbbr(protocolLevel, it) },
            Clock.System.now(),
        )

        val premiumFlow = useCase.settingsRepository.isPremiumFlow()
        val currentUnitTypes = SsgConfig.currentUnitTypes
        // The screen sees false until the settings repository reports a value.
        val isPremiumUserFlow = premiumFlow.stateInDefault(viewModelScope, false)

        // Prev, next and finish capture the route's collectData, while finish, back and video hand
        // navigation to onVideoViewClick on viewModelScope.
        uiState = SwingSessionUiState(
            dialogUiStateFlow = useCase.dialogUiStateFlow,
            isPremiumUserFlow = isPremiumUserFlow,
            currentSessionDisplayDataFlow = useCase.currentSessionDisplayDataFlow,
            currentSwingSessionDisplayDataFlow = useCase.currentSwingSessionDisplayDataFlow,
            currentSpeedFlow = useCase.currentSpeedFlow,
            currentSpeedOnChange = useCase::onCurrentSpeedChange,
            currentSpeedErrorFlow = useCase.currentSpeedErrorFlow,
            onPrevClick = { useCase.onPrevClick(collectData) },
            onNextClick = { useCase.onNextClick(collectData) },
            onFinishClick = { useCase.onFinishClick(collectData, viewModelScope, onVideoViewClick) },
            onBackClick = { useCase.onBackClick(onVideoViewClick) },
            onVideoClick = { useCase.onVideoClick(it, viewModelScope, onVideoViewClick) },
        )
    }
}
