package com.minolio.golf.ux.about.acknowledgement

import kotlinx.coroutines.flow.StateFlow

/**
 * The acknowledgements page as HTML.
 */
data class AcknowledgementUiState(
    val acknowledgementHtmlFlow: StateFlow<String>,
)
