package com.minolio.golf.ux.profile.physicalassessment.painissues

import com.minolio.shared.golf.type.BodyPainType
import androidx.compose.runtime.currentComposer
import kotlinx.coroutines.flow.MutableStateFlow
import org.dalrevio.android.commons.ui.compose.dialog.DialogUiState
import org.dalrevio.android.commons.ui.compose.dialog.MessageDialogUiState
import org.dalrevio.android.commons.ui.navigation.NavigationAction

typealias PhysicalPainIssuesStateHolder = GetPhysicalPainIssuesUiStateUseCase

typealias PainType = BodyPainType

/**
 * The current pain answers, held in memory for the assessment: per body part whether it hurts
 * (null until answered) and how. The numbering is the state updaters': feet are painFlag1 and
 * painType2, ankles 3/4, knees 4/5, hips 6/6, lower back 7/7, mid back 5/8, neck 8/9, shoulders
 * 9/10, elbows 10/11, wrists 11/1, hands 2/3.
 */
class GetPhysicalPainIssuesUiStateUseCase {
    val dialogState = MutableStateFlow<DialogUiState?>(null)
    val painFlag1 = MutableStateFlow<Boolean?>(null)
    val painFlag2 = MutableStateFlow<Boolean?>(null)
    val painFlag3 = MutableStateFlow<Boolean?>(null)
    val painFlag4 = MutableStateFlow<Boolean?>(null)
    val painFlag5 = MutableStateFlow<Boolean?>(null)
    val painFlag6 = MutableStateFlow<Boolean?>(null)
    val painFlag7 = MutableStateFlow<Boolean?>(null)
    val painFlag8 = MutableStateFlow<Boolean?>(null)
    val painFlag9 = MutableStateFlow<Boolean?>(null)
    val painFlag10 = MutableStateFlow<Boolean?>(null)
    val painFlag11 = MutableStateFlow<Boolean?>(null)
    val painType1 = MutableStateFlow<BodyPainType?>(null)
    val painType2 = MutableStateFlow<BodyPainType?>(null)
    val painType3 = MutableStateFlow<BodyPainType?>(null)
    val painType4 = MutableStateFlow<BodyPainType?>(null)
    val painType5 = MutableStateFlow<BodyPainType?>(null)
    val painType6 = MutableStateFlow<BodyPainType?>(null)
    val painType7 = MutableStateFlow<BodyPainType?>(null)
    val painType8 = MutableStateFlow<BodyPainType?>(null)
    val painType9 = MutableStateFlow<BodyPainType?>(null)
    val painType10 = MutableStateFlow<BodyPainType?>(null)
    val painType11 = MutableStateFlow<BodyPainType?>(null)

    /**
     * Next shows the note to read and agree to first: with sharp pain the advice to see a medical
     * professional (agreeing leaves the assessment), with dull or aching pain to stop on any pain,
     * and without pain the general note; agreeing to the latter two starts the tests.
     */
    fun onNextClick(navigate: (NavigationAction) -> Unit) {
        val painTypes = listOf(
            painFlag1 to painType2, painFlag3 to painType4, painFlag4 to painType5, painFlag6 to painType6,
            painFlag7 to painType7, painFlag5 to painType8, painFlag8 to painType9, painFlag9 to painType10,
            painFlag10 to painType11, painFlag11 to painType1, painFlag2 to painType3,
        ).filter { (flag, _) -> flag.value == true }.map { (_, type) -> type.value }
        dialogState.value = when {
            BodyPainType.SHARP in painTypes -> MessageDialogUiState(
                title = { NextClickLabel.label0(currentComposer, 0) },
                text = { NextClickLabel.label6(currentComposer, 0) },
                confirmButtonText = { NextClickLabel.label7(currentComposer, 0) },
                dismissButtonText = { NextClickLabel.label8(currentComposer, 0) },
                onConfirm = PhysicalPainIssuesNavigationLambda(navigate, 0),
                onDismiss = PhysicalPainIssuesDismissLambda(this, 0),
                onDismissRequest = PhysicalPainIssuesDismissLambda(this, 1),
            )
            painTypes.isNotEmpty() -> MessageDialogUiState(
                title = { NextClickLabel.label9(currentComposer, 0) },
                text = { NextClickLabel.label10(currentComposer, 0) },
                confirmButtonText = { NextClickLabel.label11(currentComposer, 0) },
                dismissButtonText = { NextClickLabel.label1(currentComposer, 0) },
                onConfirm = PhysicalPainIssuesNavigationLambda(navigate, 2),
                onDismiss = PhysicalPainIssuesDismissLambda(this, 2),
            )
            else -> MessageDialogUiState(
                title = { NextClickLabel.label2(currentComposer, 0) },
                text = { NextClickLabel.label3(currentComposer, 0) },
                confirmButtonText = { NextClickLabel.label4(currentComposer, 0) },
                dismissButtonText = { NextClickLabel.label5(currentComposer, 0) },
                onConfirm = PhysicalPainIssuesNavigationLambda(navigate, 1),
                onDismiss = PhysicalPainIssuesDismissLambda(this, 2),
            )
        }
    }
}
