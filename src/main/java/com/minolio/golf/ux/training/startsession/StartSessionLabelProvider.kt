/*
 * Turns an untyped value into display text during composition. Each enum entry holds a composable
 * lambda that casts the value to the type that entry expects and reads localized text from
 * LocalStringResources.current. A value of the wrong type makes the cast throw ClassCastException.
 */
package com.minolio.golf.ux.training.startsession

import androidx.compose.runtime.Composable
import com.minolio.golf.resources.LocalStringResources
import com.minolio.shared.golf.resources.strings.locales.DefaultStringResources
import com.minolio.shared.golf.type.ClubSetType
import com.minolio.shared.golf.type.TrainingType

enum class StartSessionLabelProvider(
    val label: @Composable (Any) -> String,
) {
    /**
     * The training-type and training-group entries render the same label, both taken from
     * TrainingType.getStringRes.
     */
    TRAINING_TYPE({ value ->
        (value as TrainingType).getStringRes(LocalStringResources.current)
    }),
    TRAINING_GROUP_ITEM({ value ->
        (value as TrainingType).getStringRes(LocalStringResources.current)
    }),
    CLUB_SET_TYPE({ value ->
        val stringResources = LocalStringResources.current
        // Club set labels follow the declaration order of ClubSetType
        when ((value as ClubSetType).ordinal) {
            0 -> (stringResources as DefaultStringResources).mens
            1 -> (stringResources as DefaultStringResources).senior
            2 -> (stringResources as DefaultStringResources).ladies
            3 -> (stringResources as DefaultStringResources).junior
            4 -> (stringResources as DefaultStringResources).allStar
            5 -> (stringResources as DefaultStringResources).longDrive
            6 -> (stringResources as DefaultStringResources).counterweight
            else -> throw NoWhenBranchMatchedException()
        }
    }),
}
