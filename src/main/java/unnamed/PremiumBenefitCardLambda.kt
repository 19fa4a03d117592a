/*
 * Re-runs one of several composables with arguments captured earlier, presumably as the restart
 * callback after a skipped or invalidated composition. The object stores four untyped slots, a
 * classId and the changed flags. invoke switches on classId, casts each slot to the parameter type
 * that composable expects, and calls it with the supplied composer. The secondary constructors
 * only reorder their arguments into the primary one, so every creation path must place each value
 * in the slot its case reads.
 */
package unnamed

import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.media3.ui.HtmlUtils
import androidx.room.Room
import androidx.tracing.Trace
import coil.util._Bitmaps
import com.patrykandpatrick.vico.core.entry.ChartEntryModelProducer
import com.minolio.golf.util.ext.SelectedMyProtocolItemLambda
import com.minolio.golf.ux.profile.physicalassessment.session.CurrentPhysicalAssessmentItemDisplayData
import com.minolio.golf.ux.profile.speedassessment.session.CurrentSpeedAssessmentShotDisplayData
import com.minolio.golf.ux.training.swingsession.CurrentSwingSessionDisplayData
import com.minolio.golf.ux.training.swingsession.GetSwingSessionUiStateLambda
import com.minolio.shared.golf.definition.assessment.PhysicalAssessmentGroup
import com.minolio.shared.golf.domain.CurrentUnitPrefs
import com.minolio.shared.golf.domain.PhysicalAssessment
import com.minolio.shared.golf.inline.ImageKitAssetId
import kotlin.io.TextStreamsKt
import kotlin.math.MathKt
import kotlin.uuid.UuidKt
import kotlinx.coroutines.flow.MutableStateFlow

// Recomposition lambda shared by several composables; classId selects which one is re-invoked
// with the captured arguments and the captured changed flags.
class PremiumBenefitCardLambda(
    val changedFlags: Int,
    val classId: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?
) : Function2<Any?, Any?, Any?> {

    /**
     * p1 is the composer and p2 an incoming flag value that is only type-checked. The flags
     * actually passed on come from the captured changedFlags. A slot holding the wrong type throws
     * ClassCastException when its case runs.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (classId) {
            0 -> {
                p1 as ComposerImpl
                p2 as Int
                // OR-ing in 0x1 sets bit 0 before updateChangedFlags processes the flags. In the
                // skip test used by PremiumBenefitCardContent, a set bit 0 rules out skipping, so
                // the re-invoked composable is asked to run its body. For example, captured flags
                // 16 become 17.
                val changed = AnchoredGroupPath.updateChangedFlags(changedFlags or 0x1)
                // The result is discarded through let so that every case returns Unit, whatever
                // the called function returns.
                return PremiumBenefitCard(
                    first as Modifier,
                    second as ImageKitAssetId,
                    third as String,
                    fourth as String,
                    p1,
                    changed
                ).let { Unit }
            }
            1 -> {
                p1 as ComposerImpl
                p2 as Int
                val changed = AnchoredGroupPath.updateChangedFlags(changedFlags or 0x1)
                // The slots are not in parameter order here: ChartCard receives third, second,
                // first, fourth. The five-argument constructor below stores its title in third and
                // its modifier in first so this case lines up.
                return ChartCard(
                    third as String,
                    second as ChartEntryModelProducer.InternalModel,
                    first as Modifier,
                    fourth as List<*>,
                    p1,
                    changed
                ).let { Unit }
            }
            2 -> {
                p1 as ComposerImpl
                p2 as Int
                val changed = AnchoredGroupPath.updateChangedFlags(changedFlags or 0x1)
                // The two strings come from third and fourth, and the two TextStyle values from
                // first and second. This matches the constructor that fixes classId 2.
                return HtmlUtils.TitleSubtitle(
                    third as String,
                    fourth as String,
                    first as TextStyle,
                    second as TextStyle,
                    p1,
                    changed
                ).let { Unit }
            }
            3 -> {
                p1 as ComposerImpl
                p2 as Int
                val changed = AnchoredGroupPath.updateChangedFlags(changedFlags or 0x1)
                // The modifier is passed last, from first, so a creator of this case must put the
                // Modifier in first, as the constructor taking first: Modifier does.
                return Room.ResultsCard(
                    second as PhysicalAssessment,
                    third as PhysicalAssessmentGroup,
                    fourth as Function0<Unit>,
                    first as Modifier,
                    p1,
                    changed
                ).let { Unit }
            }
            4 -> {
                p1 as ComposerImpl
                p2 as Int
                val changed = AnchoredGroupPath.updateChangedFlags(changedFlags or 0x1)
                // Cases 4 and 5 both call a SessionBottom. Case 4 passes physical assessment
                // display data and case 5 speed assessment shot display data, so the classId must
                // match the data type stored in first.
                return MathKt.SessionBottom(
                    first as CurrentPhysicalAssessmentItemDisplayData,
                    second as Function0<Unit>,
                    third as Function0<Unit>,
                    fourth as SelectedMyProtocolItemLambda,
                    p1,
                    changed
                ).let { Unit }
            }
            5 -> {
                p1 as ComposerImpl
                p2 as Int
                val changed = AnchoredGroupPath.updateChangedFlags(changedFlags or 0x1)
                return SessionBottom(
                    first as CurrentSpeedAssessmentShotDisplayData,
                    second as Function0<Unit>,
                    third as Function0<Unit>,
                    fourth as SelectedMyProtocolItemLambda,
                    p1,
                    changed
                ).let { Unit }
            }
            6 -> {
                p1 as ComposerImpl
                p2 as Int
                val changed = AnchoredGroupPath.updateChangedFlags(changedFlags or 0x1)
                return Trace.DriverSpeedLeaderboardCard(
                    second as List<*>,
                    third as Function0<Unit>,
                    fourth as CurrentUnitPrefs,
                    first as Modifier,
                    p1,
                    changed
                ).let { Unit }
            }
            7 -> {
                p1 as ComposerImpl
                p2 as Int
                val changed = AnchoredGroupPath.updateChangedFlags(changedFlags or 0x1)
                return _Bitmaps.TrainingCard(
                    first as Modifier,
                    second as ImageKitAssetId,
                    third as String,
                    fourth as Function0<Unit>,
                    p1,
                    changed
                ).let { Unit }
            }
            8 -> {
                p1 as ComposerImpl
                p2 as Int
                val changed = AnchoredGroupPath.updateChangedFlags(changedFlags or 0x1)
                // first holds the swing session display data. second and third are state flows
                // whose element types are not checked by these casts.
                return Trace.SwingData(
                    first as CurrentSwingSessionDisplayData,
                    second as MutableStateFlow<*>,
                    third as MutableStateFlow<*>,
                    fourth as GetSwingSessionUiStateLambda,
                    p1,
                    changed
                ).let { Unit }
            }
            9 -> {
                p1 as ComposerImpl
                p2 as Int
                val changed = AnchoredGroupPath.updateChangedFlags(changedFlags or 0x1)
                // second is a state flow and fourth a one-argument function; their type parameters
                // are not verified when cast.
                return TextStreamsKt.CheckboxField(
                    third as String,
                    second as MutableStateFlow<*>,
                    fourth as Function1<*, *>,
                    first as Modifier,
                    p1,
                    changed
                ).let { Unit }
            }
            else -> {
                p1 as ComposerImpl
                p2 as Int
                val changed = AnchoredGroupPath.updateChangedFlags(changedFlags or 0x1)
                // Every unlisted classId reaches RadioButtonTextItem, so an unexpected classId
                // fails here with a ClassCastException if the slots do not hold a String, a
                // Boolean and a Function0.
                return UuidKt.RadioButtonTextItem(
                    third as String,
                    second as Boolean,
                    fourth as Function0<Unit>,
                    first as Modifier,
                    p1,
                    changed
                ).let { Unit }
            }
        }
    }

    /**
     * Takes the Modifier last but stores it in first, then forwards classId unchanged. It suits
     * the cases that read their modifier from first and other values from second to fourth.
     */
    constructor(second: Any?, third: Any?, fourth: Any?, first: Modifier, changedFlags: Int, classId: Int) :
        this(changedFlags, classId, first, second, third, fourth)

    /**
     * Fixes classId to 1, so objects built this way always re-invoke ChartCard. For example,
     * arguments (title, model, modifier, entries, flags) map to third, second, first and fourth.
     */
    constructor(
        third: String,
        second: ChartEntryModelProducer.InternalModel,
        first: Modifier,
        fourth: List<*>,
        changedFlags: Int
    ) : this(changedFlags, 1, first, second, third, fourth)

    /**
     * Stores the String in third and the function in fourth with a caller-chosen classId, fitting
     * the cases whose last non-modifier parameter is a function.
     */
    constructor(third: String, second: Any?, fourth: Function<*>, first: Modifier, changedFlags: Int, classId: Int) :
        this(changedFlags, classId, first, second, third, fourth)

    /**
     * Fixes classId to 2 for the two-string, two-style TitleSubtitle case. The styles go into
     * first and second and the strings into third and fourth.
     */
    constructor(third: String, fourth: String, first: TextStyle, second: TextStyle, changedFlags: Int) :
        this(changedFlags, 2, first, second, third, fourth)
}
