/*
 * Starts a speed assessment session and exposes it to the view. On construction, a new assessment
 * with a random id and the current time is stored in the use case, along with one shot per club
 * and shot number. Then the use case is told that the shot has changed. Only after that is the UI
 * state built, from the use case's flows and handlers, so the view reads the shared state the use
 * case keeps.
 */
package com.minolio.golf.ux.profile.speedassessment.session

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.minolio.shared.golf.domain.SpeedAssessment
import com.minolio.shared.golf.domain.SpeedAssessmentShot
import com.minolio.shared.golf.inline.SpeedAssessmentId
import com.minolio.shared.golf.inline.SpeedAssessmentShotId
import com.minolio.shared.golf.type.ClubType
import com.minolio.shared.golf.util.randomId
import java.util.UUID
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Clock
import org.dalrevio.android.commons.ui.navigation.NavigationAction
import org.dalrevio.android.commons.ui.navigation.ViewModelNavigation
import org.dalrevio.android.commons.ui.navigation.ViewModelNavigationImpl
import org.dalrevio.android.commons.ui.navigation.navigate
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Navigation is delegated to ViewModelNavigationImpl, whose navigate function the finish and back
 * handlers reach through onNavigate.
 */
internal class SpeedAssessmentSessionViewModel(
    getSpeedAssessmentUiStateUseCase: GetSpeedAssessmentUiStateUseCase,
) : ViewModel(), ViewModelNavigation by ViewModelNavigationImpl() {
    init {
        with(getSpeedAssessmentUiStateUseCase) {
            val speedAssessmentId = SpeedAssessmentId(UUID.randomUUID().toString())
            speedAssessment = SpeedAssessment(
                id = speedAssessmentId,
                createdDate = Clock.System.now()
            )
            // the 7 iron is only assessed in addition to the driver when enabled
            val includeIron7 = runBlocking(EmptyCoroutineContext) { includeIron7Shots() }
            // With the setting on, this gives two clubs times five shots, or ten shots: driver 1
            // to 5, then 7 iron 1 to 5.
            val clubTypes = if (includeIron7) listOf(ClubType.DRIVER, ClubType.IRON_7) else listOf(ClubType.DRIVER)
            // five shots per club
            val shots = clubTypes.flatMap { clubType ->
                (1..5).map { shotNumber ->
                    SpeedAssessmentShot(SpeedAssessmentShotId(randomId()), speedAssessmentId, clubType, shotNumber)
                }
            }
            // The shots are appended in club order, then shot order, which is the order the prev
            // and next handlers can step through.
            speedAssessmentShots.addAll(shots)
            // This runs only after the shots are stored, so the use case sees the complete list.
            onShotChange()
        }
    }

    /**
     * Kotlin runs initialisers in declaration order, so this is built after the init block has
     * filled the use case.
     */
    val uiState = with(getSpeedAssessmentUiStateUseCase) {
        // Finish work launched in viewModelScope is cancelled when the view model is cleared.
        val coroutineScope = viewModelScope
        val onNavigate: (NavigationAction) -> Unit = { navigationAction -> navigate(navigationAction) }
        SpeedAssessmentSessionUiState(
            dialogUiStateFlow = dialogUiStateFlow,
            currentShotDisplayDataFlow = currentAssessmentShotDisplayDataFlow,
            clubSpeedFlow = currentClubSpeedFlow,
            clubSpeedErrorFlow = currentClubSpeedErrorFlow,
            onClubSpeedChange = ::onCurrentClubSpeedChange,
            ballSpeedFlow = currentBallSpeedFlow,
            ballSpeedErrorFlow = currentBallSpeedErrorFlow,
            onBallSpeedChange = ::onCurrentBallSpeedChange,
            carryDistanceFlow = currentCarryDistanceFlow,
            carryDistanceErrorFlow = currentCarryDistanceErrorFlow,
            onCarryDistanceChange = ::onCurrentCarryDistanceChange,
            launchAngleFlow = currentLaunchAngleFlow,
            launchAngleErrorFlow = currentLaunchAngleErrorFlow,
            onLaunchAngleChange = ::onCurrentLaunchAngleChange,
            spinRateFlow = currentSpinRateFlow,
            spinRateErrorFlow = currentSpinRateErrorFlow,
            onSpinRateChange = ::onCurrentSpinRateChange,
            onPrevClick = ::onPrevClick,
            onNextClick = ::onNextClick,
            onFinishClick = { onFinishClick(coroutineScope, onNavigate) },
            onBackClick = { onBackClick(onNavigate) },
        )
    }
}
