/*
 * Stores two strings and the changed flags of a call. invoke casts the composer and, depending on
 * classId, hands the strings to ScreenHeaderKt.ScreenHeader or
 * PremiumBenefitCardKt.InstructionCard, with bit 0 set in the flags so the body runs instead of
 * being skipped.
 */
package com.minolio.golf.ui.compose;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.PremiumBenefitCardKt;

/**
 * Recompose callback shared by ScreenHeader (classId 0) and InstructionCard (any other classId).
 */
public final class ScreenHeaderLambda implements Function2 {
    public final String subtitle;
    public final String title;
    public final int classId;
    public final int changedFlags;

    /**
     * The argument order is title, flags, classId, subtitle, unlike the composables, which take
     * title then subtitle.
     */
    public ScreenHeaderLambda(String title, int changedFlags, int classId, String subtitle) {
        this.classId = classId;
        this.title = title;
        this.subtitle = subtitle;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        switch (classId) {
            case 0:
                ScreenHeaderKt.ScreenHeader(this.title, this.subtitle, composerImpl, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                // Neither branch passes a default mask, so both strings are always supplied.
                PremiumBenefitCardKt.InstructionCard(this.title, (String)this.subtitle, composerImpl, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
