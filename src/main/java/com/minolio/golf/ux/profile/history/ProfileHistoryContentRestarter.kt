package com.minolio.golf.ux.profile.history

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.core.util.Preconditions

// Re-runs one of the history composables when its recompose scope restarts; classId picks which one.
class ProfileHistoryContentRestarter(
    val uiState: ProfileHistoryUiState,
    val changed: Int,
    val classId: Int
) : (Composer, Int) -> Unit {

    /**
     * The incoming flags are ignored. The call reuses the captured changed value with bit 0 set,
     * passed through updateChangedFlags. Any classId other than 0 or 1 runs
     * AssessmentHistoryTabContent.
     */
    override fun invoke(composer: Composer, flags: Int) {
        when (classId) {
            0 -> Preconditions.ProfileHistoryContent(uiState, composer, updateChangedFlags(changed or 1))
            1 -> Preconditions.TrainingHistoryTabContent(uiState, composer, updateChangedFlags(changed or 1))
            else -> Preconditions.AssessmentHistoryTabContent(uiState, composer, updateChangedFlags(changed or 1))
        }
    }
}
