/*
 * Wraps a launch angle as a double with value equality; it implements neither value interface and
 * has no serializer of its own.
 */
package com.minolio.shared.golf.inline;

public final class LaunchAngle {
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
        if (!(other instanceof LaunchAngle)) {
            return false;
        }
        // Double.compare makes NaN equal to itself and 0.0 unequal to -0.0, consistent with the
        // bit-based hashCode above.
        if (Double.compare(this.value, ((LaunchAngle) other).value) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "LaunchAngle(value=" + this.value + ")";
    }

    public LaunchAngle(double value) {
        this.value = value;
    }
}
