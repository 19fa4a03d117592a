/*
 * Adapts nullable or zero arguments to material3's floating action button. A null modifier, shape
 * or elevation is replaced with the library's default. A null interaction source is passed through
 * as it is. Zero colours are resolved before the call.
 */
package com.minolio.golf.ui.compose

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.FloatingActionButtonElevation
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/**
 * material3's FloatingActionButton as the compiled screen slots call it (without its defaults
 * mask): a null argument or a 0 colour takes the library's default.
 */
@JvmName("FloatingActionButton_X_z6DiA")
@Composable
fun FloatingActionButton(
    onClick: () -> Unit,
    modifier: Modifier?,
    shape: Shape?,
    containerColor: Color,
    contentColor: Color,
    elevation: FloatingActionButtonElevation?,
    interactionSource: MutableInteractionSource?,
    content: @Composable () -> Unit,
) {
    // The container is resolved first because the default content colour depends on it. With a
    // zero content colour, contentColorFor picks the on-colour matching whichever container is
    // finally used, whether the caller's or the default.
    val container = if (containerColor.value == 0UL) FloatingActionButtonDefaults.containerColor else containerColor
    androidx.compose.material3.FloatingActionButton(
        onClick = onClick,
        modifier = modifier ?: Modifier,
        shape = shape ?: FloatingActionButtonDefaults.shape,
        containerColor = container,
        contentColor = if (contentColor.value == 0UL) contentColorFor(container) else contentColor,
        elevation = elevation ?: FloatingActionButtonDefaults.elevation(),
        interactionSource = interactionSource,
        content = content,
    )
}
