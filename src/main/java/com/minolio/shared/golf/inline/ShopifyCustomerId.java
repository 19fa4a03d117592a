/*
 * Wraps a long customer id with value equality and a serializer bound through both the annotation
 * and the Companion. Unlike the double and int wrappers, it implements no value interface, so
 * callers read the public value field.
 */
package com.minolio.shared.golf.inline;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable(with = ShopifyCustomerIdSerializer.class)
public final class ShopifyCustomerId {
    public final long value;
    public static final Companion Companion = new Companion();

    @Override
    public final int hashCode() {
        // Folds the high 32 bits into the low ones, as Long.hashCode does. For example, 4294967301
        // (2^32 + 5) becomes 4294967300 after the XOR with 1, which casts to 4.
        return (int) (this.value ^ (this.value >>> 32));
    }

    @Override
    public final String toString() {
        return "ShopifyCustomerId(value=" + this.value + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShopifyCustomerId)) {
            return false;
        }
        if (this.value != ((ShopifyCustomerId) other).value) {
            return false;
        }
        return true;
    }

    public ShopifyCustomerId(long value) {
        this.value = value;
    }

    public static final class Companion {

        public final KSerializer serializer() {
            return ShopifyCustomerIdSerializer.INSTANCE;
        }
        private Companion() {
        }
    }
}
