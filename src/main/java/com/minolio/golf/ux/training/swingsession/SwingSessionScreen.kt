/*
 * Draws one step of a swing session and routes the user's input back into the session's state.
 * SwingSessionScreen takes the ui state from the view model and collects its flows with the
 * lifecycle. It lays out a top bar with the session title, a bottom bar with progress and step
 * buttons, and SwingSessionContent for the step itself. The content shows either a break or a
 * swing with its reps, club, video and, in collect-data mode, a club speed field whose text and
 * error come from flows in the state. Button presses and typing call the state's callbacks, and
 * the screen recomposes when those callbacks publish new flow values.
 */
package com.minolio.golf.ux.training.swingsession

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.PanTool
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.minolio.golf.resources.LocalStringResources
import com.minolio.golf.ui.compose.VideoImage
import com.minolio.golf.ui.compose.cards.DefaultCard
import com.minolio.golf.ui.theme.getColor
import com.minolio.shared.golf.domain.VideoPlaybackDetails
import com.minolio.shared.golf.type.ShotSideType
import kotlinx.coroutines.flow.StateFlow
import org.dalrevio.android.commons.ui.compose.DayNightTextField
import org.dalrevio.android.commons.ui.compose.dialog.HandleDialogUiState
import org.dalrevio.android.commons.ui.compose.image.ImageKitAsset
import org.dalrevio.android.commons.ui.navigation.HandleNavigation

/**
 * The opt-in is needed because TopAppBar is marked experimental in Material 3.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SwingSessionScreen(
    navController: NavHostController,
    viewModel: SwingSessionViewModel = hiltViewModel(),
) {
    // Every flow and callback used below comes from this one state object.
    val uiState = viewModel.uiState
    // While this is null, the top bar shows no title.
    val sessionDisplayData by uiState.currentSessionDisplayDataFlow.collectAsStateWithLifecycle()
    val strings = LocalStringResources.current

    // Leaving the session early asks first.
    BackHandler(onBack = SwingSessionScreenKtExternalSyntheticLambda0(uiState, 0))

    // The scaffold's padding is passed to the content so it stays clear of the top and bottom
    // bars.
    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    sessionDisplayData?.let {
                        Column {
                            Text(it.title(strings))
                            Text(it.subtitle(strings), style = MaterialTheme.typography.bodyMedium)
                        }
                    }
                },
                navigationIcon = {
                    IconButton(onClick = SwingSessionScreenKtExternalSyntheticLambda0(uiState, 1)) {
                        Icon(Icons.Filled.Close, contentDescription = strings.back)
                    }
                },
            )
        },
        bottomBar = {
            val data by uiState.currentSwingSessionDisplayDataFlow.collectAsStateWithLifecycle()
            data?.let {
                // hasPrev is left to its default, which is derived from progress. The bar is only
                // drawn once a step has been published, because the flow above starts as null.
                SessionBottom(
                    progress = it.progress,
                    hasNext = it.hasNext,
                    onPrevClick = uiState.onPrevClick,
                    onNextClick = uiState.onNextClick,
                    onFinishClick = uiState.onFinishClick,
                    backContent = { Text(LocalStringResources.current.back) },
                    nextContent = { Text(LocalStringResources.current.next) },
                    finishContent = { Text(LocalStringResources.current.finish) },
                )
            }
        },
    ) { padding ->
        SwingSessionContent(uiState, Modifier.padding(padding))
    }

    HandleDialogUiState(uiState.dialogUiStateFlow)
    viewModel.HandleNavigation(navController)
}

/** The swing or break on screen: position, reps and side, club, video and, when collecting data, the speed. */
@Composable
fun SwingSessionContent(uiState: SwingSessionUiState, modifier: Modifier = Modifier) {
    // The step content and the bottom bar each collect this flow on their own.
    val data by uiState.currentSwingSessionDisplayDataFlow.collectAsStateWithLifecycle()
    val isPremiumUser by uiState.isPremiumUserFlow.collectAsStateWithLifecycle()
    // Nothing is drawn until onStepChange has published the first step.
    val current = data ?: return

    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // For a break this is the title of the position the break belongs to, or empty when it has
        // none.
        Text(current.swingPositionTitle, style = MaterialTheme.typography.headlineSmall)
        // Break steps show only the rest card; reps, club, video and the speed field belong to
        // swing steps.
        if (current.isBreak) {
            DefaultCard(modifier = Modifier.fillMaxWidth()) {
                // Break bounds missing on the item arrive here as 0.
                SessionBreak(current.breakMinSeconds, current.breakMaxSeconds)
            }
        } else {
            Text(current.swingPositionDescription)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Equal weights split the row evenly between the reps card and the club card.
                DefaultCard(modifier = Modifier.weight(1f)) {
                    // Reps on the dominant or non-dominant side
                    Text(LocalStringResources.current.reps, style = MaterialTheme.typography.titleLarge)
                    // The when is exhaustive over both sides, so a new ShotSideType fails to
                    // compile until it gets a label here.
                    val side = when (current.shotSide) {
                        ShotSideType.DOMINANT -> LocalStringResources.current.dominant
                        ShotSideType.NON_DOMINANT -> LocalStringResources.current.nonDominant
                    }
                    Text("${current.reps} $side side", fontWeight = FontWeight.Bold)
                }
                DefaultCard(modifier = Modifier.weight(1f)) {
                    // The club, in its club colour
                    Text(LocalStringResources.current.club, style = MaterialTheme.typography.titleLarge)
                    Text(current.clubText, color = current.clubColor.getColor(), fontWeight = FontWeight.Bold)
                }
            }
            // Swings without video details show no video.
            current.videoPlaybackDetails?.let { details ->
                SessionVideo(details, isPremiumUser, SwingSessionScreenKtExternalSyntheticLambda9(uiState.onVideoClick, details, 0))
            }
            // The field appears only in collect-data mode. This matches saveCurrentSwing, which
            // checks the speed only in that mode.
            if (current.collectData) {
                // The field reads the speed and error flows directly. Typed text goes through
                // currentSpeedOnChange, and validation errors show without any other state.
                SessionNumberField(
                    label = LocalStringResources.current.clubSpeed,
                    textFlow = uiState.currentSpeedFlow,
                    onValueChange = uiState.currentSpeedOnChange,
                    errorFlow = uiState.currentSpeedErrorFlow,
                )
            }
        }
    }
}

/**
 * The bottom of a session: its progress, Back (from the second step on) and Next, or Finish on the
 * last step.
 */
@Composable
fun SessionBottom(
    progress: Float,
    hasNext: Boolean,
    onPrevClick: () -> Unit,
    onNextClick: () -> Unit,
    onFinishClick: () -> Unit,
    backContent: @Composable RowScope.() -> Unit,
    nextContent: @Composable RowScope.() -> Unit,
    finishContent: @Composable RowScope.() -> Unit,
    hasPrev: Boolean = progress > 0f,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // The lambda form reads progress when the bar draws; 0 draws an empty bar and 1 a full
        // one.
        LinearProgressIndicator(progress = { progress }, modifier = Modifier.fillMaxWidth())
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // hasPrev defaults to progress > 0f. Progress is the step divided by the last index,
            // so only the first step hides Back.
            if (hasPrev) {
                OutlinedButton(onClick = onPrevClick, content = backContent)
            } else {
                // The spacer fills the left slot, so SpaceBetween keeps Next or Finish at the
                // right end when Back is hidden.
                Spacer(Modifier)
            }
            // hasNext is false only on the last step, where Finish replaces Next.
            if (hasNext) {
                Button(onClick = onNextClick, content = nextContent)
            } else {
                Button(onClick = onFinishClick, content = finishContent)
            }
        }
    }
}

/** A break between swings or exercises: how long to rest, then Next. */
@Composable
fun ColumnScope.SessionBreak(breakMinSeconds: Int, breakMaxSeconds: Int) {
    // The ColumnScope receiver provides align, so the icon and texts centre horizontally in the
    // caller's column.
    Spacer(Modifier.height(32.dp))
    // Tinted with the theme's error colour. Its null content description marks it as decorative,
    // so screen readers skip it.
    Icon(
        Icons.Filled.PanTool,
        contentDescription = null,
        modifier = Modifier
            .size(40.dp)
            .align(Alignment.CenterHorizontally),
        tint = MaterialTheme.colorScheme.error,
    )
    Spacer(Modifier.height(16.dp))
    // Shows the range from the break item; for example, 30 and 60 read "Take a 30-60 second
    // break".
    Text(
        "Take a $breakMinSeconds-$breakMaxSeconds second break",
        modifier = Modifier.align(Alignment.CenterHorizontally),
        fontWeight = FontWeight.Bold,
    )
    Text(
        LocalStringResources.current.takeABreakContinue,
        modifier = Modifier.align(Alignment.CenterHorizontally),
        style = MaterialTheme.typography.labelSmall,
    )
    Spacer(Modifier.height(32.dp))
}

/** The video of a step; a premium video opens the premium screen for users without premium. */
@Composable
fun SessionVideo(details: VideoPlaybackDetails, isPremiumUser: Boolean, onClick: () -> Unit) {
    // The premium flag comes from the video item and isPremiumUser from the session state;
    // VideoImage gets both along with the click handler.
    VideoImage(
        imageKitAsset = ImageKitAsset(details.videoItem.imageKitAssetId?.value.orEmpty()),
        premium = details.videoItem.premium,
        isPremiumUser = isPremiumUser,
        onClick = onClick,
    )
}

/** A number input of a session step, showing its error below it. */
@Composable
fun SessionNumberField(
    label: String,
    textFlow: StateFlow<String?>,
    onValueChange: (String) -> Unit,
    errorFlow: StateFlow<String?>,
    modifier: Modifier = Modifier,
) {
    // A null text shows as an empty field through orEmpty below.
    val text by textFlow.collectAsStateWithLifecycle()
    val error by errorFlow.collectAsStateWithLifecycle()
    // supportingText and isError both follow the error, so the message and the error styling
    // appear and clear together. The decimal keyboard allows fractional speeds.
    DayNightTextField(
        text = text.orEmpty(),
        onValueChange = onValueChange,
        modifier = modifier.fillMaxWidth(),
        label = { Text(label) },
        supportingText = error?.let { { Text(it) } },
        isError = error != null,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
        singleLine = true,
    )
}
