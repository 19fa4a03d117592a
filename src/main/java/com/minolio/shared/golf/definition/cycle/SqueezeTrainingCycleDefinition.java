/*
 * Supplies the squeeze protocol's fixed cycle list through the shared INSTANCE. Unlike the other
 * cycle definitions, the list is built in a field initializer and has no RAMP_UP or MAINTENANCE
 * entries.
 */
package com.minolio.shared.golf.definition.cycle;

import com.minolio.shared.golf.inline.ProtocolLevel;
import com.minolio.shared.golf.inline.TrainingCycleLevel;
import com.minolio.shared.golf.type.ProtocolDefinitionType;
import com.minolio.shared.golf.type.TrainingPhaseType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SqueezeTrainingCycleDefinition extends TrainingCycleDefinition {
    /**
     * Declared before cycleItems, so construction runs while that list is still null. Both entries
     * use 4 and 20 for the two counts and pass null, not ClubColorType.NONE, as the color, so code
     * reading the color must allow null.
     */
    public static final SqueezeTrainingCycleDefinition INSTANCE = new SqueezeTrainingCycleDefinition(ProtocolDefinitionType.SQUEEZE);
    /**
     * A single cycle level with two protocol levels. Both entries take the PRIMARY phase and no club
     * color.
     */
    public static final List cycleItems = CollectionsKt.listOf((Object[]) new TrainingCycleItemDefinition[]{new TrainingCycleItemDefinition(new TrainingCycleLevel(1), new ProtocolLevel(1), 4, 20, TrainingPhaseType.PRIMARY, null, true), new TrainingCycleItemDefinition(new TrainingCycleLevel(1), new ProtocolLevel(2), 4, 20, TrainingPhaseType.PRIMARY, null, true)});

    public SqueezeTrainingCycleDefinition(ProtocolDefinitionType protocolDefinitionType) {
        super(protocolDefinitionType);
    }

    @Override // TrainingCycleDefinition
    public final List getCycles() {
        // Every call returns the same two-entry list.
        return cycleItems;
    }
}
