/*
 * Runs a generic training session in two parts: an overview with the session's header, date and
 * Start button, then its pages one at a time with a bottom bar to step through them. A saveable
 * integer picks the part, 0 for the overview and 1 for the pages, so the choice survives
 * configuration changes. Start sets it to 1, and Previous on the first page sets it back to 0.
 * Overview and page data come from the view model's state flows, and each page is drawn by its
 * page type, with number fields for ball speed and squeeze results when data collection is on.
 * Dialogs and navigation requests from the view model are handled after the scaffold.
 */
package com.minolio.golf.ux.training.genericsession

import android.text.format.DateUtils
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import coil.compose.AsyncImage
import com.minolio.golf.resources.LocalStringResources
import com.minolio.golf.ui.compose.ScreenHeader
import com.minolio.golf.ui.compose.cards.DefaultCard
import com.minolio.golf.ui.compose.cards.HeaderTitleCard
import com.minolio.golf.ux.training.swingsession.SessionBottom
import com.minolio.golf.ux.training.swingsession.SessionBreak
import com.minolio.golf.ux.training.swingsession.SessionNumberField
import com.minolio.golf.ux.training.swingsession.SessionVideo
import com.minolio.shared.golf.definition.cycle.CardItem
import com.minolio.shared.golf.inline.ImageKitAssetId
import org.dalrevio.android.commons.ui.compose.dialog.HandleDialogUiState
import org.dalrevio.android.commons.ui.compose.image.ImageKitAsset
import org.dalrevio.android.commons.ui.navigation.HandleNavigation

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GenericSessionScreen(
    navController: NavHostController,
    viewModel: GenericSessionViewModel = hiltViewModel(),
) {
    // The ui state holds the flows read below and the click callbacks given to the bars, so both
    // parts of the screen work against the same state object.
    val uiState = viewModel.uiState
    // Collection pauses while the lifecycle is below STARTED. The value is null until the view
    // model has loaded the session, which is why every use below checks for null.
    val overview by uiState.currentSessionDisplayDataFlow.collectAsStateWithLifecycle()
    // Also nullable. While it is null, the pages part shows neither content nor a bottom bar.
    val page by uiState.currentGenericSessionPageDisplayDataFlow.collectAsStateWithLifecycle()
    // 0 shows the overview, 1 the pages of the session
    val shownPart = rememberSaveable { mutableIntStateOf(0) }
    // The display data's title and subtitle are functions of these string resources, so they are
    // resolved here rather than stored as text.
    val strings = LocalStringResources.current

    // Leaving the session asks first.
    BackHandler(onBack = BackClickAction(uiState, 0))

    // The top bar stays in both parts. Its title appears only once the overview has loaded.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { overview?.let { Text(it.title(strings)) } },
                navigationIcon = {
                    IconButton(onClick = BackClickAction(uiState, 1)) {
                        // The close icon's action is built from the same state as the system back
                        // handler's, with a different second argument.
                        Icon(Icons.Filled.Close, contentDescription = strings.back)
                    }
                },
            )
        },
        bottomBar = {
            val current = page
            if (shownPart.intValue == 1 && current != null) {
                // The bar exists only in the pages part, and only with a loaded page. Previous
                // depends on the step index: at index 0 it resets the part to the overview, and at
                // index 2 it calls the view model's onPrevClick. hasPrev is fixed at true because
                // even the first page has somewhere to go back to.
                SessionBottom(
                    progress = current.progress,
                    hasNext = current.canMoveNext,
                    // Back on the first page returns to the overview.
                    onPrevClick = if (current.currentStepInSessionIndex > 0) uiState.onPrevClick else SetIntStateAction(0, shownPart),
                    onNextClick = uiState.onNextClick,
                    onFinishClick = uiState.onFinishClick,
                    backContent = backButtonContent,
                    nextContent = nextButtonContent,
                    finishContent = finishButtonContent,
                    hasPrev = true,
                )
            }
        },
    ) { padding ->
        val current = page
        // The body is left empty in two cases: part 0 before the overview has loaded, and part 1
        // before a page has loaded.
        if (shownPart.intValue == 0) {
            // Start switches the part to 1. The scaffold padding keeps the overview clear of the
            // top bar.
            overview?.let { GenericSessionOverview(it, SetIntStateAction(1, shownPart), Modifier.padding(padding)) }
        } else if (current != null) {
            // The same padding keeps the page content from running under the top or bottom bar.
            GenericSessionContent(uiState, current, Modifier.padding(padding))
        }
    }

    // Whatever dialog the view model's dialog flow holds is shown over the screen, in either part.
    HandleDialogUiState(uiState.dialogUiStateFlow)
    // Navigation requests from the view model are carried out on navController.
    viewModel.HandleNavigation(navController)
}

/** The first screen of a session: its header, date and Start. */
@Composable
fun GenericSessionOverview(
    data: CurrentGenericSessionOverviewDisplayData,
    onStartClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The string resources supply the header texts and the Start label.
    val strings = LocalStringResources.current
    // The scroll modifier comes before the padding, so the padding sits inside the scrolled
    // content and a tall header can still be scrolled on a short screen.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // The id is read once into a local, so the null check and the call use the same non-null
        // value.
        val imageKitAssetId = data.imageKitAssetId
        if (imageKitAssetId != null) {
            // With an image asset, the title and subtitle go on an image header card. Without one,
            // they go on a plain screen header.
            HeaderTitleCard(imageKitAssetId, data.title(strings), data.subtitle(strings), Modifier.fillMaxWidth())
        } else {
            ScreenHeader(data.title(strings), data.subtitle(strings))
        }
        // DateUtils takes epoch milliseconds. With FORMAT_SHOW_DATE it prints only the date, in
        // the device's locale and time zone, with no time of day.
        Text(DateUtils.formatDateTime(LocalContext.current, data.date.toEpochMilliseconds(), DateUtils.FORMAT_SHOW_DATE))
        // In GenericSessionScreen this button's action switches the screen to the pages part.
        Button(onClick = onStartClick, modifier = Modifier.fillMaxWidth()) {
            Text(strings.start)
        }
    }
}

/** One page of a session: its title and text, what the kind of page shows, its video and inputs. */
@Composable
fun GenericSessionContent(
    state: GenericSessionUiState,
    data: CurrentGenericSessionPageDisplayData,
    modifier: Modifier = Modifier,
) {
    // The premium flag is collected here rather than in the screen, because only the video below
    // uses it.
    val isPremiumUser by state.isPremiumUserFlow.collectAsStateWithLifecycle()
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // An empty header or empty details are skipped, so no blank text takes up a slot in the 12
        // dp spacing.
        if (data.headerTitle.isNotEmpty()) {
            Text(data.headerTitle, style = MaterialTheme.typography.headlineSmall)
        }
        if (data.details.isNotEmpty()) {
            Text(data.details)
        }
        // A when on an enum subject must cover every value. Adding a value to
        // CurrentGenericSessionPageType therefore will not compile until that value is handled
        // here.
        when (data.currentStepInSessionPageType) {
            CurrentGenericSessionPageType.DEFAULT -> DefaultSessionContent(data)
            // A break page shows the break's minimum and maximum seconds inside a full-width card.
            CurrentGenericSessionPageType.BREAK -> DefaultCard(modifier = Modifier.fillMaxWidth()) {
                SessionBreak(data.breakMinSeconds, data.breakMaxSeconds)
            }
            CurrentGenericSessionPageType.BALL_SPEED_APPLICATION -> CardItemCards(data.cardItems)
            // These types draw nothing of their own. Their pages consist of title, details, video
            // and, for squeeze, the input fields.
            CurrentGenericSessionPageType.SQUEEZE, CurrentGenericSessionPageType.FORCE_BOARD_PRO_INTRO -> Unit
            CurrentGenericSessionPageType.FORCE_BOARD_PRO_ITEM -> ForceBoardProItemContent(data)
        }
        // The video is shown for any page type that has playback details. Its callback builds a
        // change handler from the state with 0 and passes it those details.
        data.videoPlaybackDetails?.let { details ->
            SessionVideo(details, isPremiumUser) { GenericSessionChangeHandler(state, 0)(details) }
        }
        // Input fields need both the collect-data flag and a matching type. With the flag on, a
        // default or break page still shows no fields.
        if (data.shouldShowCollectData) {
            when (data.currentStepInSessionPageType) {
                CurrentGenericSessionPageType.BALL_SPEED_APPLICATION -> BallSpeedApplicationSessionContent(state)
                CurrentGenericSessionPageType.SQUEEZE -> SqueezeSessionContent(state)
                else -> Unit
            }
        }
    }
}

/** The image and card items of an exercise page. */
@Composable
fun DefaultSessionContent(data: CurrentGenericSessionPageDisplayData) {
    // Without a thumbnail there is no image, but the card items still follow.
    data.thumbnailUrl?.let {
        AsyncImage(
            model = ImageKitAsset(it.value),
            contentDescription = data.headerTitle,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth,
        )
    }
    // The card items render nothing when their list is null or empty, so such a page ends at the
    // image.
    CardItemCards(data.cardItems)
}

/** The card items of a Force Board Pro exercise, then the top and bottom of the board. */
@Composable
fun ForceBoardProItemContent(data: CurrentGenericSessionPageDisplayData) {
    // The card items come before the board images.
    CardItemCards(data.cardItems)
    // Each image column has weight 1f, so the row's width is split evenly between whichever images
    // are present.
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // Each side's image is optional. A missing asset id drops that column.
        data.topImageKitAssetId?.let {
            ForceBoardProTopBottomImage(it, LocalStringResources.current.top, Modifier.weight(1f))
        }
        data.bottomImageKitAssetId?.let {
            ForceBoardProTopBottomImage(it, LocalStringResources.current.bottom, Modifier.weight(1f))
        }
    }
}

/**
 * Shows a small title above a full-width image of one side of the board, and the title doubles as
 * the image's content description.
 */
@Composable
fun ForceBoardProTopBottomImage(assetId: ImageKitAssetId, text: String, modifier: Modifier = Modifier) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(text, style = MaterialTheme.typography.titleSmall)
        // FillWidth scales the image to the column width and lets its height follow the image's
        // aspect ratio.
        AsyncImage(
            model = ImageKitAsset(assetId.value),
            contentDescription = text,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth,
        )
    }
}

/** The card items of a page side by side (two or three of them: sets, reps, rest). */
@Composable
fun CardItemCards(cardItems: List<CardItem>?) {
    // A null or empty list returns before the Row is built, so no empty row is added to the
    // layout.
    if (cardItems.isNullOrEmpty()) return
    // Each card has weight 1f, so two items get half the width each and three items a third each,
    // less the 8 dp gaps.
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        cardItems.forEach { CardItemCardContent(it, Modifier.weight(1f)) }
    }
}

/**
 * Shows one card item, with its title as the card title and its value in bold; both are resolved
 * through the string resources.
 */
@Composable
fun CardItemCardContent(cardItem: CardItem, modifier: Modifier = Modifier) {
    val strings = LocalStringResources.current
    DefaultCard(modifier = modifier, title = cardItem.title(strings)) {
        Text(cardItem.value(strings), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleLarge)
    }
}

/** The results of a ball speed application exercise. */
@Composable
fun BallSpeedApplicationSessionContent(state: GenericSessionUiState) {
    val strings = LocalStringResources.current
    // Each field reads its value and its error from flows in the state. Edits are reported through
    // a change handler built from the same state with the field's own number: 1 to 3 here, 4 and 5
    // for squeeze.
    SessionNumberField(strings.fastestClubSpeed, state.currentFastestClubSpeedFlow, GenericSessionChangeHandler(state, 1), state.currentFastestClubSpeedErrorFlow)
    SessionNumberField(strings.fastestBallSpeed, state.currentFastestBallSpeedFlow, GenericSessionChangeHandler(state, 2), state.currentFastestBallSpeedErrorFlow)
    SessionNumberField(strings.bestCarryDistance, state.currentBestCarryDistanceFlow, GenericSessionChangeHandler(state, 3), state.currentBestCarryDistanceErrorFlow)
}

/** The grip strengths of a squeeze exercise. */
@Composable
fun SqueezeSessionContent(state: GenericSessionUiState) {
    val strings = LocalStringResources.current
    // These fields follow the same pattern as the ball speed fields, with trail hand listed before
    // lead hand.
    SessionNumberField(strings.trailHandGripStrength, state.currentTrailHandStrengthFlow, GenericSessionChangeHandler(state, 4), state.currentTrailHandStrengthErrorFlow)
    SessionNumberField(strings.leadHandGripStrength, state.currentLeadHandStrengthFlow, GenericSessionChangeHandler(state, 5), state.currentLeadHandStrengthErrorFlow)
}
