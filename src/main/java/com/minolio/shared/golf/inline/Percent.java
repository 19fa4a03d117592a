/*
 * Wraps a percentage as a double, with value equality and a getValue accessor from
 * DataValueDoubleClass. No range is enforced, so values outside 0 to 100, or NaN, are stored as
 * given. Serialization is delegated to PercentSerializer, which Java reaches as
 * Percent.Companion.serializer().
 */
package com.minolio.shared.golf.inline;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable(with = PercentSerializer.class)
public final class Percent implements DataValueDoubleClass {
    public final double value;
    public static final Companion Companion = new Companion();

    @Override
    public final int hashCode() {
        long bits = Double.doubleToLongBits(this.value);
        return (int) (bits ^ (bits >>> 32));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Percent)) {
            return false;
        }
        // Compares with Double.compare rather than ==, so two NaN percents are equal and 0.0 and
        // -0.0 are not, which keeps equals in line with hashCode.
        if (Double.compare(this.value, ((Percent) other).value) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "Percent(value=" + this.value + ")";
    }

    public Percent(double value) {
        this.value = value;
    }

    @Override
    public final double getValue() {
        return this.value;
    }

    public static final class Companion {

        public final KSerializer serializer() {
            return PercentSerializer.INSTANCE;
        }
        private Companion() {
        }
    }
}
