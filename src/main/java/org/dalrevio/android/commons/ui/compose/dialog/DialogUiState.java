/*
 * Marker interface that declares no members for implementers to provide.
 */
package org.dalrevio.android.commons.ui.compose.dialog;

public interface DialogUiState {
}
