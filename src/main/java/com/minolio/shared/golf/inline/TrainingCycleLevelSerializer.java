package com.minolio.shared.golf.inline;

import kotlin.jvm.functions.Function1;

public final class TrainingCycleLevelSerializer extends DataClassIntSerializer {

    /**
     * The cast to Integer is unboxed into an int, so a null value throws NullPointerException.
     */
    public static final TrainingCycleLevelSerializer INSTANCE = new TrainingCycleLevelSerializer(0,
            "TrainingCycleLevel", value -> new TrainingCycleLevel((Integer) value));

    public TrainingCycleLevelSerializer(int valueType, String serialName, Function1 factory) {
        super(valueType, serialName, factory);
    }
}
