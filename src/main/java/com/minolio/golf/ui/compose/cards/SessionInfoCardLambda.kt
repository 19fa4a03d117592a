/*
 * Packs the SessionInfoCard arguments into an object whose invoke operator passes them on
 * unchanged, so the card can be stored and called later as a plain composable callable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_INTERFACE")
package com.minolio.golf.ui.compose.cards

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.minolio.shared.golf.inline.ImageKitAssetId

// Re-invokes the SessionInfoCard composable with the captured arguments
internal class SessionInfoCardLambda(
    private val title: String,
    private val modifier: Modifier,
    private val imageContentDescription: String?,
    private val imageKitAssetId: ImageKitAssetId?,
    private val text: String,
    private val focusX: Int?,
    private val focusY: Int?,
    private val aspectRatio: Float,
    private val buttonText: String?,
    private val onButtonClick: (() -> Unit)?,
) {
    @Composable
    operator fun invoke() {
        // Each field maps one-to-one to the named parameter of the same name. Adding a card
        // parameter needs a matching constructor field and argument here.
        SessionInfoCard(
            title = title,
            modifier = modifier,
            imageContentDescription = imageContentDescription,
            imageKitAssetId = imageKitAssetId,
            text = text,
            focusX = focusX,
            focusY = focusY,
            aspectRatio = aspectRatio,
            buttonText = buttonText,
            onButtonClick = onButtonClick
        )
    }
}
