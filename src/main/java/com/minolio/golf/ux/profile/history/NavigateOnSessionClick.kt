/*
 * A suspending adapter that passes a session click and the navigate callback unchanged to the use
 * case's onSessionClick.
 */
package com.minolio.golf.ux.profile.history

import com.minolio.shared.golf.domain.TrainingSessionListItem
import org.dalrevio.android.commons.ui.navigation.NavigationAction

suspend fun navigateOnSessionClick(
    rpc: GetProfileHistoryScreenUiStateUseCase,
    navigate: (NavigationAction) -> Unit,
    item: TrainingSessionListItem,
) {
    rpc.onSessionClick(navigate, item)
}
