/*
 * Immutable record of four lifetime session counts with value semantics. equals compares every
 * count, hashCode folds them in the same field order, and toString prints each one by name. No
 * range checks are made, so negative counts are accepted as given.
 */
package com.minolio.shared.golf.domain;

public final class BasicSessionOverallStats {
    public final int fitnessSessionLifetimeCount;
    public final int groundForceSessionLifetimeCount;
    public final int rotationalSeqSessionLifetimeCount;
    public final int wristMechanicsLifetimeCount;

    /**
     * Arguments are stored unchanged. Callers must pass them in this exact order, since all four
     * are int and a swap still compiles.
     */
    public BasicSessionOverallStats(int fitnessSessionLifetimeCount, int groundForceSessionLifetimeCount,
            int rotationalSeqSessionLifetimeCount, int wristMechanicsLifetimeCount) {
        this.fitnessSessionLifetimeCount = fitnessSessionLifetimeCount;
        this.groundForceSessionLifetimeCount = groundForceSessionLifetimeCount;
        this.rotationalSeqSessionLifetimeCount = rotationalSeqSessionLifetimeCount;
        this.wristMechanicsLifetimeCount = wristMechanicsLifetimeCount;
    }

    @Override
    public final String toString() {
        return "BasicSessionOverallStats(fitnessSessionLifetimeCount=" + this.fitnessSessionLifetimeCount + ", groundForceSessionLifetimeCount=" + this.groundForceSessionLifetimeCount + ", rotationalSeqSessionLifetimeCount=" + this.rotationalSeqSessionLifetimeCount + ", wristMechanicsLifetimeCount=" + this.wristMechanicsLifetimeCount + ")";
    }

    @Override
    public final boolean equals(Object other) {
        // Returns true at once for the same reference. Any other type, including null, is unequal,
        // and the counts are then compared one by one, returning false at the first difference.
        if (this == other) {
            return true;
        }
        if (!(other instanceof BasicSessionOverallStats)) {
            return false;
        }
        BasicSessionOverallStats o = (BasicSessionOverallStats) other;
        if (this.fitnessSessionLifetimeCount != o.fitnessSessionLifetimeCount) {
            return false;
        }
        if (this.groundForceSessionLifetimeCount != o.groundForceSessionLifetimeCount) {
            return false;
        }
        if (this.rotationalSeqSessionLifetimeCount != o.rotationalSeqSessionLifetimeCount) {
            return false;
        }
        if (this.wristMechanicsLifetimeCount != o.wristMechanicsLifetimeCount) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int iHashCode = Integer.hashCode(this.fitnessSessionLifetimeCount);
        int iHashCode2 = Integer.hashCode(this.groundForceSessionLifetimeCount);
        // Computes ((fitness * 31 + groundForce) * 31 + rotationalSeq) * 31 + wrist, wrapping on
        // int overflow; with all four counts at 1 this goes 32, then 993, then 30784. Using the
        // same fields as equals keeps the hashes of equal objects equal.
        return Integer.hashCode(this.wristMechanicsLifetimeCount) + ((Integer.hashCode(this.rotationalSeqSessionLifetimeCount) + ((iHashCode2 + (iHashCode * 31)) * 31)) * 31);
    }
}
