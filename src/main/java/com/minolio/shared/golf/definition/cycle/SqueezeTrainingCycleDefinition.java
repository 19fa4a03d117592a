package com.minolio.shared.golf.definition.cycle;

import androidx.lifecycle.Lifecycle;

import com.minolio.shared.golf.inline.ProtocolLevel;
import com.minolio.shared.golf.inline.TrainingCycleLevel;
import com.minolio.shared.golf.type.ProtocolDefinitionType;

import java.util.List;

import kotlin.collections.CollectionsKt__CollectionsKt;

public final class SqueezeTrainingCycleDefinition extends Lifecycle {
    /**
     * Built before cycleItems, whose initializer runs next in textual order.
     */
    public static final SqueezeTrainingCycleDefinition INSTANCE = new SqueezeTrainingCycleDefinition(ProtocolDefinitionType.SQUEEZE);
    /**
     * A single cycle level with two protocol levels. Both entries pass null for phase and club
     * color.
     */
    public static final List cycleItems = CollectionsKt__CollectionsKt.listOf((Object[]) new TrainingCycleItemDefinition[]{new TrainingCycleItemDefinition(new TrainingCycleLevel(1), new ProtocolLevel(1), 4, 20, null, null, 112), new TrainingCycleItemDefinition(new TrainingCycleLevel(1), new ProtocolLevel(2), 4, 20, null, null, 112)});

    public SqueezeTrainingCycleDefinition(ProtocolDefinitionType protocolDefinitionType) {
        super(protocolDefinitionType);
    }

    @Override // androidx.lifecycle.Lifecycle
    public final List getCycles() {
        return cycleItems;
    }
}
