/*
 * Wraps the session UI state as a no-argument callback, and every variant value forwards to its
 * onBackClick handler.
 */
package com.minolio.golf.ux.training.genericsession

class BackClickAction(
    private val state: GenericSessionUiState,
    private val variant: Int,
) : () -> Unit {
    override fun invoke() {
        when (variant) {
            0 -> state.onBackClick.invoke()
            else -> state.onBackClick.invoke()
        }
    }
}
