package com.minolio.shared.golf.inline;

import kotlin.jvm.functions.Function1;

public final class CountryCodeSerializer extends DataClassIntSerializer {
    /**
     * Shared instance. The factory casts the decoded value to String, so any other type throws
     * ClassCastException.
     */
    public static final CountryCodeSerializer INSTANCE = new CountryCodeSerializer(2, "CountryCodeSerializer",
            value -> new CountryCode((String) value));

    public CountryCodeSerializer(int valueType, String serialName, Function1 factory) {
        super(valueType, serialName, factory);
    }
}
