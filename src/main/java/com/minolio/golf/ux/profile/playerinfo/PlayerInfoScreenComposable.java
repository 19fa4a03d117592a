/*
 * Provides two composable slots for the player-info screen, chosen by classId. A classId of 0
 * emits a floating action button wired to the state's edit callback, and any other value emits
 * PlayerInfoContent for the state. Both slots check the incoming flags and let the composer skip
 * work when nothing needs redrawing.
 */
package com.minolio.golf.ux.profile.playerinfo;

import com.minolio.golf.ui.compose.FloatingActionButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PlayerInfoScreenComposable implements Function2 {
    public final int classId;
    public final PlayerInfoUiState uiState;

    public PlayerInfoScreenComposable(PlayerInfoUiState playerInfoUiState, int i) {
        this.classId = i;
        this.uiState = playerInfoUiState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Here 1 means "emit"; only the default branch reads it.
        int i = 1;
        switch (this.classId) {
            case 0:
                ComposerImpl composerImpl = (ComposerImpl) obj;
                // The group is skipped only when the low two flag bits equal 2 and the composer
                // reports it can skip. For example, flags 6 give 6 & 3 = 2 and may skip, while
                // flags 3 give 3 and always emit.
                if ((((Number) obj2).intValue() & 3) != 2 || !composerImpl.getSkipping()) {
                    // The remembered click handler lives inside this keyed group, so
                    // endReplaceGroup must follow before anything else is emitted.
                    composerImpl.startReplaceGroup(586158746);
                    boolean changedInstance = composerImpl.changedInstance(this.uiState);
                    Object rememberedValue = composerImpl.rememberedValue();
                    // The stored handler is replaced only when a different uiState instance
                    // arrives or nothing has been stored yet. Otherwise the previous handler is
                    // reused across recompositions.
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = this.uiState.onEditClick;
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    composerImpl.endReplaceGroup();
                    FloatingActionButtonKt.FloatingActionButton_X_z6DiA((Function0) rememberedValue, null, null, 0L, 0L, null, null, ComposableSingletons$PlayerInfoScreenKt.lambda_1, composerImpl, 12582912);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ComposerImpl composerImpl2 = (ComposerImpl) obj;
                // This uses the same skip test as case 0, written as a flag that later chooses
                // between emitting the content and skipping to the group end.
                if ((((Number) obj2).intValue() & 3) == 2 && composerImpl2.getSkipping()) {
                    i = 0;
                }
                if (i != 0) {
                    PlayerInfoScreenKt.PlayerInfoContent(this.uiState, composerImpl2, 0);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
