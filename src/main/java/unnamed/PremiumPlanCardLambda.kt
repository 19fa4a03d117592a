/*
 * Holds the arguments of one composable call so the Compose runtime can call it again on
 * recomposition. classId chooses among PremiumPlanCard, two SessionBottom variants and
 * TrainingDetailsContent. Three constructors fill the same six untyped fields in different
 * argument orders. invoke casts them back in the order its branch expects, so what a field holds
 * depends on classId. Each branch passes the composer and adjusted change flags and returns Unit.
 */
package unnamed

import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.tracing.Trace
import androidx.work.ListenableFutureKt
import com.minolio.golf.ux.training.genericsession.CurrentGenericSessionPageDisplayData
import com.minolio.golf.ux.training.genericsession.GetGenericSessionUiStateUseCaseLambda11
import com.minolio.golf.ux.training.genericsession.GetGenericSessionUiStateUseCaseLambda9
import com.minolio.golf.ux.training.swingsession.CurrentSwingSessionDisplayData
import com.minolio.golf.ux.training.swingsession.GetSwingSessionUiStateUseCaseLambda3
import com.minolio.golf.ux.training.swingsession.GetSwingSessionUiStateUseCaseLambda5
import com.minolio.shared.golf.domain.TrainingDetails

class PremiumPlanCardLambda : Function2<Any?, Any?, Any?> {
    /**
     * The first data argument: a TrainingDetails, a String plan text or session display data,
     * depending on which constructor was used.
     */
    val subject: Any?
    val action: Any?
    val extra: Any?
    val secondaryAction: Any?
    val flag: Boolean
    val callback: Function1<*, *>?
    val changed: Int

    // Selects which composable this lambda restarts.
    val classId: Int

    /**
     * Sets classId 3, which has no branch of its own, so it reaches the else branch that calls
     * TrainingDetailsContent.
     */
    constructor(details: TrainingDetails?, flag: Boolean, action: Function0<*>?, callback: Function1<*, *>?, secondaryAction: Function1<*, *>?, extra: Function0<*>?, changed: Int) {
        this.classId = 3
        this.subject = details
        this.flag = flag
        this.action = action
        this.callback = callback
        this.secondaryAction = secondaryAction
        this.extra = extra
        this.changed = changed
    }

    /**
     * Sets classId 0; the modifier goes into extra and str3 into secondaryAction, which are the
     * slots branch 0 reads them from.
     */
    constructor(str: String?, str2: String?, modifier: Modifier?, str3: String?, z: Boolean, function1: Function1<*, *>?, i: Int) {
        this.classId = 0
        this.subject = str
        this.action = str2
        this.extra = modifier
        this.secondaryAction = str3
        this.flag = z
        this.callback = function1
        this.changed = i
    }

    /**
     * Takes classId from i2; branches 1 and 2 cast subject to different display data types, so a
     * mismatched id fails with a ClassCastException on restart.
     */
    constructor(z: Boolean, obj: Any?, function0: Function0<*>?, function02: Function0<*>?, function03: Function0<*>?, function1: Function1<*, *>?, i: Int, i2: Int) {
        this.classId = i2
        this.flag = z
        this.subject = obj
        this.action = function0
        this.secondaryAction = function02
        this.extra = function03
        this.callback = function1
        this.changed = i
    }

    /**
     * obj must be the ComposerImpl; obj2 is never read.
     */
    override fun invoke(obj: Any?, obj2: Any?): Any? {
        when (this.classId) {
            0 -> {
                val impl = obj as ComposerImpl
                // The stored flags get bit 0 set before updateChangedFlags, so stored flags of 4
                // are passed in as 5.
                val updateChangedFlags = AnchoredGroupPath.updateChangedFlags(this.changed or 1)
                PremiumPlanCardKt.PremiumPlanCard(this.subject as String?, this.action as String?, this.extra as Modifier?, this.secondaryAction as String?, this.flag, this.callback, impl, updateChangedFlags)
                return Unit
            }
            1 -> {
                val impl = obj as ComposerImpl
                val updateChangedFlags = AnchoredGroupPath.updateChangedFlags(this.changed or 1)
                PremiumPlanCardKt.SessionBottom(this.flag, this.subject as CurrentGenericSessionPageDisplayData?, this.action as GetGenericSessionUiStateUseCaseLambda9?, this.secondaryAction as GetGenericSessionUiStateUseCaseLambda9?, this.extra as GetGenericSessionUiStateUseCaseLambda11?, this.callback, impl, updateChangedFlags)
                return Unit
            }
            2 -> {
                val impl = obj as ComposerImpl
                val updateChangedFlags = AnchoredGroupPath.updateChangedFlags(this.changed or 1)
                Trace.SessionBottom(this.flag, this.subject as CurrentSwingSessionDisplayData?, this.action as GetSwingSessionUiStateUseCaseLambda3?, this.secondaryAction as GetSwingSessionUiStateUseCaseLambda3?, this.extra as GetSwingSessionUiStateUseCaseLambda5?, this.callback, impl, updateChangedFlags)
                return Unit
            }
            else -> {
                val impl = obj as ComposerImpl
                val updateChangedFlags = AnchoredGroupPath.updateChangedFlags(this.changed or 1)
                ListenableFutureKt.TrainingDetailsContent(this.subject as TrainingDetails?, this.flag, this.action as Function0<*>?, this.callback, this.secondaryAction as Function1<*, *>?, this.extra as Function0<*>?, impl, updateChangedFlags)
                return Unit
            }
        }
    }
}
