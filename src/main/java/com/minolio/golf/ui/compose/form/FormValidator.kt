package com.minolio.golf.ui.compose.form

import com.minolio.shared.golf.resources.strings.locales.DefaultStringResources
import com.minolio.shared.golf.util.isNumeric
import kotlinx.coroutines.flow.MutableStateFlow

public object FormValidator {
    /**
     * Validate a NumberField
     *
     * @return Boolean indicating if the field is valid
     */
    public fun validateNumberField(
        stringResources: DefaultStringResources,
        fieldValue: String,
        fieldErrorFlow: MutableStateFlow<String?>,
        isRequired: Boolean
    ): Boolean {

        // The checks run in this order: a required blank field fails first, an optional blank
        // field passes, and then non-blank text must be numeric.
        val error = when {
            isRequired && fieldValue.isBlank() ->
                stringResources.required

            fieldValue.isBlank() -> {
                null // Empty field is allowed and valid for optional fields.
            }

            !(fieldValue.isNumeric(false)) ->
                stringResources.invalidNumber

            else -> {
                null
            }
        }
        // Only failures are written, so a passing result leaves the earlier value in
        // fieldErrorFlow unchanged.
        if (error != null) {
            fieldErrorFlow.value = error
        }

        return error == null
    }
}
