/*
 * Captures the arguments of a ListTitleAndContent or PremiumPromotionNotificationCard call so
 * Compose can rerun it on recomposition. Each constructor fixes classId, and the shared fields
 * content and extra hold different types per class; invoke casts them back according to classId.
 * Any classId other than 0 takes the notification-card branch, and the constructors set only 0 or
 * 1.
 */
package com.minolio.golf.ui.compose;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;


import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import com.minolio.golf.ui.compose.cards.notifications.NotificationCardsKt;

/**
 * Recompose callback shared by ListTitleAndContent (classId 0) and
 * PremiumPromotionNotificationCard (classId 1).
 */
public final class ListTitleAndContentLambda implements Function2 {
    /**
     * Holds a Function3 content slot for classId 0 and a Function0 action for classId 1.
     */
    public final Function content;
    /**
     * Holds the title TextStyle for classId 0 and the subtitle String for classId 1.
     */
    public final Object extra;
    public final int changedFlags;
    public final int classId;
    public final int defaultFlags;
    public final Modifier modifier;
    public final String title;

    /**
     * Sets classId 0 and keeps the TextStyle argument in extra.
     */
    public ListTitleAndContentLambda(String title, Modifier modifier, TextStyle titlePremiumGradientSmallTextStyle,
            ComposableLambdaImpl lambdaImpl, int changedFlags, int defaultFlags) {
        this.classId = 0;
        this.title = title;
        this.modifier = modifier;
        this.extra = titlePremiumGradientSmallTextStyle;
        this.content = lambdaImpl;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Sets classId 1, keeps the subtitle in extra and keeps the action in content.
     */
    public ListTitleAndContentLambda(String title, String subtitle, Modifier modifier,
            Function0 function0, int changedFlags, int defaultFlags) {
        this.classId = 1;
        this.title = title;
        this.extra = subtitle;
        this.modifier = modifier;
        this.content = function0;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        switch (classId) {
            case 0: {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                ((Number) changedFlags).intValue();
                // Bit 0 forces this call to run, and the stored default mask tells which arguments
                // use their defaults.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ListTitleAndContentKt.ListTitleAndContent(
                        this.title,
                        this.modifier,
                        (TextStyle) this.extra,
                        (Function3) this.content,
                        composerImpl,
                        updatedFlags, this.defaultFlags
                );
                return Unit.INSTANCE;
            }
            default: {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // The action is cast back from the shared content field and passed to the card.
                Function0 onAction = (Function0) this.content;
                NotificationCardsKt.PremiumPromotionNotificationCard(this.title, (String) this.extra, this.modifier, onAction, composerImpl, updatedFlags, this.defaultFlags);

                return Unit.INSTANCE;
            }
        }
    }
}
