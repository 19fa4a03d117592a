/*
 * Calls one of many composables again with the two captured arguments when Compose invokes this
 * with a composer, and classId picks which composable. Every branch casts firstArg and secondArg
 * to the types its target takes. It passes the captured changed flags with the lowest bit forced
 * on, run through AnchoredGroupPath.updateChangedFlags. Most branches pair a NavHostController
 * with a screen's view model; the rest pass ui state with a callback or display data, data with a
 * Modifier, or data with unit preferences. classId values 0 to 28 are listed, and any other value
 * reaches the SwingSessionScreen branch.
 */
package com.minolio.golf.ux.shop

import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.core.util.DebugUtils
import androidx.core.util.Preconditions
import androidx.media3.ui.HtmlUtils
import androidx.navigation.NavHostController
import androidx.room.CoroutinesRoomKt
import androidx.room.Room
import androidx.tracing.Trace
import androidx.work.ListenableFutureKt

import coil.decode.DecodeUtils
import coil.util.DrawableUtils

import com.minolio.golf.model.db.main.speedassessmentshot.SpeedAssessmentStatsData
import com.minolio.golf.ux.profile.playerinfo.edit.PlayerInfoEditViewModel
import com.minolio.golf.ux.profile.speedassessment.SpeedAssessmentUiState
import com.minolio.golf.ux.profile.speedassessment.SpeedAssessmentViewModel
import com.minolio.golf.ux.profile.speedassessment.session.CurrentSpeedAssessmentShotDisplayData
import com.minolio.golf.ux.profile.speedassessment.session.SpeedAssessmentSessionUiState
import com.minolio.golf.ux.profile.speedassessment.session.SpeedAssessmentSessionViewModel
import com.minolio.golf.ux.profile.speedassessment.stats.SpeedAssessmentStatsUiState
import com.minolio.golf.ux.profile.speedassessment.stats.SpeedAssessmentStatsViewModel
import com.minolio.golf.ux.settings.SettingsViewModel
import com.minolio.golf.ux.settings.devinformation.DevInfoViewModel
import com.minolio.golf.ux.stats.StatsUiState
import com.minolio.golf.ux.stats.StatsViewModel
import com.minolio.golf.ux.stats.leaderboards.LeaderboardsUiState
import com.minolio.golf.ux.stats.leaderboards.LeaderboardsViewModel
import com.minolio.golf.ux.stats.speedanddistancestats.SpeedAndDistanceStatsViewModel
import com.minolio.golf.ux.stats.squeezestats.SqueezeStatsViewModel
import com.minolio.golf.ux.stats.swingprotocolstats.SwingProtocolStatsViewModel
import com.minolio.golf.ux.training.TrainingViewModel
import com.minolio.golf.ux.training.genericsession.GenericSessionViewModel
import com.minolio.golf.ux.training.genericsession.ballspeedapplicationsessionstats.BallSpeedApplicationSessionStatsViewModel
import com.minolio.golf.ux.training.genericsession.genericstats.GenericSessionStatsViewModel
import com.minolio.golf.ux.training.genericsession.squeezesessionstats.SqueezeSessionStatsViewModel
import com.minolio.golf.ux.training.startsession.StartSessionViewModel
import com.minolio.golf.ux.training.swingsession.SwingSessionViewModel
import com.minolio.shared.golf.definition.cycle.CardItem
import com.minolio.shared.golf.domain.CurrentUnitPrefs
import com.minolio.shared.golf.domain.LeaderboardItem
import com.minolio.shared.golf.domain.SpeedAndDistanceStatsData
import com.minolio.shared.golf.domain.StoreListItem
import com.minolio.shared.golf.inline.ImageKitAssetId

import kotlin.math.MathKt

import unnamed.DealBannerKt
import unnamed.PremiumBenefitCardKt
import unnamed.PremiumPlanCardKt

/**
 * Recomposition callback shared by several screens; [classId] selects the composable that is
 * called again with [firstArg], [secondArg] and the [changed] flags.
 */
class ShopScreenSyntheticLambda0(
    val firstArg: Any?,
    val changed: Int,
    val classId: Int,
    val secondArg: Any?,
) : (Any?, Any?) -> Any? {

    /**
     * The suppression is needed for the casts to function types such as () -> Unit and (Any?) ->
     * Unit, whose parameter and return types aren't checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p1 must be the ComposerImpl. p2 is only cast to Int and never read, so a value that
        // isn't an Int fails before any branch runs.
        val composer = p1 as ComposerImpl
        p2 as Int
        // The cast targets fix which argument pair each classId accepts. An instance built with a
        // mismatched pair throws inside its branch, before the composable is entered.
        when (classId) {
            0 -> {
                // changed or 1 sets the lowest bit: changed = 6 gives 7, and changed = 7 stays 7.
                // The result goes through updateChangedFlags before ShopScreen receives it, and
                // every branch below passes its flags the same way.
                CoroutinesRoomKt.ShopScreen(firstArg as NavHostController, secondArg as ShopViewModel, composer, AnchoredGroupPath.updateChangedFlags(changed or 1))
                return Unit
            }
            1 -> {
                DealBannerKt.PlayerInfoEditScreen(firstArg as NavHostController, secondArg as PlayerInfoEditViewModel, composer, AnchoredGroupPath.updateChangedFlags(changed or 1))
                return Unit
            }
            2 -> {
                // Branches 2 and 3 are a screen and its content form, and the same pairing recurs
                // for 4/5, 7/8, 12/13 and 14/15. The screen branch takes the controller and view
                // model, and the content branch takes ui state.
                PremiumBenefitCardKt.SpeedAssessmentWelcomeScreen(firstArg as NavHostController, secondArg as SpeedAssessmentViewModel, composer, AnchoredGroupPath.updateChangedFlags(changed or 1))
                return Unit
            }
            3 -> {
                // Content branches 3, 8, 13 and 15 take a ui state plus a no-argument callback
                // instead of a controller and view model.
                PremiumBenefitCardKt.SpeedAssessmentWelcomeScreenContent(firstArg as SpeedAssessmentUiState, secondArg as () -> Unit, composer, AnchoredGroupPath.updateChangedFlags(changed or 1))
                return Unit
            }
            4 -> {
                PremiumPlanCardKt.SpeedAssessmentSessionScreen(firstArg as NavHostController, secondArg as SpeedAssessmentSessionViewModel, composer, AnchoredGroupPath.updateChangedFlags(changed or 1))
                return Unit
            }
            5 -> {
                // Unlike the other content branches, this one pairs the session ui state with the
                // current shot's display data rather than a callback.
                PremiumPlanCardKt.SpeedAssessmentSessionScreenContent(firstArg as SpeedAssessmentSessionUiState, secondArg as CurrentSpeedAssessmentShotDisplayData, composer, AnchoredGroupPath.updateChangedFlags(changed or 1))
                return Unit
            }
            6 -> {
                // Pairs unit preferences with stats data. Branch 16 also passes a
                // CurrentUnitPrefs, but as the second argument, after a LeaderboardItem.
                DrawableUtils.SpeedAssessmentClubResult(firstArg as CurrentUnitPrefs, secondArg as SpeedAssessmentStatsData, composer, AnchoredGroupPath.updateChangedFlags(changed or 1))
                return Unit
            }
            7 -> {
                DebugUtils.SpeedAssessmentResultScreen(firstArg as NavHostController, secondArg as SpeedAssessmentStatsViewModel, composer, AnchoredGroupPath.updateChangedFlags(changed or 1))
                return Unit
            }
            8 -> {
                DebugUtils.SpeedAssessmentResultScreenContent(firstArg as SpeedAssessmentStatsUiState, secondArg as () -> Unit, composer, AnchoredGroupPath.updateChangedFlags(changed or 1))
                return Unit
            }
            9 -> {
                Preconditions.SettingsScreen(firstArg as NavHostController, secondArg as SettingsViewModel, composer, AnchoredGroupPath.updateChangedFlags(changed or 1))
                return Unit
            }
            10 -> {
                HtmlUtils.DevInfoScreen(firstArg as NavHostController, secondArg as DevInfoViewModel, composer, AnchoredGroupPath.updateChangedFlags(changed or 1))
                return Unit
            }
            11 -> {
                // This is the same StoreListItem composable that the shop grid cells draw. The
                // click handler must be a one-argument function.
                CoroutinesRoomKt.StoreListItem(firstArg as StoreListItem, secondArg as (Any?) -> Unit, composer, AnchoredGroupPath.updateChangedFlags(changed or 1))
                return Unit
            }
            12 -> {
                Trace.StatsScreen(firstArg as NavHostController, secondArg as StatsViewModel, composer, AnchoredGroupPath.updateChangedFlags(changed or 1))
                return Unit
            }
            13 -> {
                Trace.StatsScreenContent(firstArg as StatsUiState, secondArg as () -> Unit, composer, AnchoredGroupPath.updateChangedFlags(changed or 1))
                return Unit
            }
            14 -> {
                Room.LeaderboardsScreen(firstArg as NavHostController, secondArg as LeaderboardsViewModel, composer, AnchoredGroupPath.updateChangedFlags(changed or 1))
                return Unit
            }
            15 -> {
                Room.LeaderboardsScreenContent(firstArg as LeaderboardsUiState, secondArg as () -> Unit, composer, AnchoredGroupPath.updateChangedFlags(changed or 1))
                return Unit
            }
            16 -> {
                Room.LeaderboardListItem(firstArg as LeaderboardItem, secondArg as CurrentUnitPrefs, composer, AnchoredGroupPath.updateChangedFlags(changed or 1))
                return Unit
            }
            17 -> {
                DecodeUtils.SpeedAndDistanceStatsScreen(firstArg as NavHostController, secondArg as SpeedAndDistanceStatsViewModel, composer, AnchoredGroupPath.updateChangedFlags(changed or 1))
                return Unit
            }
            18 -> {
                // Branches 18, 22 and 23 pass a Modifier as the second argument, after the data
                // the card shows.
                DecodeUtils.StatCards(firstArg as SpeedAndDistanceStatsData, secondArg as Modifier, composer, AnchoredGroupPath.updateChangedFlags(changed or 1))
                return Unit
            }
            19 -> {
                ListenableFutureKt.SqueezeStatsScreen(firstArg as NavHostController, secondArg as SqueezeStatsViewModel, composer, AnchoredGroupPath.updateChangedFlags(changed or 1))
                return Unit
            }
            20 -> {
                MathKt.SwingProtocolStatsScreen(firstArg as NavHostController, secondArg as SwingProtocolStatsViewModel, composer, AnchoredGroupPath.updateChangedFlags(changed or 1))
                return Unit
            }
            21 -> {
                DealBannerKt.TrainingScreen(firstArg as NavHostController, secondArg as TrainingViewModel, composer, AnchoredGroupPath.updateChangedFlags(changed or 1))
                return Unit
            }
            22 -> {
                PremiumPlanCardKt.CardItemCardContent(firstArg as CardItem, secondArg as Modifier, composer, AnchoredGroupPath.updateChangedFlags(changed or 1))
                return Unit
            }
            23 -> {
                // Here the first argument is an ImageKitAssetId rather than a domain object, still
                // followed by a Modifier.
                PremiumPlanCardKt.ForcePedalsCardContent(firstArg as ImageKitAssetId, secondArg as Modifier, composer, AnchoredGroupPath.updateChangedFlags(changed or 1))
                return Unit
            }
            24 -> {
                PremiumPlanCardKt.GenericSessionScreen(firstArg as NavHostController, secondArg as GenericSessionViewModel, composer, AnchoredGroupPath.updateChangedFlags(changed or 1))
                return Unit
            }
            25 -> {
                DrawableUtils.BallSpeedApplicationSessionStatsScreen(firstArg as NavHostController, secondArg as BallSpeedApplicationSessionStatsViewModel, composer, AnchoredGroupPath.updateChangedFlags(changed or 1))
                return Unit
            }
            26 -> {
                DebugUtils.GenericSessionStatsScreen(firstArg as NavHostController, secondArg as GenericSessionStatsViewModel, composer, AnchoredGroupPath.updateChangedFlags(changed or 1))
                return Unit
            }
            27 -> {
                Preconditions.SqueezeSessionStatsScreen(firstArg as NavHostController, secondArg as SqueezeSessionStatsViewModel, composer, AnchoredGroupPath.updateChangedFlags(changed or 1))
                return Unit
            }
            28 -> {
                HtmlUtils.StartSessionScreen(firstArg as NavHostController, secondArg as StartSessionViewModel, composer, AnchoredGroupPath.updateChangedFlags(changed or 1))
                return Unit
            }
            else -> {
                // Catch-all branch: any classId not matched above, including negatives and values
                // over 28, lands here. It needs a NavHostController and a SwingSessionViewModel.
                Trace.SwingSessionScreen(firstArg as NavHostController, secondArg as SwingSessionViewModel, composer, AnchoredGroupPath.updateChangedFlags(changed or 1))
                return Unit
            }
        }
    }
}
