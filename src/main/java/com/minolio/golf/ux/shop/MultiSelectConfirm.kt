/*
 * Forwards the confirmed selections to the dialog state's confirm callback, doing nothing when
 * that callback is null.
 */
package com.minolio.golf.ux.shop

import org.dalrevio.android.commons.ui.compose.dialog.MultiSelectDialogUiState

class MultiSelectConfirm(private val dialogState: MultiSelectDialogUiState<String>) : (List<String>) -> Unit {
    override fun invoke(results: List<String>) {
        dialogState.run { onConfirm?.invoke(results) }
    }
}
