/*
 * Holds one StateFlow of HTML text and gives the holder value semantics keyed on that flow object.
 * equals, hashCode and toString all delegate to the flow itself, never to the text it currently
 * emits.
 */
package com.minolio.golf.ux.about.acknowledgement;

import kotlinx.coroutines.flow.StateFlow;

public final class AcknowledgementUiState {

    public final StateFlow<String> acknowledgementHtmlFlow;

    public AcknowledgementUiState(StateFlow<String> acknowledgementHtmlFlow) {
        super();
        this.acknowledgementHtmlFlow = acknowledgementHtmlFlow;
    }

    @Override // java.lang.Object
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AcknowledgementUiState)) {
            return false;
        }
        AcknowledgementUiState state = (AcknowledgementUiState) other;
        // Two states built around different flow instances are unequal even when both currently
        // hold identical HTML. The field must be non-null here and in hashCode.
        return acknowledgementHtmlFlow.equals(state.acknowledgementHtmlFlow);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return acknowledgementHtmlFlow.hashCode();
    }

    @Override // java.lang.Object
    public final java.lang.String toString() {
        return "AcknowledgementUiState(acknowledgementHtmlFlow=" + acknowledgementHtmlFlow + ")";
    }
}
