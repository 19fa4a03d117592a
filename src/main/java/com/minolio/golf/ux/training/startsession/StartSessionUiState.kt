package com.minolio.golf.ux.training.startsession

import com.minolio.shared.golf.definition.cycle.ProtocolDefinition
import com.minolio.shared.golf.type.TrainingType
import kotlinx.coroutines.flow.StateFlow

/**
 * Screen state for starting a session. Each value the UI reads is a StateFlow, and each user
 * action is a callback next to the flows it changes. Option lists and current selections are
 * separate flows, so a selection can be null before one is made.
 */
data class StartSessionUiState(
    val dialogUiStateFlow: StateFlow<SelectionDialogUiState?>,

    val trainingTypeOptionsFlow: StateFlow<List<TrainingType>>,
    val selectedTrainingTypeFlow: StateFlow<TrainingType?>,
    val selectedTrainingProtocolDefinitionFlow: StateFlow<ProtocolDefinition?>,
    val trainingOnChange: TrainingOnChange,

    val trainingTypeGroupOptionsFlow: StateFlow<List<DisplayItem>>,
    val selectedTrainingTypeGroupItemFlow: StateFlow<DisplayItem?>,
    val trainingGroupItemOnChange: TrainingGroupItemOnChange,

    val levelOptionsFlow: StateFlow<List<SessionLevelSelection>>,
    val selectedLevelFlow: StateFlow<SessionLevelSelection?>,
    val levelOnChange: SessionLevelOnChange,

    val clubTypeOptionsFlow: StateFlow<List<ClubType?>>,
    val selectedClubTypeFlow: StateFlow<ClubType?>,
    val clubTypeOnChange: ClubTypeOnChange,
    val clubTypeErrorFlow: StateFlow<String?>,

    val collectDataFlow: StateFlow<Boolean>,
    val collectDataOnChange: CollectDataOnChange,

    val showSwingSessionOptionsFlow: StateFlow<Boolean?>,
    val showGroupOptionsFlow: StateFlow<Boolean?>,
    val showCollectDataFlow: StateFlow<Boolean?>,
    val beforeYouStartTextFlow: StateFlow<String?>,
    val whatYouNeedTextFlow: StateFlow<String?>,
    val onStartClick: () -> Unit,
)
