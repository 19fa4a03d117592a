/*
 * Bundles everything the player-info edit screen needs into one immutable object, with no logic of
 * its own. For most form fields it pairs a StateFlow holding the current value, a StateFlow
 * holding that field's error, and a callback the UI calls with user input. Picker-style fields
 * (birth date, equipment) expose a click handler instead of a change callback. Last name has no
 * error flow. Screen-wide actions are the dialog state flow and the save handler.
 */
package com.minolio.golf.ux.profile.playerinfo.edit

import com.minolio.shared.golf.type.HandednessType
import com.minolio.shared.golf.type.SexType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The flows are star-projected, so the declared type carries no element types. Collectors must
 * already know what each flow emits, such as text for names or a SexType or HandednessType for the
 * selectors.
 */
public class PlayerInfoEditUiState(
    public val dialogUiStateFlow: StateFlow<*>,
    public val firstNameFlow: StateFlow<*>,
    public val firstNameErrorFlow: StateFlow<*>,
    public val firstNameOnChange: (String) -> Unit,
    public val lastNameFlow: StateFlow<*>,
    public val lastNameOnChange: (String) -> Unit,
    public val nicknameFlow: StateFlow<*>,
    public val nickNameErrorFlow: StateFlow<*>,
    public val nicknameOnChange: (String) -> Unit,
    public val birthDateFlow: StateFlow<*>,
    public val birthDateErrorFlow: StateFlow<*>,
    public val birthDateClick: () -> Unit,
    public val sexTypeFlow: StateFlow<*>,
    public val sexTypeErrorFlow: StateFlow<*>,
    public val sexTypeChange: (SexType) -> Unit,
    public val heightFeetFlow: StateFlow<*>,
    public val heightFeetOnChange: (String) -> Unit,
    public val heightFeetErrorFlow: StateFlow<*>,
    public val heightInchesFlow: StateFlow<*>,
    public val heightInchesOnChange: (String) -> Unit,
    public val heightInchesErrorFlow: StateFlow<*>,
    public val handicapFlow: StateFlow<*>,
    public val handicapOnChange: (String) -> Unit,
    public val handicapErrorFlow: StateFlow<*>,
    public val timesPlayedMonthlyFlow: StateFlow<*>,
    public val timesPlayedMonthlyOnChange: (String) -> Unit,
    public val timesPlayedMonthlyErrorFlow: StateFlow<*>,
    public val dexterityTypeFlow: StateFlow<*>,
    public val dexterityTypeErrorFlow: StateFlow<*>,
    public val dexterityTypeChange: (HandednessType) -> Unit,
    public val swingDexterityTypeFlow: StateFlow<*>,
    public val swingDexterityTypeErrorFlow: StateFlow<*>,
    public val swingDexterityTypeChange: (HandednessType) -> Unit,
    public val equipmentTextFlow: StateFlow<*>,
    public val equipmentClick: () -> Unit,
    public val onSaveClick: () -> Unit,
) {
    init {
        MutableStateFlow("")
    }
}
