package com.minolio.golf.ux.auth.createaccountwelcome

/**
 * Holds the two click callbacks the welcome screen forwards.
 */
data class CreateAccountWelcomeUiState(
    val onVideoClick: () -> Unit,
    val onNextClick: () -> Unit,
)
