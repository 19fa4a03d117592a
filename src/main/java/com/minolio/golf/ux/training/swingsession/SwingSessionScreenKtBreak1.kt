/*
 * Draws a break prompt inside a column: a spacer, a pan-tool icon tinted with the theme's error
 * color, a bold line giving the break length in seconds, a small continue hint, and a closing
 * spacer. The same composable content runs for every variant value. The changed flags decide
 * whether the whole body can be skipped. Icon and texts are centered horizontally through the
 * column scope, and string resources, colors and typography come from composition locals read
 * through the composer.
 */
package com.minolio.golf.ux.training.swingsession

import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ColorSchemeKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.material3.Typography
import androidx.compose.material3.TypographyKt
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.media3.ui.HtmlUtils

import com.minolio.golf.resources.LocalStringResourcesKt
import com.minolio.shared.golf.resources.strings.locales.DefaultStringResources

class SwingSessionScreenKtBreak1(
    val breakMinSeconds: Int,
    val breakMaxSeconds: Int,
    val variant: Int
) : (ColumnScopeInstance, ComposerImpl, Int) -> Unit {

    override fun invoke(columnScope: ColumnScopeInstance, composer: ComposerImpl, changed: Int) {
        when (variant) {
            0 -> {
                var dirty = changed
                if ((changed and 6) == 0) {
                    // When the caller has not reported the column scope's state (bits 2 and 4 both
                    // clear), the composer is asked directly: 4 is added if the scope changed, 2
                    // if it is the same.
                    dirty = changed or (if (composer.changed(columnScope)) 4 else 2)
                }
                // Skip when the inputs are unchanged and the composer allows skipping.
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val companion = Modifier.Companion
                    // The 32 spacing is reused for both the top and bottom spacers, so the block
                    // is padded evenly.
                    val spacing = 32f
                    SpacerKt.Spacer(composer, SizeKt.height_3ABfNKs(companion, spacing))
                    val panTool: ImageVector = HtmlUtils.getPanTool()
                    // The tint is the error color of the current Material color scheme, so the
                    // icon follows the active theme.
                    val error: Long = (composer.consume(ColorSchemeKt.LocalColorScheme) as ColorScheme).error
                    val modifier: Modifier = SizeKt.size_3ABfNKs(companion, 40f)
                    val horizontal: BiasAlignment.Horizontal = Alignment.Companion.CenterHorizontally
                    // The content description is null, and the 40-size icon is centered
                    // horizontally within the column.
                    IconKt.Icon_ww6aTOc(panTool, null, columnScope.align(modifier, horizontal), error, composer, 48, 0)
                    SpacerKt.Spacer(composer, SizeKt.height_3ABfNKs(companion, 16f))
                    val local = LocalStringResourcesKt.LocalStringResources
                    composer.consume(local) as DefaultStringResources
                    // The text is built from the constructor values, so min 30 and max 60 give
                    // "Take a 30-60 second break". The pair is not checked, so a larger min still
                    // appears in the text in that order.
                    val message = "Take a $breakMinSeconds-$breakMaxSeconds second break"
                    val weight = FontWeight.Bold
                    TextKt.Text__4IGK_g(message, columnScope.align(companion, horizontal), 0L, 0L, null, weight, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131036)
                    // The continue hint comes from the localized string resources and is styled
                    // with the theme's labelSmall.
                    val takeABreakContinue = (composer.consume(local) as DefaultStringResources).takeABreakContinue
                    val labelSmall: TextStyle = (composer.consume(TypographyKt.LocalTypography) as Typography).labelSmall
                    TextKt.Text__4IGK_g(takeABreakContinue, columnScope.align(companion, horizontal), 0L, 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelSmall, composer, 0, 0, 65532)
                    SpacerKt.Spacer(composer, SizeKt.height_3ABfNKs(companion, spacing))
                }
            }
            else -> {
                // This branch renders exactly the same content as variant 0.
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = changed or (if (composer.changed(columnScope)) 4 else 2)
                }
                // Skip when the inputs are unchanged and the composer allows skipping.
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val companion = Modifier.Companion
                    val spacing = 32f
                    SpacerKt.Spacer(composer, SizeKt.height_3ABfNKs(companion, spacing))
                    val panTool: ImageVector = HtmlUtils.getPanTool()
                    val error: Long = (composer.consume(ColorSchemeKt.LocalColorScheme) as ColorScheme).error
                    val modifier: Modifier = SizeKt.size_3ABfNKs(companion, 40f)
                    val horizontal: BiasAlignment.Horizontal = Alignment.Companion.CenterHorizontally
                    IconKt.Icon_ww6aTOc(panTool, null, columnScope.align(modifier, horizontal), error, composer, 48, 0)
                    SpacerKt.Spacer(composer, SizeKt.height_3ABfNKs(companion, 16f))
                    val local = LocalStringResourcesKt.LocalStringResources
                    composer.consume(local) as DefaultStringResources
                    val message = "Take a $breakMinSeconds-$breakMaxSeconds second break"
                    val weight = FontWeight.Bold
                    TextKt.Text__4IGK_g(message, columnScope.align(companion, horizontal), 0L, 0L, null, weight, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131036)
                    val takeABreakContinue = (composer.consume(local) as DefaultStringResources).takeABreakContinue
                    val labelSmall: TextStyle = (composer.consume(TypographyKt.LocalTypography) as Typography).labelSmall
                    TextKt.Text__4IGK_g(takeABreakContinue, columnScope.align(companion, horizontal), 0L, 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelSmall, composer, 0, 0, 65532)
                    SpacerKt.Spacer(composer, SizeKt.height_3ABfNKs(companion, spacing))
                }
            }
        }
    }
}
