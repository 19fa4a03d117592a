/*
 * Wraps a double ratio of carry distance to club speed, with value equality based on the double's
 * bits. It can be built from a raw value or computed from the two measurements.
 */
package com.minolio.shared.golf.inline;

public final class DistanceFactor {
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
        if (!(other instanceof DistanceFactor)) {
            return false;
        }
        if (Double.compare(this.value, ((DistanceFactor) other).value) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "DistanceFactor(value=" + this.value + ")";
    }

    public DistanceFactor(double value) {
        this.value = value;
    }

    // Carry distance per unit of club speed; 0 when the club speed is not positive
    public DistanceFactor(CarryDistance carry, ClubSpeed clubSpeed) {
        // Guards the division: zero, negative or NaN club speed all fail the test and give 0.0.
        // For example, carry 250 and club speed 100 give 2.5.
        this(clubSpeed.getValue() > 0.0 ? carry.value / clubSpeed.getValue() : 0.0);
    }
}
