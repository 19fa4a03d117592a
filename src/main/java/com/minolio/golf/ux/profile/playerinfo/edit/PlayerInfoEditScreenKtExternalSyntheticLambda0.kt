package com.minolio.golf.ux.profile.playerinfo.edit

class PlayerInfoEditScreenKtExternalSyntheticLambda0(
    val uiState: PlayerInfoEditUiState,
    val action: Int,
) : () -> Unit {

    // Forwards to the click callback selected by [action]
    override fun invoke() {
        // Only 0 selects save, and every other value, including negatives, calls equipmentClick.
        when (action) {
            0 -> uiState.onSaveClick()
            else -> uiState.equipmentClick()
        }
    }
}
