/*
 * Callback that writes the same fixed integer into a MutableIntState each time it runs.
 */
package com.minolio.golf.ux.training.genericsession

import androidx.compose.runtime.MutableIntState

class SetIntStateAction(
    private val value: Int,
    private val state: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        state.intValue = value
    }
}
