/*
 * Builds the screen state once, when the view model is constructed. It picks an initial training
 * type, writes it into the use case's own flows and exposes those same flow objects through
 * StartSessionUiState. Each UI callback forwards to the use case, and starting a session hands
 * navigation back through the delegated ViewModelNavigation.
 */
package com.minolio.golf.ux.training.startsession

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.minolio.golf.ui.navigation.NavTypeMaps
import com.minolio.shared.golf.inline.ProtocolLevel
import com.minolio.shared.golf.type.TrainingType
import kotlin.reflect.typeOf
import kotlinx.coroutines.runBlocking
import org.dalrevio.android.commons.ui.navigation.ViewModelNavigation
import org.dalrevio.android.commons.ui.navigation.ViewModelNavigationImpl
import org.dalrevio.android.commons.ui.navigation.navigate

class StartSessionViewModel(
    getStartSessionUiState: GetStartSessionUiStateUseCase,
    savedStateHandle: SavedStateHandle,
) : ViewModel(), ViewModelNavigation by ViewModelNavigationImpl() {

    /**
     * run makes the use case the receiver, so the bare flow and function names below are its
     * members, and the block's last expression becomes uiState.
     */
    val uiState: StartSessionUiState = getStartSessionUiState.run {

        // 1. route, 2. lastSession, 3. OVERSPEED
        val args = savedStateHandle.toRoute<StartSessionRoute>(
            mapOf(typeOf<ProtocolLevel?>() to NavTypeMaps.ProtocolLevelNullableNavType)
        )

        // Starts from the route value; it is a var because the two fallbacks below may replace it.
        var trainingType = args.trainingType

        if (trainingType == null) {
            // if no trainingType passed in, use last session
            runBlocking {
                // runBlocking holds the constructing thread until lastSession returns, so the
                // fallback type is known before any flow is seeded. A missing session, definition
                // or type leaves trainingType null.
                lastSession()
            }.also { lastCompletedSession ->
                trainingType = lastCompletedSession?.protocolDefinition?.type?.let { TrainingType.getTypeByProtocolDefinitionType(it) }
            }
        }
        if (trainingType == null) {
            // if no trainingType passed in and no last session, default to OVERSPEED
            trainingType = TrainingType.OVERSPEED
        }


        // update the use case state with values from route (or lastSession, or default)
        val initialTrainingType = trainingType ?: TrainingType.OVERSPEED
        // The elvis above is needed because trainingType is a var reassigned inside a lambda,
        // which blocks smart-casting. After the OVERSPEED fallback it cannot be null.
        selectedTrainingTypeFlow.value = initialTrainingType
        // If the type maps to no protocol definition type, this flow becomes null.
        selectedTrainingProtocolDefinitionFlow.value = initialTrainingType.toProtocolDefinitionType()?.definition
        // A null route level leaves the level the use case already holds.
        args.level?.let { selectedLevelFlow.value = it }

        // Runs the change handler once, after the flows are seeded, with the raw route type and
        // level. These may be null even when a fallback chose the type.
        trainingOnChange(
            viewModelScope,
            selectedTrainingTypeFlow.value,
            args.trainingType,
            args.level,
        )

        // The training and start callbacks are bound to viewModelScope. levelOnChange,
        // clubTypeOnChange and collectDataOnChange are built around the use case itself.
        StartSessionUiState(
            dialogUiStateFlow = dialogUiStateFlow,
            trainingTypeOptionsFlow = trainingTypeOptionsFlow,
            selectedTrainingTypeFlow = selectedTrainingTypeFlow,
            selectedTrainingProtocolDefinitionFlow = selectedTrainingProtocolDefinitionFlow,
            trainingOnChange = { trainingOnChange(viewModelScope, it, args.trainingType, args.level) },
            trainingTypeGroupOptionsFlow = trainingTypeGroupOptionsFlow,
            selectedTrainingTypeGroupItemFlow = selectedTrainingTypeGroupItemFlow,
            trainingGroupItemOnChange = { trainingGroupItemOnChange(it, args.trainingType, args.level) },
            levelOptionsFlow = levelOptionsFlow,
            selectedLevelFlow = selectedLevelFlow,
            levelOnChange = SessionStateCallback(this),
            clubTypeOptionsFlow = clubTypeOptionsFlow,
            selectedClubTypeFlow = selectedClubTypeFlow,
            clubTypeOnChange = ClubTypeOnChange(this),
            clubTypeErrorFlow = clubTypeErrorFlow,
            collectDataFlow = collectDataFlow,
            collectDataOnChange = CollectDataOnChange(this),
            showSwingSessionOptionsFlow = showSwingSessionOptionsFlow,
            showGroupOptionsFlow = showGroupOptionsFlow,
            showCollectDataFlow = showCollectDataFlow,
            beforeYouStartTextFlow = beforeYouStartTextFlow,
            whatYouNeedTextFlow = whatYouNeedTextFlow,
            onStartClick = { startTraining(viewModelScope) { route -> navigate(route) } },
        )
    }
}
