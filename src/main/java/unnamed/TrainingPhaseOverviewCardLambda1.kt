/*
 * Restart lambda for three composables that take only a modifier. classId 0 calls RampUp, 1 calls
 * AchievementViewContentCard and any other value calls PremiumBenefits, each with the stored flags
 * with bit 0 set.
 */
package unnamed

import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import coil.util.DrawableUtils

class TrainingPhaseOverviewCardLambda1(modifier: Modifier?, i: Int, i2: Int) : Function2<Any?, Any?, Any?> {
    // Selects which composable this lambda restarts.
    val classId: Int = i2
    val modifier: Modifier? = modifier
    val changed: Int = i

    /**
     * The composer cast runs before the branch, so an obj that is not a ComposerImpl fails
     * whatever classId is.
     */
    override fun invoke(obj: Any?, obj2: Any?): Any? {
        val i = this.classId
        val composer = obj as ComposerImpl
        when (i) {
            0 -> {
                val iUpdateChangedFlags = AnchoredGroupPath.updateChangedFlags(this.changed or 1)
                DrawableUtils.RampUp(this.modifier, composer, iUpdateChangedFlags)
                return Unit
            }
            1 -> {
                val iUpdateChangedFlags = AnchoredGroupPath.updateChangedFlags(this.changed or 1)
                PremiumBenefitCardKt.AchievementViewContentCard(this.modifier, composer, iUpdateChangedFlags)
                return Unit
            }
            else -> {
                val iUpdateChangedFlags = AnchoredGroupPath.updateChangedFlags(this.changed or 1)
                DrawableUtils.PremiumBenefits(this.modifier, composer, iUpdateChangedFlags)
                return Unit
            }
        }
    }
}
