/*
 * Packs two unrelated deferred composable calls into one class, selected by classId. The
 * constructor that takes AppScaffold arguments sets classId 0, and invoke then calls
 * AppScaffold_WL0kg64. The constructor that takes an image asset id, two strings, an instant and
 * two text styles sets classId 1, and invoke then calls HtmlUtils.HeaderTitleCard. Fields are
 * typed Object so both layouts can share the same slots, and each invoke branch casts the slots
 * back to the types its constructor stored.
 */
package com.minolio.golf.ux;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.AnchoredGroupPath;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.media3.ui.HtmlUtils;
import androidx.room.CoroutinesRoomKt;

import com.minolio.golf.startup.AppUpgrade;
import com.minolio.shared.golf.inline.ImageKitAssetId;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.datetime.Instant;

public final class MainAppScaffoldWithNavBarKt$$ExternalSyntheticLambda3 implements Function2 {
    public final int classId;
    public final Object f$0;
    public final Object f$1;
    public final int f$2;
    public final Object f$3;
    public final Object f$4;
    public final Object f$5;
    public final Object f$6;
    /**
     * Under classId 0 this is the flag word whose lowest bit gets forced on. Under classId 1 it is
     * passed to HeaderTitleCard unchanged, and f$2 takes the flag role instead.
     */
    public final int f$7;

    public MainAppScaffoldWithNavBarKt$$ExternalSyntheticLambda3(ComposableLambdaImpl composableLambdaImpl, Function2 function2, int i, WindowInsets windowInsets, Modifier modifier, AppUpgrade appUpgrade, ComposableLambdaImpl composableLambdaImpl2, int i2) {
        this.classId = 0;
        this.f$0 = composableLambdaImpl;
        this.f$1 = function2;
        this.f$2 = i;
        this.f$3 = windowInsets;
        this.f$4 = modifier;
        this.f$5 = appUpgrade;
        this.f$6 = composableLambdaImpl2;
        this.f$7 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        ComposerImpl composer = (ComposerImpl) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                int updateChangedFlags = AnchoredGroupPath.updateChangedFlags(this.f$7 | 1);
                CoroutinesRoomKt.AppScaffold_WL0kg64((ComposableLambdaImpl) this.f$0, (Function2) this.f$1, this.f$2, (WindowInsets) this.f$3, (Modifier) this.f$4, (AppUpgrade) this.f$5, (ComposableLambdaImpl) this.f$6, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                int updateChangedFlags2 = AnchoredGroupPath.updateChangedFlags(this.f$2 | 1);
                // Under classId 1 the first string is stored in f$6 and the second in f$1. The
                // call reads f$6 and then f$1, so the strings reach HeaderTitleCard in constructor
                // order.
                TextStyle textStyle = (TextStyle) this.f$5;
                HtmlUtils.HeaderTitleCard((ImageKitAssetId) this.f$0, (String) this.f$6, (String) this.f$1, (Instant) this.f$3, (TextStyle) this.f$4, textStyle, composer, updateChangedFlags2, this.f$7);
                return Unit.INSTANCE;
        }
    }

    /**
     * The casts in the default branch of invoke assume this slot layout. Moving any argument to a
     * different field here requires the same change in that branch.
     */
    public MainAppScaffoldWithNavBarKt$$ExternalSyntheticLambda3(ImageKitAssetId imageKitAssetId, String str, String str2, Instant instant, TextStyle textStyle, TextStyle textStyle2, int i, int i2) {
        this.classId = 1;
        this.f$0 = imageKitAssetId;
        this.f$6 = str;
        this.f$1 = str2;
        this.f$3 = instant;
        this.f$4 = textStyle;
        this.f$5 = textStyle2;
        this.f$2 = i;
        this.f$7 = i2;
    }
}
