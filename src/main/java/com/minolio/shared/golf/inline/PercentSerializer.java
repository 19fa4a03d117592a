package com.minolio.shared.golf.inline;

import kotlin.jvm.functions.Function1;

public final class PercentSerializer extends DataClassIntSerializer {

    /**
     * The cast to Double is unboxed into a double, so a null value throws NullPointerException.
     */
    public static final PercentSerializer INSTANCE = new PercentSerializer(1, "PercentSerializer",
            value -> new Percent((Double) value));

    public PercentSerializer(int valueType, String serialName, Function1 factory) {
        super(valueType, serialName, factory);
    }
}
