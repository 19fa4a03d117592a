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
import unnamed.typeMap

class GenericSessionViewModel(
    genericSessionUiStateUseCase: GetGenericSessionUiStateUseCase,
    savedStateHandle: SavedStateHandle
) : ViewModel(), ViewModelNavigation by ViewModelNavigationImpl() {
    /**
     * Assigned once in init from the route and the use case.
     */
    val uiState: GenericSessionUiState

    init {
        // The route is decoded from the saved state with the custom type map, so nav arguments of
        // non-primitive types can be read.
        val genericSessionRoute = savedStateHandle.toRoute<GenericSessionRoute>(GenericSessionRoute.typeMap())
        val protocolDefinitionType = genericSessionRoute.protocolDefinitionType
        val protocolLevel = genericSessionRoute.protocolLevel
        val collectData = genericSessionRoute.collectData
        // This lambda pops the back stack and is shared by the end, back and close actions.
        val onBack: () -> Unit = { popBackStack() }

        // The use case holds the screen state (definition, session, items and flows), so the
        // writes below must happen before the UI state is built from it.
        uiState = with(genericSessionUiStateUseCase) {
            protocolDefinition = protocolDefinitionType.getDefinition()
            // Each ViewModel instance gets a new random session id, and every item built below
            // carries it, so the items belong only to this session.
            val trainingSessionId = TrainingSessionId(UUID.randomUUID().toString())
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

            // build one session item per protocol item of the chosen level; unknown item types are skipped
            sessionItems.addAll(
                protocolDefinitionType.getDefinition().getLevel(protocolLevel).items.mapNotNull { item ->
                    when (item) {
                        is ProtocolDefinitionItem.Break -> TrainingSessionItem.Break(
                            null,
                            item.breakMinSeconds,
                            item.breakMaxSeconds
                        )
                        is ProtocolDefinitionItem.SqueezeItem -> TrainingSessionItem.SqueezeItem(
                            SqueezeSessionItemId(randomId()),
                            trainingSessionId,
                            protocolLevel,
                            item.name,
                            item.desc,
                            item.videoPlaybackDetails
                        )
                        is ProtocolDefinitionItem.BallSpeedApplicationItem -> TrainingSessionItem.BallSpeedApplicationItem(
                            BallSpeedApplicationSessionItemId(randomId()),
                            trainingSessionId,
                            protocolLevel,
                            item.name,
                            item.desc,
                            item.cardItems,
                            item.videoPlaybackDetails
                        )
                        is ProtocolDefinitionItem.Item -> TrainingSessionItem.DefaultItem(
                            trainingSessionId,
                            protocolLevel,
                            item.name,
                            item.desc,
                            item.imageKitAssetId,
                            item.videoPlaybackDetails,
                            item.cardItems
                        )
                        is ProtocolDefinitionItem.ForceBoardProIntroItem -> TrainingSessionItem.ForceBoardProIntroItem(
                            trainingSessionId,
                            protocolLevel,
                            item.name,
                            item.desc,
                            item.videoPlaybackDetails
                        )
                        is ProtocolDefinitionItem.ForceBoardProItem -> TrainingSessionItem.ForceBoardProItem(
                            ForceBoardProItemId(randomId()),
                            trainingSessionId,
                            protocolLevel,
                            item.name,
                            item.desc,
                            item.cardItems,
                            item.topImageKitAssetId,
                            item.bottomImageKitAssetId,
                            item.videoPlaybackDetails
                        )
                        else -> null
                    }
                }
            )

            onStepChange(collectData)
            val overviewPageData = CurrentGenericSessionOverviewDisplayData(
                protocolDefinition.type.trainingType.trainingSessionHeaderImageKitAssetId,
                {
                    // An empty item list leaves the page flow unchanged, so start does nothing.
                    // With a single item, the first page is also the last.
                    val firstItem = sessionItems.firstOrNull()

                    if (firstItem != null) {
                        currentGenericSessionPageDisplayDataFlow.value = PageSessionDisplayData(
                            item = firstItem,
                            isFirst = true,
                            isLast = sessionItems.size == 1
                        )
                    }
                },
                {
                    // first throws NoSuchElementException if genericSteps has no TrainingGoal
                    // step.
                    genericSteps.first {
                        it is GenericSessionDisplayStep.TrainingGoal
                    }.let { step ->
                        onStepChange(step)
                    }
                },
                Clock.System.now(),
            )

            // The overview is the first display data, published before the UI state exists.
            currentSessionDisplayDataFlow.value = overviewPageData

            // Until the premium flow first emits, the UI sees false.
            val isPremiumFlow = settingsRepository.isPremiumFlow()
            val currentUnitTypes: CurrentUnitPrefs = SsgConfig.currentUnitTypes

            GenericSessionUiState(
                dialogUiStateFlow,
                isPremiumFlow.stateInDefault(viewModelScope, false),
                currentSessionDisplayDataFlow,
                currentGenericSessionPageDisplayDataFlow,

                currentFastestClubSpeedFlow,
                { currentFastestClubSpeedErrorFlow.resetError() },
                currentFastestClubSpeedErrorFlow,

                currentFastestBallSpeedFlow,
                { currentFastestBallSpeedErrorFlow.resetError() },
                currentFastestBallSpeedErrorFlow,

                currentBestCarryDistanceFlow,
                { currentBestCarryDistanceErrorFlow.resetError() },
                currentBestCarryDistanceErrorFlow,

                currentTrailHandStrengthFlow,
                { currentTrailHandStrengthErrorFlow.resetError() },
                currentTrailHandStrengthErrorFlow,

                currentLeadHandStrengthFlow,
                { currentLeadHandStrengthErrorFlow.resetError() },
                currentLeadHandStrengthErrorFlow,

                { step ->
                    val backOneStep = buildStepBefore(genericSteps, collectData, step)
                    // Moves to the step before the given one, using the same step list and
                    // collectData as forward moves.
                    onStepChange(backOneStep)
                },
                { toNext ->
                    val nextStep = if (toNext) {
                        // Classification is the anchor step. True moves to the step after it and
                        // false to the step before it.
                        buildStepAfter(genericSteps, collectData, GenericSessionDisplayStep.Classification)
                    } else {
                        buildStepBefore(genericSteps, collectData, GenericSessionDisplayStep.Classification)
                    }

                    onStepChange(nextStep)
                },
                {
                    viewModelScope.launch {
                        // The session is ended and saved only when collectData is true. Otherwise
                        // the screen just navigates back.
                        if (collectData) {
                            trainingSessionUseCase.endSession(
                                trainingSessionRepository = trainingSessionRepository,
                                trainingSession = session,
                                genericSessionClassification = showClassificationForGeneric,
                            )
                        }

                        // This runs in the same coroutine after endSession returns, so navigation
                        // never happens before the end call is done.
                        onBack()
                    }
                },
                { onBackClick(onBack) },
                { viewModelScope.launch { onCloseClick(onBack) } }
            )
        }
    }

}
