/*
 * Holds everything the start-session screen reads and calls: for each choice, a flow of options, a
 * flow of the current selection and a change callback, plus visibility flows, text flows and a
 * start action. The screen only observes these flows and invokes the callbacks. Writing new values
 * is left to whoever supplies the lambdas.
 */
package com.minolio.golf.ux.training.startsession

import com.minolio.shared.golf.definition.cycle.ProtocolDefinition
import com.minolio.shared.golf.inline.ProtocolLevel
import com.minolio.shared.golf.type.ClubSetType
import com.minolio.shared.golf.type.TrainingType
import kotlinx.coroutines.flow.StateFlow
import org.dalrevio.android.commons.ui.compose.dialog.DialogUiState

/**
 * The visibility flows are Boolean? rather than Boolean, so null is a state distinct from false.
 * The training, group item and club type callbacks accept null, but levelOnChange needs a non-null
 * ProtocolLevel.
 */
data class StartSessionUiState(
    val dialogUiStateFlow: StateFlow<DialogUiState?>,

    val trainingTypeOptionsFlow: StateFlow<List<TrainingType>>,
    val selectedTrainingTypeFlow: StateFlow<TrainingType?>,
    val selectedTrainingProtocolDefinitionFlow: StateFlow<ProtocolDefinition?>,
    val trainingOnChange: (TrainingType?) -> Unit,

    val trainingTypeGroupOptionsFlow: StateFlow<List<TrainingType>>,
    val selectedTrainingTypeGroupItemFlow: StateFlow<TrainingType?>,
    val trainingGroupItemOnChange: (TrainingType?) -> Unit,

    val levelOptionsFlow: StateFlow<List<ProtocolLevel>>,
    val selectedLevelFlow: StateFlow<ProtocolLevel?>,
    val levelOnChange: (ProtocolLevel) -> Unit,

    val clubTypeOptionsFlow: StateFlow<List<ClubSetType>>,
    val selectedClubTypeFlow: StateFlow<ClubSetType?>,
    val clubTypeOnChange: (ClubSetType?) -> Unit,
    val clubTypeErrorFlow: StateFlow<String?>,

    val collectDataFlow: StateFlow<Boolean>,
    val collectDataOnChange: (Boolean) -> Unit,

    val showSwingSessionOptionsFlow: StateFlow<Boolean?>,
    val showGroupOptionsFlow: StateFlow<Boolean?>,
    val showCollectDataFlow: StateFlow<Boolean?>,
    val beforeYouStartTextFlow: StateFlow<String?>,
    val whatYouNeedTextFlow: StateFlow<String?>,
    val onStartClick: () -> Unit,
)
