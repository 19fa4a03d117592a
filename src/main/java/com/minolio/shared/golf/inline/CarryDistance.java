/*
 * Wraps one double as a carry distance with value equality; DistanceFactor reads its value field
 * directly.
 */
package com.minolio.shared.golf.inline;

public final class CarryDistance {
    public final double value;

    @Override
    public final int hashCode() {
        // Gives the same result as Double.hashCode: the 64 raw bits are folded to 32 by XOR of the
        // high and low halves.
        long bits = Double.doubleToLongBits(this.value);
        return (int) (bits ^ (bits >>> 32));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CarryDistance)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, matching the
        // bit-based hashCode.
        if (Double.compare(this.value, ((CarryDistance) other).value) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "CarryDistance(value=" + this.value + ")";
    }

    public CarryDistance(double value) {
        this.value = value;
    }
}
