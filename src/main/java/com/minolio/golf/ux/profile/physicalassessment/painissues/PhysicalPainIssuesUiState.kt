/*
 * Bundles the state and event handlers for a screen that asks about pain in eleven body areas:
 * feet, ankles, knees, hips, lower back, mid back, neck, shoulders, elbows, wrists and hands. Each
 * area has four members: a nullable Boolean flow, a nullable PainType flow, and a handler for
 * each. A flow for an optional dialog and two navigation callbacks complete the set. The flows are
 * mutable, so anything holding this object can read or write the same state.
 */
package com.minolio.golf.ux.profile.physicalassessment.painissues

import kotlinx.coroutines.flow.MutableStateFlow
import org.dalrevio.android.commons.ui.compose.dialog.DialogUiState

/**
 * The generated equals and copy work on the flow and lambda objects themselves, not on the values
 * the flows hold. A copy shares the same MutableStateFlow instances, so writing to the copy's flow
 * also changes what the original sees.
 */
data class PhysicalPainIssuesUiState(
    val dialogUiStateFlow: MutableStateFlow<DialogUiState?>,
    val feetFlow: MutableStateFlow<Boolean?>,
    val onFeetChange: (Boolean) -> Unit,
    val feetPainTypeFlow: MutableStateFlow<PainType?>,
    val onFeetPainTypeChange: (PainType) -> Unit,
    val anklesFlow: MutableStateFlow<Boolean?>,
    val onAnklesChange: (Boolean) -> Unit,
    val anklesPainTypeFlow: MutableStateFlow<PainType?>,
    val onAnklesPainTypeChange: (PainType) -> Unit,
    val kneesFlow: MutableStateFlow<Boolean?>,
    val onKneesChange: (Boolean) -> Unit,
    val kneesPainTypeFlow: MutableStateFlow<PainType?>,
    val onKneesPainTypeChange: (PainType) -> Unit,
    val hipsFlow: MutableStateFlow<Boolean?>,
    val onHipsChange: (Boolean) -> Unit,
    val hipsPainTypeFlow: MutableStateFlow<PainType?>,
    val onHipsPainTypeChange: (PainType) -> Unit,
    val lowerBackFlow: MutableStateFlow<Boolean?>,
    val onLowerBackChange: (Boolean) -> Unit,
    val lowerBackPainTypeFlow: MutableStateFlow<PainType?>,
    val onLowerBackPainTypeChange: (PainType) -> Unit,
    val midBackFlow: MutableStateFlow<Boolean?>,
    val onMidBackChange: (Boolean) -> Unit,
    val midBackPainTypeFlow: MutableStateFlow<PainType?>,
    val onMidBackPainTypeChange: (PainType) -> Unit,
    val neckFlow: MutableStateFlow<Boolean?>,
    val onNeckChange: (Boolean) -> Unit,
    val neckPainTypeFlow: MutableStateFlow<PainType?>,
    val onNeckPainTypeChange: (PainType) -> Unit,
    val shouldersFlow: MutableStateFlow<Boolean?>,
    val onShouldersChange: (Boolean) -> Unit,
    val shouldersPainTypeFlow: MutableStateFlow<PainType?>,
    val onShouldersPainTypeChange: (PainType) -> Unit,
    val elbowsFlow: MutableStateFlow<Boolean?>,
    val onElbowsChange: (Boolean) -> Unit,
    val elbowsPainTypeFlow: MutableStateFlow<PainType?>,
    val onElbowsPainTypeChange: (PainType) -> Unit,
    val wristsFlow: MutableStateFlow<Boolean?>,
    val onWristsChange: (Boolean) -> Unit,
    val wristsPainTypeFlow: MutableStateFlow<PainType?>,
    val onWristsPainTypeChange: (PainType) -> Unit,
    val handsFlow: MutableStateFlow<Boolean?>,
    val onHandsChange: (Boolean) -> Unit,
    val handsPainTypeFlow: MutableStateFlow<PainType?>,
    val onHandsPainTypeChange: (PainType) -> Unit,
    val onNextClick: () -> Unit,
    val onBackClick: () -> Unit,
)
