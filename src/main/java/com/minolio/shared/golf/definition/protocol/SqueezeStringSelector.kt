package com.minolio.shared.golf.definition.protocol

import com.minolio.shared.golf.resources.strings.locales.DefaultStringResources

// Resolves the text for a card or item of RotationalSequencingProtocolDefinition; classId picks
// the entry. Titles follow the exercise order of DefaultStringResources; the card counts follow
// each exercise's description and the neighbouring items of its level.
internal class SqueezeStringSelector(private val classId: Int) : (DefaultStringResources) -> String {
    override fun invoke(resources: DefaultStringResources): String {
        return when (classId) {
            1 -> resources.reps
            2 -> "3"
            3 -> resources.sets
            4 -> "2"
            5 -> "1"
            6 -> resources.trailLegBackSwings
            7 -> resources.trailLegBackSwingsDesc
            8 -> resources.reps
            9 -> "5"
            10 -> resources.reps
            11 -> resources.sets
            12 -> "2"
            13 -> resources.fullSwings
            14 -> resources.fullSwingsDesc
            15 -> resources.reps
            16 -> "5"
            17 -> resources.clubOnChestHipThrusts
            18 -> resources.sets
            19 -> "2"
            20 -> resources.clubOnChestHipThrustsDesc
            21 -> "10"
            22 -> resources.reps
            23 -> "10"
            24 -> resources.sets
            25 -> "1"
            else -> resources.hipLeadPunchShots
        }
    }
}
