/*
 * Builds the Compose UI for the home screen and the speed assessment welcome screen. HomeScreen
 * and SpeedAssessmentWelcomeScreen each take a Hilt view model, wrap their content in
 * MainAppScaffoldWithNavBar and pass the view model's navigation to HandleNavigation with the
 * NavHostController. The content functions read StateFlows from the UI state objects (first name,
 * stats, premium status, visible notifications) through collectAsState or
 * collectAsStateWithLifecycle, so new emissions recompose the composables that read them. Every
 * click is routed back to a callback on the UI state or to a lambda from the caller. The smaller
 * cards (charts, instructions, premium promotions, speed gains) hold no state and take plain
 * values or flows from their callers.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope

import android.content.res.Configuration
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSavedStateRegistryOwner
import androidx.compose.ui.platform.coreshims.ViewCompatShims
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import androidx.core.os.ConfigurationCompat
import androidx.core.os.LocaleListCompat
import androidx.datastore.core.DataMigration
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.media3.common.util.Consumer
import androidx.media3.extractor.text.CuesWithTiming
import androidx.media3.extractor.text.Subtitle
import androidx.media3.extractor.text.SubtitleParser.OutputOptions
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.impl.WorkContinuationImpl
import androidx.work.impl.WorkManagerImpl
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.common.internal.safeparcel.SafeParcelable
import com.patrykandpatrick.vico.compose.component.lineComponent
import com.patrykandpatrick.vico.compose.style.currentChartStyle
import com.patrykandpatrick.vico.core.component.shape.LineComponent
import com.patrykandpatrick.vico.core.component.text.TextComponent
import com.patrykandpatrick.vico.core.dimensions.MutableDimensions
import com.patrykandpatrick.vico.core.dimensions.emptyDimensions
import com.patrykandpatrick.vico.core.entry.ChartEntryModel
import com.patrykandpatrick.vico.core.entry.FloatEntry
import com.patrykandpatrick.vico.core.entry.entryModelOf
import com.minolio.golf.resources.LocalStringResources
import com.minolio.golf.ui.navigation.NavTypeMaps
import com.minolio.golf.ui.theme.LocalAppColors
import com.minolio.golf.ux.home.HomeUiState
import com.minolio.golf.ux.home.HomeViewModel
import com.minolio.golf.ux.profile.speedassessment.SpeedAssessmentUiState
import com.minolio.golf.ux.profile.speedassessment.SpeedAssessmentViewModel
import com.minolio.golf.ux.profile.speedassessment.ComposableSingletonsSpeedAssessmentScreen
import com.minolio.golf.ux.profile.speedassessment.SpeedAssessmentScreenAction
import com.minolio.golf.ux.premium.PremiumRoute
import com.minolio.golf.ux.training.genericsession.GenericSessionRoute
import com.minolio.shared.golf.domain.HomeStatsData
import com.minolio.shared.golf.inline.CarryDistance
import com.minolio.shared.golf.inline.ClubSpeed
import com.minolio.shared.golf.inline.FirstName
import com.minolio.shared.golf.inline.ImageKitAssetId
import com.minolio.shared.golf.inline.ProtocolLevel
import com.minolio.shared.golf.inline.TrainingCycleId
import com.minolio.shared.golf.resources.strings.StringResources
import com.minolio.shared.golf.type.DistanceUnitType
import com.minolio.shared.golf.type.NotificationType
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import kotlinx.coroutines.flow.StateFlow
import okio.FileSystem
import okio.Path
import java.io.FileNotFoundException
import java.io.IOException
import java.lang.ref.WeakReference
import java.math.RoundingMode
import kotlin.reflect.KClass
import kotlin.reflect.typeOf
import android.content.Context
import android.text.format.DateUtils
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import com.minolio.golf.ui.compose.ImageScrim
import com.minolio.golf.ui.compose.LogoWithTitle
import com.minolio.golf.ui.compose.VicoLineChart
import com.minolio.golf.ui.compose.cards.DefaultCard
import com.minolio.golf.ui.compose.cards.DefaultPromotionCard
import com.minolio.golf.ui.compose.cards.notifications.PhysicalAssessmentNotificationCard
import com.minolio.golf.ui.compose.cards.notifications.PremiumPromotionNotificationCard
import com.minolio.golf.ui.compose.cards.notifications.SpeedAssessmentNotificationCard
import com.minolio.golf.ui.compose.dialog.HandleAppDialogUiState
import com.minolio.golf.ux.MainAppScaffoldWithNavBar
import com.minolio.golf.ux.home.ComposableSingletonsHomeScreenKt
import com.minolio.shared.golf.domain.CurrentUnitPrefs
import com.minolio.shared.golf.resources.images.ImageKitIds
import com.minolio.shared.golf.resources.strings.locales.DefaultStringResources
import com.minolio.shared.golf.type.SpeedUnitType
import kotlinx.datetime.Clock
import org.dalrevio.android.commons.ui.compose.image.ImageKitAsset
import org.dalrevio.android.commons.ui.navigation.HandleNavigation


/**
 * Places the achievements card and the next-session card side by side. Both get weight 1f, so the
 * row's width is split evenly after the 16 dp gap, and defaultMinSize asks for at least 100 dp
 * each. For example, a 360 dp row gives each card (360 − 16) / 2 = 172 dp.
 */
@Composable
fun AchievementAndNextSessionCards(state: HomeUiState) {
    Row(
        modifier = Modifier.fillMaxSize(),
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        AchievementViewContentCard(Modifier.weight(1f).defaultMinSize(minWidth = 100.dp))

        // Only the next-session card is clickable, and its taps go to the home UI state's
        // onNextSessionClick.
        NextSessionCard(
            modifier = Modifier
                .weight(1f)
                .defaultMinSize(minWidth = 100.dp),
            onClick = { state.onNextSessionClick() }
        )
    }
}

/**
 * Puts the shared achievements content from ComposableSingletonsHomeScreenKt inside a DefaultCard
 * titled with the localized achievements string. The card's content scope is passed on as the
 * receiver.
 */
@Composable
fun AchievementViewContentCard(modifier: Modifier) {
    val strings = LocalStringResources.current
    DefaultCard(
        title = strings.achievements,
        modifier = modifier
    ) {
        ComposableSingletonsHomeScreenKt.lambda_2(this)
    }
}

/**
 * Shared frame for the home charts. The card is fixed at 200 dp tall and fills the width, and the
 * chart inside is drawn 140 dp tall, leaving the rest of the height for the card's title. colors
 * is passed unchanged as the chart's lineColors.
 */
@Composable
fun ChartCard(title: String, model: ChartEntryModel, modifier: Modifier = Modifier, colors: List<Color>) {
    DefaultCard(
        title = title,
        modifier = modifier.height(200.dp).fillMaxWidth()
    ) {
        VicoLineChart(model = model, modifier = Modifier.fillMaxWidth(), lineColors = colors, height = 140.dp)
    }
}

/**
 * Puts a text button at the start and a filled button at the end of one full-width row. Both are
 * aligned inside a Box rather than a Row, so they sit at opposite edges without a spacer. On each
 * click a SpeedAssessmentScreenAction is built from the UI state and invoked at once, with 0 for
 * the do-this-later button and 1 for the start button.
 */
@Composable
fun DoThisLaterAndStartButtons(state: SpeedAssessmentUiState) {
    Box(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp), contentAlignment = Alignment.TopStart) {
        TextButton(onClick = { SpeedAssessmentScreenAction(state, 0).invoke() }, modifier = Modifier.align(Alignment.CenterStart)) {
            ComposableSingletonsSpeedAssessmentScreen.doThisLaterButtonContent(this)
        }

        Button(onClick = { SpeedAssessmentScreenAction(state, 1).invoke() }, modifier = Modifier.align(Alignment.CenterEnd)) {
            ComposableSingletonsSpeedAssessmentScreen.startButtonContent(this)
        }
    }
}

/**
 * Draws the driver carry-distance history as a line chart, or nothing while the stats are null.
 * Each graph item becomes one point: x is its position in the list and y is its carry distance.
 * For example, distances 210, 215 and 222 give the points (0,210), (1,215) and (2,222). An empty
 * list still reaches ChartCard.
 */
@Composable
fun DriverDistanceChartCard(data: HomeStatsData?) {
    // Returning early emits no composable, so the home column lays out without this card while the
    // stats are null.
    if (data == null)
        return

    val title = LocalStringResources.current.driverDistanceGain

    val entryModel = entryModelOf(data.driverDistanceGraphItems.mapIndexed { index, graphItem ->
        FloatEntry(index.toFloat(), graphItem.carryDistance.value.toFloat())
    })

    ChartCard(
        title = title,
        model = entryModel,
        colors = listOf(LocalAppColors.current.clubBlue.color)
    )
}

/**
 * Uses the same mapping as the distance chart but with club speed values. x is the item's index,
 * so the points are evenly spaced however far apart the underlying items are.
 */
@Composable
fun DriverSpeedChartCard(data: HomeStatsData?) {
    if (data == null)
        return

    val title = LocalStringResources.current.driverSpeedGain

    val entryModel = entryModelOf(data.driverSpeedGraphItems.mapIndexed { index, graphItem ->
        FloatEntry(
            index.toFloat(),
            graphItem.clubSpeed.value.toFloat()
        )
    })

    ChartCard(title, entryModel, colors = listOf(LocalAppColors.current.clubBlue.color))
}

/**
 * Elevated card with a fixed height of 124 dp and a clickable surface. Its content comes from the
 * shared home screen lambdas.
 */
@Composable
fun FeatureNewsCard(onClick: () -> Unit) {
    ElevatedCard(
        modifier = Modifier
            .fillMaxWidth()
            .height(124.dp)
            .clickable(onClick = onClick)
    ) {
        ComposableSingletonsHomeScreenKt.lambda_5(this)
    }
}

/**
 * Entry composable for the home route. It reads the view model's uiState once and hands it to the
 * scaffolded content. It then shows any dialog emitted on dialogUiStateFlow and lets the view
 * model drive navigation through navController. The top bar is hidden and no actions are supplied.
 */
@Composable
fun HomeScreen(navController: NavHostController, model: HomeViewModel = hiltViewModel()) {
    val uiState = model.uiState

    MainAppScaffoldWithNavBar(
        title = LocalStringResources.current.home,
        showTopBar = false,
        actions = {}
    ) {
        HomeScreenContent(uiState)
    }

    // Dialog requests from the UI state are handled here, outside the scaffold's content, with
    // null passed as the second argument.
    HandleAppDialogUiState(uiState.dialogUiStateFlow, null)

    model.HandleNavigation(navController)
}

/**
 * Builds the scrolling home column in this order: logo, greeting with speed gains, start-session
 * button, achievement and next-session row, notifications, charts, premium card and feature news.
 * homeStatsData is collected once here and passed down, so both charts and the speed gains card
 * read the same value.
 */
@Composable
fun HomeScreenContent(state: HomeUiState) {
    val homeStatsData by state.homeStatsDataFlow.collectAsState()

    // Padding is applied before verticalScroll, so the 16 dp side padding stays outside the
    // scrolling content.
    Column(
        modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp).verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        LogoWithTitle(logoSize = 32.dp, spacing = 24.dp)

        SpeedGainsCard(state.userFirstNameFlow, homeStatsData)

        Button(
            onClick = { state.onStartSessionClick() },
            modifier = Modifier.align(Alignment.CenterHorizontally)
        ) {
            ComposableSingletonsHomeScreenKt.lambda_1(this)
        }

        AchievementAndNextSessionCards(state)

        // A tapped notification card passes its NotificationType back to the UI state.
        NotificationCards(state.visibleNotificationCardsFlow) { state.onNotificationClick(it) }

        // A tap on the charts explains overspeed training.
        Column(modifier = Modifier.clickable { state.onChartClick() }, verticalArrangement = Arrangement.spacedBy(8.dp)) {
            DriverSpeedChartCard(homeStatsData)
            DriverDistanceChartCard(homeStatsData)
        }

        // The flow itself is passed instead of its value, so PremiumDetailsCard collects it with
        // lifecycle awareness and decides for itself whether to show.
        PremiumDetailsCard(
            isPremiumFlow = state.isPremiumUserFlow,
            onClick = { state.onPremiumDetailCardClick() }
        )

        FeatureNewsCard(onClick = { state.onFeaturedNewsClick() })
    }
}

/**
 * Full-width card showing a title and a plain-text description.
 */
@Composable
fun InstructionCard(title: String, description: String) {
    DefaultCard(title = title, modifier = Modifier.fillMaxWidth()) {
        Text(text = description)
    }
}


/**
 * clickable is appended to the caller's modifier, so the row's weight and minimum width are kept
 * and the whole card responds to taps.
 */
@Composable
fun NextSessionCard(modifier: Modifier, onClick: () -> Unit) {
    val nextSession = LocalStringResources.current.nextSession

    DefaultCard(title = nextSession, modifier = modifier.clickable(onClick = onClick)) {
        ComposableSingletonsHomeScreenKt.lambda_3(this)
    }

}

/**
 * Renders one card for each entry in the collected list, in list order. An empty list leaves an
 * empty column, and a type that appears twice is drawn twice. Each branch reports its own
 * NotificationType back through onClick.
 */
@Composable
fun NotificationCards(
    flow: StateFlow<List<NotificationType>>,
    modifier: Modifier = Modifier,
    onClick: (NotificationType) -> Unit
) {
    // collectAsState keeps collecting for as long as this composable is in the composition,
    // whatever the lifecycle state; other parts of this code use collectAsStateWithLifecycle
    // instead.
    val state = flow.collectAsState()

    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.Start) {
        for (type in state.value) {
            when (type) {
                NotificationType.PHYSICAL_ASSESSMENT -> {
                    PhysicalAssessmentNotificationCard {
                        onClick(NotificationType.PHYSICAL_ASSESSMENT)
                    }
                }
                NotificationType.PHYSICAL_ASSESSMENT_PREMIUM_PROMO -> {
                    PremiumPromotionNotificationCard(
                        titleText = LocalStringResources.current.physicalAssessmentPremium,
                        descriptionText = LocalStringResources.current.physicalAssessmentPremiumBasicUserMsg,
                        onClick = { onClick(NotificationType.PHYSICAL_ASSESSMENT_PREMIUM_PROMO) }
                    )
                }
                NotificationType.SPEED_ASSESSMENT -> {
                    SpeedAssessmentNotificationCard {
                        onClick(NotificationType.SPEED_ASSESSMENT)
                    }
                }
            }
        }
    }
}

/**
 * Shows a benefit card. Its column content is built by PremiumBenefitCardLambda from the image
 * asset id, the title and the description.
 */
@Composable
fun PremiumBenefitCard(modifier: Modifier, imageKitAssetId: ImageKitAssetId, title: String, description: String) {
    DefaultCard(modifier = modifier, content = PremiumBenefitCardLambda(imageKitAssetId, title, description, 0) as @Composable ColumnScope.() -> Unit)
}

/**
 * Promotional card shown only to users known not to be premium. A cropped full-size image is
 * dimmed by a half-opacity scrim, with a white title, description and button along the bottom.
 * Both the card surface and the button call onClick.
 */
@Composable
fun PremiumDetailsCard(isPremiumFlow: StateFlow<Boolean?>, modifier: Modifier = Modifier, onClick: () -> Unit) {
    val isPremiumState = isPremiumFlow.collectAsStateWithLifecycle()

    // Only non-premium users see the card; nothing is shown while the state is still unknown
    if (isPremiumState.value == null || isPremiumState.value == true)
        return

    ElevatedCard(
        modifier = modifier.fillMaxWidth().height(224.dp).clickable(onClick = onClick)
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            // The image has no content description, so accessibility services read only the texts.
            AsyncImage(
                model = ImageKitAsset(ImageKitIds.padraig4.value),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
            // A Box stacks its children in declaration order, so the scrim is drawn between the
            // image and the column of white text.
            ImageScrim(Modifier.fillMaxSize(), 0.5f)
            Column(
                modifier = Modifier.align(Alignment.BottomStart).padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                Text(LocalStringResources.current.unlockPremiumTitle, color = Color.White, style = MaterialTheme.typography.titleLarge)
                Text(LocalStringResources.current.unlockPremiumDescription, color = Color.White, style = MaterialTheme.typography.bodyMedium)
                Button(onClick = onClick) {
                    ComposableSingletonsHomeScreenKt.lambda_4(this)
                }
            }
        }
    }
}

/**
 * Shows the speed assessment upgrade title and description in the shared promotion card and
 * forwards taps to onClick.
 */
@Composable
fun PremiumPromoCard(onClick: () -> Unit) {
    PremiumPromotionNotificationCard(
        titleText = LocalStringResources.current.speedAssessmentUpgrade,
        descriptionText = LocalStringResources.current.speedAssessmentUpgradeDesc,
        onClick = { onClick() }
    )
}

/**
 * Entry composable for the speed assessment welcome route. The back button pops the back stack,
 * and the upgrade prompt in the content navigates to PremiumRoute. Any other navigation is left to
 * the view model through HandleNavigation.
 */
@Composable
fun SpeedAssessmentWelcomeScreen(navController: NavHostController, model: SpeedAssessmentViewModel = hiltViewModel()) {
    val uiState = model.uiState

    MainAppScaffoldWithNavBar(
        title = LocalStringResources.current.speedAssessment,
        onBack = { navController.popBackStack() },
        showBackButton = true,
    ) {
        SpeedAssessmentWelcomeScreenContent(uiState) {
            navController.navigate(PremiumRoute.INSTANCE)
        }
    }

    model.HandleNavigation(navController)
}

/**
 * Collects the premium flag and the first name with lifecycle awareness. It then lays out the
 * greeting, two instruction cards, an optional upgrade prompt and the action buttons in a
 * scrolling column.
 */
@Composable
fun SpeedAssessmentWelcomeScreenContent(state: SpeedAssessmentUiState, onClick: () -> Unit) {
    val isPremiumState = state.premiumFlow.collectAsStateWithLifecycle()
    val state2 = state.userFirstNameFlow.collectAsStateWithLifecycle()

    Column(modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        LogoWithTitle(logoSize = 32.dp, spacing = 24.dp)

        // The greeting includes the first name when one is known and falls back to a generic
        // sentence when the flow holds null. Both sentences are written in code rather than taken
        // from LocalStringResources.
        Text(text = state2.value?.let { "Welcome to the SwingForge app, " + it.value + "! Let’s start with a speed assessment so we can help you get the most speed out of your training." } ?: "Welcome to the SwingForge app! Let’s start with a speed assessment so we can help you get the most speed out of your training.", style = MaterialTheme.typography.titleMedium)

        InstructionCard(
            title = LocalStringResources.current.whatYouNeed,
            description = LocalStringResources.current.speedAssessmentWhatYouNeedDetail
        )
        InstructionCard(
            title = LocalStringResources.current.howItWorks,
            description = LocalStringResources.current.speedAssessmentHowItWorksDetail
        )

        // The value is compared with false rather than negated, so the upgrade card stays hidden
        // both for premium users and while the premium state is still null.
        if (isPremiumState.value == false) {
            PremiumPromoCard(onClick = onClick)
        }

        DoThisLaterAndStartButtons(state)
    }
}

/**
 * Shows the greeting above the speed gains card. Without stats, the change defaults to
 * ClubSpeed(0.0) and the unit prefs to null, so the card still renders and shows a zero gain.
 */
@Composable
fun SpeedGainsCard(flow: StateFlow<FirstName?>, data: HomeStatsData?) {
    val context = LocalContext.current
    val driverSpeedChange = data?.driverSpeedChange ?: ClubSpeed(0.0)
    val currentUnitPrefs = data?.currentUnitPrefs

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // A null first name gives an empty string, so the greeting Text is still laid out, only
        // with no text.
        val firstName by flow.collectAsStateWithLifecycle()

        Text(
            text = firstName?.let { "Hi, " + it.value + "! Let’s unleash your speed!" } ?: "",
            style = MaterialTheme.typography.titleMedium
        )

        ElevatedCard(modifier = Modifier.fillMaxWidth().height(144.dp)) {
            SpeedGainsCardContent(driverSpeedChange, currentUnitPrefs, context)
        }
    }
}

/**
 * Layers a background image that fills the width with a rounded, semi-transparent panel in the
 * bottom-end corner. The panel holds the lifetime speed gain title, the gain in the chosen unit
 * and the current date. The panel takes half the width and 85 percent of the height left after 16
 * dp padding. In the 144 dp card its height is (144 − 32) × 0.85 ≈ 95 dp.
 */
@Composable
fun SpeedGainsCardContent(driverSpeedChange: ClubSpeed, currentUnitPrefs: CurrentUnitPrefs?, context: Context?) {
    Box(contentAlignment = Alignment.BottomEnd) {
        AsyncImage(
            ImageKitAsset(ImageKitIds.padraig5.value),
            null,
            Modifier.fillMaxSize(),
            alignment = Alignment.Center,
            contentScale = ContentScale.FillWidth,
        )
        Box(
            modifier = Modifier.padding(16.dp).fillMaxWidth(fraction = 0.5f).fillMaxHeight(fraction = 0.85f),
            contentAlignment = Alignment.TopStart,
        ) {
            ImageScrim(
                modifier = Modifier.fillMaxSize().clip(shape = RoundedCornerShape(10.dp)),
                alpha = 0.73f,
            )
            Column(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // Requires the provided string resources to be a DefaultStringResources, because
                // the title and the speed text both come from that type.
                val defaultStringResources = LocalStringResources.current as DefaultStringResources
                val titleText = defaultStringResources.titleLifeTimeSpeedGains
                Text(
                    text = titleText,
                    color = Color.White,
                    style = MaterialTheme.typography.bodySmall,
                )
                val stringResources = LocalStringResources.current as DefaultStringResources
                // Without unit prefs the speed shows in MPH.
                val unitPrefs = currentUnitPrefs
                val speedUnitType = unitPrefs?.speedUnitType ?: SpeedUnitType.MPH
                val speedWithUnit = driverSpeedChange.toDisplayText(speedUnitType, true, stringResources)
                Text(
                    text = speedWithUnit,
                    color = Color.White,
                    style = MaterialTheme.typography.titleLarge,
                )
                // The date is read from the system clock when this composes, so the "As Of" line
                // shows the time of composition, not when the stats were produced. DateUtils
                // formats it with the given context and flag value.
                val epochMillis = Clock.System.now().toEpochMilliseconds()
                val formatDateTime = DateUtils.formatDateTime(context, epochMillis, 524288)
                Text(
                    text = "As Of " + formatDateTime,
                    color = Color.White,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
    }
}



