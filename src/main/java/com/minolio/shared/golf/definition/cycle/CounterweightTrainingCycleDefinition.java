/*
 * Supplies a fixed list of seven counterweight training cycle entries through the shared INSTANCE.
 * Each entry pairs a cycle level with a protocol level, two counts, a phase, a club color and a
 * flag. Cycle level 1 runs PRIMARY at protocol levels 1 and 2, then MAINTENANCE at level 2. Cycle
 * level 2 starts with RAMP_UP at protocol level 1, runs PRIMARY at levels 2 and 3, then
 * MAINTENANCE at level 3.
 */
package com.minolio.shared.golf.definition.cycle;

import com.minolio.shared.golf.inline.ProtocolLevel;
import com.minolio.shared.golf.inline.TrainingCycleLevel;
import com.minolio.shared.golf.type.ClubColorType;
import com.minolio.shared.golf.type.ProtocolDefinitionType;
import com.minolio.shared.golf.type.TrainingPhaseType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CounterweightTrainingCycleDefinition extends TrainingCycleDefinition {
    /**
     * INSTANCE is constructed before the static block runs, so cycleItems is still null during
     * that constructor call.
     */
    public static final CounterweightTrainingCycleDefinition INSTANCE = new CounterweightTrainingCycleDefinition(ProtocolDefinitionType.COUNTERWEIGHT);
    /**
     * Built once when the class loads and returned unchanged by getCycles, so every caller shares
     * this list.
     */
    public static final List cycleItems;

    static {
        // Only touches the companion object; the result is discarded.
        TrainingCycleItemDefinition.Companion.getClass();
        Integer num = 3;
        TrainingPhaseType trainingPhaseType = null;
        // Used for both MAINTENANCE entries; every other entry is RED.
        ClubColorType clubColorType = ClubColorType.NONE;
        // Entries keep this order. Only the first entry has its flag false. PRIMARY entries use 3
        // and 15, MAINTENANCE 1 and 4, RAMP_UP 3 and 6.
        cycleItems = CollectionsKt.listOf((Object[]) new TrainingCycleItemDefinition[]{new TrainingCycleItemDefinition(new TrainingCycleLevel(1), new ProtocolLevel(1), num, 15, TrainingPhaseType.PRIMARY, ClubColorType.RED, false), new TrainingCycleItemDefinition(new TrainingCycleLevel(1), new ProtocolLevel(2), 3, 15, TrainingPhaseType.PRIMARY, ClubColorType.RED, true), new TrainingCycleItemDefinition(new TrainingCycleLevel(1), new ProtocolLevel(2), 1, 4, TrainingPhaseType.MAINTENANCE, clubColorType, true), new TrainingCycleItemDefinition(new TrainingCycleLevel(2), new ProtocolLevel(1), 3, 6, TrainingPhaseType.RAMP_UP, ClubColorType.RED, true), new TrainingCycleItemDefinition(new TrainingCycleLevel(2), new ProtocolLevel(2), 3, 15, TrainingPhaseType.PRIMARY, ClubColorType.RED, true), new TrainingCycleItemDefinition(new TrainingCycleLevel(2), new ProtocolLevel(3), 3, 15, TrainingPhaseType.PRIMARY, ClubColorType.RED, true), new TrainingCycleItemDefinition(new TrainingCycleLevel(2), new ProtocolLevel(3), 1, 4, TrainingPhaseType.MAINTENANCE, clubColorType, true)});
    }

    public CounterweightTrainingCycleDefinition(ProtocolDefinitionType protocolDefinitionType) {
        super(protocolDefinitionType);
    }

    @Override // TrainingCycleDefinition
    public final List getCycles() {
        return cycleItems;
    }
}
