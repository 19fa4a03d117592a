/*
 * Replays one of eleven composable calls when its scope restarts, picked by classId, from three
 * untyped captured arguments. Each branch casts first, second and third to the types its callee
 * takes, sets bit 0 on the stored changed value and passes it through updateChangedFlags. The
 * caller must store the arguments in the order and types the branch expects. A plain class
 * mismatch throws ClassCastException when the scope restarts, not when the object is built.
 */
package com.minolio.golf.ux.stats

import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.room.CoroutinesRoomKt
import androidx.room.Room
import androidx.tracing.Trace
import coil.decode.DecodeUtils
import com.minolio.golf.ux.profile.physicalassessment.session.CurrentPhysicalAssessmentItemDisplayData
import com.minolio.golf.ux.profile.physicalassessment.session.PhysicalAssessmentSessionUiState
import com.minolio.shared.golf.definition.assessment.PhysicalAssessmentGroupItem
import com.minolio.shared.golf.definition.assessment.PhysicalAssessmentGroupItemQuestion
import com.minolio.shared.golf.domain.CurrentUnitPrefs
import com.minolio.shared.golf.domain.LeaderboardItem
import com.minolio.shared.golf.domain.PhysicalAssessment
import com.minolio.shared.golf.inline.ImageKitAssetId
import kotlin.math.MathKt
import kotlin.text.HexFormatKt
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.StateFlowImpl

// Recompose block shared by several three-argument composables, chosen by classId.
@Suppress("UNCHECKED_CAST")
class `StatsScreenKt$$ExternalSyntheticLambda24`(
    val changed: Int,
    val classId: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?
) :
    Function2<ComposerImpl, Int, Unit> {
    override fun invoke(composer: ComposerImpl, flags: Int) {
        when (classId) {
            // classId 0 passes an asset id, a leader entry and unit preferences to
            // Trace.LeaderboardItem, the same function the podium rows call with a medal id.
            0 -> {
                val updateChangedFlags = AnchoredGroupPath.updateChangedFlags(changed or 1)
                Trace.LeaderboardItem(
                    first as ImageKitAssetId,
                    second as LeaderboardItem,
                    third as CurrentUnitPrefs,
                    composer,
                    updateChangedFlags
                )
            }

            // classId 1 passes the header text, its Modifier and a no-argument click handler to
            // CoroutinesRoomKt.SectionHeader.
            1 -> {
                val updateChangedFlags = AnchoredGroupPath.updateChangedFlags(changed or 1)
                val modifier = second as Modifier
                val onClick = third as Function0<Unit>
                CoroutinesRoomKt.SectionHeader(first as String, modifier, onClick, composer, updateChangedFlags)
            }

            // The casts to StateFlow<*> and Function1<Any?, Unit> check only the erased class. A
            // handler taking a different parameter type therefore passes here and can fail only
            // when it is invoked.
            2 -> {
                val updateChangedFlags = AnchoredGroupPath.updateChangedFlags(changed or 1)
                CoroutinesRoomKt.BooleanQuestion(
                    first as String,
                    second as StateFlow<*>,
                    third as Function1<Any?, Unit>,
                    composer,
                    updateChangedFlags
                )
            }

            // classId 3 and 4 both take a PhysicalAssessment first. Id 3 needs two handlers, while
            // id 4 needs a handler and then a Modifier, so giving one id the other's arguments
            // fails at the third cast.
            3 -> {
                val updateChangedFlags = AnchoredGroupPath.updateChangedFlags(changed or 1)
                Room.PhysicalAssessmentResultsContent(
                    first as PhysicalAssessment,
                    second as Function1<Any?, Unit>,
                    third as Function1<Any?, Unit>,
                    composer,
                    updateChangedFlags
                )
            }

            4 -> {
                val updateChangedFlags = AnchoredGroupPath.updateChangedFlags(changed or 1)
                Room.RecommendedFitnessProtocols(
                    first as PhysicalAssessment,
                    second as Function1<Any?, Unit>,
                    third as Modifier,
                    composer,
                    updateChangedFlags
                )
            }

            // classId 5 passes a PhysicalAssessment, one PhysicalAssessmentGroupItem and a
            // Modifier to DecodeUtils.ResultsCard.
            5 -> {
                val updateChangedFlags = AnchoredGroupPath.updateChangedFlags(changed or 1)
                DecodeUtils.ResultsCard(
                    first as PhysicalAssessment,
                    second as PhysicalAssessmentGroupItem,
                    third as Modifier,
                    composer,
                    updateChangedFlags
                )
            }

            // Unlike classId 2, second must be a StateFlowImpl here, so any other StateFlow
            // implementation throws at this cast.
            6 -> {
                val updateChangedFlags = AnchoredGroupPath.updateChangedFlags(changed or 1)
                val onAnswer = third as Function1<Any?, Unit>
                MathKt.BooleanQuestion(
                    first as PhysicalAssessmentGroupItemQuestion,
                    second as StateFlowImpl<*>,
                    onAnswer,
                    composer,
                    updateChangedFlags
                )
            }

            // classId 7 forwards the session UI state, the current item display data and an event
            // handler to MathKt.PhysicalAssessmentSessionScreenContent.
            7 -> {
                val updateChangedFlags = AnchoredGroupPath.updateChangedFlags(changed or 1)
                MathKt.PhysicalAssessmentSessionScreenContent(
                    first as PhysicalAssessmentSessionUiState,
                    second as CurrentPhysicalAssessmentItemDisplayData,
                    third as Function1<Any?, Unit>,
                    composer,
                    updateChangedFlags
                )
            }

            // classId 8 needs a title String, a List<LeaderboardItem> and a CurrentUnitPrefs,
            // which become the three arguments of Room.LeaderboardCard in that order.
            8 -> {
                val updateChangedFlags = AnchoredGroupPath.updateChangedFlags(changed or 1)
                Room.LeaderboardCard(
                    first as String,
                    second as List<LeaderboardItem>,
                    third as CurrentUnitPrefs,
                    composer,
                    updateChangedFlags
                )
            }

            9 -> {
                val updateChangedFlags = AnchoredGroupPath.updateChangedFlags(changed or 1)
                // The list must be an ArrayList; any other List implementation throws at this
                // cast.
                val list = second as ArrayList<*>
                val modifier = third as Modifier
                DecodeUtils.TrainingPhase(first as String, list, modifier, composer, updateChangedFlags)
            }

            else -> {
                // Every classId above 9 lands here: a String, a ButtonColors and a click handler
                // go to HexFormatKt.AppBarText.
                val updateChangedFlags = AnchoredGroupPath.updateChangedFlags(changed or 1)
                val colors = second as ButtonColors
                val onClick = third as Function0<Unit>
                HexFormatKt.AppBarText(first as String, colors, onClick, composer, updateChangedFlags)
            }
        }
    }
}
