/*
 * Builds Typeface objects by copying font bytes (from a stream or a resource id) into a temporary
 * file, loading that file and then deleting it, and picks the font entry closest to a requested
 * bold/italic style; subclasses supply the font-family and font-info creation paths. The companion
 * object gathers standalone helpers: loose-value decoders for serialization, copy-on-write edits
 * of flat arrays, a pooled Room query factory, pointer velocity feeding, date-pattern
 * normalization, a quadratic least-squares fit, RectF geometry, IME surrounding-text setup, and
 * builders for futures, memoized suppliers and navigation options. Few helpers call one another:
 * polyFitLeastSquares uses dot and throwIllegalArgumentException, and setInitialSurroundingText
 * hands its final text to setSurroundingText. Shared state lives only in the pooled query map, the
 * Firebase component cache and a few nullable static fields.
 */
package androidx.work

import android.content.Context
import android.content.res.Resources
import android.graphics.RectF
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.inputmethod.EditorInfo
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Circle
import androidx.compose.material3.Button
import androidx.compose.material3.FabPlacement
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.internal.DateInputFormat
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.AndroidCanvas
import androidx.compose.ui.graphics.AndroidImageBitmap
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToDownIgnoreConsumed
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.font.AndroidFontResolveInterceptor
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.FontWeightAdjustmentHelperApi31
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.content.res.FontResourcesParserCompat
import androidx.core.provider.FontsContractCompat
import androidx.core.view.inputmethod.EditorInfoCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.media3.exoplayer.trackselection.ExoTrackSelection
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavType
import androidx.room.RoomSQLiteQuery
import com.google.android.gms.common.api.internal.ListenerHolder
import com.google.android.gms.common.internal.zzah
import com.google.android.gms.gcm.zzo
import com.google.common.base.Supplier
import com.google.common.base.Suppliers
import androidx.work.ListenableFuture
import com.google.firebase.FirebaseApp
import com.google.firebase.functions.FirebaseFunctions
import com.google.firebase.functions.FunctionsMultiResourceComponent
import com.patrykandpatrick.vico.core.entry.FloatEntry
import com.patrykandpatrick.vico.core.entry.entryModelOf
import com.minolio.golf.resources.LocalStringResources
import com.minolio.golf.ui.navigation.NavTypeMaps
import com.minolio.golf.ui.theme.LocalAppColors
import com.minolio.golf.ux.auth.createaccount.CreateAccountUiState
import com.minolio.golf.ux.auth.createaccount.CreateAccountViewModel
import com.minolio.golf.ux.profile.physicalassessment.results.groupitem.PhysicalAssessmentGroupItemResultsRoute
import com.minolio.golf.ux.stats.squeezestats.SqueezeStatsViewModel
import com.minolio.golf.ux.training.trainingdetails.TrainingDetailsViewModel
import com.minolio.shared.golf.domain.SqueezeStatsData
import com.minolio.shared.golf.domain.TrainingDetails
import com.minolio.shared.golf.domain.TrainingWhatYouNeedItem
import com.minolio.shared.golf.inline.CarryDistance
import com.minolio.shared.golf.inline.DistanceFactor
import com.minolio.shared.golf.inline.Percent
import com.minolio.shared.golf.inline.PhysicalAssessmentGroupId
import com.minolio.shared.golf.inline.PhysicalAssessmentId
import com.minolio.shared.golf.inline.SmashFactor
import com.minolio.shared.golf.inline.Speed
import com.minolio.shared.golf.inline.Strength
import com.minolio.shared.golf.resources.video.VideoItem
import com.minolio.shared.golf.type.DistanceUnitType
import com.minolio.shared.golf.type.SpeedUnitType
import com.minolio.shared.golf.type.StrengthUnitType
import dev.gitlive.firebase.internal.FirebaseDecoder
import io.ktor.resources.serialization.ResourcesFormat
import io.perfmark.Tag
import java.io.InputStream
import java.io.Serializable
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.CoroutineContext
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin
import kotlin.math.sqrt
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import org.dalrevio.android.commons.ui.compose.image.ImageKitAsset
import org.dalrevio.android.commons.ui.compose.image.ImageKitAssetAspect

/**
 * Concrete subclasses must implement the two abstract creation methods; the stream, resource and
 * best-match methods are open and may be overridden.
 */
abstract class ListenableFutureKt {

    constructor() {
        ConcurrentHashMap<Any, Any>()
    }

    constructor(value: Int)

    /**
     * Returns null rather than throwing in three cases: getTempFile returns null, copyToFile
     * reports failure, or Typeface.createFromFile throws a RuntimeException. The finally block
     * deletes the temp file on every path once it was obtained, including a successful load, so
     * the file exists only for the duration of the createFromFile call.
     */
    open fun createFromInputStream(context: Context, inputStream: InputStream): Typeface? {
        val tempFile = getTempFile(context) ?: return null
        try {
            if (!copyToFile(tempFile, inputStream)) {
                return null
            }
            return Typeface.createFromFile(tempFile.path)
        } catch (e: RuntimeException) {
            return null
        } finally {
            tempFile.delete()
        }
    }

    /**
     * Follows the same temp-file flow as createFromInputStream but fills the file from the
     * resource identified by id; it returns null on the same three failures and deletes the temp
     * file on every path.
     */
    open fun createFromResourcesFontFile(
        context: Context,
        resources: Resources,
        id: Int,
        path: String,
        style: Int
    ): Typeface? {
        val tempFile = getTempFile(context) ?: return null
        try {
            if (!copyToFile(tempFile, resources, id)) {
                return null
            }
            return Typeface.createFromFile(tempFile.path)
        } catch (e: RuntimeException) {
            return null
        } finally {
            tempFile.delete()
        }
    }

    /**
     * Bit 0 of style selects bold (target weight 700, else 400), and bit 1 selects italic. Each
     * font scores twice its weight distance plus one for an italic mismatch, and the lowest score
     * wins. Ties keep the earlier font, because only a strictly lower score replaces the current
     * best. Example: style 3 targets 700 italic; a 600 italic font scores 200 and a 700 upright
     * font scores 1, so the upright one wins. An empty array returns null.
     */
    open fun findBestInfo(fonts: Array<FontsContractCompat.FontInfo>, style: Int): FontsContractCompat.FontInfo? {
        Tag(3)
        val targetWeight = if ((style and 1) == 0) 400 else 700
        val italic = (style and 2) != 0
        var bestFont: FontsContractCompat.FontInfo? = null
        var bestScore = Int.MAX_VALUE
        for (font in fonts) {
            // Weight distance counts double; a mismatched italic flag adds one
            val score = abs(font.weight - targetWeight) * 2 + (if (font.isItalic == italic) 0 else 1)
            if (bestFont == null || bestScore > score) {
                bestFont = font
                bestScore = score
            }
        }
        return bestFont
    }

    abstract fun createFromFontFamilyFilesResourceEntry(
        context: Context,
        entry: FontResourcesParserCompat.FontFamilyFilesResourceEntry,
        resources: Resources,
        style: Int
    ): Typeface?

    abstract fun createFromFontInfo(
        context: Context,
        fonts: Array<FontsContractCompat.FontInfo>,
        style: Int
    ): Typeface?

    companion object {

        // Mutable static slots that start as null; this class never assigns or reads them, so any
        // reader must handle null.
        @JvmField
        var _arrowBack: ImageVector? = null

        @JvmField
        var _checkCircleOutline: ImageVector? = null

        @JvmField
        var canvas: AndroidCanvas? = null

        @JvmField
        var canvasDrawScope: CanvasDrawScope? = null

        @JvmField
        var imageBitmap: AndroidImageBitmap? = null

        // Returns the leading edge for the layout direction: left for left-to-right, right
        // otherwise.
        @JvmStatic
        fun RectF.getStart(isLtr: Boolean): Float {
            return if (isLtr) left else right
        }

        // Accepts a Boolean as is, or any Number, where non-zero means true. A String goes through
        // toBoolean, which is true only for "true" ignoring case, so "1" or "yes" decode as false.
        // Null and all other types throw SerializationException.
        @JvmStatic
        fun decodeBoolean(value: Any?): Boolean {
            return when (value) {
                is Boolean -> value
                is Number -> value.toInt() != 0
                is String -> value.toBoolean()
                else -> throw SerializationException("Expected $value to be boolean")
            }
        }

        // Numbers narrow with toByte, which keeps the low 8 bits, so 300 becomes 44. A String must
        // parse within -128..127, or toByte throws NumberFormatException instead of
        // SerializationException.
        @JvmStatic
        fun decodeByte(value: Any?): Byte {
            return when (value) {
                is Number -> value.toByte()
                is String -> value.toByte()
                else -> throw SerializationException("Expected $value to be byte")
            }
        }

        // A Number maps to the char with that code, so 65 gives 'A'. A String yields its first
        // character, and an empty String throws StringIndexOutOfBoundsException.
        @JvmStatic
        fun decodeChar(value: Any?): Char {
            return when (value) {
                is Number -> value.toInt().toChar()
                is String -> value[0]
                else -> throw SerializationException("Expected $value to be char")
            }
        }

        @JvmStatic
        fun decodeDouble(value: Any?): Double {
            return when (value) {
                is Number -> value.toDouble()
                is String -> value.toDouble()
                else -> throw SerializationException("Expected $value to be double")
            }
        }

        // Narrowing a Double to Float can lose precision but never throws; only unparsable text or
        // a wrong type fails.
        @JvmStatic
        fun decodeFloat(value: Any?): Float {
            return when (value) {
                is Number -> value.toFloat()
                is String -> value.toFloat()
                else -> throw SerializationException("Expected $value to be float")
            }
        }

        // Number.toInt truncates fractions, so 2.9 becomes 2. A String must be a plain integer
        // literal, because "2.9" throws NumberFormatException.
        @JvmStatic
        fun decodeInt(value: Any?): Int {
            return when (value) {
                is Number -> value.toInt()
                is String -> value.toInt()
                else -> throw SerializationException("Expected $value to be int")
            }
        }

        // Follows the same rules as decodeInt: fractional numbers truncate toward zero, and text
        // must be an integer literal within Long range.
        @JvmStatic
        fun decodeLong(value: Any?): Long {
            return when (value) {
                is Number -> value.toLong()
                is String -> value.toLong()
                else -> throw SerializationException("Expected $value to be long")
            }
        }

        // toShort on a Number keeps the low 16 bits, so 70000 becomes 4464. A String outside Short
        // range throws NumberFormatException.
        @JvmStatic
        fun decodeShort(value: Any?): Short {
            return when (value) {
                is Number -> value.toShort()
                is String -> value.toShort()
                else -> throw SerializationException("Expected $value to be short")
            }
        }

        // The buffer holds alternating key and value slots, so keyIndex should be even and at most
        // buffer.size. The input array is left unchanged; the returned copy is two slots longer,
        // with the slots before keyIndex copied as is and the rest shifted right by two. Example:
        // [k0,v0,k1,v1] with keyIndex 2 gives [k0,v0,key,value,k1,v1].
        @JvmStatic
        fun insertEntryAtIndex(buffer: Array<Any?>, keyIndex: Int, key: Any?, value: Any?): Array<Any?> {
            val newBuffer = arrayOfNulls<Any?>(buffer.size + 2)
            buffer.copyInto(newBuffer, endIndex = keyIndex)
            buffer.copyInto(newBuffer, keyIndex + 2, keyIndex, buffer.size)
            newBuffer[keyIndex] = key
            newBuffer[keyIndex + 1] = value
            return newBuffer
        }

        // Reverses insertEntryAtIndex: it returns a copy two slots shorter without the pair at
        // keyIndex and keyIndex+1, so [k0,v0,k1,v1] with keyIndex 0 gives [k1,v1]. A buffer
        // shorter than two slots makes the new size negative, and array creation throws.
        @JvmStatic
        fun removeEntryAtIndex(keyIndex: Int, buffer: Array<Any?>): Array<Any?> {
            val newBuffer = arrayOfNulls<Any?>(buffer.size - 2)
            buffer.copyInto(newBuffer, endIndex = keyIndex)
            buffer.copyInto(newBuffer, keyIndex, keyIndex + 2, buffer.size)
            return newBuffer
        }

        // Returns a copy one slot shorter without the element at nodeIndex; later elements shift
        // left by one, so [a,b,c] with index 1 gives [a,c].
        @JvmStatic
        fun removeNodeAtIndex(nodeIndex: Int, buffer: Array<Any?>): Array<Any?> {
            val newBuffer = arrayOfNulls<Any?>(buffer.size - 1)
            buffer.copyInto(newBuffer, endIndex = nodeIndex)
            buffer.copyInto(newBuffer, nodeIndex, nodeIndex + 1, buffer.size)
            return newBuffer
        }

        // ceilingEntry picks the pooled query with the smallest capacity key not below argCount,
        // so a request for 3 can reuse an entry keyed 5 but never one keyed 2. The entry is
        // removed while the pool lock is held, so two callers cannot receive the same object. When
        // nothing fits, a new query sized exactly to argCount is built outside the lock.
        @JvmStatic
        fun acquire(argCount: Int, query: String): RoomSQLiteQuery {
            val queryPool = RoomSQLiteQuery.queryPool
            synchronized(queryPool) {
                val entry = queryPool.ceilingEntry(argCount)
                if (entry != null) {
                    queryPool.remove(entry.key)
                    val pooledQuery = entry.value
                    // A reused object keeps its larger capacity key, but its query text and
                    // argCount are overwritten to match this request.
                    pooledQuery.query = query
                    pooledQuery.argCount = argCount
                    return pooledQuery
                }
            }
            val newQuery = RoomSQLiteQuery(argCount)
            newQuery.query = query
            newQuery.argCount = argCount
            return newQuery
        }

        // A press clears the earlier samples so that each gesture starts fresh. For any event
        // other than a release, the batched historical positions are added in order before the
        // current one, which keeps the samples time-ordered. A release itself adds no position.
        @JvmStatic
        fun VelocityTracker.addPointerInputChange(event: PointerInputChange) {
            if (event.changedToDownIgnoreConsumed()) {
                resetTracking()
            }
            val uptimeMillis = event.uptimeMillis
            if (!event.changedToUpIgnoreConsumed()) {
                val historical = event.historical
                for (i in historical.indices) {
                    val historicalChange = historical[i]
                    addPosition(historicalChange.uptimeMillis, historicalChange.originalEventPosition)
                }
                addPosition(uptimeMillis, event.originalEventPosition)
            }
            // A release long after the last move means the pointer had stopped
            if (event.changedToUpIgnoreConsumed() && uptimeMillis - lastMoveEventTimeStamp > 40L) {
                resetTracking()
            }
            // The timestamp is recorded on every event, so the next release can measure its gap.
            // Example: a release at 1000 ms after a move at 950 ms leaves a gap of 50, above 40,
            // so the tracker drops its samples.
            lastMoveEventTimeStamp = uptimeMillis
        }

        // Throws NullPointerException with the caller's message and returns Unit; unlike the
        // standard library checkNotNull, it gives the caller no smart cast.
        @JvmStatic
        fun checkNotNull(value: Any?, message: String) {
            if (value == null) {
                throw NullPointerException(message)
            }
        }

        // Counts the tracks excluded at the current elapsedRealtime and passes the total and
        // excluded counts, in that order, to FabPlacement. Example: 4 tracks with 1 excluded gives
        // FabPlacement(4, 1).
        @JvmStatic
        fun createFallbackOptions(trackSelection: ExoTrackSelection): FabPlacement {
            val nowMs = SystemClock.elapsedRealtime()
            val numberOfTracks = trackSelection.length()
            var numberOfExcludedTracks = 0
            for (i in 0 until numberOfTracks) {
                if (trackSelection.isTrackExcluded(i, nowMs)) {
                    numberOfExcludedTracks++
                }
            }
            return FabPlacement(numberOfTracks, numberOfExcludedTracks)
        }

        // On API 31 and above, the font weight adjustment is read from the context and handed to
        // the interceptor; older versions pass 0.
        @JvmStatic
        fun createFontFamilyResolver(context: Context): FontFamilyResolverImpl {
            val platformFontLoader = zzo(3)
            context.applicationContext
            val fontWeightAdjustment = if (Build.VERSION.SDK_INT >= 31) {
                FontWeightAdjustmentHelperApi31.fontWeightAdjustment(context)
            } else {
                0
            }
            return FontFamilyResolverImpl(platformFontLoader, AndroidFontResolveInterceptor(fontWeightAdjustment))
        }

        // Each argument goes through a null check with its own message before the holder is built,
        // so a failure names the argument that was missing.
        @JvmStatic
        fun createListenerHolder(looper: Looper, listener: Any, listenerType: String): ListenerHolder<*> {
            zzah.checkNotNull(listener, "Listener must not be null")
            zzah.checkNotNull(looper, "Looper must not be null")
            zzah.checkNotNull(listenerType, "Listener type must not be null")
            return ListenerHolder(looper, listener, listenerType)
        }

        // Removes every character other than d, M, y and the delimiters / - . from the pattern.
        // Runs of d, M or y are then widened to dd, MM or yyyy, an adjacent "My" gets a slash
        // inserted, and a trailing dot is dropped. Example: "d.M.yy." becomes "dd.MM.yyyy" with
        // delimiter '.'. A pattern with no delimiter left, such as "yyyyMMdd", makes the find fail
        // with NullPointerException.
        @JvmStatic
        fun datePatternAsInputFormat(localeFormat: String): DateInputFormat {
            val patternWithDelimiters = localeFormat
                .replace(Regex("[^dMy/\\-.]"), "")
                .replace(Regex("d{1,2}"), "dd")
                .replace(Regex("M{1,2}"), "MM")
                .replace(Regex("y{1,4}"), "yyyy")
                .replace("My", "M/y")
                .removeSuffix(".")
            // The first delimiter found separates all date parts
            val delimiterMatch = Regex("[/\\-.]").find(patternWithDelimiters)!!
            val delimiterGroup = delimiterMatch.groups[0]!!
            val delimiterIndex = delimiterGroup.range.first
            // Only the single character at the first match is kept, so that delimiter is the one
            // stored in DateInputFormat.
            val delimiter = patternWithDelimiters.substring(delimiterIndex, delimiterIndex + 1)
            return DateInputFormat(patternWithDelimiters, delimiter[0])
        }

        // Null is accepted only when the serializer's descriptor is nullable; otherwise require
        // throws IllegalArgumentException naming the serial type. Decoding is delegated to a
        // FirebaseDecoder built from the value and the settings.
        @JvmStatic
        fun <T> decode(strategy: KSerializer<T>, value: Any?, settings: ResourcesFormat): T {
            require(value != null || strategy.descriptor.isNullable) {
                "Value was null for non-nullable type " + strategy.descriptor.serialName
            }
            return FirebaseDecoder(value, settings).decodeSerializableValue(strategy)
        }

        // Sums the element products over a's length, so b must be at least as long: [1,2] with
        // [3,4] gives 11. polyFitLeastSquares uses it for projections, norms and right-hand sides.
        @JvmStatic
        fun dot(a: FloatArray, b: FloatArray): Float {
            var result = 0.0f
            for (i in a.indices) {
                result += a[i] * b[i]
            }
            return result
        }

        // Looks up the functions component of the default FirebaseApp. While holding the
        // component's lock, it returns the instance cached under "us-central1", or creates one
        // with the factory and caches it, so concurrent callers share one instance.
        @JvmStatic
        fun getInstance(): FirebaseFunctions {
            val component = FirebaseApp.getInstance().get(FunctionsMultiResourceComponent::class.java)
            zzah.checkNotNull(component, "Functions component does not exist.")
            synchronized(component) {
                return component.instances["us-central1"]
                    ?: component.functionsFactory.create().also { component.instances["us-central1"] = it }
            }
        }

        // Extracts the 5-bit slice of index that starts at bit shift, giving a value from 0 to 31.
        // Example: index 100 (binary 1100100) gives 4 with shift 0 and 3 with shift 5.
        @JvmStatic
        fun indexSegment(index: Int, shift: Int): Int {
            return (index shr shift) and 0x1f
        }

        // When CallbackToFutureAdapter invokes the attach callback, the block is launched in a new
        // scope built from context. The future completes with the block's result, or with any
        // Throwable the block throws, including CancellationException.
        @JvmStatic
        fun <T> launchFuture(
            context: CoroutineContext,
            start: CoroutineStart = CoroutineStart.DEFAULT,
            block: suspend CoroutineScope.() -> T
        ): ListenableFuture<T> {
            return CallbackToFutureAdapter.getFuture { completer ->
                CoroutineScope(context).launch(start = start) {
                    try {
                        completer.set(block())
                    } catch (throwable: Throwable) {
                        completer.setException(throwable)
                    }
                }
            }
        }

        // Suppliers that already memoize are returned unchanged, so memoizing twice does not stack
        // wrappers. Otherwise the serializable wrapper is chosen only when the delegate is
        // Serializable, so the result's serializability matches the delegate's.
        @JvmStatic
        fun <T> memoize(delegate: Supplier<T>): Supplier<T> {
            if (delegate is Suppliers.NonSerializableMemoizingSupplier<*> || delegate is Suppliers.MemoizingSupplier<*>) {
                return delegate
            }
            return if (delegate is Serializable) {
                Suppliers.MemoizingSupplier(delegate)
            } else {
                Suppliers.NonSerializableMemoizingSupplier(delegate)
            }
        }

        // The caller's block runs first, and its fields are then copied onto the NavOptions
        // builder. popUpToInclusive follows the inclusive flag the block set.
        @JvmStatic
        fun navOptions(optionsBuilder: NavOptionsBuilder.() -> Unit): NavOptions {
            val builder = NavOptionsBuilder()
            // The block must run before the copy below, so its final assignments are the values
            // transferred.
            builder.optionsBuilder()
            val navOptionsBuilder = builder.builder
            navOptionsBuilder.singleTop = builder.launchSingleTop
            navOptionsBuilder.restoreState = builder.restoreState
            navOptionsBuilder.popUpToId = builder.popUpToId
            navOptionsBuilder.popUpToInclusive = builder.inclusive
            navOptionsBuilder.popUpToSaveState = builder.saveState
            return navOptionsBuilder.build()
        }

        // Fits a polynomial of degree at most 2 by QR decomposition (Gram-Schmidt)
        @JvmStatic
        fun polyFitLeastSquares(x: FloatArray, y: FloatArray, sampleCount: Int, coefficients: FloatArray) {
            // sampleCount, not the array sizes, bounds the data. x and y need at least that many
            // entries, and coefficients needs at least degree+1 slots.
            if (sampleCount == 0) {
                throwIllegalArgumentException("At least one point must be provided")
            }
            // The degree drops to sampleCount - 1 when there are too few points: one point fits a
            // constant, two points a line, and three or more a quadratic.
            var degree = 2
            if (2 >= sampleCount) {
                degree = sampleCount - 1
            }
            val termCount = degree + 1
            // Row i of a holds x to the power i for each sample, so x = 2 gives the column 1, 2,
            // 4.
            val a = Array(termCount) { FloatArray(sampleCount) }
            for (h in 0 until sampleCount) {
                a[0][h] = 1.0f
                for (i in 1 until termCount) {
                    a[i][h] = a[i - 1][h] * x[h]
                }
            }
            val q = Array(termCount) { FloatArray(sampleCount) }
            val r = Array(termCount) { FloatArray(termCount) }
            // Modified Gram-Schmidt: each column is projected off the already normalized q rows
            // one at a time, normalized into q[j], and r[j][i] stores q[j]·a[i], with zeros below
            // the diagonal.
            for (j in 0 until termCount) {
                val w = q[j]
                a[j].copyInto(w, 0, 0, sampleCount)
                for (h in 0 until j) {
                    val previous = q[h]
                    val projection = dot(w, previous)
                    for (i in 0 until sampleCount) {
                        w[i] -= previous[i] * projection
                    }
                }
                var norm = sqrt(dot(w, w))
                // Clamping the norm to 1e-6 avoids dividing by zero when a column depends on
                // earlier ones, as when every sample shares one x value.
                if (norm < 1e-06f) {
                    norm = 1e-06f
                }
                val inverseNorm = 1.0f / norm
                for (i in 0 until sampleCount) {
                    w[i] *= inverseNorm
                }
                val rRow = r[j]
                for (i in 0 until termCount) {
                    rRow[i] = if (i < j) 0.0f else dot(w, a[i])
                }
            }
            // Back-substitution through the upper triangular matrix
            for (j in degree downTo 0) {
                // Solves r·c = q·y from the highest coefficient down. Each step takes q[j]·y,
                // subtracts the already solved terms r[j][i]·c[i] and divides by the diagonal.
                // Example: points (0,1) and (1,3) give degree 1 and coefficients [1, 2], that is y
                // = 1 + 2x.
                var residual = dot(q[j], y)
                val rRow = r[j]
                val next = j + 1
                if (next <= degree) {
                    // i walks from degree down to j + 1 inclusive; for the top coefficient, next
                    // exceeds degree and the loop is skipped.
                    var i = degree
                    while (true) {
                        residual -= rRow[i] * coefficients[i]
                        if (i == next) {
                            break
                        }
                        i--
                    }
                }
                coefficients[j] = residual / rRow[j]
            }
        }

        // Replaces the rect, in place and about its centre, with the axis-aligned box that holds
        // it after rotating by degrees. Multiples of 180 leave it unchanged, and other multiples
        // of 90, negatives included, swap width and height. Any other angle uses |w·cos|+|h·sin|
        // by |w·sin|+|h·cos|. Example: a 4 by 2 rect becomes 2 by 4 at 90 degrees, and about 4.24
        // by 4.24 at 45.
        @JvmStatic
        fun RectF.rotate(degrees: Float) {
            if (degrees % 180f != 0f) {
                if (degrees % 90f == 0f) {
                    // A square is unchanged by a quarter turn, so only non-square rects are reset.
                    if (width() != height()) {
                        set(
                            centerX() - height() / 2,
                            centerY() - width() / 2,
                            centerX() + height() / 2,
                            centerY() + width() / 2,
                        )
                    }
                } else {
                    val radians = Math.toRadians(degrees.toDouble())
                    val sin = sin(radians)
                    val cos = cos(radians)
                    val newWidth = abs(width() * cos) + abs(height() * sin)
                    val newHeight = abs(width() * sin) + abs(height() * cos)
                    set(
                        centerX() - newWidth / 2,
                        centerY() - newHeight / 2,
                        centerX() + newWidth / 2,
                        centerY() + newHeight / 2,
                    )
                }
            }
        }

        // Converts each argument to Float, which lets rotate pass the Double sizes it computes
        // from sin and cos.
        @JvmStatic
        fun RectF.set(left: Number, top: Number, right: Number, bottom: Number) {
            set(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat())
        }

        // From API 30 the platform method stores the text. Older versions put it into EditorInfo
        // extras through setSurroundingText, after ordering the selection so that selStart <=
        // selEnd. A selection that starts below zero or ends past the text, and the variations
        // excluded below, store null text with both offsets 0. Text of up to 2048 chars is stored
        // whole with its offsets unchanged.
        @JvmStatic
        fun setInitialSurroundingText(editorInfo: EditorInfo, sourceText: CharSequence) {
            val sdkInt = Build.VERSION.SDK_INT
            if (sdkInt >= 30) {
                EditorInfoCompat.Api30Impl.setInitialSurroundingSubText(editorInfo, sourceText)
            } else {
                if (sdkInt >= 30) {
                    EditorInfoCompat.Api30Impl.setInitialSurroundingSubText(editorInfo, sourceText)
                } else {
                    val initialSelStart = editorInfo.initialSelStart
                    val initialSelEnd = editorInfo.initialSelEnd
                    val selStart = if (initialSelStart > initialSelEnd) initialSelEnd else initialSelStart
                    val selEnd = if (initialSelStart <= initialSelEnd) initialSelEnd else initialSelStart
                    val sourceLength = sourceText.length
                    if (selStart >= 0 && selEnd <= sourceLength) {
                        // Masking with 0xfff keeps the input class and variation bits together for
                        // the comparison in the next line.
                        val variation = editorInfo.inputType and 0xfff
                        // Password fields never expose their text
                        if (variation != 129 && variation != 225 && variation != 18) {
                            if (sourceLength <= 2048) {
                                setSurroundingText(editorInfo, sourceText, selStart, selEnd)
                            } else {
                                // Longer text is cut to a 2048-char window. A selection over 1024
                                // chars is left out (keptSelLength 0). The before-part reserves up
                                // to 80% of the budget, the after-part takes the rest, and the
                                // before-part then fills whatever the after-part left. Example:
                                // 5000 chars with the caret at 3000 keeps 1638 chars before and
                                // 410 after, from 1362 to 3410, with the caret at 1638.
                                val selLength = selEnd - selStart
                                val keptSelLength = if (selLength > 1024) 0 else selLength
                                val textAfterAvailable = sourceText.length - selEnd
                                val possibleMaxLength = 2048 - keptSelLength
                                var textAfterLength = min(
                                    textAfterAvailable,
                                    possibleMaxLength - min(selStart, (possibleMaxLength * 0.8).toInt())
                                )
                                var textBeforeLength = min(selStart, possibleMaxLength - textAfterLength)
                                var textBeforeStart = selStart - textBeforeLength
                                // Do not split surrogate pairs at the cut edges
                                if (Character.isLowSurrogate(sourceText[textBeforeStart])) {
                                    textBeforeStart++
                                    textBeforeLength--
                                }
                                if (Character.isHighSurrogate(sourceText[selEnd + textAfterLength - 1])) {
                                    textAfterLength--
                                }
                                // Offsets are rebased to the window: the selection starts at
                                // textBeforeLength and ends keptSelLength chars later.
                                val newSelEnd = textBeforeLength + keptSelLength
                                val newLength = newSelEnd + textAfterLength
                                setSurroundingText(
                                    editorInfo,
                                    if (keptSelLength != selLength) {
                                        TextUtils.concat(
                                            sourceText.subSequence(textBeforeStart, textBeforeStart + textBeforeLength),
                                            sourceText.subSequence(selEnd, textAfterLength + selEnd)
                                        )
                                    } else {
                                        sourceText.subSequence(textBeforeStart, newLength + textBeforeStart)
                                    },
                                    textBeforeLength,
                                    newSelEnd
                                )
                            }
                        } else {
                            setSurroundingText(editorInfo, null, 0, 0)
                        }
                    } else {
                        setSurroundingText(editorInfo, null, 0, 0)
                    }
                }
            }
        }

        // Creates the extras bundle if it is missing, then stores a SpannableStringBuilder copy of
        // the text (or null) and both selection offsets under the EditorInfoCompat keys. Because a
        // copy is stored, later edits to the caller's text do not change the stored value.
        @JvmStatic
        fun setSurroundingText(editorInfo: EditorInfo, surroundingText: CharSequence?, selectionHead: Int, selectionEnd: Int) {
            if (editorInfo.extras == null) {
                editorInfo.extras = Bundle()
            }
            val textCopy = if (surroundingText != null) SpannableStringBuilder(surroundingText) else null
            editorInfo.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", textCopy)
            editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", selectionHead)
            editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", selectionEnd)
        }

        // Always throws; polyFitLeastSquares calls it when there are no samples.
        @JvmStatic
        fun throwIllegalArgumentException(message: String) {
            throw IllegalArgumentException(message)
        }

        // Shifts all four edges by the offsets, which moves the rect without resizing it:
        // (0,0,4,2) moved by (1,3) becomes (1,3,5,5).
        @JvmStatic
        fun RectF.translate(x: Float, y: Float) {
            left += x
            top += y
            right += x
            bottom += y
        }
    }
}
