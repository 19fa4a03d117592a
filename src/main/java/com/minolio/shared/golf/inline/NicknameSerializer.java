package com.minolio.shared.golf.inline;

import kotlin.jvm.functions.Function1;

public final class NicknameSerializer extends DataClassIntSerializer {
    /**
     * Shared instance. The factory casts to String, so a value of any other type throws
     * ClassCastException.
     */
    public static final NicknameSerializer INSTANCE = new NicknameSerializer(2, "NicknameSerializer",
            value -> new Nickname((String) value));

    public NicknameSerializer(int valueType, String serialName, Function1 factory) {
        super(valueType, serialName, factory);
    }
}
