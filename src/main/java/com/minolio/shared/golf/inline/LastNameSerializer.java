package com.minolio.shared.golf.inline;

import kotlin.jvm.functions.Function1;

public final class LastNameSerializer extends DataClassIntSerializer {
    /**
     * Shared instance. The factory casts to String, so a value of any other type throws
     * ClassCastException.
     */
    public static final LastNameSerializer INSTANCE = new LastNameSerializer(2, "LastNameSerializer",
            value -> new LastName((String) value));

    public LastNameSerializer(int valueType, String serialName, Function1 factory) {
        super(valueType, serialName, factory);
    }
}
