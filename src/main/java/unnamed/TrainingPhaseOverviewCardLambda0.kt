/*
 * Restart lambda for two composables that share an overview and a modifier parameter. classId 0
 * calls TrainingPhaseOverviewCard and any other value calls Phase, each with the stored change
 * flags with bit 0 set.
 */
package unnamed

import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import coil.util.DrawableUtils
import com.minolio.shared.golf.domain.ClubSpeedTrainingCyclePhaseUiOverview

class TrainingPhaseOverviewCardLambda0(
    clubSpeedTrainingCyclePhaseUiOverview: ClubSpeedTrainingCyclePhaseUiOverview?,
    modifier: Modifier?,
    i: Int,
    i2: Int
) : Function2<Any?, Any?, Any?> {
    // Selects which composable this lambda restarts.
    val classId: Int = i2
    val overview: ClubSpeedTrainingCyclePhaseUiOverview? = clubSpeedTrainingCyclePhaseUiOverview
    val modifier: Modifier? = modifier
    val changed: Int = i

    /**
     * obj2 is never read; obj must be the ComposerImpl or the cast throws.
     */
    override fun invoke(obj: Any?, obj2: Any?): Any? {
        val i = this.classId
        val composer = obj as ComposerImpl
        when (i) {
            0 -> {
                val iUpdateChangedFlags = AnchoredGroupPath.updateChangedFlags(this.changed or 1)
                DrawableUtils.TrainingPhaseOverviewCard(this.overview, this.modifier, composer, iUpdateChangedFlags)
                return Unit
            }
            else -> {
                // Taken for any classId other than 0, so both 1 and 5 call Phase.
                val iUpdateChangedFlags = AnchoredGroupPath.updateChangedFlags(this.changed or 1)
                DrawableUtils.Phase(this.overview, this.modifier, composer, iUpdateChangedFlags)
                return Unit
            }
        }
    }
}
