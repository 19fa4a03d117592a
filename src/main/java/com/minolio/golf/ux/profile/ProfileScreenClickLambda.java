/*
 * Adapts one of two click callbacks held by a ProfileUiState into a no-argument Kotlin function;
 * the id fixed at construction chooses which callback runs, and each call returns Unit.
 */
package com.minolio.golf.ux.profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Runs the player info (0) or my sessions click handler of the profile state.
public final class ProfileScreenClickLambda implements Function0 {
    public final int $classId;

    public ProfileScreenClickLambda(ProfileUiState state, int i) {
        this.$classId = i;
        this.$state = state;
    }

    public final ProfileUiState $state;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$classId) {
            case 0:
                this.$state.onPlayerInfoClick.invoke();
                return Unit.INSTANCE;
            // Every id other than 0 lands here, not only 1.
            default:
                this.$state.onMySessionsClick.invoke();
                return Unit.INSTANCE;
        }
    }
}
