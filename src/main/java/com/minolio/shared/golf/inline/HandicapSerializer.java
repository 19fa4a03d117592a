package com.minolio.shared.golf.inline;

import kotlin.jvm.functions.Function1;

public final class HandicapSerializer extends DataClassIntSerializer {

    /**
     * The cast to Double is unboxed into a double, so a null value throws NullPointerException.
     */
    public static final HandicapSerializer INSTANCE = new HandicapSerializer(1, "HandicapSerializer",
            value -> new Handicap((Double) value));

    public HandicapSerializer(int valueType, String serialName, Function1 factory) {
        super(valueType, serialName, factory);
    }
}
