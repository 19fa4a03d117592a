package com.minolio.shared.golf.inline;

import kotlin.jvm.functions.Function1;

public final class FirstNameSerializer extends DataClassIntSerializer {
    /**
     * Shared instance. Its factory casts to String, so a value of any other type throws
     * ClassCastException.
     */
    public static final FirstNameSerializer INSTANCE = new FirstNameSerializer(2, "FirstNameSerializer",
            value -> new FirstName((String) value));

    public FirstNameSerializer(int valueType, String serialName, Function1 factory) {
        super(valueType, serialName, factory);
    }
}
