package com.minolio.golf.ux.training.swingsessionstats

import android.content.Context
import android.content.Intent
import com.minolio.golf.model.repository.SettingsRepository
import com.minolio.golf.model.repository.TrainingCycleRepository
import com.minolio.golf.model.repository.TrainingSessionRepository
import com.minolio.golf.model.repository.UserRepository
import com.minolio.shared.golf.inline.TrainingSessionId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import okio.FileSystem
import org.dalrevio.android.commons.ui.compose.dialog.DialogUiState
import org.dalrevio.android.commons.ui.navigation.NavigationAction

/**
 * Stats of one swing session (getStatData) and its CSV export (onExportClick).
 */
class GetSwingSessionStatsUiStateUseCase(
    val context: Context,
    val settingsRepository: SettingsRepository,
    val trainingCycleRepository: TrainingCycleRepository,
    val trainingSessionRepository: TrainingSessionRepository,
    val userRepository: UserRepository,
    val fileSystem: FileSystem,
) {
    /** Null means no dialog is shown. */
    val dialogUiStateFlow = MutableStateFlow<DialogUiState?>(null)

    /** Null until getStatData has loaded the session. */
    val sessionStatsDisplayDataFlow = MutableStateFlow<SwingSessionStatsDisplayData?>(null)

    /** An intent for the screen to start, null when there is none. */
    val intentFlow = MutableStateFlow<Intent?>(null)

    /**
     * Starts loading the stats of [trainingSessionId] in [scope]; the export's share chooser goes to
     * [navigate].
     */
    operator fun invoke(
        trainingSessionId: TrainingSessionId,
        scope: CoroutineScope,
        navigate: (NavigationAction) -> Unit,
    ): SwingSessionStatsUiState {
        getStatData(scope, trainingSessionId)
        return SwingSessionStatsUiState(
            dialogUiStateFlow = dialogUiStateFlow,
            sessionStatsDisplayDataFlow = sessionStatsDisplayDataFlow,
            intentFlow = intentFlow,
            onExportClick = { onExportClick(scope, trainingSessionId, navigate) },
            resetIntentFlow = { intentFlow.value = null },
        )
    }
}
