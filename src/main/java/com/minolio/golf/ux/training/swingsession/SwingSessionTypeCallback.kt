package com.minolio.golf.ux.training.swingsession

import com.minolio.shared.golf.resources.strings.StringResources
import com.minolio.shared.golf.util.isNumeric

class SwingSessionTypeCallback(private val useCase: GetSwingSessionUiStateUseCase) {
    operator fun invoke(stringResources: StringResources): String {
        // An unset protocolDefinition throws instead of yielding a fallback string.
        val protocolDefinition = useCase.protocolDefinition
            ?: throw UninitializedPropertyAccessException("lateinit property protocolDefinition has not been initialized")
        return protocolDefinition.type.getStringRes(stringResources)
    }

    operator fun invoke(textFieldValue: String) {
        // Only numeric or blank input is taken over into the field state
        if (textFieldValue.isNumeric(true) || textFieldValue.isBlank()) {
            useCase.currentSpeedFlow.value = textFieldValue
        }

        // Cleared on every call, even when the input was rejected.
        useCase.currentSpeedErrorFlow.value = null
    }
}
