/*
 * Padding shared by dialogs: 24 on start, top and end, 18 at the bottom.
 */
package org.dalrevio.android.commons.ui.compose.dialog;

import androidx.compose.foundation.layout.PaddingValuesImpl;

public abstract class DialogDefaults {
    public static final PaddingValuesImpl DialogPadding = new PaddingValuesImpl(24, 24, 24, 18);
}
