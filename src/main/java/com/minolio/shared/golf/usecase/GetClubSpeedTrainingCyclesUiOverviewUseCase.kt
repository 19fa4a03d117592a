/*
 * Groups the protocol's training cycle entries by cycle level, keeping the order in which each
 * level first appears, and turns every entry into a phase row with the level's short title, a
 * frequency text and a club colour. Each group is matched by position to one of three fixed title
 * and description pairs, and its rows are split into training and maintenance phases. The finished
 * cycles go into one overview, which gets a note only for the counterweight protocol.
 */
package com.minolio.shared.golf.usecase

import com.minolio.shared.golf.domain.ClubSpeedTrainingCyclePhaseUiOverview
import com.minolio.shared.golf.domain.ClubSpeedTrainingCycleUiOverview
import com.minolio.shared.golf.domain.ClubSpeedTrainingCyclesUiOverview
import com.minolio.shared.golf.resources.strings.StringResources
import com.minolio.shared.golf.resources.strings.locales.DefaultStringResources
import com.minolio.shared.golf.type.ClubColorType
import com.minolio.shared.golf.type.ProtocolDefinitionType
import com.minolio.shared.golf.type.TrainingPhaseType

/**
 * Builds the training cycles overview of a club speed protocol from its training cycle
 * definition: one section per training cycle level, its training phases apart from its
 * maintenance phases.
 */
class GetClubSpeedTrainingCyclesUiOverviewUseCase {

    /**
     * Needs the protocol's definition for the level titles and its training cycle definition for
     * the entries; both come from protocolDefinitionType.
     */
    fun get(
        protocolDefinitionType: ProtocolDefinitionType,
        stringResources: StringResources,
    ): ClubSpeedTrainingCyclesUiOverview {
        // The cast requires the passed resources to be a DefaultStringResources; any other
        // StringResources implementation throws ClassCastException here.
        val strings = stringResources as DefaultStringResources
        // Only used to turn each entry's protocolLevel into its abbreviated level title.
        val definition = protocolDefinitionType.definition
        // Exactly three title and description pairs, matched to cycle groups by position: the
        // first distinct cycle level gets the first pair, and so on.
        val cycleTexts = listOf(
            strings.firstTrainingCycleTitle to strings.firstTrainingCycleDescription,
            strings.secondTrainingCycleTitle to strings.secondTrainingCycleDescription,
            strings.thirdTrainingCycleTitle to strings.thirdTrainingCycleDescription,
        )

        // Cycle levels keep the order of the definition
        val trainingCycles = protocolDefinitionType.trainingCycleDefinition.cycles
            .groupBy { it.trainingCycleLevel }
            .values
            .mapIndexedTo(ArrayList()) { index, items ->
                val phases = items.map { item ->
                    ClubSpeedTrainingCyclePhaseUiOverview(
                        level = definition.getLevelTitleAbbr(item.protocolLevel, strings),
                        frequency = strings.trainingCycleFrequency(item),
                        trainingPhaseType = item.trainingPhaseType,
                        colorType = item.clubColorType ?: ClubColorType.NONE,
                    )
                }
                // A fourth distinct cycle level would have index 3 and throw
                // IndexOutOfBoundsException. For entries with levels A, A, B there are two groups:
                // A at index 0 with two phases, and B at index 1 with one.
                val (title, desc) = cycleTexts[index]
                // Both filters keep the definition order, so a group whose entries run training,
                // maintenance, training shows two training phases and one maintenance phase.
                ClubSpeedTrainingCycleUiOverview(
                    title = title,
                    desc = desc,
                    trainingCyclePhases = phases.filterTo(ArrayList()) { it.trainingPhaseType != TrainingPhaseType.MAINTENANCE },
                    maintenanceCyclePhases = phases.filterTo(ArrayList()) { it.trainingPhaseType == TrainingPhaseType.MAINTENANCE },
                )
            }

        // The note is set only for COUNTERWEIGHT; every other protocol gets null.
        return ClubSpeedTrainingCyclesUiOverview(
            title = strings.trainingCycles,
            trainingCycles = trainingCycles,
            note = if (protocolDefinitionType == ProtocolDefinitionType.COUNTERWEIGHT) strings.counterWeightCycleNote else null,
        )
    }
}
