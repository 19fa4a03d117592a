/*
 * Adapts the start-session use case to plain function callbacks for the level, club and
 * collect-data controls. Each callback writes its value straight into the matching flow of
 * GetStartSessionUiStateUseCase.
 */
package com.minolio.golf.ux.training.startsession

import com.minolio.shared.golf.inline.ProtocolLevel
import com.minolio.shared.golf.type.ClubSetType

internal class SessionStateCallback(
    private val useCase: GetStartSessionUiStateUseCase
) : (ProtocolLevel) -> Unit {

    override fun invoke(item: ProtocolLevel) {
        useCase.selectedLevelFlow.value = item
    }
}

internal class ClubTypeOnChange(
    val useCase: GetStartSessionUiStateUseCase,
) : (ClubSetType?) -> Unit {
    override fun invoke(item: ClubSetType?) {
        // A new club pick also clears any required error left by a failed Start.
        useCase.clubTypeErrorFlow.value = null
        useCase.selectedClubTypeFlow.value = item
    }
}

internal class CollectDataOnChange(
    private val useCase: GetStartSessionUiStateUseCase
) : (Boolean) -> Unit {

    override fun invoke(item: Boolean) {
        useCase.collectDataFlow.value = item
    }
}
