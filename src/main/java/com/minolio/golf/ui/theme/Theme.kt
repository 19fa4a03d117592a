/*
 * Builds the app's Material colour schemes and extended colour sets from the packed colour values
 * in ColorsKt, and AppTheme picks one of each. The light and dark schemes and the two
 * ExtendedColorScheme values are private top-level vals, built once and reused on every
 * composition. AppTheme chooses the Material scheme from darkTheme and dynamicColor, but the
 * extended set from darkTheme alone. It provides that set through LocalAppColors around
 * MaterialTheme, so ClubColorType.getColor and other readers get club and brand colours that match
 * the mode. Outside AppTheme, LocalAppColors falls back to the light set; its default lambda reads
 * extendedLight only when first read.
 */
package com.minolio.golf.ui.theme

import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext

/** A colour with its on-colour and container pair, as the theme's extended colours carry them. */
data class ColorFamily(
    val color: Color,
    val onColor: Color,
    val colorContainer: Color,
    val onColorContainer: Color,
)

/** The club and brand colours of the current theme. */
val LocalAppColors = staticCompositionLocalOf { extendedLight }

// ColorsKt holds each colour as the packed value of a Color
private fun color(value: Long) = Color(value.toULong())

/**
 * Each role set here comes from the matching ColorsKt Light constant; roles not named keep
 * lightColorScheme's defaults.
 */
private val lightScheme = lightColorScheme(
    primary = color(ColorsKt.primaryLight),
    onPrimary = color(ColorsKt.onPrimaryLight),
    primaryContainer = color(ColorsKt.primaryContainerLight),
    onPrimaryContainer = color(ColorsKt.onPrimaryContainerLight),
    secondary = color(ColorsKt.secondaryLight),
    onSecondary = color(ColorsKt.onSecondaryLight),
    secondaryContainer = color(ColorsKt.secondaryContainerLight),
    onSecondaryContainer = color(ColorsKt.onSecondaryContainerLight),
    tertiary = color(ColorsKt.tertiaryLight),
    onTertiary = color(ColorsKt.onTertiaryLight),
    tertiaryContainer = color(ColorsKt.tertiaryContainerLight),
    onTertiaryContainer = color(ColorsKt.onTertiaryContainerLight),
    error = color(ColorsKt.errorLight),
    onError = color(ColorsKt.onErrorLight),
    errorContainer = color(ColorsKt.errorContainerLight),
    onErrorContainer = color(ColorsKt.onErrorContainerLight),
    background = color(ColorsKt.backgroundLight),
    onBackground = color(ColorsKt.onBackgroundLight),
    surface = color(ColorsKt.surfaceLight),
    onSurface = color(ColorsKt.onSurfaceLight),
    surfaceVariant = color(ColorsKt.surfaceVariantLight),
    onSurfaceVariant = color(ColorsKt.onSurfaceVariantLight),
    outline = color(ColorsKt.outlineLight),
    outlineVariant = color(ColorsKt.outlineVariantLight),
    scrim = color(ColorsKt.scrimLight),
    inverseSurface = color(ColorsKt.inverseSurfaceLight),
    inverseOnSurface = color(ColorsKt.inverseOnSurfaceLight),
    inversePrimary = color(ColorsKt.inversePrimaryLight),
    surfaceDim = color(ColorsKt.surfaceDimLight),
    surfaceBright = color(ColorsKt.surfaceBrightLight),
    surfaceContainerLowest = color(ColorsKt.surfaceContainerLowestLight),
    surfaceContainerLow = color(ColorsKt.surfaceContainerLowLight),
    surfaceContainer = color(ColorsKt.surfaceContainerLight),
    surfaceContainerHigh = color(ColorsKt.surfaceContainerHighLight),
    surfaceContainerHighest = color(ColorsKt.surfaceContainerHighestLight),
)

/**
 * Mirrors lightScheme role for role using the Dark constants, so switching modes changes the
 * shades but not which roles are customised.
 */
private val darkScheme = darkColorScheme(
    primary = color(ColorsKt.primaryDark),
    onPrimary = color(ColorsKt.onPrimaryDark),
    primaryContainer = color(ColorsKt.primaryContainerDark),
    onPrimaryContainer = color(ColorsKt.onPrimaryContainerDark),
    secondary = color(ColorsKt.secondaryDark),
    onSecondary = color(ColorsKt.onSecondaryDark),
    secondaryContainer = color(ColorsKt.secondaryContainerDark),
    onSecondaryContainer = color(ColorsKt.onSecondaryContainerDark),
    tertiary = color(ColorsKt.tertiaryDark),
    onTertiary = color(ColorsKt.onTertiaryDark),
    tertiaryContainer = color(ColorsKt.tertiaryContainerDark),
    onTertiaryContainer = color(ColorsKt.onTertiaryContainerDark),
    error = color(ColorsKt.errorDark),
    onError = color(ColorsKt.onErrorDark),
    errorContainer = color(ColorsKt.errorContainerDark),
    onErrorContainer = color(ColorsKt.onErrorContainerDark),
    background = color(ColorsKt.backgroundDark),
    onBackground = color(ColorsKt.onBackgroundDark),
    surface = color(ColorsKt.surfaceDark),
    onSurface = color(ColorsKt.onSurfaceDark),
    surfaceVariant = color(ColorsKt.surfaceVariantDark),
    onSurfaceVariant = color(ColorsKt.onSurfaceVariantDark),
    outline = color(ColorsKt.outlineDark),
    outlineVariant = color(ColorsKt.outlineVariantDark),
    scrim = color(ColorsKt.scrimDark),
    inverseSurface = color(ColorsKt.inverseSurfaceDark),
    inverseOnSurface = color(ColorsKt.inverseOnSurfaceDark),
    inversePrimary = color(ColorsKt.inversePrimaryDark),
    surfaceDim = color(ColorsKt.surfaceDimDark),
    surfaceBright = color(ColorsKt.surfaceBrightDark),
    surfaceContainerLowest = color(ColorsKt.surfaceContainerLowestDark),
    surfaceContainerLow = color(ColorsKt.surfaceContainerLowDark),
    surfaceContainer = color(ColorsKt.surfaceContainerDark),
    surfaceContainerHigh = color(ColorsKt.surfaceContainerHighDark),
    surfaceContainerHighest = color(ColorsKt.surfaceContainerHighestDark),
)

// The ssg colours exist in a light form only as their high-contrast variants
private val extendedLight = ExtendedColorScheme(
    clubYellow = ColorFamily(color(ColorsKt.clubYellowLight), color(ColorsKt.onClubYellowLight), color(ColorsKt.clubYellowContainerLight), color(ColorsKt.onClubYellowContainerLight)),
    clubGreen = ColorFamily(color(ColorsKt.clubGreenLight), color(ColorsKt.onClubGreenLight), color(ColorsKt.clubGreenContainerLight), color(ColorsKt.onClubGreenContainerLight)),
    clubBlue = ColorFamily(color(ColorsKt.clubBlueLight), color(ColorsKt.onClubBlueLight), color(ColorsKt.clubBlueContainerLight), color(ColorsKt.onClubBlueContainerLight)),
    clubRed = ColorFamily(color(ColorsKt.clubRedLight), color(ColorsKt.onClubRedLight), color(ColorsKt.clubRedContainerLight), color(ColorsKt.onClubRedContainerLight)),
    ssgBlue = ColorFamily(color(ColorsKt.ssgBlueLightHighContrast), color(ColorsKt.onSsgBlueLightHighContrast), color(ColorsKt.ssgBlueContainerLightHighContrast), color(ColorsKt.onSsgBlueContainerLightHighContrast)),
    ssgGold = ColorFamily(color(ColorsKt.ssgGoldLightHighContrast), color(ColorsKt.onSsgGoldLightHighContrast), color(ColorsKt.ssgGoldContainerLightHighContrast), color(ColorsKt.onSsgGoldContainerLightHighContrast)),
    ssgBrown = ColorFamily(color(ColorsKt.ssgBrownLightHighContrast), color(ColorsKt.onSsgBrownLightHighContrast), color(ColorsKt.ssgBrownContainerLightHighContrast), color(ColorsKt.onSsgBrownContainerLightHighContrast)),
    ssgGreen = ColorFamily(color(ColorsKt.ssgGreenLightHighContrast), color(ColorsKt.onSsgGreenLightHighContrast), color(ColorsKt.ssgGreenContainerLightHighContrast), color(ColorsKt.onSsgGreenContainerLightHighContrast)),
)

/**
 * Unlike extendedLight, the ssg families here use the plain Dark constants rather than
 * high-contrast ones; the club families follow the same pattern in both sets.
 */
private val extendedDark = ExtendedColorScheme(
    clubYellow = ColorFamily(color(ColorsKt.clubYellowDark), color(ColorsKt.onClubYellowDark), color(ColorsKt.clubYellowContainerDark), color(ColorsKt.onClubYellowContainerDark)),
    clubGreen = ColorFamily(color(ColorsKt.clubGreenDark), color(ColorsKt.onClubGreenDark), color(ColorsKt.clubGreenContainerDark), color(ColorsKt.onClubGreenContainerDark)),
    clubBlue = ColorFamily(color(ColorsKt.clubBlueDark), color(ColorsKt.onClubBlueDark), color(ColorsKt.clubBlueContainerDark), color(ColorsKt.onClubBlueContainerDark)),
    clubRed = ColorFamily(color(ColorsKt.clubRedDark), color(ColorsKt.onClubRedDark), color(ColorsKt.clubRedContainerDark), color(ColorsKt.onClubRedContainerDark)),
    ssgBlue = ColorFamily(color(ColorsKt.ssgBlueDark), color(ColorsKt.onSsgBlueDark), color(ColorsKt.ssgBlueContainerDark), color(ColorsKt.onSsgBlueContainerDark)),
    ssgGold = ColorFamily(color(ColorsKt.ssgGoldDark), color(ColorsKt.onSsgGoldDark), color(ColorsKt.ssgGoldContainerDark), color(ColorsKt.onSsgGoldContainerDark)),
    ssgBrown = ColorFamily(color(ColorsKt.ssgBrownDark), color(ColorsKt.onSsgBrownDark), color(ColorsKt.ssgBrownContainerDark), color(ColorsKt.onSsgBrownContainerDark)),
    ssgGreen = ColorFamily(color(ColorsKt.ssgGreenDark), color(ColorsKt.onSsgGreenDark), color(ColorsKt.ssgGreenContainerDark), color(ColorsKt.onSsgGreenContainerDark)),
)

/**
 * The app's Material theme: light or dark colours (the device's dynamic colours on Android 12+
 * when [dynamicColor]) and the extended colours in LocalAppColors.
 */
@Composable
fun AppTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    dynamicColor: Boolean = false,
    content: @Composable () -> Unit,
) {
    // The dynamic branch is checked first, so with dynamicColor on Android 12 or later the device
    // colours replace both darkScheme and lightScheme.
    val colorScheme = when {
        // Build.VERSION_CODES.S is API 31. Below it the static schemes are used even when
        // dynamicColor is true, and they are also used when dynamicColor is false, which is the
        // default.
        dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
            val context = LocalContext.current
            // The dynamic schemes come from the device's system colours through the context, with
            // dark or light chosen by darkTheme.
            if (darkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
        }
        // Without dynamic colours, darkTheme alone picks between the two static schemes; it
        // defaults to the system's dark mode setting.
        darkTheme -> darkScheme
        else -> lightScheme
    }
    // The extended set depends only on darkTheme, so the club and ssg colours stay the app's own
    // even when dynamic colours are on. Because LocalAppColors is static, a change of darkTheme
    // recomposes everything inside the provider.
    CompositionLocalProvider(LocalAppColors provides if (darkTheme) extendedDark else extendedLight) {
        // MaterialTheme sits inside the provider, so the content sees both the Material scheme and
        // LocalAppColors.
        MaterialTheme(colorScheme = colorScheme, content = content)
    }
}
