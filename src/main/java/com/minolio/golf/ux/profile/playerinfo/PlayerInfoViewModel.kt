/*
 * Builds the player info screen state once, at construction. It first looks up the current user id
 * synchronously. It then turns the user's stored record and the current user's equipment list into
 * state flows held in viewModelScope. The state also carries a callback that opens the edit route
 * through the delegated navigation.
 */
package com.minolio.golf.ux.profile.playerinfo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import org.dalrevio.android.commons.ext.stateInDefault
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import org.dalrevio.android.commons.ui.navigation.ViewModelNavigation
import org.dalrevio.android.commons.ui.navigation.ViewModelNavigationImpl
import org.dalrevio.android.commons.ui.navigation.navigate
import com.minolio.golf.model.repository.toUser
import com.minolio.golf.ux.profile.playerinfo.edit.PlayerInfoEditRoute

class PlayerInfoViewModel(
    headers: GetPlayerInfoUiStateUseCase,
) : ViewModel(), ViewModelNavigation by ViewModelNavigationImpl() {

    val uiState: PlayerInfoUiState

    init {
        with(headers.userRepository) {
            // runBlocking blocks the constructing thread until the id lookup returns. If the id is
            // null, construction fails with IllegalArgumentException, so there is never a view
            // model without a user id.
            val currentUserId = runBlocking {
                getCurrentUserId()
            } ?: throw IllegalArgumentException("Could not find current userId")

            // filterNotNull drops null rows from the DAO. The user state therefore stays null
            // until a record appears, and afterwards it keeps the last user it saw.
            uiState = PlayerInfoUiState(
                userDao().findByIdFlow(currentUserId).filterNotNull().map { it.toUser() }.stateInDefault(
                    viewModelScope,
                    initialValue = null
                ),
                getCurrentUserEquipmentFlow().stateInDefault(
                    viewModelScope,
                    initialValue = emptyList()
                ),
                {
                    // Uses the route's default, so createAccountMode is false here.
                    navigate(PlayerInfoEditRoute())
                },
            )
        }
    }
}
