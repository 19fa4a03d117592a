/*
 * Shows the post-sign-up welcome page: a title, a video thumbnail and a Next button in one
 * scrolling, centred column. CreateAccountWelcomeScreen gives the content the view model's two
 * callbacks and lets the view model's navigation act on navController. WelcomeVideo draws the
 * thumbnail from an ImageKit asset, cropped to a fixed box, with a play icon over its centre. The
 * whole box is tappable.
 */
package com.minolio.golf.ux.auth.createaccountwelcome

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import coil.compose.AsyncImage
import com.minolio.golf.resources.LocalStringResources
import com.minolio.golf.ux.MainAppScaffoldWithNavBar
import com.minolio.shared.golf.resources.images.ImageKitIds
import org.dalrevio.android.commons.ui.compose.image.ImageKitAsset
import org.dalrevio.android.commons.ui.navigation.HandleNavigation

@Composable
fun CreateAccountWelcomeScreen(
    navController: NavHostController,
    viewModel: CreateAccountWelcomeViewModel = hiltViewModel()
) {
    val uiState = viewModel.uiState

    // No onBack is passed here, and the bottom nav bar is hidden.
    MainAppScaffoldWithNavBar(
        title = LocalStringResources.current.welcomeTo,
        hideNavBar = true
    ) {
        CreateAccountWelcomeContent(uiState.onVideoClick, uiState.onNextClick)
    }

    viewModel.HandleNavigation(navController)
}

@Composable
fun CreateAccountWelcomeContent(onVideoClick: () -> Unit, onNextClick: () -> Unit) {
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(LocalStringResources.current.welcomeToSuperSpeedApp, style = MaterialTheme.typography.titleLarge)
        // 320 by 180 dp is a 16:9 box, and the plain Modifier adds nothing to it.
        WelcomeVideo(onVideoClick, Modifier, 320.dp, 180.dp)
        Button(onClick = onNextClick) {
            Text(LocalStringResources.current.next)
        }
    }
}

/** The welcome video's picture with a play sign; tapping it plays the video. */
@Composable
@JvmName("WelcomeVideo_942rkJo")
fun WelcomeVideo(onClick: () -> Unit, modifier: Modifier, width: Dp, height: Dp) {
    // size comes before clickable, so the tap area is exactly width by height, and both children
    // are centred in it.
    Box(
        modifier = modifier.size(width, height).clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        // The image has a null content description. Crop scales the picture to cover the whole
        // box, keeping its aspect ratio and trimming whatever overflows.
        AsyncImage(
            ImageKitAsset(ImageKitIds.appWelcomeVideo.value),
            null,
            modifier = Modifier.size(width, height),
            contentScale = ContentScale.Crop
        )
        // A 64 dp white play icon is drawn after the image, so it sits on top of it.
        Icon(Icons.Filled.PlayArrow, null, modifier = Modifier.size(64.dp), tint = Color.White)
    }
}
