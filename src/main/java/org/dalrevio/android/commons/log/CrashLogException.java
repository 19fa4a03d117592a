/*
 * Unchecked exception with a fixed message and no cause.
 */
package org.dalrevio.android.commons.log;

public final class CrashLogException extends RuntimeException {
    public CrashLogException() {
        super("");
    }
}
