/*
 * Bundles ten parameterless click actions into one Function0 type, with classId choosing the
 * action inside invoke. The fields first, second and third hold the captured values, and each
 * branch casts them back to the types that its id expects, so wrong values throw
 * ClassCastException. Some branches dismiss the current dialog and then navigate or hand a value
 * to a callback. Branch 2 replaces the dialog held in a shared
 * MutableStateFlow<MessageDialogUiState?> with a confirmation dialog. Others launch a coroutine in
 * the CloseableCoroutineScope held in second, and every branch returns Unit.
 */
package com.minolio.golf.util.ext

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewmodel.internal.CloseableCoroutineScope

import coil.compose.`UtilsKt$$ExternalSyntheticLambda0`

import com.google.firebase.iid.GmsRpc
import com.minolio.golf.model.db.main.assessment.AssessmentListItem
import com.minolio.golf.model.repository.TrainingCycleRepository
import com.minolio.golf.ui.compose.cards.SelectedMyProtocolItem
import com.minolio.golf.ux.profile.history.GetProfileHistoryScreenUiStateUseCaseDeleteAssessment1
import com.minolio.golf.ux.profile.history.GetProfileHistoryScreenUiStateUseCaseDeleteSession1
import com.minolio.golf.ux.profile.physicalassessment.session.GetPhysicalAssessmentSessionUiStateUseCase
import com.minolio.golf.ux.profile.physicalassessment.session.GetPhysicalAssessmentSessionUiStateUseCaseOnFinishClick1
import com.minolio.golf.ux.profile.speedassessment.session.GetSpeedAssessmentUiStateUseCase
import com.minolio.golf.ux.profile.speedassessment.session.GetSpeedAssessmentUiStateUseCaseOnFinishClick1
import com.minolio.golf.ux.training.genericsession.GetGenericSessionUiStateUseCase
import com.minolio.golf.ux.training.genericsession.ballspeedapplicationsessionstats.BallSpeedApplicationSessionStatsRoute
import com.minolio.golf.ux.training.genericsession.genericstats.GenericSessionStatsRoute
import com.minolio.golf.ux.training.genericsession.squeezesessionstats.SqueezeSessionStatsRoute
import com.minolio.golf.ux.training.startsession.GetStartSessionUiStateUseCase
import com.minolio.golf.ux.training.startsession.GetStartSessionUiStateUseCaseOnStartClick1
import com.minolio.golf.ux.training.startsession.StartSessionRoute
import com.minolio.shared.golf.domain.TrainingSessionListItem
import com.minolio.shared.golf.inline.ProtocolLevel
import com.minolio.shared.golf.inline.TrainingCycleId
import com.minolio.shared.golf.inline.TrainingCycleLevel
import com.minolio.shared.golf.inline.TrainingSessionId
import com.minolio.shared.golf.type.ProtocolDefinitionType
import com.minolio.shared.golf.type.TrainingPhaseType
import com.minolio.shared.golf.type.TrainingType
import com.minolio.shared.golf.usecase.MyProtocolTrainingCycleUiItem
import com.minolio.shared.golf.usecase.MyProtocolsUiItem

import io.ktor.client.`HttpClientConfig$$ExternalSyntheticLambda0`
import io.ktor.client.`HttpClientConfig$$ExternalSyntheticLambda1`
import io.ktor.http.`Url$$ExternalSyntheticLambda1`

import org.dalrevio.android.commons.ui.compose.dialog.dismissDialog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import org.dalrevio.android.commons.ui.compose.dialog.MessageDialogUiState
import org.dalrevio.android.commons.ui.navigation.NavigationAction

@Suppress("UNCHECKED_CAST")
class SelectedMyProtocolItemExtKtExternalSyntheticLambda0(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val classId: Int,
) : Function0<Any?> {

    /**
     * useCase is not stored, and navigate, type and id land in first, second and third, which is
     * the order branch 7 reads.
     */
    constructor(
        useCase: GetGenericSessionUiStateUseCase,
        navigate: `HttpClientConfig$$ExternalSyntheticLambda1`,
        type: ProtocolDefinitionType,
        id: TrainingSessionId,
    ) : this(navigate, type, id, 7)

    /**
     * The function goes to second and cycleItem to third, swapping their parameter order to match
     * branch 1.
     */
    constructor(
        item: MyProtocolsUiItem,
        cycleItem: MyProtocolTrainingCycleUiItem,
        function: Function1<*, *>,
    ) : this(item, function, cycleItem, 1)

    /**
     * value goes to first and the function to second, so branch 9 passes the value to the function
     * and then clears the Boolean state.
     */
    constructor(
        function: Function1<*, *>,
        value: Any?,
        state: MutableState<*>,
    ) : this(value, function, state, 9)

    override fun invoke(): Any? {
        when (classId) {
            // The dialog is dismissed before navigating, and the route is built only from the
            // selected item's trainingType and protocolLevel.
            0 -> {
                (first as MutableStateFlow<MessageDialogUiState?>).dismissDialog()
                val item = third as SelectedMyProtocolItem
                val route = StartSessionRoute(item.trainingType, item.protocolLevel)
                val navigate = NavigationAction.Navigate(route)
                (second as Function1<Any?, Any?>).invoke(navigate)
            }
            // SelectedMyProtocolItem takes title, trainingType, cycle id and cycle level from the
            // protocol item, and cycle title, protocolLevel and phase from the cycle item; its
            // arguments are positional, so their order must follow its constructor.
            1 -> {
                val item = first as MyProtocolsUiItem
                val title = item.title
                val cycleItem = third as MyProtocolTrainingCycleUiItem
                val protocolLevel: ProtocolLevel = cycleItem.protocolLevel
                val trainingPhaseType: TrainingPhaseType = cycleItem.trainingPhaseType
                val cycleTitle = cycleItem.title
                val trainingType: TrainingType = item.trainingType
                val trainingCycleId: TrainingCycleId = item.trainingCycleId
                val trainingCycleLevel: TrainingCycleLevel = item.trainingCycleLevel
                val selectedItem = SelectedMyProtocolItem(
                    title, cycleTitle, trainingType,
                    trainingCycleId, trainingCycleLevel, protocolLevel, trainingPhaseType
                )
                (second as Function1<Any?, Any?>).invoke(selectedItem)
            }
            // The current dialog is cleared first, and then a confirmation dialog is published in
            // the same flow, so at most one dialog state is held at a time.
            2 -> {
                val flow = first as MutableStateFlow<MessageDialogUiState?>
                flow.dismissDialog()
                val repository = second as TrainingCycleRepository
                val item = third as SelectedMyProtocolItem
                val markComplete = `Url$$ExternalSyntheticLambda1`(2, repository, item)
                val text = SelectedMyProtocolItemExtKtConfirmMarkLevelComplete1.INSTANCE
                val confirmAction = `HttpClientConfig$$ExternalSyntheticLambda0`(3, markComplete, flow)
                // Ids 2 and 3 behave the same in
                // SelectedMyProtocolItemExtKtExternalSyntheticLambda2, so both the dismiss button
                // and a dismiss request just clear the dialog.
                val dismissAction = SelectedMyProtocolItemExtKtExternalSyntheticLambda2(flow, 2)
                val dismissRequestAction = SelectedMyProtocolItemExtKtExternalSyntheticLambda2(flow, 3)
                // Arguments are positional: text goes second, the three actions go last, and the
                // first, third and fourth slots stay null.
                val state = MessageDialogUiState(
                    null, text, null, null, confirmAction, dismissAction,
                    dismissRequestAction
                )
                // Assigning value replaces any previous state, and collectors of the flow receive
                // the new dialog.
                flow.value = state
            }
            // The delete runs as a coroutine in the scope held in second, so its lifetime follows
            // that scope's; the call returns at once.
            3 -> {
                val rpc = first as GmsRpc
                val item = third as AssessmentListItem
                val block = GetProfileHistoryScreenUiStateUseCaseDeleteAssessment1(item, rpc, null)
                (second as CloseableCoroutineScope).launch(block = block as suspend CoroutineScope.() -> Unit)
            }
            4 -> {
                val rpc = first as GmsRpc
                val item = third as TrainingSessionListItem
                val block = GetProfileHistoryScreenUiStateUseCaseDeleteSession1(rpc, item, null)
                (second as CloseableCoroutineScope).launch(block = block as suspend CoroutineScope.() -> Unit)
            }
            // When validateCurrentQuestion returns false, nothing is launched and the click has no
            // further effect.
            5 -> {
                val useCase = first as GetPhysicalAssessmentSessionUiStateUseCase
                if (useCase.validateCurrentQuestion()) {
                    val onFinished = third as `UtilsKt$$ExternalSyntheticLambda0`
                    val block = GetPhysicalAssessmentSessionUiStateUseCaseOnFinishClick1(useCase, onFinished, null)
                    (second as CloseableCoroutineScope).launch(block = block as suspend CoroutineScope.() -> Unit)
                }
            }
            6 -> {
                val useCase = first as GetSpeedAssessmentUiStateUseCase
                // A false result from saveCurrentShot stops the finish coroutine from launching.
                if (useCase.saveCurrentShot()) {
                    val onFinished = third as `UtilsKt$$ExternalSyntheticLambda0`
                    val block = GetSpeedAssessmentUiStateUseCaseOnFinishClick1(useCase, onFinished, null)
                    (second as CloseableCoroutineScope).launch(block = block as suspend CoroutineScope.() -> Unit)
                }
            }
            // For example, ordinal 2 opens BallSpeedApplicationSessionStatsRoute, 11 opens
            // SqueezeSessionStatsRoute, and any other ordinal such as 0 opens
            // GenericSessionStatsRoute, each through PopAndNavigate.
            7 -> {
                val ordinal = (second as ProtocolDefinitionType).ordinal
                val navigate = first as `HttpClientConfig$$ExternalSyntheticLambda1`
                val id = third as TrainingSessionId
                // The stats screen depends on the protocol definition type
                if (ordinal != 2) {
                    if (ordinal != 11) {
                        val route = GenericSessionStatsRoute(id)
                        navigate.invoke(NavigationAction.PopAndNavigate(route))
                    } else {
                        val route = SqueezeSessionStatsRoute(id)
                        navigate.invoke(NavigationAction.PopAndNavigate(route))
                    }
                } else {
                    val route = BallSpeedApplicationSessionStatsRoute(id)
                    navigate.invoke(NavigationAction.PopAndNavigate(route))
                }
            }
            // The start logic runs as a coroutine in the scope held in second, with the navigate
            // callback passed to the block.
            8 -> {
                val useCase = first as GetStartSessionUiStateUseCase
                val navigate = third as `HttpClientConfig$$ExternalSyntheticLambda1`
                val block = GetStartSessionUiStateUseCaseOnStartClick1(useCase, navigate, null)
                (second as CloseableCoroutineScope).launch(block = block as suspend CoroutineScope.() -> Unit)
            }
            else -> {
                (second as Function1<Any?, Any?>).invoke(first)
                (third as MutableState<Boolean>).value = false
            }
        }
        // Every branch, including the ones that only launch a coroutine, returns Unit.
        return Unit
    }
}
