package com.minolio.golf.ux.profile.history

import com.google.firebase.iid.GmsRpc
import org.dalrevio.android.commons.ui.compose.dialog.dismissDialog
import kotlinx.coroutines.flow.StateFlowImpl

/**
 * Both branches dismiss the same dialog state, so classId does not change the result.
 */
class DismissDialogLambda(
    private val rpc: GmsRpc,
    private val classId: Int,
) : () -> Unit {
    override fun invoke() {
        when (classId) {
            0 -> dismissDialog(rpc.heartbeatInfo as StateFlowImpl<*>)
            else -> dismissDialog(rpc.heartbeatInfo as StateFlowImpl<*>)
        }
    }

}
