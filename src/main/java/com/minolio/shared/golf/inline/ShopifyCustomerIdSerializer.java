package com.minolio.shared.golf.inline;

import kotlin.jvm.functions.Function1;
import kotlinx.serialization.internal.KeyValueSerializer;

public final class ShopifyCustomerIdSerializer extends KeyValueSerializer {
    /**
     * The cast to Long is unboxed into a long, so a null value throws NullPointerException.
     */
    public static final ShopifyCustomerIdSerializer INSTANCE = new ShopifyCustomerIdSerializer(
            value -> new ShopifyCustomerId((Long) value));

    public ShopifyCustomerIdSerializer(Function1 factory) {
        super(factory);
    }
}
