package com.minolio.shared.golf.definition.protocol

import com.minolio.shared.golf.resources.strings.locales.DefaultStringResources

// Resolve the texts of FullBodyMobilityProtocolDefinition's items and cards; classId picks the
// entry. Titles follow the exercise order of DefaultStringResources; the cards are 10 reps per side
// and 1 set, as in the other fitness protocols.
internal fun coreStrength(classId: Int): (DefaultStringResources) -> String = { resources ->
    when (classId) {
        8 -> resources.fullBodyFlexionExtension
        9 -> resources.multiSegmentalRotationsGapDesc
        10 -> resources.fullBodyFlexionExtensionDesc
        11 -> resources.repsPerSide
        12 -> "10"
        13 -> resources.sets
        14 -> "1"
        15 -> resources.hipOpenerPigeon
        16 -> resources.hipOpenerPigeonDesc
        17 -> resources.repsPerSide
        18 -> "10"
        19 -> resources.sets
        20 -> resources.sets
        21 -> "1"
        22 -> resources.repsPerSide
        23 -> resources.revRotationalSlingStretch
        24 -> resources.revRotationalSlingStretchDesc
        25 -> resources.repsPerSide
        26 -> "10"
        27 -> resources.sets
        28 -> "1"
        else -> "10"
    }
}

internal fun groundForce(classId: Int): (DefaultStringResources) -> String = { resources ->
    when (classId) {
        1 -> "1"
        2 -> resources.sets
        3 -> "1"
        4 -> resources.cobraBearLizardFlow
        5 -> resources.cobraBearLizardFlowDesc
        6 -> resources.repsPerSide
        7 -> "10"
        8 -> resources.fullBodySideBendLatReach
        9 -> resources.fullBodySideBendLatReachDesc
        10 -> resources.repsPerSide
        11 -> "10"
        12 -> resources.sets
        13 -> "1"
        else -> resources.multiSegmentalRotationsGap
    }
}
