package com.minolio.golf.ux.auth.signin

internal class DelayedStreamInvoker(
    private val state: SignInUiState,
) : Function0<Unit> {
    /**
     * Forwards the click to the sign-in form's onSignIn.
     */
    override fun invoke() {
        state.onSignIn()
    }
}
