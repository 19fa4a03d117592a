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

class SwingSessionViewModel(
    useCase: GetSwingSessionUiStateUseCase,
    savedStateHandle: SavedStateHandle,
) : ViewModel(), ViewModelNavigation by ViewModelNavigationImpl() {

    /**
     * Any exception from navigation is swallowed by the empty handler. The trailing Unit makes
     * this lambda a () -> Unit for the use-case callbacks.
     */
    private val onVideoViewClick = {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) { emitNavigationNewTask(SsgHomeRoute.TrainingVideoListRoute) }
        Unit
    }
    val uiState: SwingSessionUiState

    init {
        // The type map is needed so the route's custom-typed arguments can be decoded from the
        // saved state.
        val route = savedStateHandle.toRoute<SwingSessionRoute>(SwingSessionRoute.typeMap())
        val protocolDefinitionType = route.protocolDefinitionType
        val protocolLevel = route.protocolLevel
        val clubSetType = route.clubSetType
        val trainingPhaseType = route.trainingPhaseType

        useCase.protocolLevel = protocolLevel
        useCase.protocolDefinition = protocolDefinitionType.definition
        // A fresh random id is made each time the view model is created, and every ClubSpeed item
        // below is tied to it.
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

        // Build the swing and break items for every swing position of the selected protocol level
        val sessionItems = ArrayList<TrainingSessionItem>()
        val definition = protocolDefinitionType.definition
        val level = definition.getLevel(protocolLevel)
        for (item in level.items) {
            if (item is ProtocolDefinitionItem.SwingPosition) {
                item.clubSwings.forEachIndexed { index, clubSwings ->
                    val swingPositionCount = index + 1
                    // Counterweight protocols always use the counterweight club. Every other
                    // definition picks the weight from the 1-based position count: the first
                    // clubSwings entry gives count 1, the second gives 2.
                    val clubWeightType = when (definition) {
                        is OverSpeedProtocolDefinition -> clubSetType.getClubWeightForSwingPositionCount(swingPositionCount)
                        is CounterweightProtocolDefinition -> ClubWeightType.COUNTER_WEIGHT
                        else -> clubSetType.getClubWeightForSwingPositionCount(swingPositionCount)
                    }
                    for (swing in clubSwings.swings) {
                        sessionItems.add(
                            TrainingSessionItem.ClubSpeed(
                                ClubSpeedSessionItemId(randomId()),
                                trainingSessionId,
                                level.protocolLevel,
                                item.position,
                                clubWeightType,
                                swing.shotSideType,
                                swing.reps,
                            )
                        )
                        val breakMinSeconds = swing.breakMinSeconds
                        val breakMaxSeconds = swing.breakMaxSeconds
                        // A break follows a swing only when both bounds are set and the maximum is
                        // above zero. A zero maximum means no pause after that swing.
                        if (breakMinSeconds != null && breakMaxSeconds != null && breakMaxSeconds > 0) {
                            sessionItems.add(TrainingSessionItem.Break(item.position, breakMinSeconds, breakMaxSeconds))
                        }
                    }
                }
            }
        }
        useCase.sessionItems.addAll(sessionItems)

        val collectData = route.collectData
        useCase.onStepChange(collectData)
        useCase.currentSessionDisplayDataFlow.value = CurrentSessionDisplayData(
            useCase::onSessionItemChange,
            { useCase.getSessionTitle(protocolLevel) },
            Clock.System.now(),
        )

        val premiumFlow = useCase.settingsRepository.isPremiumFlow()
        val currentUnitTypes = SsgConfig.currentUnitTypes
        // Reads false until the settings repository emits, so premium-only content starts hidden.
        val isPremiumUserFlow = premiumFlow.stateInDefault(viewModelScope, false)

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
            onVideoClick = { useCase.onVideoClick(viewModelScope, onVideoViewClick) },
        )
    }
}
