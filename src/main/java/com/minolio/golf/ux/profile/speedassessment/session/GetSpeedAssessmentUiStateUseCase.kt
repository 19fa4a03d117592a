/*
 * Holds the state of a shot-by-shot speed assessment form and turns user input into that state.
 * Text for five measurements lives in MutableStateFlows, each paired with an error flow; field
 * callbacks filter the text, and saveCurrentShot validates it and writes it into the shot at
 * currentShotInAssessment. Next and previous move that index and call onShotChange, which
 * publishes the shot's heading, instructions and progress and reloads the five texts from the
 * stored shot. Finishing validates the last shot, then saves the assessment with its shots in a
 * coroutine and opens its stats, while going back first shows a confirmation dialog through
 * dialogUiStateFlow. The shot list must hold an entry at the current index before any of these
 * run.
 */
package com.minolio.golf.ux.profile.speedassessment.session

import androidx.compose.runtime.Composable

import com.minolio.golf.model.repository.SettingsRepository
import com.minolio.golf.model.repository.SpeedAssessmentRepository
import com.minolio.golf.resources.LocalStringResources
import com.minolio.golf.ui.compose.form.FormValidator
import com.minolio.golf.ux.profile.speedassessment.stats.SpeedAssessmentStatsRoute
import com.minolio.shared.golf.domain.SpeedAssessment
import com.minolio.shared.golf.domain.SpeedAssessmentShot
import com.minolio.shared.golf.inline.BallSpeed
import com.minolio.shared.golf.inline.CarryDistance
import com.minolio.shared.golf.inline.ClubSpeed
import com.minolio.shared.golf.inline.LaunchAngle
import com.minolio.shared.golf.inline.SpinRate
import com.minolio.shared.golf.resources.strings.StringResources
import com.minolio.shared.golf.resources.strings.locales.DefaultStringResources
import com.minolio.shared.golf.usecase.CreateSpeedAssessmentItemsUseCase

import com.minolio.shared.golf.util.isNumeric
import com.minolio.shared.golf.util.toStringTrimTrailingZero
import org.dalrevio.android.commons.ui.compose.dialog.dismissDialog

import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

import org.dalrevio.android.commons.ui.compose.dialog.DialogUiState
import org.dalrevio.android.commons.ui.compose.dialog.showMessageDialog
import org.dalrevio.android.commons.ui.navigation.NavigationAction

/**
 * The nested lambda classes receive this instance and reach its private and internal state
 * directly; the public handlers create one per call and invoke it at once.
 */
class GetSpeedAssessmentUiStateUseCase(
    private val createSpeedAssessmentItemsUseCase: CreateSpeedAssessmentItemsUseCase,
    private val settingsRepository: SettingsRepository,
    private val speedAssessmentRepository: SpeedAssessmentRepository,
) {

    /**
     * Filters a keystroke for one field: text that passes isNumeric(true) or is blank replaces the
     * field's flow value, and anything else is dropped, so the field keeps its previous text. The
     * field's error is cleared either way, for example if "12a" fails isNumeric(true) the field
     * stays at "12" but its old error still disappears.
     */
    class SpeedAssessmentFieldLambda(
        private val useCase: GetSpeedAssessmentUiStateUseCase,
        private val field: SpeedAssessmentField,
    ) : (String) -> Unit {
        override fun invoke(string: String) {
            when (field) {
                SpeedAssessmentField.CLUB_SPEED -> {
                    if (string.isNumeric(true) || string.isBlank()) {
                        useCase.currentClubSpeedFlow.value = string
                    }
                    useCase.currentClubSpeedErrorFlow.value = null
                }
                SpeedAssessmentField.BALL_SPEED -> {
                    if (string.isNumeric(true) || string.isBlank()) {
                        useCase.currentBallSpeedFlow.value = string
                    }
                    useCase.currentBallSpeedErrorFlow.value = null
                }
                SpeedAssessmentField.CARRY_DISTANCE -> {
                    if (string.isNumeric(true) || string.isBlank()) {
                        useCase.currentCarryDistanceFlow.value = string
                    }
                    useCase.currentCarryDistanceErrorFlow.value = null
                }
                SpeedAssessmentField.LAUNCH_ANGLE -> {
                    if (string.isNumeric(true) || string.isBlank()) {
                        useCase.currentLaunchAngleFlow.value = string
                    }
                    useCase.currentLaunchAngleErrorFlow.value = null
                }
                SpeedAssessmentField.SPIN_RATE -> {
                    if (string.isNumeric(true) || string.isBlank()) {
                        useCase.currentSpinRateFlow.value = string
                    }
                    useCase.currentSpinRateErrorFlow.value = null
                }
            }
        }
    }

    /**
     * Selects which text flow and error flow SpeedAssessmentFieldLambda updates.
     */
    enum class SpeedAssessmentField {
        CLUB_SPEED,
        BALL_SPEED,
        CARRY_DISTANCE,
        LAUNCH_ANGLE,
        SPIN_RATE,
    }

    /**
     * PREVIOUS and NEXT move through the shots; CLOSE and FINISH both only dismiss the dialog, and
     * the caller that uses FINISH does its own navigation.
     */
    enum class SpeedAssessmentAction {
        PREVIOUS,
        CLOSE,
        FINISH,
        NEXT,
    }

    /**
     * Holds the dialog being shown, null when none; onBackClick fills it and the CLOSE and FINISH
     * actions dismiss it.
     */
    val dialogUiStateFlow = MutableStateFlow<DialogUiState?>(null)
    internal var speedAssessment: SpeedAssessment? = null
    /**
     * One entry per shot in the session, indexed by currentShotInAssessment; saveCurrentShot
     * changes these objects in place and saveAssessment stores the whole list.
     */
    internal val speedAssessmentShots = ArrayList<SpeedAssessmentShot>()
    /**
     * Index of the shot being edited; only PREVIOUS and NEXT change it.
     */
    private var currentShotInAssessment: Int = 0
    /**
     * Stays null until the first onShotChange call.
     */
    internal val currentAssessmentShotDisplayDataFlow = MutableStateFlow<CurrentSpeedAssessmentShotDisplayData?>(null)
    /**
     * Raw text of each field as typed or as loaded from a shot, empty when unset; each paired
     * error flow holds a message or null, set by FormValidator and cleared on every keystroke.
     */
    internal val currentClubSpeedFlow = MutableStateFlow("")
    internal val currentClubSpeedErrorFlow = MutableStateFlow<String?>(null)
    internal val currentBallSpeedFlow = MutableStateFlow("")
    internal val currentBallSpeedErrorFlow = MutableStateFlow<String?>(null)
    internal val currentCarryDistanceFlow = MutableStateFlow("")
    internal val currentCarryDistanceErrorFlow = MutableStateFlow<String?>(null)
    internal val currentLaunchAngleFlow = MutableStateFlow("")
    internal val currentLaunchAngleErrorFlow = MutableStateFlow<String?>(null)
    internal val currentSpinRateFlow = MutableStateFlow("")
    internal val currentSpinRateErrorFlow = MutableStateFlow<String?>(null)

    class SpeedAssessmentActionLambda(
        private val useCase: GetSpeedAssessmentUiStateUseCase,
        private val action: SpeedAssessmentAction,
    ) : () -> Unit {
        override fun invoke() {
            when (action) {
                SpeedAssessmentAction.PREVIOUS -> {
                    // Moves back without validating or storing the current fields, and
                    // onShotChange then reloads the fields from the earlier shot, so text typed on
                    // the shot being left since its last NEXT is replaced.
                    useCase.currentShotInAssessment--
                    useCase.onShotChange()
                }
                SpeedAssessmentAction.CLOSE -> {
                    useCase.dialogUiStateFlow.dismissDialog()
                }
                SpeedAssessmentAction.FINISH -> {
                    useCase.dialogUiStateFlow.dismissDialog()
                }
                SpeedAssessmentAction.NEXT -> {
                    // Advances only when the current shot validates and is stored; otherwise the
                    // index stays and the error flows show what to correct.
                    if (useCase.saveCurrentShot()) {
                        useCase.currentShotInAssessment++
                        useCase.onShotChange()
                    }
                }
            }
        }
    }

    class PremiumStateAction(
        private val useCase: GetSpeedAssessmentUiStateUseCase,
    ) : suspend () -> Boolean {
        /**
         * Suspends until the premium flow emits and takes only that first value, so later changes
         * are not followed.
         */
        override suspend fun invoke() : Boolean = useCase.settingsRepository.isPremiumFlow().first()
    }

    class FinishClickAction(
        private val useCase: GetSpeedAssessmentUiStateUseCase,
        private val navigate: (NavigationAction.PopAndNavigate) -> Unit,
    ) : suspend () -> Unit {
        override suspend fun invoke() {
            // Navigation depends only on speedAssessment being set; the Boolean returned by
            // saveAssessment does not affect it.
            useCase.saveAssessment()

            val assessment = useCase.speedAssessment
            if (assessment != null) {
                // Opens the stats route for this assessment's id as a PopAndNavigate action.
                navigate(
                    NavigationAction.PopAndNavigate(SpeedAssessmentStatsRoute(assessment.id)),
                )
            }
        }
    }

    /**
     * Saves the assessment with its shots; returns false when there is nothing to save.
     */
    private suspend fun saveAssessment(): Boolean {
        val assessment = speedAssessment ?: return false
        // An assessment with no shots is not written to the repository.
        if (speedAssessmentShots.isEmpty()) {
            return false
        }
        speedAssessmentRepository.saveAssessment(assessment, speedAssessmentShots)
        return true
    }

    fun saveCurrentShot(): Boolean {
        val clubSpeedText = currentClubSpeedFlow.value
        val ballSpeedText = currentBallSpeedFlow.value
        val carryDistanceText = currentCarryDistanceFlow.value
        val launchAngleText = currentLaunchAngleFlow.value
        val spinRateText = currentSpinRateFlow.value

        var errorCount = 0
        if (!FormValidator.validateNumberField(getStringResources(), clubSpeedText, currentClubSpeedErrorFlow, true)) {
            errorCount += 1
        }
        if (!FormValidator.validateNumberField(getStringResources(), ballSpeedText, currentBallSpeedErrorFlow, true)) {
            errorCount += 1
        }
        if (!FormValidator.validateNumberField(getStringResources(), carryDistanceText, currentCarryDistanceErrorFlow, true)) {
            errorCount += 1
        }
        if (!FormValidator.validateNumberField(getStringResources(), launchAngleText, currentLaunchAngleErrorFlow, false)) {
            errorCount += 1
        }
        if (!FormValidator.validateNumberField(getStringResources(), spinRateText, currentSpinRateErrorFlow, false)) {
            errorCount += 1
        }

        val isValid = errorCount == 0
        if (isValid) {
            val shot = speedAssessmentShots[currentShotInAssessment]
            shot.clubSpeed = ClubSpeed(clubSpeedText.toDouble())
            shot.ballSpeed = BallSpeed(ballSpeedText.toDouble())
            shot.carryDistance = CarryDistance(carryDistanceText.toDouble())
            // A blank optional field sets that value on the shot to null, for example erasing a
            // stored spin rate of 2500 and pressing next stores null.
            shot.launchAngle = if (launchAngleText.isNotBlank()) LaunchAngle(launchAngleText.toDouble()) else null
            shot.spinRate = if (spinRateText.isNotBlank()) SpinRate(spinRateText.toDouble()) else null
        }
        return isValid
    }

    internal fun onShotChange() {
        // Needs an entry at currentShotInAssessment, the same as saveCurrentShot.
        val shot = speedAssessmentShots[currentShotInAssessment]

        // Only the clubs at ordinal 0 (driver) and 7 (7 iron) have shot instructions
        val clubInstructions = when (shot.clubType.ordinal) {
            0 -> getStringResources().speedAssessmentDriverShotInstructions
            7 -> getStringResources().speedAssessment7ironShotInstructions
            else -> ""
        }

        // The heading joins the club name and shot.order, as "<club> - Shot 2". Progress is index
        // over shot count: with ten shots, index 2 gives 2 / 10 = 0.2 and the last index gives
        // 0.9, never 1.0. The last argument is true on every shot but the last, so with ten shots
        // it is false only at index 9.
        currentAssessmentShotDisplayDataFlow.value = CurrentSpeedAssessmentShotDisplayData(
            "${shot.clubType.getStringRes(getStringResources())} - Shot ${shot.order}",
            clubInstructions,
            currentShotInAssessment,
            currentShotInAssessment / speedAssessmentShots.size.toFloat(),
            currentShotInAssessment < speedAssessmentShots.size - 1,
        )

        // Texts are rebuilt from the stored shot, so a shot entered earlier shows its values
        // again, with trailing zeros trimmed; unset values give empty text. The error flows are
        // left as they are here.
        currentClubSpeedFlow.value = shot.clubSpeed?.value?.toStringTrimTrailingZero() ?: ""
        currentBallSpeedFlow.value = shot.ballSpeed?.value?.toStringTrimTrailingZero() ?: ""
        currentCarryDistanceFlow.value = shot.carryDistance?.value?.toStringTrimTrailingZero() ?: ""
        currentLaunchAngleFlow.value = shot.launchAngle?.value?.toStringTrimTrailingZero() ?: ""
        currentSpinRateFlow.value = shot.spinRate?.value?.toStringTrimTrailingZero() ?: ""
    }

    /**
     * Reads the string from the composition local, so it works only inside composition, unlike
     * getStringResources.
     */
    object EndSessionLabel : @Composable () -> String {
        @Composable override fun invoke(): String = LocalStringResources.current.endSession
    }

    object EndSessionConfirmationLabel : @Composable () -> String {
        @Composable override fun invoke(): String = LocalStringResources.current.endSessionEarlyConfirmation
    }

    // The 7 iron is assessed after the driver for premium users.
    suspend fun includeIron7Shots(): Boolean = PremiumStateAction(this).invoke()

    /**
     * A new lambda object is built per keystroke; it keeps no state of its own.
     */
    fun onCurrentClubSpeedChange(text: String) = SpeedAssessmentFieldLambda(this, SpeedAssessmentField.CLUB_SPEED).invoke(text)

    fun onCurrentBallSpeedChange(text: String) = SpeedAssessmentFieldLambda(this, SpeedAssessmentField.BALL_SPEED).invoke(text)

    fun onCurrentCarryDistanceChange(text: String) = SpeedAssessmentFieldLambda(this, SpeedAssessmentField.CARRY_DISTANCE).invoke(text)

    fun onCurrentLaunchAngleChange(text: String) = SpeedAssessmentFieldLambda(this, SpeedAssessmentField.LAUNCH_ANGLE).invoke(text)

    fun onCurrentSpinRateChange(text: String) = SpeedAssessmentFieldLambda(this, SpeedAssessmentField.SPIN_RATE).invoke(text)

    fun onPrevClick() = SpeedAssessmentActionLambda(this, SpeedAssessmentAction.PREVIOUS).invoke()

    fun onNextClick() = SpeedAssessmentActionLambda(this, SpeedAssessmentAction.NEXT).invoke()

    // Finishing needs the current shot valid; then the assessment is saved and its stats open.
    fun onFinishClick(scope: CoroutineScope, navigate: (NavigationAction) -> Unit) {
        // Validation and the write into the current shot happen at once on the caller; only the
        // save and the navigation run in scope, so cancelling scope before they run leaves the
        // assessment unsaved.
        if (saveCurrentShot()) {
            scope.launch { FinishClickAction(this@GetSpeedAssessmentUiStateUseCase, navigate).invoke() }
        }
    }

    // Leaving asks first: ending the session early drops the shots entered so far.
    fun onBackClick(navigate: (NavigationAction) -> Unit) {
        // The dialog takes lambdas for its texts; confirming dismisses the dialog and then pops
        // the screen without calling saveAssessment, while onDismiss and onDismissRequest both
        // only dismiss it.
        dialogUiStateFlow.showMessageDialog(
            title = { EndSessionLabel() },
            text = { EndSessionConfirmationLabel() },
            onConfirm = {
                SpeedAssessmentActionLambda(this, SpeedAssessmentAction.FINISH).invoke()
                navigate(NavigationAction.Pop())
            },
            onDismiss = SpeedAssessmentActionLambda(this, SpeedAssessmentAction.CLOSE),
            onDismissRequest = SpeedAssessmentActionLambda(this, SpeedAssessmentAction.CLOSE),
        )
    }
}

// The strings of the device language, for texts made outside composition.
private fun getStringResources(): DefaultStringResources = StringResources.getStrings(Locale.getDefault().language)
