/*
 * Contract for wrappers that expose a single int through getValue, such as ProtocolLevel and
 * TrainingCycleLevel.
 */
package com.minolio.shared.golf.inline;

public interface DataValueIntClass {
    int getValue();
}
