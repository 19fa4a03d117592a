/*
 * Provides header texts. Plain screens get a padded title with an optional subtitle below it.
 * Titles placed over images are drawn in white with 16 dp padding.
 */
package com.minolio.golf.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/** A screen's title with an optional line below it. */
@Composable
fun ScreenHeader(title: String, subtitle: String?) {
    Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(title, style = MaterialTheme.typography.headlineSmall)
        // A null subtitle leaves out the second Text entirely, so no empty line takes up space. An
        // empty string would still be laid out at a full line's height.
        if (subtitle != null) {
            Text(subtitle, style = MaterialTheme.typography.bodyMedium)
        }
    }
}

/** A white title over an image. */
@Composable
fun Title(title: String, titleTextStyle: TextStyle, modifier: Modifier = Modifier) {
    // The padding is added after the caller's modifier, so it lies inside any size or background
    // the caller sets.
    Text(title, modifier = modifier.padding(16.dp), color = Color.White, style = titleTextStyle)
}

/** A white title and subtitle over an image. */
@Composable
fun TitleSubtitle(
    title: String,
    subtitle: String,
    titleTextStyle: TextStyle,
    subtitleTextStyle: TextStyle,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.padding(16.dp)) {
        Text(title, color = Color.White, style = titleTextStyle)
        Text(subtitle, color = Color.White, style = subtitleTextStyle)
    }
}
