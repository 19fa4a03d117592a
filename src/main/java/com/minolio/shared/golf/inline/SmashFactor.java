/*
 * Wraps a double ratio of ball speed to club speed with value equality. It is built either from a
 * raw value or from the two speeds.
 */
package com.minolio.shared.golf.inline;

public final class SmashFactor {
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
        if (!(other instanceof SmashFactor)) {
            return false;
        }
        if (Double.compare(this.value, ((SmashFactor) other).value) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "SmashFactor(value=" + this.value + ")";
    }

    public SmashFactor(double value) {
        this.value = value;
    }

    // Ball speed per unit of club speed; 0 when the club speed is not positive
    public SmashFactor(BallSpeed ballSpeed, ClubSpeed clubSpeed) {
        // Zero, negative or NaN club speed gives 0.0 instead of an infinite or NaN ratio. For
        // example, ball speed 150 and club speed 100 give 1.5.
        this(clubSpeed.getValue() > 0.0 ? ballSpeed.getValue() / clubSpeed.getValue() : 0.0);
    }
}
