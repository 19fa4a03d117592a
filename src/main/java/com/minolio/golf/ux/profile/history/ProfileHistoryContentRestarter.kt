/*
 * Keeps uiState and the caller's changed flags so the Compose runtime can re-enter one history
 * composable with the same state when its scope restarts.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.minolio.golf.ux.profile.history

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composable

// Re-runs one of the history composables when its recompose scope restarts; classId picks which one.
class ProfileHistoryContentRestarter(
    val uiState: ProfileHistoryUiState,
    val changed: Int,
    val classId: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, flags: Int) {
        // classId 0 restarts ProfileHistoryContent and 1 restarts the training tab; any other
        // value, for example 2, restarts the assessment tab.
        val content: @Composable () -> Unit = when (classId) {
            0 -> { -> ProfileHistoryContent(uiState) }
            1 -> { -> TrainingHistoryTabContent(uiState) }
            else -> { -> AssessmentHistoryTabContent(uiState) }
        }
        (content as (Composer, Int) -> Unit)(composer, updateChangedFlags(changed or 1))
    }
}
