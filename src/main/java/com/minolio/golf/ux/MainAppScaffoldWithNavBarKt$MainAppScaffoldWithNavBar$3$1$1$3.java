/*
 * Composable icon bodies built around one captured ImageVector. classId 0 draws the icon with a
 * null content description. Any other classId reads the back label from the LocalStringResources
 * composition local and passes it as the description, along with a plain Modifier. Both branches
 * call skipToGroupEnd instead of drawing when the low two bits of the flag word equal 2 and the
 * composer is skipping.
 */
package com.minolio.golf.ux;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier$Companion;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.minolio.golf.resources.LocalStringResourcesKt;
import com.minolio.shared.golf.resources.strings.StringResources;
import com.minolio.shared.golf.resources.strings.locales.DefaultStringResources;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MainAppScaffoldWithNavBarKt$MainAppScaffoldWithNavBar$3$1$1$3 implements Function2 {
    public final int classId;
    public final ImageVector $imageVector;

    public MainAppScaffoldWithNavBarKt$MainAppScaffoldWithNavBar$3$1$1$3(ImageVector imageVector, int i) {
        this.classId = i;
        this.$imageVector = imageVector;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composer = (ComposerImpl) obj;
        switch (this.classId) {
            case 0:
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    IconKt.Icon_ww6aTOc(this.$imageVector, null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // The value read from the composition local is cast to DefaultStringResources,
                    // so any other StringResources implementation provided there makes this line
                    // throw ClassCastException.
                    String str = ((DefaultStringResources) (StringResources) composer.consume(LocalStringResourcesKt.LocalStringResources)).back;
                    IconKt.Icon_ww6aTOc(this.$imageVector, str, Modifier$Companion.$$INSTANCE, 0L, composer, 384, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
