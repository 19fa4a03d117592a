/*
 * Wraps an int training cycle level, exposed through DataValueIntClass, with value equality and
 * serialization delegated to TrainingCycleLevelSerializer. Java callers get that serializer
 * through TrainingCycleLevel.Companion.serializer(). No bounds are checked, so any int is stored.
 */
package com.minolio.shared.golf.inline;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable(with = TrainingCycleLevelSerializer.class)
public final class TrainingCycleLevel implements DataValueIntClass {
    public final int value;
    public static final Companion Companion = new Companion();

    @Override
    public final int hashCode() {
        // Same as Integer.hashCode, so equal levels always share a hash.
        return this.value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrainingCycleLevel)) {
            return false;
        }
        if (this.value != ((TrainingCycleLevel) other).value) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "TrainingCycleLevel(value=" + this.value + ")";
    }

    public TrainingCycleLevel(int value) {
        this.value = value;
    }

    @Override
    public final int getValue() {
        return this.value;
    }

    public static final class Companion {

        public final KSerializer serializer() {
            return TrainingCycleLevelSerializer.INSTANCE;
        }
        /**
         * Private constructor keeps the Companion field as the sole instance.
         */
        private Companion() {
        }
    }
}
