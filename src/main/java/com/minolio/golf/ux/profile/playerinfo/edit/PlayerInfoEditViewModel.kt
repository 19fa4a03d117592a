/*
 * Turns navigation arguments and a use case into the edit screen's state, with navigation
 * delegated to ViewModelNavigationImpl. Construction decodes the route, starts loading the user,
 * and wires every flow and handler of PlayerInfoEditUiState straight to the one use case instance.
 * Field edits and their errors therefore live in the use case, and the ViewModel stores no form
 * data. Saving goes through PlayerInfoSaveCallback, which gets the route's createAccountMode and a
 * lambda that hands a NavigationAction to this ViewModel's navigate.
 */
package com.minolio.golf.ux.profile.playerinfo.edit

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.dalrevio.android.commons.ui.navigation.ViewModelNavigation
import org.dalrevio.android.commons.ui.navigation.ViewModelNavigationImpl
import org.dalrevio.android.commons.ui.navigation.NavigationAction
import org.dalrevio.android.commons.ui.navigation.navigate

@HiltViewModel
public class PlayerInfoEditViewModel @Inject constructor(
    useCase: GetPlayerInfoEditUiStateUseCase,
    savedStateHandle: SavedStateHandle,
) : ViewModel(), ViewModelNavigation by ViewModelNavigationImpl() {
    /**
     * Declared before uiState because property initializers run in declaration order. uiState
     * reads route.createAccountMode, so swapping the two would read route before it is assigned.
     */
    public val route: PlayerInfoEditRoute = savedStateHandle.toRoute<PlayerInfoEditRoute>()
    /**
     * let runs once during construction, with this ViewModel as its receiver argument. The block's
     * last expression, the built state object, becomes uiState.
     */
    public val uiState: PlayerInfoEditUiState = let {
        val createAccountMode = route.createAccountMode

        // Sends navigation requests from the save path through the delegated ViewModelNavigation,
        // so screen changes after saving use the same channel as the rest of this ViewModel.
        val onSaved: (NavigationAction) -> Unit = { navigate(it) }
        // launch returns without waiting for loadUser to finish, so uiState is built and exposed
        // while loading may still be running. The job belongs to viewModelScope and is cancelled
        // when the ViewModel is cleared.
        viewModelScope.launch {
            useCase.loadUser()
        }

        // The handlers are bound to the same useCase that owns the flows, so a UI change call and
        // the flow it updates share one state holder.
        PlayerInfoEditUiState(
            dialogUiStateFlow = useCase.dialogUiStateFlow,

            firstNameFlow = useCase.firstNameFlow,
            firstNameErrorFlow = useCase.firstNameErrorFlow,
            firstNameOnChange = useCase::onFirstNameChange,

            lastNameFlow      = useCase.lastNameFlow,
            lastNameOnChange  = useCase::onLastNameChange,

            nicknameFlow      = useCase.nicknameFlow,
            nickNameErrorFlow = useCase.nicknameErrorFlow,
            nicknameOnChange  = useCase::onNicknameChange,

            birthDateFlow      = useCase.birthDateFlow,
            birthDateErrorFlow = useCase.birthDateErrorFlow,
            birthDateClick     = useCase::showBirthDate,

            sexTypeFlow        = useCase.sexTypeFlow,
            sexTypeErrorFlow   = useCase.sexTypeErrorFlow,
            sexTypeChange      = useCase::onSexTypeChange,

            heightFeetFlow     = useCase.heightFeetFlow,
            heightFeetOnChange = useCase::onHeightFeetChange,
            heightFeetErrorFlow = useCase.heightFeetErrorFlow,

            heightInchesFlow     = useCase.heightInchesFlow,
            heightInchesOnChange = useCase::onHeightInchesChange,
            heightInchesErrorFlow = useCase.heightInchesErrorFlow,

            handicapFlow = useCase.handicapFlow,
            handicapOnChange = useCase::onHandicapChange,
            handicapErrorFlow = useCase.handicapErrorFlow,

            timesPlayedMonthlyFlow = useCase.timesPlayedMonthlyFlow,
            timesPlayedMonthlyOnChange = useCase::onTimesPlayedMonthlyChange,
            timesPlayedMonthlyErrorFlow = useCase.timesPlayedMonthlyErrorFlow,

            dexterityTypeFlow = useCase.dexterityTypeFlow,
            dexterityTypeErrorFlow = useCase.dexterityTypeErrorFlow,
            dexterityTypeChange = useCase::onDexterityTypeChange,

            swingDexterityTypeFlow = useCase.swingDexterityTypeFlow,
            swingDexterityTypeErrorFlow = useCase.swingDexterityTypeErrorFlow,
            swingDexterityTypeChange = useCase::onSwingDexterityTypeChange,

            equipmentTextFlow = useCase.equipmentTextFlow,
            equipmentClick = { useCase.onEquipmentClick() },

            onSaveClick = PlayerInfoSaveCallback(useCase, viewModelScope, createAccountMode, onSaved),
        )
    }
}
