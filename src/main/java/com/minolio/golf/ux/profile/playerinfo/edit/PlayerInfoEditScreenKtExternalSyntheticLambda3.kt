/*
 * Sends a changed field value to one of seven PlayerInfoEditUiState callbacks, picked by the
 * action index. Before the call, the value is cast to the type that callback takes.
 */
package com.minolio.golf.ux.profile.playerinfo.edit

import com.minolio.shared.golf.type.HandednessType
import com.minolio.shared.golf.type.SexType

class PlayerInfoEditScreenKtExternalSyntheticLambda3(
    val uiState: PlayerInfoEditUiState,
    val action: Int,
) : (Any) -> Unit {

    // Forwards the changed value to the callback selected by [action]
    override fun invoke(value: Any) {
        // Action 3 with "4.6" calls handicapOnChange("4.6"). Any action outside 0 to 5 goes to
        // swingDexterityTypeChange. If the value's type does not match the chosen callback, the
        // call throws ClassCastException.
        when (action) {
            0 -> uiState.sexTypeChange(value as SexType)
            1 -> uiState.heightFeetOnChange(value as String)
            2 -> uiState.heightInchesOnChange(value as String)
            3 -> uiState.handicapOnChange(value as String)
            4 -> uiState.timesPlayedMonthlyOnChange(value as String)
            5 -> uiState.dexterityTypeChange(value as HandednessType)
            else -> uiState.swingDexterityTypeChange(value as HandednessType)
        }
    }
}
