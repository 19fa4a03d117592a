package com.minolio.shared.golf.inline;

import kotlin.jvm.functions.Function1;

public final class LeaderboardItemIdSerializer extends DataClassIntSerializer {
    /**
     * Shared instance. The factory casts the decoded value to String; a value of any other type
     * throws ClassCastException.
     */
    public static final LeaderboardItemIdSerializer INSTANCE = new LeaderboardItemIdSerializer(2,
            "LeaderboardItemIdSerializer", value -> new LeaderboardItemId((String) value));

    public LeaderboardItemIdSerializer(int valueType, String serialName, Function1 factory) {
        super(valueType, serialName, factory);
    }
}
