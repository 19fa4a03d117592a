/*
 * Restart block that redraws SuperspeedPlan with the flag and the changed flags captured at
 * construction whenever Compose reruns it.
 */
package com.minolio.golf.ux.profile;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Recomposes the superspeed plan section.
public final class ProfileScreenSuperspeedLambda implements Function2 {
    public final boolean $isSuperspeed;
    public final int $changedFlags;

    public ProfileScreenSuperspeedLambda(int i, boolean z) {
        this.$isSuperspeed = z;
        this.$changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composer = (ComposerImpl) obj;
        ((Integer) obj2).getClass();
        // Setting bit 0 marks the rerun as forced, so saved flags of 4 become 5.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changedFlags | 1);
        ProfileScreenKt.SuperspeedPlan(this.$isSuperspeed, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
