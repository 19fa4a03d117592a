/*
 * Pairs a writable dialog-state flow with a read-only string flow, and gives the pair value-style
 * equals, hashCode and toString built from those two fields.
 */
package com.minolio.golf.ux.settings.devinformation;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import org.dalrevio.android.commons.ui.compose.dialog.DialogUiState;

public final class DevInfoUiState {

    /**
     * Mutable, so any holder of this state can emit new DialogUiState values into it.
     */
    public final MutableStateFlow<DialogUiState> dialogUiStateFlow;

    public final StateFlow<String> devInfoFlow;

    public DevInfoUiState(MutableStateFlow<DialogUiState> dialogUiStateFlow, StateFlow<String> devInfoFlow) {
        this.dialogUiStateFlow = dialogUiStateFlow;
        this.devInfoFlow = devInfoFlow;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DevInfoUiState)) {
            return false;
        }
        DevInfoUiState devInfoUiState = (DevInfoUiState) obj;
        return this.dialogUiStateFlow.equals(devInfoUiState.dialogUiStateFlow) && this.devInfoFlow.equals(devInfoUiState.devInfoFlow);
    }

    public final int hashCode() {
        // The hash is dialog hash * 31 + info hash, so hashes 2 and 5 give 67, and int overflow
        // wraps.
        return this.devInfoFlow.hashCode() + (this.dialogUiStateFlow.hashCode() * 31);
    }

    public final String toString() {
        return "DevInfoUiState(dialogUiStateFlow=" + this.dialogUiStateFlow + ", devInfoFlow=" + this.devInfoFlow + ')';
    }
}
