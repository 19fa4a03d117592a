package com.minolio.golf.ux.auth.createaccountwelcome

import androidx.lifecycle.ViewModel
import com.minolio.golf.ux.profile.playerinfo.edit.PlayerInfoEditRoute
import com.minolio.golf.ux.video.videoplayer.VideoPlayerRoute
import com.minolio.shared.golf.resources.video.VideoItems
import org.dalrevio.android.commons.ui.navigation.ViewModelNavigation
import org.dalrevio.android.commons.ui.navigation.ViewModelNavigationImpl
import org.dalrevio.android.commons.ui.navigation.navigate

/**
 * After sign-up: the welcome video can be watched, and Next goes on to fill in the player info.
 */
class CreateAccountWelcomeViewModel : ViewModel(), ViewModelNavigation by ViewModelNavigationImpl() {
    val uiState = CreateAccountWelcomeUiState(
        { navigate(VideoPlayerRoute(VideoItems.appWelcomeVideo.videoId)) },
        { navigate(PlayerInfoEditRoute(createAccountMode = true), popUpToInclusive = true) },
    )
}
