/*
 * Click handler that calls the back action held by the captured swing session UI state, whatever
 * the variant value is.
 */
package com.minolio.golf.ux.training.swingsession

class SwingSessionScreenKtExternalSyntheticLambda0(
    val state: SwingSessionUiState,
    val variant: Int
) : () -> Unit {

    override fun invoke() {
        // Both variants run the same back action.
        when (variant) {
            0 -> {
                state.onBackClick.invoke()
            }
            else -> {
                state.onBackClick.invoke()
            }
        }
    }
}
