/*
 * Restart block for two profile composables: when Compose reruns it with a composer, it calls
 * ProfileContent or AccountAndPlan again with the same state and the flags saved at construction.
 */
package com.minolio.golf.ux.profile;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Recomposes the profile content (0) or the account and plan section.
public final class ProfileScreenContentLambda implements Function2 {
    public final int $changedFlags;
    public final int $classId;

    public ProfileScreenContentLambda(ProfileUiState state, int i, int i2) {
        this.$classId = i2;
        this.$state = state;
        this.$changedFlags = i;
    }

    public final ProfileUiState $state;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int classId = this.$classId;
        ComposerImpl composer = (ComposerImpl) obj;
        ((Integer) obj2).intValue();
        switch (classId) {
            case 0: {
                // OR-ing in 1 sets the low force bit before Compose adjusts the flags, so saved
                // flags of 6 become 7.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changedFlags | 1);
                ProfileScreenKt.ProfileContent(this.$state, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changedFlags | 1);
                ProfileScreenKt.AccountAndPlan(this.$state, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
