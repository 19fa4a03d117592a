/*
 * Standalone helpers with almost no shared state: two nullable ImageVector slots, composables that
 * hand a back-stack entry's owners and saveable state to their content, a DataStore migration
 * runner, placeholder and chart-axis builders, recursive okio deletion, parcel decoding, rounding
 * integer division, ViewModel lookup, text-selection slices, packed text-unit values, subtitle cue
 * emission and a unique-work starter. A few call chains link them: LocalOwnersProvider calls
 * SaveableStateProvider, which fetches its ViewModel through ViewModelStoreOwner.get, and
 * viewModel also goes through get. toCuesWithTiming drives outputSubtitleEvent, and getSp relies
 * on pack, whose bit layout isUnspecified reads. rememberSaveableStateHolder returns the holder
 * type that LocalOwnersProvider expects.
 */
package unnamed

// Copies of library code that sat in PremiumBenefitCard.kt: icon caches of Icons.Filled.DateRange/Home,
// navigation-compose (LocalOwnersProvider, SaveableStateProvider, rememberSaveableStateHolder),
// DataStore (runMigrations), Room (appendPlaceholders), vico (axis components), okio (deleteContents),
// play-services (deserializeFromBytes), Guava (divide, checkNonNegative), lifecycle and hilt
// (ViewModelStoreOwner.get, viewModel), compose ui/foundation (autofill, locales, text selection, sp
// packing, getString, grid offsets, visibleBounds), media3 (subtitle cues) and WorkManager
// (beginUniqueWork). The libraries hold them; this file stays out of the build (app/excluded.txt).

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
import androidx.compose.foundation.lazy.grid.LazyGridMeasuredItem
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
import androidx.compose.runtime.saveable.SaveableStateHolderImpl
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
import androidx.compose.ui.platform.coreshims.AutofillIdCompat
import androidx.compose.ui.platform.coreshims.ViewCompatShims
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import androidx.core.os.ConfigurationCompat
import androidx.core.os.LocaleListCompat
import androidx.core.os.LocaleListPlatformWrapper
import androidx.datastore.core.DataMigration
import androidx.datastore.core.InitializerApi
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
import androidx.navigation.compose.BackStackEntryIdViewModel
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

@JvmField
var _dateRange: ImageVector? = null

/**
 * Same kind of nullable ImageVector slot as _dateRange, starting at null.
 */
@JvmField
var _home: ImageVector? = null

/**
 * Makes the back-stack entry act as ViewModelStoreOwner, LifecycleOwner and
 * SavedStateRegistryOwner for everything inside content.
 */
@Composable
fun LocalOwnersProvider(
    entry: NavBackStackEntry,
    saveableStateHolder: SaveableStateHolderImpl,
    content: @Composable () -> Unit
) {
    // The locals must be provided before SaveableStateProvider runs, because it reads
    // LocalViewModelStoreOwner.current and would fail its checkNotNull otherwise.
    CompositionLocalProvider(
        LocalViewModelStoreOwner provides entry,
        LocalLifecycleOwner provides entry,
        LocalSavedStateRegistryOwner provides entry
    ) {
        SaveableStateProvider(saveableStateHolder, content)
    }
}

/**
 * Keys the saved UI state of content by the id of a BackStackEntryIdViewModel stored in the
 * entry's ViewModelStore. That ties the state to this entry rather than to the composition.
 */
@Composable
private fun SaveableStateProvider(saveableStateHolder: SaveableStateHolderImpl, content: @Composable () -> Unit) {
    // Throws IllegalStateException with this message when no owner is in scope.
    val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    // Owners with a default factory pass their own creation extras; any other owner gets empty
    // extras.
    val extras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
        viewModelStoreOwner.defaultViewModelCreationExtras
    } else {
        CreationExtras.Empty
    }
    // With no key and no factory, get builds a default key from the class name. The same entry
    // therefore returns the same model, and so the same id, on every recomposition.
    val model = viewModelStoreOwner.get(BackStackEntryIdViewModel::class, null, null, extras)

    // A WeakReference lets the model point at the holder without keeping the holder reachable.
    model.saveableStateHolderRef = WeakReference(saveableStateHolder)
    saveableStateHolder.SaveableStateProvider(model.id, content)
}

/**
 * Every migration runs inside one updateData transform, and each one sees the output of the ones
 * before it. Example: if A.shouldMigrate is true and B.shouldMigrate is false, data becomes
 * A.migrate(start) and only A's clean-up is queued.
 */
suspend fun <T> runMigrations(migrations: List<DataMigration<T>>, api: InitializerApi<T>) {
    val cleanUps = ArrayList<suspend () -> Unit>()

    api.updateData { startingData ->
        var data = startingData
        for (migration in migrations) {
            if (migration.shouldMigrate(data)) {
                // The clean-up is queued before migrate runs. If any migrate throws, the exception
                // leaves updateData and none of the clean-ups run.
                cleanUps.add { migration.cleanUp() }
                data = migration.migrate(data)
            }
        }
        data
    }

    // Every clean-up runs; the first failure is thrown with later ones suppressed
    var cleanUpFailure: Throwable? = null

    for (cleanUp in cleanUps) {
        try {
            cleanUp()
        } catch (exception: Throwable) {
            val failure = cleanUpFailure
            if (failure == null) {
                cleanUpFailure = exception
            } else {
                failure.addSuppressed(exception)
            }
        }
    }

    val failure = cleanUpFailure
    if (failure != null) {
        throw failure
    }
}

/**
 * Writes count question marks with a comma only between them: 3 gives "?,?,?", while 0 or a
 * negative count writes nothing.
 */
fun appendPlaceholders(count: Int, builder: StringBuilder) {
    for (i in 0 until count) {
        builder.append("?")
        if (i < count - 1) {
            builder.append(",")
        }
    }
}

/**
 * Builds an axis-label TextComponent from the axis settings of the current chart style.
 */
@Composable
fun axisLabelComponent(): TextComponent {
    val color = currentChartStyle.axis.axisLabelColor
    val textSize = currentChartStyle.axis.axisLabelTextSize
    val background = currentChartStyle.axis.axisLabelBackground
    val ellipsize = TextUtils.TruncateAt.END
    val lineCount = currentChartStyle.axis.axisLabelLineCount
    val verticalPadding = currentChartStyle.axis.axisLabelVerticalPadding
    val horizontalPadding = currentChartStyle.axis.axisLabelHorizontalPadding
    val verticalMargin = currentChartStyle.axis.axisLabelVerticalMargin
    val horizontalMargin = currentChartStyle.axis.axisLabelHorizontalMargin
    val typeface = currentChartStyle.axis.axisLabelTypeface
    val textAlign = currentChartStyle.axis.axisLabelTextAlignment

    // Horizontal values go in the first and third positions and vertical values in the second and
    // fourth, for both padding and margins.
    val padding = MutableDimensions(
        horizontalPadding.value,
        verticalPadding.value,
        horizontalPadding.value,
        verticalPadding.value
    )
    val margins = MutableDimensions(
        horizontalMargin.value,
        verticalMargin.value,
        horizontalMargin.value,
        verticalMargin.value
    )

    // The component is rebuilt only when one of these keys changes; otherwise the instance
    // remembered from an earlier composition is returned.
    return remember(color, textSize, background, ellipsize, lineCount, padding, margins, typeface, textAlign) {
        TextComponent().apply {
            // toArgb converts the Compose Color into the packed Int that the paint expects.
            textPaint.color = color.toArgb()
            // Sp and Em sizes use their raw value; anything else falls back to 12
            textSizeSp = if (textSize.type == TextUnitType.Sp || textSize.type == TextUnitType.Em) {
                textSize.value
            } else {
                12f
            }
            textPaint.typeface = typeface
            this.ellipsize = ellipsize
            this.lineCount = lineCount
            this.background = background
            textAlignment = textAlign
            this.padding.set(padding)
            this.margins.set(margins)
        }
    }
}

/**
 * Axis line drawn from the current style's colour, width and shape, with no shader, no margins and
 * a zero-width transparent stroke.
 */
@Composable
fun axisLineComponent(): LineComponent {
    return lineComponent(
        color = currentChartStyle.axis.axisLineColor,
        thickness = currentChartStyle.axis.axisLineWidth,
        shape = currentChartStyle.axis.axisLineShape,
        dynamicShader = null,
        margins = emptyDimensions(),
        strokeWidth = 0.dp,
        strokeColor = Color.Transparent
    )
}

/**
 * Axis tick built like axisLineComponent, except that margins are not passed, so lineComponent's
 * default applies.
 */
@Composable
fun axisTickComponent(): LineComponent {
    return lineComponent(
        color = currentChartStyle.axis.axisTickColor,
        thickness = currentChartStyle.axis.axisTickWidth,
        shape = currentChartStyle.axis.axisTickShape,
        dynamicShader = null,
        strokeWidth = 0.dp,
        strokeColor = Color.Transparent
    )
}

/**
 * Zero passes. checkNonNegative("n", -1) throws IllegalArgumentException with the message "n (-1)
 * must be >= 0".
 */
fun checkNonNegative(name: String, value: Long) {
    require(value >= 0) { "$name ($value) must be >= 0" }
}

/**
 * Deletes everything under path but leaves path itself in place. A missing directory returns
 * quietly. After a failure it keeps deleting the remaining entries, then rethrows the first
 * IOException.
 */
fun deleteContents(system: FileSystem, path: Path) {
    val list = try {
        system.list(path)
    } catch (exception: FileNotFoundException) {
        return
    }
    var e: IOException? = null

    for (path in list) {
        try {
            // A directory is emptied recursively first, so it has no children by the time delete
            // is called on it.
            if (system.metadata(path).isDirectory) {
                deleteContents(system, path)
            }
            system.delete(path)
        } catch (e2: IOException) {
            // Only the first failure is kept; later IOExceptions are dropped rather than attached
            // as suppressed.
            if (e == null) {
                e = e2
            }
        }
    }

    if (e != null) {
        throw e
    }
}

/**
 * Rebuilds an object from bytes produced by Parcel marshalling. The cast throws ClassCastException
 * if the creator returns something that is not a SafeParcelable.
 */
fun deserializeFromBytes(bytes: ByteArray, creator: Parcelable.Creator<*>): SafeParcelable {
    Preconditions.checkNotNull(creator)

    val parcel2 = Parcel.obtain()
    parcel2.unmarshall(bytes, 0, bytes.size)
    // unmarshall leaves the read position at the end of the data, so it is rewound to 0 before the
    // creator reads.
    parcel2.setDataPosition(0)

    val safeParcelable = creator.createFromParcel(parcel2) as SafeParcelable
    parcel2.recycle()

    return safeParcelable
}

/**
 * Starts from the truncating quotient and moves it one step away from zero where the rounding mode
 * calls for it. Example: divide(-7, 2, FLOOR) gives q = -3, r = -1 and signum = -1, so the result
 * is -4. Int.MIN_VALUE / -1 wraps to Int.MIN_VALUE with remainder 0 and is returned as is.
 */
fun divide(dividend: Int, divisor: Int, mode: RoundingMode): Int {
    if (divisor == 0) {
        throw ArithmeticException("/ by zero")
    }

    val quotient = dividend / divisor
    val remainder = dividend - (divisor * quotient)

    if (remainder == 0)
        return quotient

    // +1 or -1 depending on the sign of the exact result
    val signum = (dividend xor divisor) shr 31 or 1

    val halfComparison: Int

    // signum comes out as -1 exactly when dividend and divisor have opposite signs. Example: -7
    // xor 2 is negative, shr 31 gives -1, and or 1 keeps -1.
    when (mode) {
        RoundingMode.UNNECESSARY -> throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
        RoundingMode.DOWN -> return quotient
        RoundingMode.UP -> {
            return quotient + signum
        }
        RoundingMode.CEILING -> {
            if (signum > 0){
                return quotient + signum
            }
            return quotient
        }
        RoundingMode.FLOOR -> {
            if (signum < 0){
                return quotient + signum
            }
            return quotient
        }
        RoundingMode.HALF_EVEN, RoundingMode.HALF_DOWN, RoundingMode.HALF_UP -> {
            // Positive means the remainder lies past the halfway point, zero means an exact tie.
            // Example: 5 / 3 gives q = 1, r = 2, and 2 - (3 - 2) = 1, so HALF_DOWN rounds to 2.
            halfComparison = Math.abs(remainder) - (Math.abs(divisor) - Math.abs(remainder))

            // On a tie, HALF_UP always steps away from zero and HALF_EVEN steps only when q is
            // odd. Example: 7 / 2 gives q = 3, which is odd, so HALF_EVEN returns 4; HALF_DOWN
            // keeps 3.
            val roundUp = when (halfComparison) {
                0 -> {
                    mode == RoundingMode.HALF_UP ||
                            (mode == RoundingMode.HALF_EVEN && ((quotient and 1) != 0))
                }
                else -> {
                    halfComparison > 0
                }
            }

            if (roundUp) {
                return quotient + signum
            }

            return quotient
        }
    }

    // Each of the eight RoundingMode values returns or throws inside the when, so this line is
    // only reached if the enum gains a value.
    throw AssertionError()
}

/**
 * An explicit factory wins; otherwise the owner's default factory is used. Without a key, the
 * class name forms the store key, so repeated calls for one class share one instance.
 */
fun <VM : ViewModel> ViewModelStoreOwner.get(
    modelClass: KClass<VM>,
    key: String?,
    factory: ViewModelProvider.Factory?,
    extras: CreationExtras
): VM {
    val viewModelProvider = if (factory != null) {
        ViewModelProvider.create(viewModelStore, factory, extras)
    } else if (this is HasDefaultViewModelProviderFactory) {
        ViewModelProvider.create(viewModelStore, defaultViewModelProviderFactory, extras)
    } else {
        ViewModelProvider.create(this)
    }

    if (key != null) {
        return viewModelProvider[key, modelClass]
    } else {
        // qualifiedName is null for local and anonymous classes, which leads to the
        // IllegalArgumentException.
        val qualifiedName = modelClass.qualifiedName
            ?: throw IllegalArgumentException(
                "Local and anonymous classes can not be ViewModels"
            )
        return viewModelProvider[
            "androidx.lifecycle.ViewModelProvider.DefaultKey:$qualifiedName", modelClass
        ]
    }
}

/**
 * Returns the view's autofill id on API 26 and above, and null on older releases.
 */
fun getAutofillId(view: View): AutofillIdCompat? {
    if (Build.VERSION.SDK_INT >= 26) {
        val autofillId = ViewCompatShims.Api26Impl.getAutofillId(view)

        return AutofillIdCompat.toAutofillIdCompat(autofillId)
    }

    return null
}

/**
 * From API 24 it wraps the full platform locale list; below that, the list holds only the single
 * configuration.locale.
 */
fun getLocales(configuration: Configuration): LocaleListCompat {
    if (Build.VERSION.SDK_INT >= 24) {
        val locales = ConfigurationCompat.Api24Impl.getLocales(configuration)

        return LocaleListCompat(LocaleListPlatformWrapper(locales))
    } else {
        return LocaleListCompat.create(configuration.locale)
    }
}

/**
 * selection.min and selection.max keep a reversed selection (end before start) working. A
 * collapsed cursor gives an empty string.
 */
fun getSelectedText(value: TextFieldValue): AnnotatedString {
    val selection = value.selection

    return value.annotatedString.subSequence(selection.min, selection.max)
}

/**
 * 4294967296 sets only bit 32, so the unit field reads 1 and isUnspecified is false. Example: 2.0
 * packs to 0x1_4000_0000.
 */
fun getSp(value: Double): Long = pack(value.toFloat(), 4294967296L)

/**
 * The Int becomes a Float first, so values above 2^24 can lose precision.
 */
fun getSp(value: Int): Long = pack(value.toFloat(), 4294967296L)

/**
 * Reading LocalConfiguration.current makes this composable recompose on configuration changes, so
 * the string is looked up again, for example after a locale change.
 */
@Composable
fun getString(id: Int): String {
    LocalConfiguration.current

    return LocalContext.current.resources.getString(id)
}

/**
 * The end is clamped to the text length. Example: for "hello world" with selection.max 5 and
 * maxChars 10, the end is min(15, 11) = 11, which gives " world".
 */
fun getTextAfterSelection(value: TextFieldValue, maxChars: Int): AnnotatedString {
    val selection = value.selection

    val min = Math.min(selection.max + maxChars, value.annotatedString.text.length)

    return value.annotatedString.subSequence(selection.max, min)
}

/**
 * The start is clamped at 0. Example: selection.min 3 with maxChars 5 gives max(0, -2) = 0, so the
 * slice covers characters 0 until 3.
 */
fun getTextBeforeSelection(value: TextFieldValue, maxChars: Int): AnnotatedString {
    val selection = value.selection

    val max = Math.max(0, selection.min - maxChars)

    return value.annotatedString.subSequence(max, selection.min)
}

// The unit type lives in bits 32..39 of the packed value
fun isUnspecified(packedValue: Long) = (packedValue and 0xff00000000L) == 0L

/**
 * Returns the item's offset along the scrolling axis: y for a vertical grid, x for a horizontal
 * one.
 */
fun offsetOnMainAxis(item: LazyGridMeasuredItem, orientation: Orientation): Int {
    val offset = item.offset

    val mainAxisOffset = if (orientation == Orientation.Vertical) {
        offset.y
    } else {
        offset.x
    }

    return mainAxisOffset
}

/**
 * Emits the cues active at event index, lasting until the next event time. Empty cues are skipped
 * before the last-index check, so a last event with no cues returns quietly while one with cues
 * throws. Durations of zero or less are dropped.
 */
fun outputSubtitleEvent(subtitle: Subtitle, index: Int, consumer: Consumer<CuesWithTiming?>) {
    val eventTime = subtitle.getEventTime(index)
    val cues = subtitle.getCues(eventTime)

    if (cues.isEmpty())
        return

    if (index == subtitle.getEventTimeCount() - 1) {
        throw IllegalStateException()
    }

    val durationUs = subtitle.getEventTime(index + 1) - subtitle.getEventTime(index)

    if (durationUs > 0) {
        consumer.accept(CuesWithTiming(cues, eventTime, durationUs))
    }
}

// Unit type in the high bits, raw float bits in the low 32 bits
fun pack(value: Float, unitType: Long): Long {
    // Masking keeps the sign extension of negative floats out of the unit field. Example: -1f has
    // bits 0xBF800000; toLong gives 0xFFFFFFFFBF800000, and the mask leaves 0xBF800000.
    return unitType or (value.toBits().toLong() and 0xffffffffL)
}

/**
 * rememberSaveable restores the holder through its Saver after recreation. The parent registry is
 * reassigned on every composition, so it always follows the current LocalSaveableStateRegistry.
 */
@Composable
fun rememberSaveableStateHolder(): SaveableStateHolderImpl {
    val saveableStateHolderImpl = rememberSaveable(
        saver = SaveableStateHolderImpl.Saver,
        init = { SaveableStateHolderImpl() }
    )

    saveableStateHolderImpl.parentSaveableStateRegistry = LocalSaveableStateRegistry.current

    return saveableStateHolderImpl
}

fun toCuesWithTiming(
    subtitle: Subtitle,
    options: OutputOptions,
    consumer: Consumer<CuesWithTiming?>
) {
    val startTimeUs = options.startTimeUs
    var nextEventTimeIndex: Int

    // A start time of -9223372036854775807, one above Long.MIN_VALUE, makes the walk begin at the
    // first event and skips the partial-cue step below.
    if (startTimeUs == -9223372036854775807L) {
        nextEventTimeIndex = 0
    } else {
        nextEventTimeIndex = subtitle.getNextEventTimeIndex(startTimeUs)

        // -1 from getNextEventTimeIndex is treated as past the last event, so the forward loop
        // emits nothing.
        if (nextEventTimeIndex == -1) {
            nextEventTimeIndex = subtitle.getEventTimeCount()
        }

        // If the event just before the found index falls exactly at startTimeUs, the index steps
        // back so that event is emitted whole. Example: times [0, 10, 20] with start 10 and a
        // found index of 2 moves to 1.
        if (nextEventTimeIndex > 0 && subtitle.getEventTime(nextEventTimeIndex - 1) == startTimeUs) {
            nextEventTimeIndex--
        }
    }

    var consumedStartTimeUs = 0

    // Cues already showing at startTimeUs are emitted from the start up to the next event.
    // Example: times [0, 10, 20] with start 15 emit (15, 5), and the flag is set to 1.
    if (startTimeUs != -9223372036854775807L && nextEventTimeIndex < subtitle.getEventTimeCount()) {
        val cues = subtitle.getCues(startTimeUs)
        val eventTimeUs = subtitle.getEventTime(nextEventTimeIndex)

        if (!cues.isEmpty() && options.startTimeUs < eventTimeUs) {
            consumer.accept(
                CuesWithTiming(cues, options.startTimeUs, eventTimeUs - options.startTimeUs)
            )

            consumedStartTimeUs = 1
        }
    }

    // Then every event from the found index to the end is emitted, in order.
    for (i in nextEventTimeIndex until subtitle.getEventTimeCount()) {
        outputSubtitleEvent(subtitle, i, consumer)
    }

    // With outputAllCues, the earlier events follow the later ones. In the start-15 example, the
    // index moves back to 1, event 0 is emitted, and the final accept covers 10 to 15 with
    // duration 15 - 10 = 5, using the cues active at startTimeUs.
    if (options.outputAllCues) {
        if (consumedStartTimeUs != 0) {
            nextEventTimeIndex--
        }

        for (i2 in 0 until nextEventTimeIndex) {
            outputSubtitleEvent(subtitle, i2, consumer)
        }

        if (consumedStartTimeUs != 0) {
            val cues = subtitle.getCues(startTimeUs)
            val eventTimeUs = subtitle.getEventTime(nextEventTimeIndex)
            val durationUs = startTimeUs - subtitle.getEventTime(nextEventTimeIndex)

            consumer.accept(CuesWithTiming(cues, eventTimeUs, durationUs))
        }
    }
}

/**
 * Converts the Java class to a KClass and calls get with no key, so the default class-name key and
 * the given Hilt factory are used.
 */
@Composable
fun <VM : ViewModel> viewModel(
    modelClass: Class<VM>,
    owner: ViewModelStoreOwner,
    factory: HiltViewModelFactory,
    extras: CreationExtras
): VM {
    return owner.get(modelClass.kotlin, null, factory, extras)
}

/**
 * Takes the layout's bounds as boundsInWindow reports them and maps the two corners back into the
 * layout's own coordinates.
 */
fun visibleBounds(coordinates: LayoutCoordinates): Rect {
    val windowBounds = coordinates.boundsInWindow()

    val topLeft = coordinates.windowToLocal(Offset(windowBounds.left, windowBounds.top))

    val bottomRight = coordinates.windowToLocal(Offset(windowBounds.right, windowBounds.bottom))

    return Rect(
        topLeft.x,
        topLeft.y,
        bottomRight.x,
        bottomRight.y
    )
}

/**
 * Wraps one request under uniqueWorkName with ExistingWorkPolicy.KEEP, so unfinished work with the
 * same name keeps running and the new request is dropped. Nothing is scheduled until the returned
 * continuation is enqueued.
 */
fun WorkManagerImpl.beginUniqueWork(uniqueWorkName: String, request: OneTimeWorkRequest): WorkContinuationImpl {
    val list = listOf(request)

    if (list.isEmpty())
        throw IllegalArgumentException("beginUniqueWork needs at least one OneTimeWorkRequest.")

    return WorkContinuationImpl(this, uniqueWorkName, ExistingWorkPolicy.KEEP, list)
}
