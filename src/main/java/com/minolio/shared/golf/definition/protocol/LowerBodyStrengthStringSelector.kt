package com.minolio.shared.golf.definition.protocol

import com.minolio.shared.golf.resources.strings.locales.DefaultStringResources

// Resolves the text for a card or item of RotationalSequencingProtocolDefinition; classId picks
// the entry. Titles follow the exercise order of DefaultStringResources; the card counts follow
// each exercise's description and the neighbouring items of its level.
internal class LowerBodyStrengthStringSelector(private val classId: Int) : (DefaultStringResources) -> String {
    override fun invoke(resources: DefaultStringResources): String {
        return when (classId) {
            14 -> resources.hipTwisters
            15 -> resources.hipLeadPunchShotsDesc
            16 -> resources.hipTwistersDesc
            17 -> resources.repsPerSide
            18 -> "3"
            19 -> resources.sets
            20 -> "2"
            21 -> resources.stepChangeOfDirection
            22 -> resources.stepChangeOfDirectionDescRotationalSequencing
            23 -> resources.repsPerSide
            24 -> "3"
            25 -> resources.sets
            26 -> resources.sets
            27 -> "2"
            28 -> resources.reps
            else -> resources.fullSwingHipLead
        }
    }
}
