/*
 * Wraps a spin rate as a double with value equality; it has no serializer and no getValue, so
 * callers read the public field.
 */
package com.minolio.shared.golf.inline;

public final class SpinRate {
    public final double value;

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
        if (!(other instanceof SpinRate)) {
            return false;
        }
        // NaN equals NaN here and 0.0 differs from -0.0, matching hashCode's use of the raw bits.
        if (Double.compare(this.value, ((SpinRate) other).value) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "SpinRate(value=" + this.value + ")";
    }

    public SpinRate(double value) {
        this.value = value;
    }
}
