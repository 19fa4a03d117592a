package com.minolio.golf.ux.auth.signin

internal class ReturnedStreamInvoker(
    private val state: SignInUiState,
) : Function0<Unit> {
    /**
     * Forwards the click to the sign-in form's onCreateAccount.
     */
    override fun invoke() {
        state.onCreateAccount()
    }
}
