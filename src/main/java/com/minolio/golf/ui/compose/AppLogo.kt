/*
 * Draws the app's brand mark. AppLogo puts a golf icon inside a circular 2 dp outline, with the
 * icon and outline tinted in one colour. LogoWithTitle places that logo beside the app name in a
 * row. Both take the name from the string resource: the logo uses it as the icon's accessibility
 * label, the row as the visible title.
 */
package com.minolio.golf.ui.compose

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.SportsGolf
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.minolio.golf.R

/** The app's round logo: a golf mark inside a circle of [borderColor]. */
@Composable
@JvmName("AppLogo_Dt02yhY")
fun AppLogo(modifier: Modifier = Modifier, size: Dp = 48.dp, borderColor: Color = MaterialTheme.colorScheme.primary) {
    // The padding is a sixth of the size on each side, so the icon gets the middle two thirds of
    // the box. At the default 48 dp, the inset is 8 dp, which leaves a 32 dp area for the icon.
    Box(
        modifier = modifier.size(size).border(2.dp, borderColor, CircleShape).padding(size / 6),
        contentAlignment = Alignment.Center,
    ) {
        Icon(Icons.Filled.SportsGolf, contentDescription = stringResource(R.string.app_name), tint = borderColor)
    }
}

/** The logo followed by the app's name. */
@Composable
@JvmName("LogoWithTitle_WMci_g0")
fun LogoWithTitle(modifier: Modifier = Modifier, logoSize: Dp = 48.dp, spacing: Dp = 16.dp) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(spacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The logo keeps its default primary-coloured outline here; only its size follows
        // logoSize.
        AppLogo(size = logoSize)
        Text(stringResource(R.string.app_name), style = MaterialTheme.typography.headlineSmall)
    }
}
