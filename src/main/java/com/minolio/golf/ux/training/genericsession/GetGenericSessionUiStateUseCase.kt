/*
 * Runs a step-by-step training session screen. It holds the ordered session items and a step
 * index, and publishes a page description for the current item through a state flow, along with
 * text and error flows for the numbers that some item kinds collect. StepAction checks the current
 * inputs and writes them into the item through saveStepData, then moves the index and calls
 * onStepChange to publish the new page. FieldCallback feeds typed text into the input flows and
 * clears their errors, while validateRequiredNumberField sets those errors when a step is saved.
 * FinishAction checks the last step, saves the session in a coroutine, and then shows a completion
 * dialog whose confirmation opens a stats route chosen by the protocol type.
 */
package com.minolio.golf.ux.training.genericsession

import com.minolio.golf.model.repository.SettingsRepository
import com.minolio.golf.model.repository.TrainingSessionRepository
import com.minolio.golf.resources.LocalStringResources
import com.minolio.shared.golf.definition.cycle.ProtocolDefinition
import com.minolio.shared.golf.domain.TrainingSession
import com.minolio.shared.golf.domain.TrainingSessionItem
import com.minolio.shared.golf.inline.BallSpeed
import com.minolio.shared.golf.inline.CarryDistance
import com.minolio.shared.golf.inline.ClubSpeed
import com.minolio.shared.golf.inline.Strength
import com.minolio.shared.golf.resources.strings.StringResources
import com.minolio.shared.golf.usecase.CreateGenericSessionItemsUseCase
import com.minolio.shared.golf.util.isNumeric
import com.minolio.shared.golf.util.toStringTrimTrailingZero
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.dalrevio.android.commons.ui.compose.dialog.dismissDialog
import org.dalrevio.android.commons.ui.compose.dialog.showMessageDialog
import java.util.Locale
import com.minolio.golf.ux.training.genericsession.ballspeedapplicationsessionstats.BallSpeedApplicationSessionStatsRoute
import com.minolio.golf.ux.training.genericsession.genericstats.GenericSessionStatsRoute
import com.minolio.golf.ux.training.genericsession.squeezesessionstats.SqueezeSessionStatsRoute
import com.minolio.shared.golf.type.ProtocolDefinitionType
import org.dalrevio.android.commons.ui.compose.dialog.DialogUiState
import org.dalrevio.android.commons.ui.navigation.NavigationAction

class GetGenericSessionUiStateUseCase(
    val createSessionItemsUseCase: CreateGenericSessionItemsUseCase,
    val trainingSessionRepository: TrainingSessionRepository,
    val settingsRepository: SettingsRepository
) {

    /**
     * Holds the dialog being shown, or null when there is none. onBackClick and FinishAction fill
     * it through showMessageDialog, and every confirm or dismiss path shown here clears it with
     * dismissDialog.
     */
    val dialogUiStateFlow = MutableStateFlow<DialogUiState?>(null)

    /**
     * Read by FieldCallback caller 0 and by FinishAction. Reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var protocolDefinition: ProtocolDefinition

    /**
     * currentStepInSession indexes this ordered list. saveStepData changes the items in place, so
     * the values written there are the ones that saveSession passes to the repository.
     */
    val sessionItems = ArrayList<TrainingSessionItem>()

    val currentSessionDisplayDataFlow = MutableStateFlow<CurrentGenericSessionOverviewDisplayData?>(null)

    /**
     * Rebuilt as a whole new object by every onStepChange call. It stays null until the first
     * call.
     */
    val currentGenericSessionPageDisplayDataFlow =
        MutableStateFlow<CurrentGenericSessionPageDisplayData?>(null)

    /**
     * Must stay within 0 until sessionItems.size, because onStepChange and saveStepData index the
     * list directly. StepAction changes it by one without a bounds check of its own.
     */
    var currentStepInSession = 0

    /**
     * Only saveSession reads this. When it is null, nothing is stored. FinishAction takes the id
     * from its own constructor argument, so that id and this property are separate values.
     */
    var trainingSession: TrainingSession? = null

    /**
     * Holds the raw text of the input field. An empty string means no value. onStepChange refills
     * it from the item, and FieldCallback caller 1 updates it as the user types.
     */
    val currentFastestClubSpeedFlow = MutableStateFlow("")

    /**
     * Each error flow holds a message to show under its field, or null for no error.
     * validateRequiredNumberField sets it when a step is saved, and FieldCallback clears it on
     * every edit of that field.
     */
    val currentFastestClubSpeedErrorFlow = MutableStateFlow<String?>(null)

    val currentFastestBallSpeedFlow = MutableStateFlow("")

    val currentFastestBallSpeedErrorFlow = MutableStateFlow<String?>(null)

    val currentBestCarryDistanceFlow = MutableStateFlow("")

    val currentBestCarryDistanceErrorFlow = MutableStateFlow<String?>(null)

    /**
     * The trail and lead hand fields serve SqueezeItem steps. The club speed, ball speed and carry
     * fields serve BallSpeedApplicationItem steps.
     */
    val currentTrailHandStrengthFlow = MutableStateFlow("")

    val currentTrailHandStrengthErrorFlow = MutableStateFlow<String?>(null)

    val currentLeadHandStrengthFlow = MutableStateFlow("")

    val currentLeadHandStrengthErrorFlow = MutableStateFlow<String?>(null)

    /**
     * Returns false only when trainingSession is null. Otherwise it hands the session, the item
     * list with the values saveStepData wrote into it, and the flag to the repository, and returns
     * true without looking at any result from the repository.
     */
    private suspend fun saveSession(shouldShowCollectData: Boolean): Boolean {
        val session = trainingSession ?: return false
        trainingSessionRepository.saveTrainingSession(
            session,
            sessionItems,
            shouldShowCollectData
        )
        return true
    }

    /**
     * Publishes the page for the item at currentStepInSession. Every branch sets the step index
     * and progress, and sets canMoveNext to false only on the last item. Kinds with inputs also
     * load their saved numbers into the input flows. Any item kind outside the six handled throws
     * IllegalStateException. Worked progress: with 5 items at step 2, the value is 2 / 4f = 0.5.
     * The float divisor keeps the result fractional instead of 0.
     */
    fun onStepChange(
        shouldShowCollectData: Boolean
    ) {
        // fraction of the session passed, from 0 at the first item to 1 at the last
        val progress = currentStepInSession / (sessionItems.size - 1f)
        val item = sessionItems[currentStepInSession]
        // Titles and descriptions are functions of the strings for the device language. A null
        // description becomes an empty string.
        when (item) {
            is TrainingSessionItem.DefaultItem -> {
                // DefaultItem is the only kind that passes a thumbnail. The break fields are 0
                // because only break pages use them.
                currentGenericSessionPageDisplayDataFlow.value =
                    CurrentGenericSessionPageDisplayData(
                        currentStepInSessionIndex = currentStepInSession,
                        headerTitle = item.name.invoke(StringResources.getStrings(Locale.getDefault().language)),
                        details = item.desc.invoke(StringResources.getStrings(Locale.getDefault().language)) ?: "",
                        thumbnailUrl = item.imageKitAssetId,
                        canMoveNext = currentStepInSession < sessionItems.size - 1,
                        currentStepInSessionPageType = CurrentGenericSessionPageType.DEFAULT,
                        breakMinSeconds = 0,
                        breakMaxSeconds = 0,
                        shouldShowCollectData = shouldShowCollectData,
                        progress = progress,
                        cardItems = item.cardItems,
                        videoPlaybackDetails = item.videoPlaybackDetails
                    )
            }

            is TrainingSessionItem.Break -> {
                // A break page has no title or text. A null minimum or maximum becomes 0, and card
                // items, images and video keep the data class defaults.
                currentGenericSessionPageDisplayDataFlow.value =
                    CurrentGenericSessionPageDisplayData(
                        currentStepInSessionIndex = currentStepInSession,
                        headerTitle = "",
                        details = "",
                        canMoveNext = currentStepInSession < sessionItems.size - 1,
                        currentStepInSessionPageType = CurrentGenericSessionPageType.BREAK,
                        shouldShowCollectData = shouldShowCollectData,
                        breakMinSeconds = item.breakMinSeconds ?: 0,
                        breakMaxSeconds = item.breakMaxSeconds ?: 0,
                        progress = progress,
                    )
            }

            is TrainingSessionItem.BallSpeedApplicationItem -> {
                // A ball speed application page shows no thumbnail, but it carries card items and
                // video like a default page.
                currentGenericSessionPageDisplayDataFlow.value =
                    CurrentGenericSessionPageDisplayData(
                        currentStepInSessionIndex = currentStepInSession,
                        headerTitle = item.name.invoke(StringResources.getStrings(Locale.getDefault().language)),
                        details = item.desc.invoke(StringResources.getStrings(Locale.getDefault().language)) ?: "",
                        thumbnailUrl = null,
                        canMoveNext = currentStepInSession < sessionItems.size - 1,
                        currentStepInSessionPageType = CurrentGenericSessionPageType.BALL_SPEED_APPLICATION,
                        breakMinSeconds = 0,
                        breakMaxSeconds = 0,
                        shouldShowCollectData = shouldShowCollectData,
                        progress = progress,
                        cardItems = item.cardItems,
                        videoPlaybackDetails = item.videoPlaybackDetails
                    )
                // Loads the stored values back into the fields, so returning to a finished step
                // shows what was entered. An item with no stored value sets the field to an empty
                // string, so text from another step does not carry over.
                currentFastestClubSpeedFlow.value = item.fastestClubSpeed?.value?.toStringTrimTrailingZero() ?: ""
                currentFastestBallSpeedFlow.value = item.fastestBallSpeed?.value?.toStringTrimTrailingZero() ?: ""
                currentBestCarryDistanceFlow.value = item.bestCarryDistance?.value?.toStringTrimTrailingZero() ?: ""
            }

            is TrainingSessionItem.SqueezeItem -> {
                // A squeeze page passes no card items, unlike the default and ball speed pages.
                currentGenericSessionPageDisplayDataFlow.value =
                    CurrentGenericSessionPageDisplayData(
                        currentStepInSessionIndex = currentStepInSession,
                        headerTitle = item.name.invoke(StringResources.getStrings(Locale.getDefault().language)),
                        details = item.desc.invoke(StringResources.getStrings(Locale.getDefault().language)) ?: "",
                        thumbnailUrl = null,
                        canMoveNext = currentStepInSession < sessionItems.size - 1,
                        currentStepInSessionPageType = CurrentGenericSessionPageType.SQUEEZE,
                        breakMinSeconds = 0,
                        breakMaxSeconds = 0,
                        shouldShowCollectData = shouldShowCollectData,
                        progress = progress,
                        videoPlaybackDetails = item.videoPlaybackDetails
                    )
                // Refills the hand strength fields from the item in the same way, or empties them
                // when no value is stored.
                currentTrailHandStrengthFlow.value = item.trailHandStrength?.value?.toStringTrimTrailingZero() ?: ""
                currentLeadHandStrengthFlow.value = item.leadHandStrength?.value?.toStringTrimTrailingZero() ?: ""
            }

            is TrainingSessionItem.ForceBoardProIntroItem -> {
                currentGenericSessionPageDisplayDataFlow.value =
                    CurrentGenericSessionPageDisplayData(
                        currentStepInSessionIndex = currentStepInSession,
                        headerTitle = item.name.invoke(StringResources.getStrings(Locale.getDefault().language)),
                        details = item.desc.invoke(StringResources.getStrings(Locale.getDefault().language)) ?: "",
                        thumbnailUrl = null,
                        canMoveNext = currentStepInSession < sessionItems.size - 1,
                        currentStepInSessionPageType = CurrentGenericSessionPageType.FORCE_BOARD_PRO_INTRO,
                        breakMinSeconds = 0,
                        breakMaxSeconds = 0,
                        shouldShowCollectData = shouldShowCollectData,
                        progress = progress,
                        videoPlaybackDetails = item.videoPlaybackDetails
                    )
            }

            is TrainingSessionItem.ForceBoardProItem -> {
                // This is the only page kind that passes top and bottom image asset ids.
                currentGenericSessionPageDisplayDataFlow.value =
                    CurrentGenericSessionPageDisplayData(
                        currentStepInSessionIndex = currentStepInSession,
                        headerTitle = item.name.invoke(StringResources.getStrings(Locale.getDefault().language)),
                        details = item.desc.invoke(StringResources.getStrings(Locale.getDefault().language)) ?: "",
                        thumbnailUrl = null,
                        canMoveNext = currentStepInSession < sessionItems.size - 1,
                        currentStepInSessionPageType = CurrentGenericSessionPageType.FORCE_BOARD_PRO_ITEM,
                        breakMinSeconds = 0,
                        breakMaxSeconds = 0,
                        shouldShowCollectData = shouldShowCollectData,
                        progress = progress,
                        cardItems = item.cardItems,
                        topImageKitAssetId = item.topImageKitAssetId,
                        bottomImageKitAssetId = item.bottomImageKitAssetId,
                        videoPlaybackDetails = item.videoPlaybackDetails
                    )
            }

            else -> error("Unexpected training session item: $item")
        }
    }

    /**
     * Validates the input of the current step and writes it into its session item.
     * Returns false when a required field is missing or invalid.
     */
    fun saveStepData(shouldShowCollectData: Boolean): Boolean {
        // When the page collects no data, nothing is checked or written and the step change always
        // goes ahead.
        if (!shouldShowCollectData) {
            return true
        }
        // Reads the item being left. Callers must call this before they change
        // currentStepInSession.
        return when (val item = sessionItems[currentStepInSession]) {
            is TrainingSessionItem.Break, is TrainingSessionItem.DefaultItem, is TrainingSessionItem.ForceBoardProIntroItem, is TrainingSessionItem.ForceBoardProItem -> {
                true
            }

            is TrainingSessionItem.SqueezeItem -> {
                // Both fields are checked before either result is tested. Each missing or invalid
                // field gets its own error message in one pass, not just the first one that fails.
                val trailHandStrength =
                    currentTrailHandStrengthFlow.validateRequiredNumberField(
                        currentTrailHandStrengthErrorFlow
                    )
                val leadHandStrength = currentLeadHandStrengthFlow.validateRequiredNumberField(
                    currentLeadHandStrengthErrorFlow
                )
                // The item changes only when both values are valid, so a failed save keeps the
                // values the item held before.
                if (trailHandStrength == null || leadHandStrength == null) {
                    false
                } else {
                    item.trailHandStrength = Strength(trailHandStrength)
                    item.leadHandStrength = Strength(leadHandStrength)
                    true
                }
            }

            is TrainingSessionItem.BallSpeedApplicationItem -> {
                // Worked case: club speed "105", ball speed blank and carry "230" set the ball
                // speed error to the required message and return false. None of the three item
                // values is written.
                val fastestClubSpeed =
                    currentFastestClubSpeedFlow.validateRequiredNumberField(currentFastestClubSpeedErrorFlow)
                val fastestBallSpeed =
                    currentFastestBallSpeedFlow.validateRequiredNumberField(
                        currentFastestBallSpeedErrorFlow
                    )
                val bestCarryDistance =
                    currentBestCarryDistanceFlow.validateRequiredNumberField(
                        currentBestCarryDistanceErrorFlow
                    )
                if (fastestClubSpeed == null || fastestBallSpeed == null || bestCarryDistance == null) {
                    false
                } else {
                    item.fastestClubSpeed = ClubSpeed(fastestClubSpeed)
                    item.fastestBallSpeed = BallSpeed(fastestBallSpeed)
                    item.bestCarryDistance = CarryDistance(bestCarryDistance)
                    true
                }
            }

            else -> error("Unexpected training session item: ${sessionItems[currentStepInSession]}")
        }
    }

    /**
     * Asks whether to end the session early; confirming leaves it through [onBack] without saving.
     */
    fun onBackClick(onBack: () -> Unit) {
        // Both dismiss paths only close the dialog and leave the session and step as they are.
        // Only confirming calls onBack.
        dialogUiStateFlow.showMessageDialog(
            title = { LocalStringResources.current.endSession },
            text = { LocalStringResources.current.endSessionEarlyConfirmation },
            onConfirm = {
                dialogUiStateFlow.dismissDialog()
                onBack()
            },
            onDismiss = DismissAction(0),
            onDismissRequest = DismissAction(1),
        )
    }

    companion object {
        /**
         * Checks blank input first and numeric input second. On failure it writes the matching
         * localized message into errorFlow and returns null. On success it returns the parsed
         * Double and leaves errorFlow as it is, so only FieldCallback clears an earlier error. The
         * typing check in FieldCallback calls isNumeric(true), while this one calls
         * isNumeric(false).
         */
        @JvmStatic
        fun MutableStateFlow<String>.validateRequiredNumberField(
            errorFlow: MutableStateFlow<String?>
        ): Double? {
            val input = value
            if (input.isBlank()) {
                errorFlow.value = StringResources.getStrings(Locale.getDefault().language).required
                return null
            }
            if (!input.isNumeric(false)) {
                errorFlow.value = StringResources.getStrings(Locale.getDefault().language).invalidNumber
                return null
            }
            return input.toDouble()
        }
    }

    // caller 0 gives the protocol title, the others take the text of one input field
    inner class FieldCallback(private val caller: Int) : (Any?) -> Any? {

        /**
         * Caller 0 expects a StringResources value and returns the protocol type's title. Every
         * other caller expects a String and returns Unit. An input of the wrong type throws
         * ClassCastException. Callers 1 to 3 feed the club speed, ball speed and carry fields,
         * caller 4 feeds the trail hand field, and any other value feeds the lead hand field.
         */
        override fun invoke(input: Any?): Any? =
            when (caller) {
                0 -> {
                    input as StringResources
                    protocolDefinition.type.getStringRes(input)
                }

                1 -> {
                    input as String
                    // Text that fails the check is dropped, and the flow keeps its earlier text.
                    // For example, if the field holds "12" and the new text fails, it still shows
                    // "12". The error is cleared in either case.
                    if (input.isNumeric(true) || input.isBlank()) {
                        currentFastestClubSpeedFlow.value = input
                    }
                    currentFastestClubSpeedErrorFlow.value = null
                    Unit
                }

                2 -> {
                    input as String
                    if (input.isNumeric(true) || input.isBlank()) {
                        currentFastestBallSpeedFlow.value = input
                    }
                    currentFastestBallSpeedErrorFlow.value = null
                    Unit
                }

                3 -> {
                    input as String
                    if (input.isNumeric(true) || input.isBlank()) {
                        currentBestCarryDistanceFlow.value = input
                    }
                    currentBestCarryDistanceErrorFlow.value = null
                    Unit
                }

                4 -> {
                    input as String
                    if (input.isNumeric(true) || input.isBlank()) {
                        currentTrailHandStrengthFlow.value = input
                    }
                    currentTrailHandStrengthErrorFlow.value = null
                    Unit
                }

                else -> {
                    input as String
                    if (input.isNumeric(true) || input.isBlank()) {
                        currentLeadHandStrengthFlow.value = input
                    }
                    currentLeadHandStrengthErrorFlow.value = null
                    Unit
                }
            }
    }

    inner class DismissAction(private val caller: Int) : () -> Unit {

        /**
         * Both branches call dismissDialog, so every caller value has the same effect.
         */
        override fun invoke(): Unit =
            when (caller) {
                0 -> {
                    dialogUiStateFlow.dismissDialog()
                }

                else -> {
                    dialogUiStateFlow.dismissDialog()
                }
            }
    }

    // caller 0 moves one step back, any other value one step forward
    inner class StepAction(
        private val shouldShowCollectData: Boolean,
        private val caller: Int,
    ) : () -> Unit {

        /**
         * The current step is saved before the index moves. If the check fails, the index stays
         * the same and the error flows show the reason, so the user cannot leave a data step in
         * either direction with bad input.
         */
        override fun invoke() {
            when (caller) {
                0 -> {
                    if (saveStepData(shouldShowCollectData)) {
                        // Going back also needs valid input on the current page when data is
                        // collected. onStepChange then reloads that earlier item's stored values
                        // into the fields.
                        currentStepInSession--
                        onStepChange(shouldShowCollectData)
                    }
                }

                else -> {
                    if (saveStepData(shouldShowCollectData)) {
                        currentStepInSession++
                        onStepChange(shouldShowCollectData)
                    }
                }
            }
        }
    }

    /**
     * The trainingSession argument is only used here to supply the id for the stats route.
     */
    inner class FinishAction(
        private val trainingSession: TrainingSession,
        private val applicationLifecycleScope: CoroutineScope,
        private val navigate: (NavigationAction) -> Unit,
        private val shouldShowCollectData: Boolean,
    ) : () -> Unit {

        override fun invoke() {
            // The type is read once, before the coroutine starts, and is captured for the route
            // chosen when the dialog is confirmed.
            val protocolDefinitionType = protocolDefinition.type
            // Invalid input keeps the user on the last page. Nothing is saved and no dialog
            // appears.
            if (!saveStepData(shouldShowCollectData)) {
                return
            }
            val trainingSessionId = trainingSession.id
            // the session is saved before the completion dialog is shown
            applicationLifecycleScope.launch {
                // The dialog below is shown whether saveSession returns true or false.
                saveSession(shouldShowCollectData)
                // onDismissRequest does nothing, so this dialog closes only through its confirm
                // action, which also navigates away.
                dialogUiStateFlow.showMessageDialog(
                    title = { LocalStringResources.current.sessionCompleted },
                    text = { LocalStringResources.current.sessionCompletedDetails },
                    onConfirm = {
                        dialogUiStateFlow.dismissDialog()
                        // The stats screen depends on the protocol definition type
                        navigate(
                            NavigationAction.PopAndNavigate(
                                when (protocolDefinitionType) {
                                    // For example, a SQUEEZE protocol goes to
                                    // SqueezeSessionStatsRoute with the session id. Any type other
                                    // than BALL_SPEED_APPLICATION and SQUEEZE goes to
                                    // GenericSessionStatsRoute.
                                    ProtocolDefinitionType.BALL_SPEED_APPLICATION -> BallSpeedApplicationSessionStatsRoute(trainingSessionId)
                                    ProtocolDefinitionType.SQUEEZE -> SqueezeSessionStatsRoute(trainingSessionId)
                                    else -> GenericSessionStatsRoute(trainingSessionId)
                                }
                            )
                        )
                    },
                    onDismissRequest = {}
                )
            }
        }
    }
}
