/*
 * Draws an icon as a composable function: the more-vert image, with the more_options string
 * resource as its content description. It is shared through its single INSTANCE.
 */
package org.dalrevio.android.commons.ui.compose.appbar;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.core.util.Preconditions;

import coil.util.DrawableUtils;

import com.minolio.golf.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$AppBarMenuKt$lambda_1$1 implements Function2<ComposerImpl, Integer, Unit> {
    /**
     * A single stateless instance, so every use shares one object.
     */
    public static final ComposableSingletons$AppBarMenuKt$lambda_1$1 INSTANCE = new ComposableSingletons$AppBarMenuKt$lambda_1$1();

    public ComposableSingletons$AppBarMenuKt$lambda_1$1() {
    }

    public final void invoke(ComposerImpl $composer, int $changed) {
        // The icon is skipped only when the low two bits equal 2 and the composer reports
        // skipping. For example, $changed 2 while skipping jumps to the group end, and $changed 0
        // draws the icon.
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            IconKt.Icon_ww6aTOc(Preconditions.getMoreVert(), DrawableUtils.stringResource(R.string.more_options, $composer), null, 0L, $composer, 0, 12);
        } else {
            $composer.skipToGroupEnd();
        }
    }

    /**
     * The boxed Function2 entry point unboxes the Integer and delegates to the primitive overload.
     */
    @Override
    public Unit invoke(ComposerImpl $composer, Integer num) {
        invoke($composer, num.intValue());
        return Unit.INSTANCE;
    }
}
