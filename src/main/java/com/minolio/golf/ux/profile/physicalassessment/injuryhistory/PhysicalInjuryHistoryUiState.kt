/*
 * Bundles the injury-history screen's state: eleven body-region answers, from feet to hands, each
 * a read-only Boolean StateFlow paired with a change callback, plus an optional dialog flow and
 * next/back click handlers. Consumers read the flows and report input only through the callbacks.
 */
package com.minolio.golf.ux.profile.physicalassessment.injuryhistory

import kotlinx.coroutines.flow.StateFlow
import org.dalrevio.android.commons.ui.compose.dialog.DialogUiState

/**
 * Each change callback accepts a nullable Boolean although its flow always emits a non-null one,
 * so the code behind the callback decides what a null input does. The dialog flow's value type is
 * nullable too.
 */
data class PhysicalInjuryHistoryUiState(
    val dialogUiStateFlow: StateFlow<DialogUiState?>,
    val feetFlow: StateFlow<Boolean>,
    val onFeetChange: (value: Boolean?) -> Unit,
    val anklesFlow: StateFlow<Boolean>,
    val onAnklesChange: (value: Boolean?) -> Unit,
    val kneesFlow: StateFlow<Boolean>,
    val onKneesChange: (value: Boolean?) -> Unit,
    val hipsFlow: StateFlow<Boolean>,
    val onHipsChange: (value: Boolean?) -> Unit,
    val lowerBackFlow: StateFlow<Boolean>,
    val onLowerBackChange: (value: Boolean?) -> Unit,
    val midBackFlow: StateFlow<Boolean>,
    val onMidBackChange: (value: Boolean?) -> Unit,
    val neckFlow: StateFlow<Boolean>,
    val onNeckChange: (value: Boolean?) -> Unit,
    val shouldersFlow: StateFlow<Boolean>,
    val onShouldersChange: (value: Boolean?) -> Unit,
    val elbowsFlow: StateFlow<Boolean>,
    val onElbowsChange: (value: Boolean?) -> Unit,
    val wristsFlow: StateFlow<Boolean>,
    val onWristsChange: (value: Boolean?) -> Unit,
    val handsFlow: StateFlow<Boolean>,
    val onHandsChange: (value: Boolean?) -> Unit,
    val onNextClick: () -> Unit,
    val onBackClick: () -> Unit,
)
