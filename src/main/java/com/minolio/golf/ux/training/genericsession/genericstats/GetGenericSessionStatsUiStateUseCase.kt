package com.minolio.golf.ux.training.genericsession.genericstats

import com.minolio.golf.model.repository.TrainingCycleRepository
import com.minolio.golf.model.repository.TrainingSessionRepository
import com.minolio.shared.golf.inline.TrainingSessionId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.dalrevio.android.commons.ui.compose.dialog.DialogUiState

/**
 * Stats of one generic session: how many sessions of its level were done in its training cycle.
 */
class GetGenericSessionStatsUiStateUseCase(
    val trainingSessionRepository: TrainingSessionRepository,
    val trainingCycleRepository: TrainingCycleRepository,
) {
    /** Null means no dialog is shown. */
    val dialogUiStateFlow = MutableStateFlow<DialogUiState?>(null)

    /** Null until getStatData has loaded the session. */
    val sessionStatsDisplayDataFlow = MutableStateFlow<GenericSessionStatsDisplayData?>(null)

    /** Loads the stats of [trainingSessionId] in [coroutineScope]. */
    fun getStatData(coroutineScope: CoroutineScope, trainingSessionId: TrainingSessionId) =
        coroutineScope.launch { getStatData(trainingSessionId) }
}
