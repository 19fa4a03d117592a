/*
 * A no-argument callback that hides the soft keyboard, then pops the navigation back stack.
 */
package com.minolio.golf.ux.auth.signin

import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.navigation.NavHostController

internal class HideKeyboardAndPopBack(
    private val keyboardController: SoftwareKeyboardController?,
    private val navController: NavHostController,
) : Function0<Unit> {
    override fun invoke() {
        // If the controller is null, the callback only pops the back stack.
        keyboardController?.hide()
        navController.popBackStack()
    }
}
