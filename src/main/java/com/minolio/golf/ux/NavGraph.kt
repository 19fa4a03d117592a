/*
 * Builds the app's navigation graph. Every destination is registered under its serializable route
 * class, so navigating with an instance of that class opens that destination. Screen content comes
 * from two shared content classes, each built from the NavController and a number and then adapted
 * by asComposableSlot; within each class, no two destinations share a number. Routes with
 * properties that are not plain navigation types get a typeMap, which the library uses to write
 * those properties into the route and read them back. One destination launches an activity instead
 * of showing a composable.
 */
package com.minolio.golf.ux

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.activity
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.minolio.golf.ui.navigation.NavTypeMaps
import com.minolio.golf.ui.navigation.WorkManagerStatusRoute
import com.minolio.golf.ux.profile.asComposableSlot
import com.minolio.golf.ux.about.AboutRoute
import com.minolio.golf.ux.about.acknowledgement.AcknowledgmentsRoute
import com.minolio.golf.ux.auth.createaccount.CreateAccountRoute
import com.minolio.golf.ux.auth.createaccountwelcome.CreateAccountWelcomeRoute
import com.minolio.golf.ux.auth.signin.SignInRoute
import com.minolio.golf.ux.auth.verifyemail.VerifyEmailRoute
import com.minolio.golf.ux.home.HomeRoute
import com.minolio.golf.ux.premium.PremiumRoute
import com.minolio.golf.ux.profile.ProfileRoute
import com.minolio.golf.ux.profile.history.ProfileHistoryRoute
import com.minolio.golf.ux.profile.physicalassessment.PhysicalAssessmentRoute
import com.minolio.golf.ux.profile.physicalassessment.injuryhistory.PhysicalInjuryHistoryRoute
import com.minolio.golf.ux.profile.physicalassessment.painissues.PhysicalPainIssuesRoute
import com.minolio.golf.ux.profile.physicalassessment.results.PhysicalAssessmentResultsRoute
import com.minolio.golf.ux.profile.physicalassessment.results.groupitem.PhysicalAssessmentGroupItemResultsRoute
import com.minolio.golf.ux.profile.physicalassessment.results.groupitem.typeMap
import com.minolio.golf.ux.profile.physicalassessment.session.PhysicalAssessmentSessionRoute
import com.minolio.golf.ux.profile.playerinfo.PlayerInfoRoute
import com.minolio.golf.ux.profile.playerinfo.edit.PlayerInfoEditRoute
import com.minolio.golf.ux.profile.speedassessment.SpeedAssessmentRoute
import com.minolio.golf.ux.profile.speedassessment.session.SpeedAssessmentSessionRoute
import com.minolio.golf.ux.profile.speedassessment.stats.SpeedAssessmentStatsRoute
import com.minolio.golf.ux.settings.SettingsRoute
import com.minolio.golf.ux.settings.devinformation.DevInfoRoute
import com.minolio.golf.ux.shop.ShopRoute
import com.minolio.golf.ux.stats.StatsRoute
import com.minolio.golf.ux.stats.leaderboards.LeaderboardsRoute
import com.minolio.golf.ux.stats.speedanddistancestats.SpeedAndDistanceStatsRoute
import com.minolio.golf.ux.stats.squeezestats.SqueezeStatsRoute
import com.minolio.golf.ux.stats.swingprotocolstats.SwingProtocolStatsRoute
import com.minolio.golf.ux.training.TrainingRoute
import com.minolio.golf.ux.training.genericsession.GenericSessionRoute
import com.minolio.golf.ux.training.genericsession.ballspeedapplicationsessionstats.BallSpeedApplicationSessionStatsRoute
import com.minolio.golf.ux.training.genericsession.genericstats.GenericSessionStatsRoute
import com.minolio.golf.ux.training.genericsession.squeezesessionstats.SqueezeSessionStatsRoute
import com.minolio.golf.ux.training.genericsession.typeMap
import com.minolio.golf.ux.training.startsession.StartSessionRoute
import com.minolio.golf.ux.training.swingsession.SwingSessionRoute
import com.minolio.golf.ux.training.swingsession.typeMap
import com.minolio.golf.ux.training.swingsessionstats.SwingSessionStatsRoute
import com.minolio.golf.ux.training.trainingcyclesoverview.TrainingCyclesOverviewRoute
import com.minolio.golf.ux.training.trainingdetails.TrainingDetailsRoute
import com.minolio.golf.ux.video.videoplayer.VideoPlayerActivity
import com.minolio.golf.ux.video.videoplayer.VideoPlayerRoute
import com.minolio.shared.golf.inline.PhysicalAssessmentId
import com.minolio.shared.golf.inline.ProtocolLevel
import com.minolio.shared.golf.inline.SpeedAssessmentId
import com.minolio.shared.golf.inline.TrainingSessionId
import com.minolio.shared.golf.inline.VideoId
import kotlin.reflect.typeOf

/**
 * The app's destinations, each a route class with the screen it shows; the video player is an activity.
 * The app starts at Home, which sends a signed-out user to Sign in.
 */
@Composable
fun NavGraph(navController: NavHostController) {
    // The start destination is given as the HomeRoute object itself, so opening it needs no
    // arguments.
    NavHost(navController = navController, startDestination = HomeRoute.INSTANCE) {
        // The order of these registrations does not decide which destination a route opens.
        // Matching is by route class, so moving a line changes nothing, but registering the same
        // class twice would.
        composable<HomeRoute>(content = `NavGraphKt$NavGraph$1$1$1`(navController, 0).asComposableSlot())
        // The speed assessment screens are grouped here. The overview and session routes need no
        // typeMap because their properties, if any, are plain navigation types.
        composable<SpeedAssessmentRoute>(content = `NavGraphKt$NavGraph$1$1$1`(navController, 21).asComposableSlot())
        composable<SpeedAssessmentSessionRoute>(content = `NavGraphKt$NavGraph$1$1$3`(navController, 0).asComposableSlot())
        // The stats screen takes a SpeedAssessmentId. Without this entry the library has no
        // NavType for that property and cannot build the destination from the route.
        composable<SpeedAssessmentStatsRoute>(typeMap = mapOf(typeOf<SpeedAssessmentId>() to NavTypeMaps.SpeedAssessmentIdNavType), content = `NavGraphKt$NavGraph$1$1$3`(navController, 4).asComposableSlot())
        // The premium and physical assessment screens follow the same plain-route pattern.
        composable<PremiumRoute>(content = `NavGraphKt$NavGraph$1$1$3`(navController, 5).asComposableSlot())
        composable<PhysicalAssessmentRoute>(content = `NavGraphKt$NavGraph$1$1$3`(navController, 6).asComposableSlot())
        composable<PhysicalAssessmentSessionRoute>(content = `NavGraphKt$NavGraph$1$1$3`(navController, 7).asComposableSlot())
        // This is the same pattern as the speed assessment stats screen, here for a
        // PhysicalAssessmentId.
        composable<PhysicalAssessmentResultsRoute>(typeMap = mapOf(typeOf<PhysicalAssessmentId>() to NavTypeMaps.PhysicalAssessmentIdNavType), content = `NavGraphKt$NavGraph$1$1$3`(navController, 8).asComposableSlot())
        // This route supplies its own typeMap through a companion extension. That map must cover
        // every custom-typed property the route declares.
        composable<PhysicalAssessmentGroupItemResultsRoute>(typeMap = PhysicalAssessmentGroupItemResultsRoute.typeMap(), content = `NavGraphKt$NavGraph$1$1$3`(navController, 9).asComposableSlot())
        composable<PhysicalInjuryHistoryRoute>(content = `NavGraphKt$NavGraph$1$1$1`(navController, 1).asComposableSlot())
        composable<PhysicalPainIssuesRoute>(content = `NavGraphKt$NavGraph$1$1$1`(navController, 2).asComposableSlot())
        // The sign-in, account creation, email verification and welcome screens carry no
        // custom-typed arguments.
        composable<SignInRoute>(content = `NavGraphKt$NavGraph$1$1$1`(navController, 3).asComposableSlot())
        composable<CreateAccountRoute>(content = `NavGraphKt$NavGraph$1$1$1`(navController, 4).asComposableSlot())
        composable<VerifyEmailRoute>(content = `NavGraphKt$NavGraph$1$1$1`(navController, 5).asComposableSlot())
        composable<CreateAccountWelcomeRoute>(content = `NavGraphKt$NavGraph$1$1$1`(navController, 6).asComposableSlot())
        // The key is the nullable type ProtocolLevel?. typeMap keys are KTypes, which include
        // nullability, so this entry matches only a nullable property; a non-null ProtocolLevel
        // property would find no NavType here.
        composable<StartSessionRoute>(typeMap = mapOf(typeOf<ProtocolLevel?>() to NavTypeMaps.ProtocolLevelNullableNavType), content = `NavGraphKt$NavGraph$1$1$1`(navController, 7).asComposableSlot())
        composable<TrainingRoute>(content = `NavGraphKt$NavGraph$1$1$1`(navController, 8).asComposableSlot())
        composable<TrainingDetailsRoute>(content = `NavGraphKt$NavGraph$1$1$1`(navController, 9).asComposableSlot())
        composable<TrainingCyclesOverviewRoute>(content = `NavGraphKt$NavGraph$1$1$1`(navController, 10).asComposableSlot())
        // The swing session route brings its own typeMap, like the group-item results route above.
        composable<SwingSessionRoute>(typeMap = SwingSessionRoute.typeMap(), content = `NavGraphKt$NavGraph$1$1$1`(navController, 11).asComposableSlot())
        // Each session stats screen is keyed by a TrainingSessionId and uses the same NavType, so
        // all of them encode and decode the id the same way.
        composable<SwingSessionStatsRoute>(typeMap = mapOf(typeOf<TrainingSessionId>() to NavTypeMaps.TrainingSessionIdNavType), content = `NavGraphKt$NavGraph$1$1$1`(navController, 12).asComposableSlot())
        // The generic session route has its own typeMap, built from the extension imported from
        // its package.
        composable<GenericSessionRoute>(typeMap = GenericSessionRoute.typeMap(), content = `NavGraphKt$NavGraph$1$1$1`(navController, 13).asComposableSlot())
        composable<SqueezeSessionStatsRoute>(typeMap = mapOf(typeOf<TrainingSessionId>() to NavTypeMaps.TrainingSessionIdNavType), content = `NavGraphKt$NavGraph$1$1$1`(navController, 14).asComposableSlot())
        composable<BallSpeedApplicationSessionStatsRoute>(typeMap = mapOf(typeOf<TrainingSessionId>() to NavTypeMaps.TrainingSessionIdNavType), content = `NavGraphKt$NavGraph$1$1$1`(navController, 15).asComposableSlot())
        composable<GenericSessionStatsRoute>(typeMap = mapOf(typeOf<TrainingSessionId>() to NavTypeMaps.TrainingSessionIdNavType), content = `NavGraphKt$NavGraph$1$1$1`(navController, 16).asComposableSlot())
        // The shop, stats, leaderboard and protocol stats screens take no custom-typed arguments.
        composable<ShopRoute>(content = `NavGraphKt$NavGraph$1$1$1`(navController, 17).asComposableSlot())
        composable<StatsRoute>(content = `NavGraphKt$NavGraph$1$1$1`(navController, 18).asComposableSlot())
        composable<LeaderboardsRoute>(content = `NavGraphKt$NavGraph$1$1$1`(navController, 19).asComposableSlot())
        composable<SpeedAndDistanceStatsRoute>(content = `NavGraphKt$NavGraph$1$1$1`(navController, 20).asComposableSlot())
        composable<SwingProtocolStatsRoute>(content = `NavGraphKt$NavGraph$1$1$1`(navController, 22).asComposableSlot())
        composable<SqueezeStatsRoute>(content = `NavGraphKt$NavGraph$1$1$1`(navController, 23).asComposableSlot())
        // The profile, history and player info screens are plain routes too.
        composable<ProfileRoute>(content = `NavGraphKt$NavGraph$1$1$1`(navController, 24).asComposableSlot())
        composable<ProfileHistoryRoute>(content = `NavGraphKt$NavGraph$1$1$1`(navController, 25).asComposableSlot())
        composable<PlayerInfoRoute>(content = `NavGraphKt$NavGraph$1$1$1`(navController, 26).asComposableSlot())
        composable<PlayerInfoEditRoute>(content = `NavGraphKt$NavGraph$1$1$1`(navController, 27).asComposableSlot())
        // Navigating to this route starts VideoPlayerActivity rather than composing a screen in
        // this host. The VideoId still goes through VideoIdNavType like any other route argument.
        activity<VideoPlayerRoute>(typeMap = mapOf(typeOf<VideoId>() to NavTypeMaps.VideoIdNavType)) { activityClass = VideoPlayerActivity::class }
        composable<SettingsRoute>(content = `NavGraphKt$NavGraph$1$1$1`(navController, 28).asComposableSlot())
        composable<AboutRoute>(content = `NavGraphKt$NavGraph$1$1$1`(navController, 29).asComposableSlot())
        // The acknowledgments and the two developer information screens, WorkManager status and
        // dev info, use the second content class.
        composable<AcknowledgmentsRoute>(content = `NavGraphKt$NavGraph$1$1$3`(navController, 1).asComposableSlot())
        composable<WorkManagerStatusRoute>(content = `NavGraphKt$NavGraph$1$1$3`(navController, 2).asComposableSlot())
        composable<DevInfoRoute>(content = `NavGraphKt$NavGraph$1$1$3`(navController, 3).asComposableSlot())
    }
}
