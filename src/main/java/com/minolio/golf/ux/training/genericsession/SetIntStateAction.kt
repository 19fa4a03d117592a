package com.minolio.golf.ux.training.genericsession

import androidx.compose.runtime.ParcelableSnapshotMutableIntState

/**
 * Callback that writes the captured value into the snapshot int state.
 */
class SetIntStateAction(
    private val value: Int,
    private val state: ParcelableSnapshotMutableIntState,
) : () -> Unit {
    override fun invoke() {
        state.setIntValue(value)
    }
}
