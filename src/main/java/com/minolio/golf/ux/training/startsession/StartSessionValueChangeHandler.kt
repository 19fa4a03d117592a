/*
 * Adapts StartSessionUiState callbacks to a plain (Any) -> Unit, so one handler type can serve
 * several inputs. The kind fixed at construction picks which callback gets the cast value.
 */
package com.minolio.golf.ux.training.startsession

import com.minolio.shared.golf.inline.ProtocolLevel
import com.minolio.shared.golf.type.ClubSetType
import com.minolio.shared.golf.type.TrainingType

// Forwards a changed value to the StartSessionUiState callback selected by kind.
class StartSessionValueChangeHandler(
    private val uiState: StartSessionUiState,
    private val kind: Int,
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        when (kind) {
            0 -> uiState.trainingOnChange(value as TrainingType)
            1 -> uiState.trainingGroupItemOnChange(value as TrainingType)
            2 -> uiState.levelOnChange(value as ProtocolLevel)
            3 -> uiState.collectDataOnChange(value as Boolean)
            // Kinds 2 and 4 both reach levelOnChange. Any other kind outside 0 to 4, such as 5 or
            // -1, falls to clubTypeOnChange.
            4 -> uiState.levelOnChange(value as ProtocolLevel)
            else -> uiState.clubTypeOnChange(value as ClubSetType)
        }
    }
}
