/*
 * Draws the premium badge. It is tinted with the theme's gold when enabled and with onSurface at
 * 38% alpha otherwise, and it is labelled with the localized premium text.
 */
package com.minolio.golf.ui.compose

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.WorkspacePremium
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.minolio.golf.resources.LocalStringResources
import com.minolio.golf.ui.theme.LocalAppColors

/** Marks premium content; greyed out when not [enabled]. */
@Composable
fun PremiumIcon(modifier: Modifier = Modifier, enabled: Boolean = true) {
    Icon(
        imageVector = Icons.Filled.WorkspacePremium,
        contentDescription = LocalStringResources.current.premium,
        modifier = modifier,
        tint = if (enabled) LocalAppColors.current.ssgGold.color else MaterialTheme.colorScheme.onSurface.copy(alpha = 0.38f),
    )
}
