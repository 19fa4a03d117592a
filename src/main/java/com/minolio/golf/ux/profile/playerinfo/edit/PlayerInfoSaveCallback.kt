package com.minolio.golf.ux.profile.playerinfo.edit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.dalrevio.android.commons.ui.navigation.NavigationAction

class PlayerInfoSaveCallback(
    private val useCase: GetPlayerInfoEditUiStateUseCase,
    private val scope: CoroutineScope,
    private val saveFlag: Boolean,
    private val onSaved: (NavigationAction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Runs in scope, so invoke returns before saving finishes; onSaved goes to saveIndividual.
        scope.launch {
            useCase.saveIndividual(onSaved, saveFlag)
        }
    }
}
