/*
 * Holds the mutable state of a swing session that is run step by step, and turns the current step
 * into display data for the screen. A caller fills sessionItems, protocolDefinition and
 * trainingSession, sets currentStepInSession, then calls onStepChange. That call publishes the
 * step's CurrentSwingSessionDisplayData and loads any speed already stored on a swing item into
 * the text field. saveCurrentSwing writes the field back onto that item as a ClubSpeed, so speeds
 * survive moving between steps, and saveSession persists the whole item list. The button handlers
 * delegate to separate callback objects, each built with this instance.
 */
package com.minolio.golf.ux.training.swingsession

import com.minolio.golf.model.repository.SettingsRepository
import com.minolio.golf.model.repository.TrainingSessionRepository
import com.minolio.golf.util.ext.onVideoClick
import com.minolio.golf.ux.training.genericsession.GetGenericSessionUiStateUseCase.Companion.validateRequiredNumberField
import com.minolio.shared.golf.definition.cycle.ProtocolDefinition
import com.minolio.shared.golf.domain.TrainingSession
import com.minolio.shared.golf.domain.TrainingSessionItem
import com.minolio.shared.golf.domain.VideoPlaybackDetails
import com.minolio.shared.golf.inline.ClubSpeed
import com.minolio.shared.golf.inline.ProtocolLevel
import com.minolio.shared.golf.resources.strings.StringResources
import com.minolio.shared.golf.resources.strings.locales.DefaultStringResources
import com.minolio.shared.golf.type.ClubColorType
import com.minolio.shared.golf.type.ClubSpeedProtocolPositionType
import com.minolio.shared.golf.type.ClubWeightType
import com.minolio.shared.golf.type.ShotSideType
import com.minolio.shared.golf.usecase.CreateClubSpeedSessionItemsUseCase
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import com.minolio.shared.golf.util.toStringTrimTrailingZero
import org.dalrevio.android.commons.ui.compose.dialog.DialogUiState
import org.dalrevio.android.commons.ui.navigation.NavigationAction

/**
 * State of a swing session: its swing and break items, the step on screen, the club speed entered
 * for it, and the actions of the screen. The ViewModel fills in the session and its items.
 */
class GetSwingSessionUiStateUseCase(
    val createSessionItemsUseCase: CreateClubSpeedSessionItemsUseCase,
    val trainingSessionRepository: TrainingSessionRepository,
    val settingsRepository: SettingsRepository,
) {
    /** Null means no dialog is shown. */
    val dialogUiStateFlow = MutableStateFlow<DialogUiState?>(null)

    /**
     * onStepChange reads this for the video of a swing item, so it must be assigned before a
     * ClubSpeed step is shown. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var protocolDefinition: ProtocolDefinition

    var protocolLevel: ProtocolLevel? = null

    /**
     * While this is null, saveSession returns without saving anything.
     */
    var trainingSession: TrainingSession? = null

    /** List order is step order; the club speed entered for a swing is kept on its item. */
    val sessionItems = ArrayList<TrainingSessionItem>()

    /** Index into sessionItems of the step on screen. */
    var currentStepInSession = 0

    /**
     * None of this class's own methods write it. The screen reads it for the top bar's title and
     * subtitle.
     */
    val currentSessionDisplayDataFlow = MutableStateFlow<CurrentSessionDisplayData?>(null)

    /**
     * Each onStepChange call replaces it as a whole. It stays null until the first call, and the
     * screen draws no step content or bottom bar until then.
     */
    val currentSwingSessionDisplayDataFlow = MutableStateFlow<CurrentSwingSessionDisplayData?>(null)

    /** Club speed field text, "" when empty; the error flow holds null while the field has no error. */
    val currentSpeedFlow = MutableStateFlow("")

    /**
     * Cleared whenever a step is shown, and set through validateRequiredNumberField when
     * saveCurrentSwing rejects the field.
     */
    val currentSpeedErrorFlow = MutableStateFlow<String?>(null)

    /**
     * Publishes the swing or break of the current step and fills the speed field from the speed
     * already entered for that swing.
     */
    fun onStepChange(collectData: Boolean) {
        // Strings are looked up from the device's default language on every call, so the titles
        // follow a language change at the next step change.
        val strings = StringResources.getStrings(Locale.getDefault().language)
        // Fraction of the session passed, from 0 on the first step to 1 on the last. With 5 items,
        // step 2 gives 2 / 4 = 0.5. The float divisor keeps this from being integer division.
        // SessionBottom shows Back only when this value is above 0.
        val progress = currentStepInSession / (sessionItems.size - 1f)
        // False only on the last item, which makes the bottom bar show Finish instead of Next.
        val hasNext = currentStepInSession < sessionItems.size - 1
        // Counts the swing items up to and including the current step, so breaks do not advance
        // the number. For items swing, break, swing, step 1 gives 1 and step 2 gives 2.
        val currentSwingInSession = sessionItems.take(currentStepInSession + 1).count { it is TrainingSessionItem.ClubSpeed }
        // Only swing and break items are expected here; any other item type throws
        // IllegalStateException through error().
        currentSwingSessionDisplayDataFlow.value = when (val item = sessionItems[currentStepInSession]) {
            is TrainingSessionItem.ClubSpeed -> {
                // A speed already kept on the item refills the field, so going back shows the
                // earlier entry. An item without a speed shows an empty field.
                currentSpeedFlow.value = item.clubSpeed?.value?.toStringTrimTrailingZero() ?: ""
                // Clears an error left from the previous step so it does not show on this one.
                currentSpeedErrorFlow.value = null
                val clubColorType = item.clubWeightType.clubColorType
                CurrentSwingSessionDisplayData(
                    currentSwingInSession = currentSwingInSession,
                    swingPositionTitle = item.clubSpeedProtocolPositionType.getTitle(strings),
                    swingPositionDescription = item.clubSpeedProtocolPositionType.getDescription(strings),
                    reps = item.reps,
                    shotSide = item.shotSideType,
                    clubText = if (item.clubWeightType == ClubWeightType.COUNTER_WEIGHT) strings.cClub else clubColorType.getStringRes(strings),
                    clubColor = clubColorType,
                    hasNext = hasNext,
                    isBreak = false,
                    breakMinSeconds = 0,
                    breakMaxSeconds = 0,
                    videoPlaybackDetails = protocolDefinition.getVideoPlaybackDetails(item.protocolLevel, item.clubSpeedProtocolPositionType),
                    collectData = collectData,
                    progress = progress,
                )
            }

            is TrainingSessionItem.Break -> CurrentSwingSessionDisplayData(
                currentSwingInSession = currentSwingInSession,
                swingPositionTitle = item.clubSpeedProtocolPositionType?.getTitle(strings) ?: "",
                swingPositionDescription = "",
                reps = 0,
                shotSide = ShotSideType.DOMINANT,
                clubText = "",
                clubColor = ClubColorType.NONE,
                hasNext = hasNext,
                isBreak = true,
                breakMinSeconds = item.breakMinSeconds ?: 0,
                breakMaxSeconds = item.breakMaxSeconds ?: 0,
                videoPlaybackDetails = null,
                collectData = collectData,
                progress = progress,
            )

            else -> error("Unexpected swing session item: $item")
        }
    }

    /**
     * In collect-data mode, checks the club speed of the swing on screen and keeps it on its item.
     * Returns false when the speed is missing or not a number.
     */
    fun saveCurrentSwing(collectData: Boolean): Boolean {
        // Outside collect-data mode no speed is required or stored, so moving on always succeeds.
        if (!collectData) {
            return true
        }
        // A break step has nothing to check, so it passes.
        val item = sessionItems[currentStepInSession] as? TrainingSessionItem.ClubSpeed ?: return true
        // A null result rejects the step and returns false. The error flow handed to the validator
        // is the same one the speed field shows below itself.
        val clubSpeed = currentSpeedFlow.validateRequiredNumberField(currentSpeedErrorFlow) ?: return false
        // Stored on the item itself, where onStepChange reads it back and saveSession saves it
        // along with the list.
        item.clubSpeed = ClubSpeed(clubSpeed)
        return true
    }

    /** Saves the session with its items; [collectData] also sends it to the server. */
    suspend fun saveSession(collectData: Boolean) {
        val session = trainingSession ?: return
        // The list is saved in step order, break items included, together with the collectData
        // flag.
        trainingSessionRepository.saveTrainingSession(session, sessionItems, collectData)
    }

    fun onCurrentSpeedChange(text: String) = SwingSessionTypeCallback(this)(text)

    fun onPrevClick(collectData: Boolean) = SwingSessionStepCallback(this, collectData, false)()

    fun onNextClick(collectData: Boolean) = SwingSessionStepCallback(this, collectData, true)()

    fun onFinishClick(collectData: Boolean, scope: CoroutineScope, navigate: (NavigationAction) -> Unit) =
        SwingSessionFinishCallback(this, collectData, scope, navigate)()

    /** Asks whether to end the session early. */
    fun onBackClick(navigate: (NavigationAction) -> Unit) = SwingSessionDialogCallback(this, navigate, false)()

    /** Opens the video of the swing position, or the premium screen for a premium video. */
    fun onVideoClick(videoPlaybackDetails: VideoPlaybackDetails, scope: CoroutineScope, navigate: (NavigationAction) -> Unit) =
        videoPlaybackDetails.onVideoClick(scope, settingsRepository, navigate)
}

/**
 * The when covers every position constant with no else branch. A new constant therefore fails to
 * compile until it gets a title here and a description below.
 */
private fun ClubSpeedProtocolPositionType.getTitle(strings: DefaultStringResources): String = when (this) {
    ClubSpeedProtocolPositionType.NORMAL_STANCE -> strings.normalStanceSwingTitle
    ClubSpeedProtocolPositionType.STEP_CHANGE -> strings.stepChangeSwingTitle
    ClubSpeedProtocolPositionType.STEP_BACK -> strings.stepBackSwingTitle
    ClubSpeedProtocolPositionType.HEAL_STOMP -> strings.heelStompSwingTitle
    ClubSpeedProtocolPositionType.DOUBLE_STEP -> strings.doubleStepSwingTitle
    ClubSpeedProtocolPositionType.WIND_UP -> strings.windUpSwingTitle
    ClubSpeedProtocolPositionType.SPRINT -> strings.sprintSwingTitle
    ClubSpeedProtocolPositionType.HAPPY_GILMORE -> strings.happyGilmoreSwingTitle
    ClubSpeedProtocolPositionType.NARROW_STANCE -> strings.narrowStanceSwingTitle
    ClubSpeedProtocolPositionType.HORIZONTAL_SWING -> strings.horizontalSwingTitle
    ClubSpeedProtocolPositionType.TRAIL_LEG_BACK -> strings.trailLegBackSwingTitle
    ClubSpeedProtocolPositionType.MAX_OUT -> strings.maxOutSwingTitle
}

/**
 * Same mapping as getTitle, but for the longer text shown under the title of a swing step.
 */
private fun ClubSpeedProtocolPositionType.getDescription(strings: DefaultStringResources): String = when (this) {
    ClubSpeedProtocolPositionType.NORMAL_STANCE -> strings.normalStanceSwingDescription
    ClubSpeedProtocolPositionType.STEP_CHANGE -> strings.stepChangeSwingDescription
    ClubSpeedProtocolPositionType.STEP_BACK -> strings.stepBackSwingDescription
    ClubSpeedProtocolPositionType.HEAL_STOMP -> strings.heelStompSwingDescription
    ClubSpeedProtocolPositionType.DOUBLE_STEP -> strings.doubleStepSwingDescription
    ClubSpeedProtocolPositionType.WIND_UP -> strings.windUpSwingDescription
    ClubSpeedProtocolPositionType.SPRINT -> strings.sprintSwingDescription
    ClubSpeedProtocolPositionType.HAPPY_GILMORE -> strings.happyGilmoreSwingDescription
    ClubSpeedProtocolPositionType.NARROW_STANCE -> strings.narrowStanceSwingDescription
    ClubSpeedProtocolPositionType.HORIZONTAL_SWING -> strings.horizontalSwingDescription
    ClubSpeedProtocolPositionType.TRAIL_LEG_BACK -> strings.trailLegBackSwingDescription
    ClubSpeedProtocolPositionType.MAX_OUT -> strings.maxOutSwingDescription
}
