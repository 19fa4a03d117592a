/*
 * Runs the physical assessment one test at a time. Once the state has display data for the current
 * test, the screen draws its progress, titles, video, description, questions and buttons. Which
 * questions appear depends on the test's type: each type pairs its questions, by their position in
 * the question list, with its own answer flows and setters in the state. Back, previous and next
 * go into the state through PhysicalAssessmentSessionStateAction built with different numbers, and
 * finish goes through onFinishClick. Every radio row ends in one generic chooser, which marks the
 * option equal to the collected answer.
 */
package com.minolio.golf.ux.profile.physicalassessment.session

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.minolio.golf.resources.LocalStringResources
import com.minolio.golf.ui.compose.VideoImage
import com.minolio.golf.ux.MainAppScaffoldWithNavBar
import com.minolio.shared.golf.definition.assessment.PhysicalAssessmentGroupItemQuestion
import com.minolio.shared.golf.definition.assessment.PhysicalAssessmentQuestionType
import com.minolio.shared.golf.definition.assessment.physicalassessmentitems.ground.AnkleMobilityItem
import com.minolio.shared.golf.definition.assessment.physicalassessmentitems.ground.FrontSquatItem
import com.minolio.shared.golf.definition.assessment.physicalassessmentitems.ground.SingleLegBalanceEyesClosedItem
import com.minolio.shared.golf.definition.assessment.physicalassessmentitems.ground.SingleLegBalanceEyesOpenItem
import com.minolio.shared.golf.definition.assessment.physicalassessmentitems.lagwristmechanics.BowItem
import com.minolio.shared.golf.definition.assessment.physicalassessmentitems.lagwristmechanics.Shoulder90Item
import com.minolio.shared.golf.definition.assessment.physicalassessmentitems.lagwristmechanics.WristFlexionExtensionItem
import com.minolio.shared.golf.definition.assessment.physicalassessmentitems.lagwristmechanics.WristRadialUlnaItem
import com.minolio.shared.golf.definition.assessment.physicalassessmentitems.sequencing.HipTurnsItem
import com.minolio.shared.golf.definition.assessment.physicalassessmentitems.sequencing.MultiSegmentRotationItem
import com.minolio.shared.golf.definition.assessment.physicalassessmentitems.sequencing.ToeTouchItem
import com.minolio.shared.golf.definition.assessment.physicalassessmentitems.sequencing.TorsoTurnsItem
import com.minolio.shared.golf.resources.video.VideoItem
import com.minolio.shared.golf.type.HoldPositionRangeType
import kotlinx.coroutines.flow.StateFlow
import org.dalrevio.android.commons.ui.compose.dialog.HandleDialogUiState
import org.dalrevio.android.commons.ui.compose.image.ImageKitAsset
import org.dalrevio.android.commons.ui.navigation.HandleNavigation

@Composable
fun PhysicalAssessmentSessionScreen(navController: NavHostController, viewModel: PhysicalAssessmentSessionViewModel = hiltViewModel()) {
    val uiState = viewModel.uiState
    // Null until the state has a current test; until then the scaffold gets no content.
    val displayData by uiState.currentShotDisplayDataFlow.collectAsState()

    // Leaving the assessment asks first, from the back arrow as from the system back.
    BackHandler(onBack = PhysicalAssessmentSessionStateAction(uiState, 0)::invoke)
    // The back arrow uses the same action class as the system back, but built with 1 instead of 0.
    MainAppScaffoldWithNavBar(
        title = LocalStringResources.current.physicalAssessment,
        onBack = PhysicalAssessmentSessionStateAction(uiState, 1)::invoke,
        showBackButton = true,
        hideNavBar = true,
    ) {
        // The video callback is passed as its own argument, even though the state that holds it is
        // passed too.
        displayData?.let { PhysicalAssessmentSessionScreenContent(uiState, it, uiState.onVideoClick) }
    }

    // Dialogs come from the state's dialog flow.
    HandleDialogUiState(uiState.dialogUiStateFlow)
    // Navigation that the view model requests runs on this navController.
    viewModel.HandleNavigation(navController)
}

// The current test: its group and title, its video and description, its questions, and the way on.
@Composable
fun PhysicalAssessmentSessionScreenContent(
    state: PhysicalAssessmentSessionUiState,
    displayData: CurrentPhysicalAssessmentItemDisplayData,
    onVideoClick: (VideoItem) -> Unit,
) {
    val strings = LocalStringResources.current
    // Collected so the video image is redrawn when the user's premium status changes. VideoImage
    // gets both this value and the video's own premium flag.
    val isPremiumUser by state.isPremiumUserFlow.collectAsState()
    val item = displayData.physicalAssessmentGroupItem
    val video = item.videoItem

    Column(
        modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp).verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // The indicator takes a fraction, from 0 for empty to 1 for full, read from progress
        // through the lambda.
        LinearProgressIndicator(progress = { displayData.progress }, modifier = Modifier.fillMaxWidth())
        // The group's title appears above the test's own larger title.
        Text(displayData.assessmentGroupTitle(strings), style = MaterialTheme.typography.titleMedium)
        Text(displayData.assessmentTitle(strings), style = MaterialTheme.typography.titleLarge)
        // The test title doubles as the video's content description, and a tap hands the video
        // item to onVideoClick.
        VideoImage(
            imageKitAsset = ImageKitAsset(video.imageKitAssetId?.value ?: ""),
            premium = video.premium,
            isPremiumUser = isPremiumUser,
            modifier = Modifier.fillMaxWidth(),
            contentDescription = displayData.assessmentTitle(strings),
            onClick = { onVideoClick(video) },
        )
        Text(displayData.assessmentDetails(strings))
        // The cast checks only that a List came back. Each element is assumed to be a
        // PhysicalAssessmentGroupItemQuestion, and a wrong one fails only when it is used as one.
        @Suppress("UNCHECKED_CAST")
        val questions = item.getQuestions(strings) as List<PhysicalAssessmentGroupItemQuestion>
        // Each branch reads questions by position. getQuestions must therefore return them in the
        // order the branch pairs them with flows, and at least as many as the branch reads: two
        // for front squat, ankle mobility and both wrist tests, one for the rest. A test of a type
        // not listed here shows no questions.
        when (item) {
            is FrontSquatItem -> {
                // Question 0 goes with the Q1 flow and setter, and question 1 with Q2. Swapping
                // them would store each answer under the other question.
                BooleanQuestion(questions[0], state.frontSquatQ1Flow, state.onFrontSquatQ1Change)
                BooleanQuestion(questions[1], state.frontSquatQ2Flow, state.onFrontSquatQ2Change)
            }
            is AnkleMobilityItem -> {
                (PhysicalAssessmentQuestionComposable(questions[0], state.ankleMobilityQ1RightFlow, state.onAnkleMobilityQ1RightChange, state.ankleMobilityQ1LeftFlow, state.onAnkleMobilityQ1LeftChange, 0, 1) as @Composable () -> Unit)()
                (PhysicalAssessmentQuestionComposable(questions[1], state.ankleMobilityQ2RightFlow, state.onAnkleMobilityQ2RightChange, state.ankleMobilityQ2LeftFlow, state.onAnkleMobilityQ2LeftChange, 0, 1) as @Composable () -> Unit)()
            }
            is SingleLegBalanceEyesOpenItem ->
                (PhysicalAssessmentQuestionComposable(questions[0], state.singleLegBalEyesOpenQ1RightFlow, state.onSingleLegBalEyesOpenQ1RightChange, state.singleLegBalEyesOpenQ1LeftFlow, state.onSingleLegBalEyesOpenQ1LeftChange, 0, 0) as @Composable () -> Unit)()
            is SingleLegBalanceEyesClosedItem ->
                (PhysicalAssessmentQuestionComposable(questions[0], state.singleLegBalEyesClosedQ1RightFlow, state.onSingleLegBalEyesClosedQ1RightChange, state.singleLegBalEyesClosedQ1LeftFlow, state.onSingleLegBalEyesClosedQ1LeftChange, 0, 0) as @Composable () -> Unit)()
            is MultiSegmentRotationItem ->
                (PhysicalAssessmentQuestionComposable(questions[0], state.multiSegRotationQ1RightFlow, state.onMultiSegRotationQ1RightChange, state.multiSegRotationQ1LeftFlow, state.onMultiSegRotationQ1LeftChange, 0, 1) as @Composable () -> Unit)()
            is ToeTouchItem -> BooleanQuestion(questions[0], state.toeTouchQ1Flow, state.onToeTouchQ1Change)
            is TorsoTurnsItem -> BooleanQuestion(questions[0], state.torsoTurnsQ1Flow, state.onTorsoTurnsQ1Change)
            is HipTurnsItem -> BooleanQuestion(questions[0], state.hipTurnsQ1Flow, state.onHipTurnsQ1Change)
            is Shoulder90Item -> BooleanQuestion(questions[0], state.shoulder90Q1Flow, state.onShoulder90Q1Change)
            is BowItem -> BooleanQuestion(questions[0], state.bowQ1Flow, state.onBowQ1Change)
            is WristFlexionExtensionItem -> {
                (PhysicalAssessmentQuestionComposable(questions[0], state.flexExtWristQ1RightFlow, state.onFlexExtWristQ1RightChange, state.flexExtWristQ1LeftFlow, state.onFlexExtWristQ1LeftChange, 0, 1) as @Composable () -> Unit)()
                (PhysicalAssessmentQuestionComposable(questions[1], state.flexExtWristQ2RightFlow, state.onFlexExtWristQ2RightChange, state.flexExtWristQ2LeftFlow, state.onFlexExtWristQ2LeftChange, 0, 1) as @Composable () -> Unit)()
            }
            is WristRadialUlnaItem -> {
                (PhysicalAssessmentQuestionComposable(questions[0], state.radialUlnaWristQ1RightFlow, state.onRadialUlnaWristQ1RightChange, state.radialUlnaWristQ1LeftFlow, state.onRadialUlnaWristQ1LeftChange, 0, 1) as @Composable () -> Unit)()
                (PhysicalAssessmentQuestionComposable(questions[1], state.radialUlnaWristQ2RightFlow, state.onRadialUlnaWristQ2RightChange, state.radialUlnaWristQ2LeftFlow, state.onRadialUlnaWristQ2LeftChange, 0, 1) as @Composable () -> Unit)()
            }
        }
        // The previous button sits at the start and the next or finish button at the end of one
        // full-width Box.
        Box(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
            // The first test, at position 0, has no previous button; from the second test on, it
            // appears.
            if (displayData.currentItemInAssessment > 0) {
                TextButton(onClick = PhysicalAssessmentSessionStateAction(state, 3)::invoke, modifier = Modifier.align(Alignment.CenterStart), content = ComposableSingletons.lambda_1)
            }
            // While a test follows, the end button moves on; on the last test it is replaced by a
            // finish button calling onFinishClick. For example, on the first of several tests only
            // the next button shows.
            if (displayData.hasNext) {
                // This button and the previous button use the same action class, built with 2 and
                // 3.
                Button(onClick = PhysicalAssessmentSessionStateAction(state, 2)::invoke, modifier = Modifier.align(Alignment.CenterEnd), content = ComposableSingletons.lambda_2)
            } else {
                Button(onClick = state.onFinishClick, modifier = Modifier.align(Alignment.CenterEnd), content = ComposableSingletons.lambda_3)
            }
        }
    }
}

/**
 * Shared by all the question composables, so every question's text has the same titleSmall style.
 */
@Composable
fun QuestionText(question: PhysicalAssessmentGroupItemQuestion) {
    Text(question.text(LocalStringResources.current), style = MaterialTheme.typography.titleSmall)
}

// A yes or no question.
@Composable
fun BooleanQuestion(question: PhysicalAssessmentGroupItemQuestion, answerFlow: StateFlow<Boolean?>, onAnswer: (Boolean) -> Unit) {
    // The question text sits above its options, 4 dp apart.
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        // The options row is produced by PhysicalAssessmentRadioOptionsComposable from the answer
        // flow and callback. It is cast to a composable function and called in place.
        QuestionText(question)
        (PhysicalAssessmentRadioOptionsComposable(answerFlow, onAnswer, Modifier.fillMaxWidth(), 0, 0) as @Composable () -> Unit)()
    }
}

// A yes or no question answered for the right and the left side.
@Composable
fun RightLeftBooleanQuestions(
    question: PhysicalAssessmentGroupItemQuestion,
    rightFlow: StateFlow<Boolean?>,
    onRightChange: (Boolean) -> Unit,
    leftFlow: StateFlow<Boolean?>,
    onLeftChange: (Boolean) -> Unit,
) {
    val strings = LocalStringResources.current
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        QuestionText(question)
        // The right side is always asked before the left, each with its own flow and setter.
        Text(strings.right)
        (PhysicalAssessmentRadioOptionsComposable(rightFlow, onRightChange, Modifier.fillMaxWidth(), 0, 0) as @Composable () -> Unit)()
        Text(strings.left)
        (PhysicalAssessmentRadioOptionsComposable(leftFlow, onLeftChange, Modifier.fillMaxWidth(), 0, 0) as @Composable () -> Unit)()
    }
}

// How long the position was held, for the right and the left side.
@Composable
fun HoldQuestions(
    question: PhysicalAssessmentGroupItemQuestion,
    rightFlow: StateFlow<HoldPositionRangeType?>,
    onRightChange: (HoldPositionRangeType) -> Unit,
    leftFlow: StateFlow<HoldPositionRangeType?>,
    onLeftChange: (HoldPositionRangeType) -> Unit,
) {
    val strings = LocalStringResources.current
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        QuestionText(question)
        // Same layout as RightLeftBooleanQuestions, but the answers are hold-time ranges and
        // PhysicalAssessmentRadioOptionsComposable gets 1 instead of 0 as its last number.
        Text(strings.right)
        (PhysicalAssessmentRadioOptionsComposable(rightFlow, onRightChange, Modifier.fillMaxWidth(), 0, 1) as @Composable () -> Unit)()
        Text(strings.left)
        (PhysicalAssessmentRadioOptionsComposable(leftFlow, onLeftChange, Modifier.fillMaxWidth(), 0, 1) as @Composable () -> Unit)()
    }
}

/**
 * Offers two options, yes and no, with yes shown first.
 */
@Composable
fun BooleanRadioButtonOptions(selectedFlow: StateFlow<Boolean?>, onSelect: (Boolean) -> Unit, modifier: Modifier = Modifier) {
    val strings = LocalStringResources.current
    // Yes stores true and no stores false.
    RadioButtonOptions(selectedFlow, listOf(true to strings.yes, false to strings.no), onSelect, modifier)
}

@Composable
fun HoldRadioButtonOptions(selectedFlow: StateFlow<HoldPositionRangeType?>, onSelect: (HoldPositionRangeType) -> Unit, modifier: Modifier = Modifier) {
    val strings = LocalStringResources.current
    // Three ranges, shortest first: 0 to 5 seconds, 6 to 10, and 11 or more.
    val options = listOf(
        HoldPositionRangeType.SECONDS_0_5 to strings.hold0To5Seconds,
        HoldPositionRangeType.SECONDS_6_10 to strings.hold6To10Seconds,
        HoldPositionRangeType.SECONDS_11_PLUS to strings.hold11OrMoreSeconds,
    )
    RadioButtonOptions(selectedFlow, options, onSelect, modifier)
}

/**
 * Marks the option whose value equals the collected one. None of the values the callers here pass
 * is null, so an unanswered null marks no button. For example, a collected SECONDS_6_10 marks only
 * the middle hold option.
 */
@Composable
private fun <T> RadioButtonOptions(selectedFlow: StateFlow<T?>, options: List<Pair<T, String>>, onSelect: (T) -> Unit, modifier: Modifier) {
    val selected by selectedFlow.collectAsState()
    // All options sit side by side in one horizontal Row, which does not wrap.
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        options.forEach { (value, text) ->
            Row(
                modifier = Modifier.selectable(selected = selected == value, onClick = { onSelect(value) }),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The row and the button both call onSelect, so a tap on either picks the value.
                // Tapping the option that is already chosen calls onSelect again.
                RadioButton(selected = selected == value, onClick = { onSelect(value) })
                Text(text)
            }
        }
    }
}
