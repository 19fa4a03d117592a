/*
 * Supplies the content for thirty navigation destinations through one four-argument function
 * taking an animated scope, a back-stack entry, a composer and a flags number. An instance
 * captures the NavHostController and a selector at construction. invoke validates its arguments
 * through checkArguments, then calls the screen the selector picks with the controller, null, the
 * composer and the constants 0 and 2. The scope, the back-stack entry and the incoming flags only
 * feed the checks and reach no screen.
 */
package com.minolio.golf.ux;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.ComposerImpl;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import com.minolio.golf.ux.about.AboutScreenKt;
import com.minolio.golf.ux.auth.createaccount.CreateAccountScreenKt;
import com.minolio.golf.ux.auth.createaccountwelcome.CreateAccountWelcomeScreenKt;
import com.minolio.golf.ux.auth.signin.SignInScreenKt;
import com.minolio.golf.ux.auth.verifyemail.VerifyEmailScreenKt;
import com.minolio.golf.ux.profile.ProfileScreenKt;
import com.minolio.golf.ux.profile.history.ProfileHistoryScreenKt;
import com.minolio.golf.ux.profile.physicalassessment.injuryhistory.PhysicalInjuryHistoryScreenKt;
import com.minolio.golf.ux.profile.physicalassessment.painissues.PhysicalPainIssuesScreenKt;
import com.minolio.golf.ux.profile.playerinfo.PlayerInfoScreenKt;
import com.minolio.golf.ux.profile.playerinfo.edit.PlayerInfoEditScreenKt;
import com.minolio.golf.ux.settings.SettingsScreenContentKt;
import com.minolio.golf.ux.shop.ShopScreenKt;
import com.minolio.golf.ux.stats.StatsScreenKt;
import com.minolio.golf.ux.stats.leaderboards.LeaderboardsScreenKt;
import com.minolio.golf.ux.stats.speedanddistancestats.SpeedAndDistanceStatsScreenKt;
import com.minolio.golf.ux.stats.squeezestats.SqueezeStatsScreenKt;
import com.minolio.golf.ux.stats.swingprotocolstats.SwingProtocolStatsScreenKt;
import com.minolio.golf.ux.training.TrainingContentKt;
import com.minolio.golf.ux.training.genericsession.GenericSessionScreenKt;
import com.minolio.golf.ux.training.genericsession.ballspeedapplicationsessionstats.BallSpeedApplicationSessionStatsScreenKt;
import com.minolio.golf.ux.training.genericsession.genericstats.GenericSessionStatsScreenKt;
import com.minolio.golf.ux.training.genericsession.squeezesessionstats.SqueezeSessionStatsScreenKt;
import com.minolio.golf.ux.training.startsession.StartSessionScreenKt;
import com.minolio.golf.ux.training.swingsession.SwingSessionScreenKt;
import com.minolio.golf.ux.training.swingsessionstats.SwingSessionStatsScreenKt;
import com.minolio.golf.ux.training.trainingcyclesoverview.TrainingCyclesOverviewScreenKt;
import com.minolio.golf.ux.training.trainingdetails.TrainingDetailsScreenKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import unnamed.PremiumBenefitCardKt;

/**
 * Both fields are final, so an instance fixes one destination and every invoke composes the same
 * screen with the same controller.
 */
public final /* synthetic */ class NavGraphKt$NavGraph$1$1$1 implements Function4 {
    /**
     * 0 to 28 select their own screens; 29 and any other value fall to the default branch and
     * compose AboutScreen.
     */
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ NavHostController $navController;

    /**
     * The selector is the last parameter: new NavGraphKt$NavGraph$1$1$1(controller, 24) composes
     * ProfileScreen.
     */
    public NavGraphKt$NavGraph$1$1$1(NavHostController navHostController, int i) {
        this.$r8$classId = i;
        this.$navController = navHostController;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int id = this.$r8$classId;
        // These casts run before any check or dispatch, so a wrong argument type throws
        // ClassCastException for every selector.
        AnimatedContentScope composable = (AnimatedContentScope) obj;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
        ComposerImpl composer = (ComposerImpl) obj3;
        // Runs before the switch, so a null scope, back-stack entry or flags number throws before
        // any screen is composed, and a fourth argument that is not a Number fails its cast here.
        checkArguments((Number) obj4, composable, navBackStackEntry);
        switch (id) {
            case 0:
                // Every branch passes null as the second argument and the literals 0 and 2 last;
                // the incoming flags are never forwarded, so screens always get 0 whatever the
                // caller passes.
                PremiumBenefitCardKt.HomeScreen(this.$navController, null, composer, 0, 2);
                return Unit.INSTANCE;
            case 1:
                PhysicalInjuryHistoryScreenKt.PhysicalInjuryHistoryScreen(this.$navController, null, composer, 0, 2);
                return Unit.INSTANCE;
            case 2:
                PhysicalPainIssuesScreenKt.PhysicalPainIssuesScreen(this.$navController, null, composer, 0, 2);
                return Unit.INSTANCE;
            case 3:
                SignInScreenKt.SignInScreen(this.$navController, null, composer, 0, 2);
                return Unit.INSTANCE;
            case 4:
                CreateAccountScreenKt.CreateAccountScreen(this.$navController, null, composer, 0, 2);
                return Unit.INSTANCE;
            case 5:
                VerifyEmailScreenKt.VerifyEmailScreen(this.$navController, null, composer, 0, 2);
                return Unit.INSTANCE;
            case 6:
                CreateAccountWelcomeScreenKt.CreateAccountWelcomeScreen(this.$navController, null, composer, 0, 2);
                return Unit.INSTANCE;
            case 7:
                StartSessionScreenKt.StartSessionScreen(this.$navController, null, composer, 0, 2);
                return Unit.INSTANCE;
            case 8:
                TrainingContentKt.TrainingScreen(this.$navController, null, composer, 0, 2);
                return Unit.INSTANCE;
            case 9:
                TrainingDetailsScreenKt.TrainingDetailsScreen(this.$navController, null, composer, 0, 2);
                return Unit.INSTANCE;
            case 10:
                TrainingCyclesOverviewScreenKt.TrainingCyclesOverviewScreen(this.$navController, null, composer, 0, 2);
                return Unit.INSTANCE;
            case 11:
                SwingSessionScreenKt.SwingSessionScreen(this.$navController, null, composer, 0, 2);
                return Unit.INSTANCE;
            case 12:
                SwingSessionStatsScreenKt.SwingSessionStatsScreen(this.$navController, null, composer, 0, 2);
                return Unit.INSTANCE;
            case 13:
                GenericSessionScreenKt.GenericSessionScreen(this.$navController, null, composer, 0, 2);
                return Unit.INSTANCE;
            case 14:
                SqueezeSessionStatsScreenKt.SqueezeSessionStatsScreen(this.$navController, null, composer, 0, 2);
                return Unit.INSTANCE;
            case 15:
                BallSpeedApplicationSessionStatsScreenKt.BallSpeedApplicationSessionStatsScreen(this.$navController, null, composer, 0, 2);
                return Unit.INSTANCE;
            case 16:
                GenericSessionStatsScreenKt.GenericSessionStatsScreen(this.$navController, null, composer, 0, 2);
                return Unit.INSTANCE;
            case 17:
                ShopScreenKt.ShopScreen(this.$navController, null, composer, 0, 2);
                return Unit.INSTANCE;
            case 18:
                StatsScreenKt.StatsScreen(this.$navController, null, composer, 0, 2);
                return Unit.INSTANCE;
            case 19:
                LeaderboardsScreenKt.LeaderboardsScreen(this.$navController, null, composer, 0, 2);
                return Unit.INSTANCE;
            case 20:
                SpeedAndDistanceStatsScreenKt.SpeedAndDistanceStatsScreen(this.$navController, null, composer, 0, 2);
                return Unit.INSTANCE;
            case 21:
                PremiumBenefitCardKt.SpeedAssessmentWelcomeScreen(this.$navController, null, composer, 0, 2);
                return Unit.INSTANCE;
            case 22:
                SwingProtocolStatsScreenKt.SwingProtocolStatsScreen(this.$navController, null, composer, 0, 2);
                return Unit.INSTANCE;
            case 23:
                SqueezeStatsScreenKt.SqueezeStatsScreen(this.$navController, null, composer, 0, 2);
                return Unit.INSTANCE;
            case 24:
                ProfileScreenKt.ProfileScreen(this.$navController, null, composer, 0, 2);
                return Unit.INSTANCE;
            case 25:
                ProfileHistoryScreenKt.ProfileHistoryScreen(this.$navController, null, composer, 0, 2);
                return Unit.INSTANCE;
            case 26:
                PlayerInfoScreenKt.PlayerInfoScreen(this.$navController, null, composer, 0, 2);
                return Unit.INSTANCE;
            case 27:
                PlayerInfoEditScreenKt.PlayerInfoEditScreen(this.$navController, null, composer, 0, 2);
                return Unit.INSTANCE;
            case 28:
                SettingsScreenContentKt.SettingsScreen(this.$navController, null, composer, 0, 2);
                return Unit.INSTANCE;
            // Besides 29, any selector outside 0 to 28 ends up here rather than being rejected.
            default:
                AboutScreenKt.AboutScreen(this.$navController, null, composer, 0, 2);
                return Unit.INSTANCE;
        }
    }

    /** The destination's arguments, checked as kotlinc checks a lambda's receiver and parameter (R8 had outlined it). */
    static void checkArguments(Number changed, AnimatedContentScope composable, NavBackStackEntry navBackStackEntry) {
        // This method is also called from NavGraphKt$NavGraph$1$1$3 for its ten screen
        // destinations, so changing it changes those too; the number is unboxed only so that null
        // fails, and its value is discarded.
        changed.intValue();
        // checkNotNullParameter throws NullPointerException with the given name in its message;
        // the scope is checked before the entry, so when both are null the message names
        // $this$composable.
        Intrinsics.checkNotNullParameter(composable, "$this$composable");
        Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
    }
}
