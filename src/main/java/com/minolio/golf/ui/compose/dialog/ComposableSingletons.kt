/*
 * Holds two stored composable lambdas: one plays the achievement Lottie animation, the other picks
 * which dialog to show for a dialog state. AchievementDialogUiState is checked first and goes to
 * AchievementDialog; every other DialogUiState falls through to LibraryDialogs.
 */
package com.minolio.golf.ui.compose.dialog

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.minolio.golf.R
import org.dalrevio.android.commons.ui.compose.dialog.DialogUiState
import org.dalrevio.android.commons.ui.compose.dialog.LibraryDialogs

public object ComposableSingletons {
    public object AchievementDialogKt {
        /**
         * The composition is remembered, so the raw resource is not reloaded on each
         * recomposition; the animation is kept square, scaled by FillHeight, and loops forever.
         */
        public val lambda_1: @Composable (Modifier) -> Unit = ui@ { modifier ->
            val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.achievement))
            LottieAnimation(
                composition = composition,
                modifier = modifier.aspectRatio(1.0f),
                iterations = LottieConstants.IterateForever,
                contentScale = ContentScale.FillHeight
            )
        }
    }

    public object HandleAppDialogUiStateKt {
        /**
         * The is-check smart-casts the state, so AchievementDialog receives the subtype directly,
         * while any unmatched state, including other app subtypes, is handed to LibraryDialogs.
         */
        public val lambda_1: @Composable ((DialogUiState) -> Unit) = ui@ { dialogUiState ->
            when (dialogUiState) {
                is AchievementDialogUiState -> {
                    AchievementDialog(dialogUiState)
                }

                else -> {
                    LibraryDialogs(dialogUiState)
                }
            }
        }
    }
}
