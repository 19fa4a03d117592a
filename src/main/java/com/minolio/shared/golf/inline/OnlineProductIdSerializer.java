package com.minolio.shared.golf.inline;

import kotlin.jvm.functions.Function1;

public final class OnlineProductIdSerializer extends DataClassIntSerializer {
    /**
     * Shared instance. The factory casts the decoded value to String; a value of any other type
     * throws ClassCastException.
     */
    public static final OnlineProductIdSerializer INSTANCE = new OnlineProductIdSerializer(2, "OnlineProductId",
            value -> new OnlineProductId((String) value));

    public OnlineProductIdSerializer(int valueType, String serialName, Function1 factory) {
        super(valueType, serialName, factory);
    }
}
