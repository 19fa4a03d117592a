/*
 * Builds the show and dismiss callbacks for the overspeed training dialog, both working on one
 * shared dialog state flow. Invoking the show kind posts a message dialog. That dialog's dismiss
 * callback is a new dismiss-kind instance bound to the same flow, so closing the dialog clears the
 * flow it was shown on.
 */
package com.minolio.golf.ux.home

import org.dalrevio.android.commons.ui.compose.dialog.dismissDialog
import org.dalrevio.android.commons.ui.compose.dialog.showMessageDialog
import kotlinx.coroutines.flow.MutableStateFlow
import org.dalrevio.android.commons.ui.compose.dialog.DialogUiState

/**
 * Kind 0 shows the overspeed training dialog, kind 1 dismisses it.
 */
class GetHomeScreenUiStateUseCaseExternalSyntheticLambda1 private constructor(
    private val kind: Int,
    private val dialogUiStateFlow: MutableStateFlow<DialogUiState?>
) : () -> Unit {

    /**
     * The use case argument is ignored; this constructor always builds kind 0, the show action.
     */
    constructor(
        useCase: GetHomeScreenUiStateUseCase,
        dialogUiStateFlow: MutableStateFlow<DialogUiState?>
    ) : this(0, dialogUiStateFlow)

    /**
     * Builds kind 1, the dismiss action, which the show branch below uses as the dialog's
     * onDismiss.
     */
    constructor(dialogUiStateFlow: MutableStateFlow<DialogUiState?>) : this(1, dialogUiStateFlow)

    override fun invoke() {
        // Only 0 shows the dialog; every other kind, including 1, dismisses it.
        when (kind) {
            0 -> dialogUiStateFlow.showMessageDialog(
                GetHomeScreenUiStateUseCaseShowOverSpeedTrainingDialog1.titleLabel,
                GetHomeScreenUiStateUseCaseShowOverSpeedTrainingDialog1.messageLabel,
                GetHomeScreenUiStateUseCaseShowOverSpeedTrainingDialog1.emptyLabel,
                GetHomeScreenUiStateUseCaseShowOverSpeedTrainingDialog1.dismissLabel,
                onDismiss = GetHomeScreenUiStateUseCaseExternalSyntheticLambda1(dialogUiStateFlow)
            )
            else -> dialogUiStateFlow.dismissDialog()
        }
    }
}
