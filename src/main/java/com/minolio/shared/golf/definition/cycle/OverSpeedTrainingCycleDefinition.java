/*
 * Supplies a fixed list of eleven overspeed training cycle entries through the shared INSTANCE,
 * across three cycle levels. Each level after the first opens with RAMP_UP, runs two PRIMARY
 * protocol levels and ends with MAINTENANCE. Club color changes by cycle level, with MAINTENANCE
 * always NONE.
 */
package com.minolio.shared.golf.definition.cycle;

import com.minolio.shared.golf.inline.ProtocolLevel;
import com.minolio.shared.golf.inline.TrainingCycleLevel;
import com.minolio.shared.golf.type.ClubColorType;
import com.minolio.shared.golf.type.ProtocolDefinitionType;
import com.minolio.shared.golf.type.TrainingPhaseType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class OverSpeedTrainingCycleDefinition extends TrainingCycleDefinition {
    /**
     * INSTANCE is created before the static block assigns cycleItems, so the list is null while
     * this constructor runs.
     */
    public static final OverSpeedTrainingCycleDefinition INSTANCE = new OverSpeedTrainingCycleDefinition(ProtocolDefinitionType.OVERSPEED);
    public static final List cycleItems;

    static {
        // Only references the companion object; the value is thrown away.
        TrainingCycleItemDefinition.Companion.getClass();
        TrainingPhaseType trainingPhaseType = null;
        // Shared by the three MAINTENANCE entries; PRIMARY and RAMP_UP entries carry a real color.
        ClubColorType clubColorType = ClubColorType.NONE;
        // Level 1 is PRIMARY at protocol 1 and 2 in GREEN, then MAINTENANCE at 2. Level 2 ramps up
        // at 2, runs PRIMARY at 3 and 4 in BLUE, and maintains at 3. Level 3 ramps up at 3, runs
        // PRIMARY at 4 and 5 in RED, and maintains at 3. All flags are true.
        cycleItems = CollectionsKt.listOf((Object[]) new TrainingCycleItemDefinition[]{new TrainingCycleItemDefinition(new TrainingCycleLevel(1), new ProtocolLevel(1), 3, 15, TrainingPhaseType.PRIMARY, ClubColorType.GREEN, true), new TrainingCycleItemDefinition(new TrainingCycleLevel(1), new ProtocolLevel(2), 3, 15, TrainingPhaseType.PRIMARY, ClubColorType.GREEN, true), new TrainingCycleItemDefinition(new TrainingCycleLevel(1), new ProtocolLevel(2), 1, 4, TrainingPhaseType.MAINTENANCE, clubColorType, true), new TrainingCycleItemDefinition(new TrainingCycleLevel(2), new ProtocolLevel(2), 3, 6, TrainingPhaseType.RAMP_UP, ClubColorType.BLUE, true), new TrainingCycleItemDefinition(new TrainingCycleLevel(2), new ProtocolLevel(3), 3, 15, TrainingPhaseType.PRIMARY, ClubColorType.BLUE, true), new TrainingCycleItemDefinition(new TrainingCycleLevel(2), new ProtocolLevel(4), 3, 15, TrainingPhaseType.PRIMARY, ClubColorType.BLUE, true), new TrainingCycleItemDefinition(new TrainingCycleLevel(2), new ProtocolLevel(3), 1, 4, TrainingPhaseType.MAINTENANCE, clubColorType, true), new TrainingCycleItemDefinition(new TrainingCycleLevel(3), new ProtocolLevel(3), 3, 6, TrainingPhaseType.RAMP_UP, ClubColorType.RED, true), new TrainingCycleItemDefinition(new TrainingCycleLevel(3), new ProtocolLevel(4), 3, 15, TrainingPhaseType.PRIMARY, ClubColorType.RED, true), new TrainingCycleItemDefinition(new TrainingCycleLevel(3), new ProtocolLevel(5), 3, 15, TrainingPhaseType.PRIMARY, ClubColorType.RED, true), new TrainingCycleItemDefinition(new TrainingCycleLevel(3), new ProtocolLevel(3), 1, 4, TrainingPhaseType.MAINTENANCE, clubColorType, true)});
    }

    /**
     * Passes the protocol type to the base class; the cycle list comes only from the static field.
     */
    public OverSpeedTrainingCycleDefinition(ProtocolDefinitionType protocolDefinitionType) {
        super(protocolDefinitionType);
    }

    @Override // TrainingCycleDefinition
    public final List getCycles() {
        return cycleItems;
    }
}
