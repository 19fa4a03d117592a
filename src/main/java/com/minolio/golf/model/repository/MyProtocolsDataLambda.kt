/*
 * Turns training cycles into My Protocols items, one per cycle, each carrying a row for every
 * cycle definition at that cycle's level. For each row it builds a title and optional frequency
 * text from the string resources, reads the premium flag from the protocol definition, and
 * suspends on the repository for the progress percent and the current training cycle. These
 * lookups run one after another inside map, so the call takes longer as the number of rows grows.
 */
package com.minolio.golf.model.repository

import com.minolio.shared.golf.domain.TrainingCycle
import com.minolio.shared.golf.resources.strings.StringResources
import com.minolio.shared.golf.resources.strings.locales.DefaultStringResources
import com.minolio.shared.golf.type.TrainingPhaseType
import com.minolio.shared.golf.usecase.MyProtocolTrainingCycleUiItem
import com.minolio.shared.golf.usecase.MyProtocolsUiItem


// Builds the My Protocols items from the training cycles; the Int argument is not used.
internal class MyProtocolsDataLambda(
    private val repository: TrainingSessionRepository,
    private val strings: StringResources,
) : suspend (List<TrainingCycle>, Int) -> List<MyProtocolsUiItem> {

    override suspend fun invoke(
        trainingCycles: List<TrainingCycle>,
        ignored: Int,
    ): List<MyProtocolsUiItem> {
        // Cycles are ordered by training type before mapping, so output order follows that
        // ordering rather than input order. An empty list yields an empty result. A cycle whose
        // type has no protocol definition type aborts the whole call with IllegalStateException.
        return trainingCycles.sortedBy { it.trainingType }.map { cycle ->
            val type = cycle.trainingType.toProtocolDefinitionType()
                ?: throw IllegalStateException("Could not find protocol definition type for ${cycle.trainingType}")
            // Holds the definitions for every cycle level of the protocol. The filter below
            // narrows it to this cycle's level, while the progress label further down counts
            // levels across the full list.
            val levelDefap = type.trainingCycleDefinition.cycles
            val cycleLevel = cycle.level
            val mapped = levelDefap
                .filter { it.trainingCycleLevel == cycleLevel }
                .map { cycDef ->
                    var title = type.definition.getLevelTitleAbbr(cycDef.protocolLevel, strings)
                    // The primary phase keeps the plain title; other phases get the phase name appended.
                    title = when (cycDef.trainingPhaseType) {
                        TrainingPhaseType.PRIMARY -> title
                        // Phase names come from casting strings to DefaultStringResources, so any
                        // other StringResources implementation makes this branch, and the
                        // frequency text, throw ClassCastException.
                        TrainingPhaseType.MAINTENANCE, TrainingPhaseType.RAMP_UP -> {
                            val phaseTitle = when (cycDef.trainingPhaseType) {
                                TrainingPhaseType.PRIMARY -> (strings as DefaultStringResources).primary
                                TrainingPhaseType.MAINTENANCE -> (strings as DefaultStringResources).maintenance
                                TrainingPhaseType.RAMP_UP -> (strings as DefaultStringResources).rampUp
                            }
                            "$title $phaseTitle"
                        }
                    }
                    // Rows without a weekly frequency get null instead of frequency text.
                    val freq = if (cycDef.frequencyPerWeek != null) {
                        (strings as DefaultStringResources)
                            .trainingCycleFrequency(cycDef)
                    } else null
                    val isLocked = type.definition.isPremium(cycDef.protocolLevel)
                    // Each lookup suspends until it returns, once per definition row.
                    val percentVM = repository.levelProgressPercentBlock(
                        protocolDefinitionType = type,
                        trainingCycleLevel = cycleLevel,
                        protocolLevel = cycDef.protocolLevel,
                        trainingPhaseType = cycDef.trainingPhaseType,
                        trainingCycleStartDate = cycle.startDate,
                    )
                    val nextCycleVM = repository.currentTrainingCycleBlock(type.trainingType)
                    // When there is no current training cycle, every row counts as not current.
                    val isCurrent = if (nextCycleVM != null) {
                        isBeforeCurrentTrainingCycleBlock(
                            trainingType = type.trainingType,
                            trainingCycleLevel = cycleLevel,
                            protocolLevel = cycDef.protocolLevel,
                            trainingPhaseType = cycDef.trainingPhaseType,
                            currentTrainingCycle = nextCycleVM,
                        )
                    } else false
                    MyProtocolTrainingCycleUiItem(
                        title,
                        freq,
                        isLocked,
                        cycDef.protocolLevel,
                        cycDef.trainingPhaseType,
                        percentVM,
                        isCurrent,
                    )
                }
            // Example: definitions at level values 1, 1 and 2 give the set {1, 2} of size 2, so a
            // cycle at level 2 gets "Cycle 2 Progress". A protocol with a single level gets null.
            val distinctLevels = levelDefap.map { it.trainingCycleLevel }
            // The progress label is only shown when the protocol has more than one cycle level.
            val cyclesString = distinctLevels.toMutableSet().toList().size.let {
                if (it > 1) "Cycle ${cycleLevel.value} Progress" else null
            }
            // The rows are copied into a new ArrayList before being passed to the item.
            MyProtocolsUiItem(
                cycle.trainingType.getStringRes(strings),
                cyclesString,
                cycle.trainingType,
                cycle.id,
                cycleLevel,
                ArrayList(mapped),
            )
        }
    }
}
