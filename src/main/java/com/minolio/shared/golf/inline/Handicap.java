/*
 * Wraps a handicap as a double with value equality, readable through DataValueDoubleClass. The
 * annotation and the Companion both point kotlinx.serialization at HandicapSerializer, so Java
 * callers reach the serializer via Handicap.Companion.serializer().
 */
package com.minolio.shared.golf.inline;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable(with = HandicapSerializer.class)
public final class Handicap implements DataValueDoubleClass {
    public final double value;
    public static final Companion Companion = new Companion();

    @Override
    public final int hashCode() {
        // Bit-based like Double.hashCode, so it agrees with equals, which uses Double.compare: NaN
        // equals NaN and 0.0 differs from -0.0.
        long bits = Double.doubleToLongBits(this.value);
        return (int) (bits ^ (bits >>> 32));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Handicap)) {
            return false;
        }
        if (Double.compare(this.value, ((Handicap) other).value) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "Handicap(value=" + this.value + ")";
    }

    public Handicap(double value) {
        this.value = value;
    }

    @Override
    public final double getValue() {
        return this.value;
    }

    public static final class Companion {

        public final KSerializer serializer() {
            return HandicapSerializer.INSTANCE;
        }
        /**
         * Private constructor, so the static Companion field is the only instance.
         */
        private Companion() {
        }
    }
}
