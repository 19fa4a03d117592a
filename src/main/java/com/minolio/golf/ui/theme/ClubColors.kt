/*
 * Maps a ClubColorType to a theme colour. NONE takes the scheme's onSurface; the other four take
 * the main colour of their ColorFamily in LocalAppColors, so they follow the light or dark set
 * that AppTheme provides.
 */
package com.minolio.golf.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.minolio.shared.golf.type.ClubColorType

/** The theme colour of a club colour. */
@Composable
fun ClubColorType.getColor(): Color = when (this) {
    ClubColorType.NONE -> MaterialTheme.colorScheme.onSurface
    ClubColorType.YELLOW -> LocalAppColors.current.clubYellow.color
    ClubColorType.GREEN -> LocalAppColors.current.clubGreen.color
    ClubColorType.BLUE -> LocalAppColors.current.clubBlue.color
    ClubColorType.RED -> LocalAppColors.current.clubRed.color
}
