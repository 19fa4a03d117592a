/*
 * Holds home-screen composable content lambdas as object fields, so each is created once and
 * reused rather than rebuilt on every recomposition. Each reads localized text from
 * LocalStringResources, which must hold a DefaultStringResources, or the cast throws.
 */
package com.minolio.golf.ux.home

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.minolio.golf.resources.LocalStringResources
import com.minolio.golf.ui.compose.ImageScrim
import com.minolio.shared.golf.resources.images.ImageKitIds
import com.minolio.shared.golf.resources.strings.locales.DefaultStringResources

import org.dalrevio.android.commons.ui.compose.image.ImageKitAsset

object ComposableSingletonsHomeScreenKt {
  /**
   * RowScope receiver, so this content is laid out horizontally by its caller.
   */
  @JvmField
  val lambda_1: @Composable RowScope.() -> Unit = {
    Text((LocalStringResources.current as DefaultStringResources).startASession)
  }

  @JvmField
  val lambda_2: @Composable ColumnScope.() -> Unit = {
    Text((LocalStringResources.current as DefaultStringResources).comingSoon)
  }

  /**
   * Same content as lambda_2, kept as a separate field.
   */
  @JvmField
  val lambda_3: @Composable ColumnScope.() -> Unit = {
    Text((LocalStringResources.current as DefaultStringResources).comingSoon)
  }

  /**
   * White text, drawn over whatever background the caller's container supplies.
   */
  @JvmField
  val lambda_4: @Composable RowScope.() -> Unit = {
    Text(
        (LocalStringResources.current as DefaultStringResources).letsGo,
        color = Color.White)
  }

  // Featured news card: full-width image under a scrim, with the title at the bottom start
  @JvmField
  val lambda_5: @Composable ColumnScope.() -> Unit = {
    Box(Modifier) {
      // FillWidth scales the image to the card width, so its height follows the image's aspect
      // ratio.
      AsyncImage(
          model = ImageKitAsset(ImageKitIds.padraig2.value),
          contentDescription = null,
          modifier = Modifier.fillMaxWidth(),
          alignment = Alignment.CenterStart,
          contentScale = ContentScale.FillWidth)
      // Drawn after the image, so it darkens the picture beneath the title.
      ImageScrim(Modifier, 0.3F)
      // Box stacks children in order, so the title sits above the scrim.
      Text(
          (LocalStringResources.current as DefaultStringResources).featuredNews,
          modifier = Modifier.padding(12.dp).align(Alignment.BottomStart),
          color = Color.White,
          style = MaterialTheme.typography.titleLarge)
    }
  }
}
