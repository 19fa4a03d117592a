package com.minolio.golf.ux;

import androidx.compose.animation.AnimatedContentScopeImpl;
import androidx.compose.runtime.ComposerImpl;
import androidx.core.util.DebugUtils;
import androidx.core.util.Preconditions;
import androidx.media3.ui.HtmlUtils;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import androidx.room.CoroutinesRoomKt;
import androidx.room.Room;
import androidx.tracing.Trace;
import androidx.work.ListenableFutureKt;

import coil.decode.DecodeUtils;
import coil.util.DrawableUtils;
import coil.util._Bitmaps;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.math.MathKt;

import org.slf4j.Logger;

import unnamed.DealBannerKt;
import unnamed.PremiumBenefitCardKt;
import unnamed.PremiumPlanCardKt;

/**
 * One Function4 serves all of these navigation destinations. The selector fixed at construction
 * picks the screen, and every branch receives the same captured NavHostController.
 */
public final /* synthetic */ class NavGraphKt$NavGraph$1$1$1 implements Function4 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ NavHostController $navController;

    public NavGraphKt$NavGraph$1$1$1(NavHostController navHostController, int i) {
        this.$r8$classId = i;
        this.$navController = navHostController;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int id = this.$r8$classId;
        // The three casts run before the switch, so every destination requires this argument order
        // and these types regardless of which screen it shows.
        AnimatedContentScopeImpl composable = (AnimatedContentScopeImpl) obj;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
        ComposerImpl composer = (ComposerImpl) obj3;
        // The fourth argument is cast to Number before any screen is composed. Its value is not
        // forwarded, because every screen below receives 0.
        Logger.m((Number) obj4, composable, "$this$composable", navBackStackEntry, "it");
        switch (id) {
            case 0:
                // Every branch passes null as the second argument and 0 as the flags. Zero flags
                // mark no parameter as known-unchanged, so each screen compares its own inputs on
                // recomposition.
                PremiumBenefitCardKt.HomeScreen(this.$navController, null, composer, 0);
                return Unit.INSTANCE;
            case 1:
                CoroutinesRoomKt.PhysicalInjuryHistoryScreen(this.$navController, null, composer, 0);
                return Unit.INSTANCE;
            case 2:
                Trace.PhysicalPainIssuesScreen(this.$navController, null, composer, 0);
                return Unit.INSTANCE;
            case 3:
                _Bitmaps.SignInScreen(this.$navController, null, composer, 0);
                return Unit.INSTANCE;
            case 4:
                ListenableFutureKt.CreateAccountScreen(this.$navController, null, composer, 0);
                return Unit.INSTANCE;
            case 5:
                DealBannerKt.VerifyEmailScreen(this.$navController, null, composer, 0);
                return Unit.INSTANCE;
            case 6:
                MathKt.CreateAccountWelcomeScreen(this.$navController, null, composer, 0);
                return Unit.INSTANCE;
            case 7:
                HtmlUtils.StartSessionScreen(this.$navController, null, composer, 0);
                return Unit.INSTANCE;
            case 8:
                DealBannerKt.TrainingScreen(this.$navController, null, composer, 0);
                return Unit.INSTANCE;
            case 9:
                ListenableFutureKt.TrainingDetailsScreen(this.$navController, null, composer, 0);
                return Unit.INSTANCE;
            case 10:
                DecodeUtils.TrainingCyclesOverviewScreen(this.$navController, null, composer, 0);
                return Unit.INSTANCE;
            case 11:
                Trace.SwingSessionScreen(this.$navController, null, composer, 0);
                return Unit.INSTANCE;
            case 12:
                Room.SwingSessionStatsScreen(this.$navController, null, composer, 0);
                return Unit.INSTANCE;
            case 13:
                PremiumPlanCardKt.GenericSessionScreen(this.$navController, null, composer, 0);
                return Unit.INSTANCE;
            case 14:
                Preconditions.SqueezeSessionStatsScreen(this.$navController, null, composer, 0);
                return Unit.INSTANCE;
            case 15:
                DrawableUtils.BallSpeedApplicationSessionStatsScreen(this.$navController, null, composer, 0);
                return Unit.INSTANCE;
            case 16:
                DebugUtils.GenericSessionStatsScreen(this.$navController, null, composer, 0);
                return Unit.INSTANCE;
            case 17:
                CoroutinesRoomKt.ShopScreen(this.$navController, null, composer, 0);
                return Unit.INSTANCE;
            case 18:
                Trace.StatsScreen(this.$navController, null, composer, 0);
                return Unit.INSTANCE;
            case 19:
                Room.LeaderboardsScreen(this.$navController, null, composer, 0);
                return Unit.INSTANCE;
            case 20:
                DecodeUtils.SpeedAndDistanceStatsScreen(this.$navController, null, composer, 0);
                return Unit.INSTANCE;
            case 21:
                PremiumBenefitCardKt.SpeedAssessmentWelcomeScreen(this.$navController, null, composer, 0);
                return Unit.INSTANCE;
            case 22:
                MathKt.SwingProtocolStatsScreen(this.$navController, null, composer, 0);
                return Unit.INSTANCE;
            case 23:
                ListenableFutureKt.SqueezeStatsScreen(this.$navController, null, composer, 0);
                return Unit.INSTANCE;
            case 24:
                DebugUtils.ProfileScreen(this.$navController, null, composer, 0);
                return Unit.INSTANCE;
            case 25:
                Preconditions.ProfileHistoryScreen(this.$navController, null, composer, 0);
                return Unit.INSTANCE;
            case 26:
                _Bitmaps.PlayerInfoScreen(this.$navController, null, composer, 0);
                return Unit.INSTANCE;
            case 27:
                DealBannerKt.PlayerInfoEditScreen(this.$navController, null, composer, 0);
                return Unit.INSTANCE;
            case 28:
                Preconditions.SettingsScreen(this.$navController, null, composer, 0);
                return Unit.INSTANCE;
            // The default handles 29 and any other unmatched selector, so a misnumbered
            // destination shows AboutScreen instead of failing.
            default:
                Room.AboutScreen(this.$navController, null, composer, 0);
                return Unit.INSTANCE;
        }
    }
}
