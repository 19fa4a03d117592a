/*
 * Holds store product ids as shared constants, built once when the class is first initialized.
 * Most are assigned in the static block rather than at their declarations. Three other literals
 * are only checked with isBlank, which would throw IllegalArgumentException and stop class
 * initialization if one were blank.
 */
package com.minolio.shared.golf.definition.store;

import com.minolio.shared.golf.inline.OnlineProductId;

import kotlin.text.StringsKt;

public abstract class OnlineStoreProductIds {
    /**
     * Runs before the static block, because Java runs static field initializers and static blocks
     * in source order.
     */
    public static final OnlineProductId cClub = new OnlineProductId("superspeed-c-2-0");
    public static final OnlineProductId forceBoardPro;
    public static final OnlineProductId forcePedal;
    public static final OnlineProductId gripStrengthMeter;
    public static final OnlineProductId overspeedTrainingSet;
    public static final OnlineProductId prgrMonitor;
    public static final OnlineProductId squeeze;

    static {
        // Validation of product ids that are checked but not kept as fields
        if (StringsKt.isBlank("coaches-set-2-0")) {
            throw new IllegalArgumentException("OnlineProductId cannot have a empty value");
        }
        // Each final field without an initializer must be assigned exactly once in this block, or
        // the class does not compile.
        forceBoardPro = new OnlineProductId("force-board-pro");
        forcePedal = new OnlineProductId("force-pedal");
        gripStrengthMeter = new OnlineProductId("superspeed-grip-strength-meter");
        if (StringsKt.isBlank("junior-set-2-0")) {
            throw new IllegalArgumentException("OnlineProductId cannot have a empty value");
        }
        overspeedTrainingSet = new OnlineProductId("mens-set-2-0");
        prgrMonitor = new OnlineProductId("prgr-black-pocket-launch-monitor");
        squeeze = new OnlineProductId("superspeed-squeeze");
        if (StringsKt.isBlank("tour-speed-bundle")) {
            throw new IllegalArgumentException("OnlineProductId cannot have a empty value");
        }
    }

    public OnlineStoreProductIds() {
    }
}
