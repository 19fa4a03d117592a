/*
 * Turns a numeric id into display text for protocol items and cards. Instances are functions from
 * StringResources to String, so they can be stored in definitions and resolved later against
 * whatever resources are supplied. Some ids return fixed numeric strings, and the rest cast the
 * resources to DefaultStringResources and read one property.
 */
package com.minolio.shared.golf.definition.protocol

import com.minolio.shared.golf.resources.strings.StringResources
import com.minolio.shared.golf.resources.strings.locales.DefaultStringResources

// Resolves the text for a card or item; classId picks the entry
internal class RotationalSequencingStringSelector(private val classId: Int) : (StringResources) -> String {
    /**
     * Ids 0, 3, 5, 9, 10, 12, 16, 19, 24 and 26 return literals without touching resources. Every
     * other id, the else case included, uses an as cast, so a StringResources that is not a
     * DefaultStringResources throws ClassCastException for those ids.
     */
    override fun invoke(resources: StringResources): String {
        // Any id outside 0 to 28, including negatives, lands in else and yields
        // feetTogetherSwingsDesc, so a mistyped id returns that text instead of failing.
        return when (classId) {
            0 -> "1"
            1 -> (resources as DefaultStringResources).fullSwingHipLeadDesc
            2 -> (resources as DefaultStringResources).repsPerSide
            3 -> "3"
            4 -> (resources as DefaultStringResources).sets
            5 -> "2"
            6 -> (resources as DefaultStringResources).backswingHoldReachBack
            7 -> (resources as DefaultStringResources).backswingHoldReachBackDesc
            8 -> (resources as DefaultStringResources).reps
            9 -> "10"
            10 -> "10"
            11 -> (resources as DefaultStringResources).sets
            12 -> "1"
            13 -> (resources as DefaultStringResources).leadArmTowelSwings
            14 -> (resources as DefaultStringResources).leadArmTowelSwingsDesc
            15 -> (resources as DefaultStringResources).reps
            16 -> "5"
            17 -> (resources as DefaultStringResources).clubOnChestSwingsHipLead
            18 -> (resources as DefaultStringResources).sets
            19 -> "1"
            20 -> (resources as DefaultStringResources).leadArmTowelShots
            21 -> (resources as DefaultStringResources).leadArmTowelShotsDesc
            22 -> (resources as DefaultStringResources).sets
            23 -> (resources as DefaultStringResources).reps
            24 -> "5"
            25 -> (resources as DefaultStringResources).sets
            26 -> "1"
            27 -> (resources as DefaultStringResources).feetTogetherSwings
            28 -> (resources as DefaultStringResources).clubOnChestSwingsHipLeadDesc
            else -> (resources as DefaultStringResources).feetTogetherSwingsDesc
        }
    }
}
