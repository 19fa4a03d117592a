/*
 * Keeps the ten arguments of one VideoImage call together with its changed mask: an ImageKitAsset,
 * two flags, a modifier, a content description, width, height, a nullable placeholder, a corner
 * radius and a click callback. On invoke it feeds them back to VideoImageKt.VideoImage_cJHQLPU
 * with the given composer. The click callback is held by reference and passed on, never called
 * here.
 */
package com.minolio.golf.ui.compose;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.dalrevio.android.commons.ui.compose.image.ImageKitAsset;

public final class VideoImageKt$$ExternalSyntheticLambda2 implements Function2 {
    public final ImageKitAsset f$0;
    public final boolean f$1;
    public final boolean f$2;
    public final Modifier f$3;
    public final String f$4;
    public final float f$5;
    public final float f$6;
    /**
     * Held as a boxed Integer, so a null placeholder can be carried through to the call.
     */
    public final Integer f$7;
    public final float f$8;
    public final Function0 f$9;
    public final int f$10;

    public VideoImageKt$$ExternalSyntheticLambda2(ImageKitAsset imageKitAsset, boolean firstFlag, boolean secondFlag, Modifier modifier, String contentDescription, float width, float height, Integer placeholder, float cornerRadius, Function0 onClick, int changed) {
        this.f$0 = imageKitAsset;
        this.f$1 = firstFlag;
        this.f$2 = secondFlag;
        this.f$3 = modifier;
        this.f$4 = contentDescription;
        this.f$5 = width;
        this.f$6 = height;
        this.f$7 = placeholder;
        this.f$8 = cornerRadius;
        this.f$9 = onClick;
        this.f$10 = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        ((Integer) changed).getClass();
        // The low bit is ORed in, so a stored mask of 6 becomes 7 before updateChangedFlags
        // adjusts it. The changed argument of invoke is ignored.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.f$10 | 1);
        // With a defaults mask of 0, each of the ten captured values reaches the composable
        // exactly as stored.
        VideoImageKt.VideoImage_cJHQLPU(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, composerImpl, updateChangedFlags, 0);
        return Unit.INSTANCE;
    }
}
