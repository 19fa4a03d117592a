package com.minolio.golf.ux

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.activity
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.minolio.golf.ui.navigation.NavTypeMaps
import com.minolio.golf.ui.navigation.WorkManagerStatusRoute
import com.minolio.golf.ux.about.AboutRoute
import com.minolio.golf.ux.about.AboutScreen
import com.minolio.golf.ux.about.acknowledgement.AcknowledgementScreen
import com.minolio.golf.ux.about.acknowledgement.AcknowledgmentsRoute
import com.minolio.golf.ux.auth.createaccount.CreateAccountRoute
import com.minolio.golf.ux.auth.createaccount.CreateAccountScreen
import com.minolio.golf.ux.auth.createaccountwelcome.CreateAccountWelcomeRoute
import com.minolio.golf.ux.auth.createaccountwelcome.CreateAccountWelcomeScreen
import com.minolio.golf.ux.auth.signin.SignInRoute
import com.minolio.golf.ux.auth.signin.SignInScreen
import com.minolio.golf.ux.auth.verifyemail.VerifyEmailRoute
import com.minolio.golf.ux.auth.verifyemail.VerifyEmailScreen
import com.minolio.golf.ux.home.HomeRoute
import com.minolio.golf.ux.premium.PremiumRoute
import com.minolio.golf.ux.premium.PremiumScreen
import com.minolio.golf.ux.profile.ProfileRoute
import com.minolio.golf.ux.profile.ProfileScreen
import com.minolio.golf.ux.profile.history.ProfileHistoryRoute
import com.minolio.golf.ux.profile.history.ProfileHistoryScreen
import com.minolio.golf.ux.profile.physicalassessment.PhysicalAssessmentRoute
import com.minolio.golf.ux.profile.physicalassessment.PhysicalAssessmentWelcomeScreen
import com.minolio.golf.ux.profile.physicalassessment.injuryhistory.PhysicalInjuryHistoryRoute
import com.minolio.golf.ux.profile.physicalassessment.injuryhistory.PhysicalInjuryHistoryScreen
import com.minolio.golf.ux.profile.physicalassessment.painissues.PhysicalPainIssuesRoute
import com.minolio.golf.ux.profile.physicalassessment.painissues.PhysicalPainIssuesScreen
import com.minolio.golf.ux.profile.physicalassessment.results.PhysicalAssessmentResultsRoute
import com.minolio.golf.ux.profile.physicalassessment.results.PhysicalAssessmentResultsScreen
import com.minolio.golf.ux.profile.physicalassessment.results.groupitem.PhysicalAssessmentGroupItemResultsRoute
import com.minolio.golf.ux.profile.physicalassessment.results.groupitem.PhysicalAssessmentGroupItemResultsScreen
import com.minolio.golf.ux.profile.physicalassessment.results.groupitem.typeMap
import com.minolio.golf.ux.profile.physicalassessment.session.PhysicalAssessmentSessionRoute
import com.minolio.golf.ux.profile.physicalassessment.session.PhysicalAssessmentSessionScreen
import com.minolio.golf.ux.profile.playerinfo.PlayerInfoRoute
import com.minolio.golf.ux.profile.playerinfo.PlayerInfoScreen
import com.minolio.golf.ux.profile.playerinfo.edit.PlayerInfoEditRoute
import com.minolio.golf.ux.profile.playerinfo.edit.PlayerInfoEditScreen
import com.minolio.golf.ux.profile.speedassessment.SpeedAssessmentRoute
import com.minolio.golf.ux.profile.speedassessment.session.SpeedAssessmentSessionRoute
import com.minolio.golf.ux.profile.speedassessment.session.SpeedAssessmentSessionScreen
import com.minolio.golf.ux.profile.speedassessment.stats.SpeedAssessmentResultScreen
import com.minolio.golf.ux.profile.speedassessment.stats.SpeedAssessmentStatsRoute
import com.minolio.golf.ux.settings.SettingsRoute
import com.minolio.golf.ux.settings.SettingsScreen
import com.minolio.golf.ux.settings.devinformation.DevInfoRoute
import com.minolio.golf.ux.settings.devinformation.DevInfoScreen
import com.minolio.golf.ux.shop.ShopRoute
import com.minolio.golf.ux.shop.ShopScreen
import com.minolio.golf.ux.stats.StatsRoute
import com.minolio.golf.ux.stats.StatsScreen
import com.minolio.golf.ux.stats.leaderboards.LeaderboardsRoute
import com.minolio.golf.ux.stats.leaderboards.LeaderboardsScreen
import com.minolio.golf.ux.stats.speedanddistancestats.SpeedAndDistanceStatsRoute
import com.minolio.golf.ux.stats.speedanddistancestats.SpeedAndDistanceStatsScreen
import com.minolio.golf.ux.stats.squeezestats.SqueezeStatsRoute
import com.minolio.golf.ux.stats.squeezestats.SqueezeStatsScreen
import com.minolio.golf.ux.stats.swingprotocolstats.SwingProtocolStatsRoute
import com.minolio.golf.ux.stats.swingprotocolstats.SwingProtocolStatsScreen
import com.minolio.golf.ux.training.TrainingRoute
import com.minolio.golf.ux.training.TrainingScreen
import com.minolio.golf.ux.training.genericsession.GenericSessionRoute
import com.minolio.golf.ux.training.genericsession.GenericSessionScreen
import com.minolio.golf.ux.training.genericsession.ballspeedapplicationsessionstats.BallSpeedApplicationSessionStatsRoute
import com.minolio.golf.ux.training.genericsession.ballspeedapplicationsessionstats.BallSpeedApplicationSessionStatsScreen
import com.minolio.golf.ux.training.genericsession.genericstats.GenericSessionStatsRoute
import com.minolio.golf.ux.training.genericsession.genericstats.GenericSessionStatsScreen
import com.minolio.golf.ux.training.genericsession.squeezesessionstats.SqueezeSessionStatsRoute
import com.minolio.golf.ux.training.genericsession.squeezesessionstats.SqueezeSessionStatsScreen
import com.minolio.golf.ux.training.genericsession.typeMap
import com.minolio.golf.ux.training.startsession.StartSessionRoute
import com.minolio.golf.ux.training.startsession.StartSessionScreen
import com.minolio.golf.ux.training.swingsession.SwingSessionRoute
import com.minolio.golf.ux.training.swingsession.SwingSessionScreen
import com.minolio.golf.ux.training.swingsession.typeMap
import com.minolio.golf.ux.training.swingsessionstats.SwingSessionStatsRoute
import com.minolio.golf.ux.training.swingsessionstats.SwingSessionStatsScreen
import com.minolio.golf.ux.training.trainingcyclesoverview.TrainingCyclesOverviewRoute
import com.minolio.golf.ux.training.trainingcyclesoverview.TrainingCyclesOverviewScreen
import com.minolio.golf.ux.training.trainingdetails.TrainingDetailsRoute
import com.minolio.golf.ux.training.trainingdetails.TrainingDetailsScreen
import com.minolio.golf.ux.video.videoplayer.VideoPlayerActivity
import com.minolio.golf.ux.video.videoplayer.VideoPlayerRoute
import com.minolio.shared.golf.inline.PhysicalAssessmentId
import com.minolio.shared.golf.inline.ProtocolLevel
import com.minolio.shared.golf.inline.SpeedAssessmentId
import com.minolio.shared.golf.inline.TrainingSessionId
import com.minolio.shared.golf.inline.VideoId
import kotlin.reflect.typeOf
import org.dalrevio.android.work.ux.monitor.WorkManagerStatusScreen
import unnamed.HomeScreen
import unnamed.SpeedAssessmentWelcomeScreen

/**
 * The app's destinations, each a route class with the screen it shows; the video player is an activity.
 * The app starts at Home, which sends a signed-out user to Sign in.
 */
@Composable
fun NavGraph(navController: NavHostController) {
    NavHost(navController = navController, startDestination = HomeRoute.INSTANCE) {
        composable<HomeRoute> { HomeScreen(navController) }
        composable<SpeedAssessmentRoute> { SpeedAssessmentWelcomeScreen(navController) }
        composable<SpeedAssessmentSessionRoute> { SpeedAssessmentSessionScreen(navController) }
        composable<SpeedAssessmentStatsRoute>(typeMap = mapOf(typeOf<SpeedAssessmentId>() to NavTypeMaps.SpeedAssessmentIdNavType)) { SpeedAssessmentResultScreen(navController) }
        composable<PremiumRoute> { PremiumScreen(navController) }
        composable<PhysicalAssessmentRoute> { PhysicalAssessmentWelcomeScreen(navController) }
        composable<PhysicalAssessmentSessionRoute> { PhysicalAssessmentSessionScreen(navController) }
        composable<PhysicalAssessmentResultsRoute>(typeMap = mapOf(typeOf<PhysicalAssessmentId>() to NavTypeMaps.PhysicalAssessmentIdNavType)) { PhysicalAssessmentResultsScreen(navController) }
        composable<PhysicalAssessmentGroupItemResultsRoute>(typeMap = PhysicalAssessmentGroupItemResultsRoute.typeMap()) { PhysicalAssessmentGroupItemResultsScreen(navController) }
        composable<PhysicalInjuryHistoryRoute> { PhysicalInjuryHistoryScreen(navController) }
        composable<PhysicalPainIssuesRoute> { PhysicalPainIssuesScreen(navController) }
        composable<SignInRoute> { SignInScreen(navController) }
        composable<CreateAccountRoute> { CreateAccountScreen(navController) }
        composable<VerifyEmailRoute> { VerifyEmailScreen(navController) }
        composable<CreateAccountWelcomeRoute> { CreateAccountWelcomeScreen(navController) }
        composable<StartSessionRoute>(typeMap = mapOf(typeOf<ProtocolLevel?>() to NavTypeMaps.ProtocolLevelNullableNavType)) { StartSessionScreen(navController) }
        composable<TrainingRoute> { TrainingScreen(navController) }
        composable<TrainingDetailsRoute> { TrainingDetailsScreen(navController) }
        composable<TrainingCyclesOverviewRoute> { TrainingCyclesOverviewScreen(navController) }
        composable<SwingSessionRoute>(typeMap = SwingSessionRoute.typeMap()) { SwingSessionScreen(navController) }
        composable<SwingSessionStatsRoute>(typeMap = mapOf(typeOf<TrainingSessionId>() to NavTypeMaps.TrainingSessionIdNavType)) { SwingSessionStatsScreen(navController) }
        composable<GenericSessionRoute>(typeMap = GenericSessionRoute.typeMap()) { GenericSessionScreen(navController) }
        composable<SqueezeSessionStatsRoute>(typeMap = mapOf(typeOf<TrainingSessionId>() to NavTypeMaps.TrainingSessionIdNavType)) { SqueezeSessionStatsScreen(navController) }
        composable<BallSpeedApplicationSessionStatsRoute>(typeMap = mapOf(typeOf<TrainingSessionId>() to NavTypeMaps.TrainingSessionIdNavType)) { BallSpeedApplicationSessionStatsScreen(navController) }
        composable<GenericSessionStatsRoute>(typeMap = mapOf(typeOf<TrainingSessionId>() to NavTypeMaps.TrainingSessionIdNavType)) { GenericSessionStatsScreen(navController) }
        composable<ShopRoute> { ShopScreen(navController) }
        composable<StatsRoute> { StatsScreen(navController) }
        composable<LeaderboardsRoute> { LeaderboardsScreen(navController) }
        composable<SpeedAndDistanceStatsRoute> { SpeedAndDistanceStatsScreen(navController) }
        composable<SwingProtocolStatsRoute> { SwingProtocolStatsScreen(navController) }
        composable<SqueezeStatsRoute> { SqueezeStatsScreen(navController) }
        composable<ProfileRoute> { ProfileScreen(navController) }
        composable<ProfileHistoryRoute> { ProfileHistoryScreen(navController) }
        composable<PlayerInfoRoute> { PlayerInfoScreen(navController) }
        composable<PlayerInfoEditRoute> { PlayerInfoEditScreen(navController) }
        activity<VideoPlayerRoute>(typeMap = mapOf(typeOf<VideoId>() to NavTypeMaps.VideoIdNavType)) { activityClass = VideoPlayerActivity::class }
        composable<SettingsRoute> { SettingsScreen(navController) }
        composable<AboutRoute> { AboutScreen(navController) }
        composable<AcknowledgmentsRoute> { AcknowledgementScreen(navController) }
        composable<WorkManagerStatusRoute> { WorkManagerStatusScreen(onBack = { navController.popBackStack() }) }
        composable<DevInfoRoute> { DevInfoScreen(navController) }
    }
}
