/*
 * Wraps an int protocol level with value equality, exposed through DataValueIntClass and
 * serialized by ProtocolLevelSerializer, which the Companion returns for Java callers. Any int is
 * accepted, including zero and negative values.
 */
package com.minolio.shared.golf.inline;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable(with = ProtocolLevelSerializer.class)
public final class ProtocolLevel implements DataValueIntClass {
    public final int value;
    public static final Companion Companion = new Companion();

    @Override
    public final int hashCode() {
        // Using the int itself matches Integer.hashCode, so equal levels always hash alike.
        return this.value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProtocolLevel)) {
            return false;
        }
        if (this.value != ((ProtocolLevel) other).value) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "ProtocolLevel(value=" + this.value + ")";
    }

    public ProtocolLevel(int value) {
        this.value = value;
    }

    @Override
    public final int getValue() {
        return this.value;
    }

    public static final class Companion {

        public final KSerializer serializer() {
            return ProtocolLevelSerializer.INSTANCE;
        }
        /**
         * Private, leaving the static Companion field as the only instance.
         */
        private Companion() {
        }
    }
}
