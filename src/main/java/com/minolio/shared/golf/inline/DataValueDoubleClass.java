/*
 * Contract for wrappers that expose a single double through getValue, such as Handicap and
 * Percent.
 */
package com.minolio.shared.golf.inline;

public interface DataValueDoubleClass {
    double getValue();
}
