package com.minolio.shared.golf.inline;

import kotlin.jvm.functions.Function1;

public final class ProtocolLevelSerializer extends DataClassIntSerializer {
    /**
     * The cast to Integer is unboxed into an int, so a null value throws NullPointerException.
     */
    public static final ProtocolLevelSerializer INSTANCE = new ProtocolLevelSerializer(0, "ProtocolLevel",
            value -> new ProtocolLevel((Integer) value));

    public ProtocolLevelSerializer(int valueType, String serialName, Function1 factory) {
        super(valueType, serialName, factory);
    }
}
