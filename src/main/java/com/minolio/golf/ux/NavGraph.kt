package com.minolio.golf.ux

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.activity
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.minolio.golf.ui.navigation.NavTypeMaps
import com.minolio.golf.ui.navigation.WorkManagerStatusRoute
import com.minolio.golf.ux.auth.createaccount.CreateAccountRoute
import com.minolio.golf.ux.auth.createaccount.CreateAccountScreen
import com.minolio.golf.ux.auth.createaccountwelcome.CreateAccountWelcomeRoute
import com.minolio.golf.ux.auth.createaccountwelcome.CreateAccountWelcomeScreen
import com.minolio.golf.ux.auth.signin.SignInRoute
import com.minolio.golf.ux.auth.signin.SignInScreen
import com.minolio.golf.ux.auth.verifyemail.VerifyEmailRoute
import com.minolio.golf.ux.auth.verifyemail.VerifyEmailScreen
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
import com.minolio.golf.ux.video.videoplayer.VideoPlayerActivity
import com.minolio.golf.ux.video.videoplayer.VideoPlayerRoute
import com.minolio.shared.golf.inline.VideoId
import kotlin.reflect.typeOf
import org.dalrevio.android.work.ux.monitor.WorkManagerStatusScreen

/**
 * The app's destinations, each a route class with the screen it shows; the video player is an activity.
 * The app starts at Home, which sends a signed-out user to Sign in.
 */
@Composable
fun NavGraph(navController: NavHostController) {
    NavHost(navController = navController, startDestination = SignInRoute()) {
        composable<SignInRoute> { SignInScreen(navController) }
        composable<CreateAccountRoute> { CreateAccountScreen(navController) }
        composable<VerifyEmailRoute> { VerifyEmailScreen(navController) }
        composable<CreateAccountWelcomeRoute> { CreateAccountWelcomeScreen(navController) }
        composable<ShopRoute> { ShopScreen(navController) }
        composable<StatsRoute> { StatsScreen(navController) }
        composable<LeaderboardsRoute> { LeaderboardsScreen(navController) }
        composable<SpeedAndDistanceStatsRoute> { SpeedAndDistanceStatsScreen(navController) }
        composable<SwingProtocolStatsRoute> { SwingProtocolStatsScreen(navController) }
        composable<SqueezeStatsRoute> { SqueezeStatsScreen(navController) }
        activity<VideoPlayerRoute>(typeMap = mapOf(typeOf<VideoId>() to NavTypeMaps.VideoIdNavType)) { activityClass = VideoPlayerActivity::class }
        composable<SettingsRoute> { SettingsScreen(navController) }
        composable<WorkManagerStatusRoute> { WorkManagerStatusScreen(onBack = { navController.popBackStack() }) }
        composable<DevInfoRoute> { DevInfoScreen(navController) }
    }
}
