package com.minolio.shared.golf.inline;

import kotlin.jvm.functions.Function1;

public final class UserIdSerializer extends DataClassIntSerializer {

    /**
     * Shared instance. The factory casts to String, so a value of any other type throws
     * ClassCastException.
     */
    public static final UserIdSerializer INSTANCE = new UserIdSerializer(2, "UserIdSerializer",
            value -> new UserId((String) value));

    public UserIdSerializer(int valueType, String serialName, Function1 factory) {
        super(valueType, serialName, factory);
    }
}
