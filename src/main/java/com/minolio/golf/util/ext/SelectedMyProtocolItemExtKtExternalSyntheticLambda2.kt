/*
 * Clears the dialog held in a MutableStateFlow when invoked. Every classId, including unknown
 * ones, calls dismissDialog, so the id only tells instances apart, as with the dismiss and
 * dismiss-request actions that use ids 2 and 3.
 */
package com.minolio.golf.util.ext

import org.dalrevio.android.commons.ui.compose.dialog.dismissDialog

import kotlinx.coroutines.flow.MutableStateFlow

import org.dalrevio.android.commons.ui.compose.dialog.MessageDialogUiState

class SelectedMyProtocolItemExtKtExternalSyntheticLambda2(
    @JvmField val flow: MutableStateFlow<MessageDialogUiState?>,
    @JvmField val classId: Int,
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (classId) {
            0 -> flow.dismissDialog()
            1 -> flow.dismissDialog()
            2 -> flow.dismissDialog()
            3 -> flow.dismissDialog()
            else -> flow.dismissDialog()
        }
        return Unit
    }
}
