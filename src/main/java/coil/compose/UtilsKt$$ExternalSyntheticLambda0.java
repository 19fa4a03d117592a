/*
 * Packs many one-argument callbacks into one Function1. The $r8$classId value, fixed when the
 * object is built, picks which branch invoke runs, and f$0 holds the one object that branch works
 * on. Most branches pass their argument to a captured UI-state callback, or send a
 * NavigationAction to a view model's $$delegate_0. Several branches hold another instance of this
 * class as their navigation callback, so one callback feeds the next. Other branches build the
 * navigation graph, clamp chart scrolling, create a WebView, set semantics, flag cache journal
 * errors or write to a state flow. Each classId must be paired with an f$0 of the type its branch
 * casts to, or invoke fails with ClassCastException.
 */
package coil.compose;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ThreadMap_jvmKt;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.navigation.ActivityNavigator;
import androidx.navigation.ActivityNavigatorDestinationBuilder;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.compose.ComposeNavigator;
import androidx.room.CoroutinesRoomKt;
import androidx.work.ListenableFutureKt;
import coil.disk.DiskLruCache;
import com.google.firebase.iid.GmsRpc;
import com.patrykandpatrick.vico.compose.chart.ChartsKt$rememberScrollListener$1$1;
import com.patrykandpatrick.vico.compose.chart.scroll.ChartScrollState;
import com.patrykandpatrick.vico.core.model.Point;
import com.minolio.golf.model.db.main.assessment.AssessmentListItem;
import com.minolio.golf.ui.compose.cards.SelectedMyProtocolItem;
import com.minolio.golf.ui.navigation.NavTypeMaps;
import com.minolio.golf.ui.navigation.WorkManagerStatusRoute;
import com.minolio.golf.ux.NavGraphKt$NavGraph$1$1$1;
import com.minolio.golf.ux.NavGraphKt$NavGraph$1$1$3;
import com.minolio.golf.ux.about.AboutRoute;
import com.minolio.golf.ux.about.acknowledgement.AcknowledgmentsRoute;
import com.minolio.golf.ux.auth.createaccount.CreateAccountRoute;
import com.minolio.golf.ux.auth.createaccountwelcome.CreateAccountWelcomeRoute;
import com.minolio.golf.ux.auth.signin.SignInRoute;
import com.minolio.golf.ux.auth.verifyemail.VerifyEmailRoute;
import com.minolio.golf.ux.auth.verifyemail.VerifyEmailViewModel;
import com.minolio.golf.ux.auth.verifyemail.VerifyEmailViewModel$sendSignInLink$1$1$1;
import com.minolio.golf.ux.home.HomeRoute;
import com.minolio.golf.ux.home.HomeUiState;
import com.minolio.golf.ux.home.HomeViewModel;
import com.minolio.golf.ux.premium.PremiumRoute;
import com.minolio.golf.ux.profile.ProfileRoute;
import com.minolio.golf.ux.profile.ProfileUiState;
import com.minolio.golf.ux.profile.ProfileViewModel;
import com.minolio.golf.ux.profile.history.ProfileHistoryRoute;
import com.minolio.golf.ux.profile.history.ProfileHistoryUiState;
import com.minolio.golf.ux.profile.history.ProfileHistoryViewModel;
import com.minolio.golf.ux.profile.physicalassessment.PhysicalAssessmentRoute;
import com.minolio.golf.ux.profile.physicalassessment.PhysicalAssessmentUiState;
import com.minolio.golf.ux.profile.physicalassessment.PhysicalAssessmentViewModel;
import com.minolio.golf.ux.profile.physicalassessment.injuryhistory.PhysicalInjuryHistoryRoute;
import com.minolio.golf.ux.profile.physicalassessment.injuryhistory.PhysicalInjuryHistoryViewModel;
import com.minolio.golf.ux.profile.physicalassessment.painissues.PhysicalPainIssuesRoute;
import com.minolio.golf.ux.profile.physicalassessment.painissues.PhysicalPainIssuesViewModel;
import com.minolio.golf.ux.profile.physicalassessment.results.PhysicalAssessmentResultsRoute;
import com.minolio.golf.ux.profile.physicalassessment.results.PhysicalAssessmentResultsViewModel;
import com.minolio.golf.ux.profile.physicalassessment.results.groupitem.PhysicalAssessmentGroupItemResultsRoute;
import com.minolio.golf.ux.profile.physicalassessment.session.PhysicalAssessmentSessionRoute;
import com.minolio.golf.ux.profile.physicalassessment.session.PhysicalAssessmentSessionUiState;
import com.minolio.golf.ux.profile.physicalassessment.session.PhysicalAssessmentSessionViewModel;
import com.minolio.golf.ux.profile.playerinfo.PlayerInfoRoute;
import com.minolio.golf.ux.profile.playerinfo.PlayerInfoViewModel;
import com.minolio.golf.ux.profile.playerinfo.edit.PlayerInfoEditRoute;
import com.minolio.golf.ux.profile.playerinfo.edit.PlayerInfoEditViewModel;
import com.minolio.golf.ux.profile.speedassessment.SpeedAssessmentRoute;
import com.minolio.golf.ux.profile.speedassessment.SpeedAssessmentViewModel;
import com.minolio.golf.ux.profile.speedassessment.session.SpeedAssessmentSessionRoute;
import com.minolio.golf.ux.profile.speedassessment.session.SpeedAssessmentSessionViewModel;
import com.minolio.golf.ux.profile.speedassessment.stats.SpeedAssessmentStatsRoute;
import com.minolio.golf.ux.profile.speedassessment.stats.SpeedAssessmentStatsViewModel;
import com.minolio.golf.ux.settings.SettingsRoute;
import com.minolio.golf.ux.settings.devinformation.DevInfoRoute;
import com.minolio.golf.ux.shop.ShopRoute;
import com.minolio.golf.ux.stats.StatsRoute;
import com.minolio.golf.ux.stats.leaderboards.LeaderboardsRoute;
import com.minolio.golf.ux.stats.speedanddistancestats.SpeedAndDistanceStatsRoute;
import com.minolio.golf.ux.stats.squeezestats.SqueezeStatsRoute;
import com.minolio.golf.ux.stats.swingprotocolstats.SwingProtocolStatsRoute;
import com.minolio.golf.ux.training.TrainingRoute;
import com.minolio.golf.ux.training.genericsession.GenericSessionRoute;
import com.minolio.golf.ux.training.genericsession.ballspeedapplicationsessionstats.BallSpeedApplicationSessionStatsRoute;
import com.minolio.golf.ux.training.genericsession.genericstats.GenericSessionStatsRoute;
import com.minolio.golf.ux.training.genericsession.squeezesessionstats.SqueezeSessionStatsRoute;
import com.minolio.golf.ux.training.startsession.StartSessionRoute;
import com.minolio.golf.ux.training.swingsession.SwingSessionRoute;
import com.minolio.golf.ux.training.swingsessionstats.SwingSessionStatsRoute;
import com.minolio.golf.ux.training.trainingcyclesoverview.TrainingCyclesOverviewRoute;
import com.minolio.golf.ux.training.trainingdetails.TrainingDetailsRoute;
import com.minolio.golf.ux.video.videoplayer.VideoPlayerActivity;
import com.minolio.golf.ux.video.videoplayer.VideoPlayerRoute;
import com.minolio.shared.golf.definition.assessment.PhysicalAssessmentGroup;
import com.minolio.shared.golf.definition.assessment.PhysicalAssessmentGroupRecommendation;
import com.minolio.shared.golf.inline.PhysicalAssessmentId;
import com.minolio.shared.golf.inline.ProtocolLevel;
import com.minolio.shared.golf.inline.SpeedAssessmentId;
import com.minolio.shared.golf.inline.TrainingSessionId;
import com.minolio.shared.golf.inline.VideoId;
import com.minolio.shared.golf.resources.strings.StringResources;
import com.minolio.shared.golf.resources.video.VideoItem;
import com.minolio.shared.golf.type.NotificationType;
import io.ktor.util.TextKt;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyMap;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.math.MathKt;
import kotlin.ranges.ClosedFloatRange;
import kotlin.text.UStringsKt;
import kotlinx.coroutines.flow.StateFlowImpl;
import org.dalrevio.android.commons.ui.navigation.NavigationAction;
import org.dalrevio.android.commons.ui.navigation.NavigationRoute;
import unnamed.PremiumBenefitCardKt;

/**
 * Fields are final, so an instance can be invoked any number of times. Each call reads only its
 * argument and f$0, though some branches change the object they captured.
 */
public final class UtilsKt$$ExternalSyntheticLambda0 implements Function1 {
    /**
     * Branch selector, read on every invoke. Values 0 to 27 have their own case. Every other value
     * falls to the default branch, which sends a NavigationAction to
     * SpeedAssessmentStatsViewModel.
     */
    public final int $r8$classId;
    /**
     * Captured object whose expected type depends on the branch. For example, it is a String for
     * 0, a DiskLruCache for 1, a ChartScrollState for 2, a NavHostController for 3 and a
     * WebViewClient for 4.
     */
    public final Object f$0;

    /**
     * Nothing here ties obj to classId, so a mismatch only shows up as a cast failure the first
     * time invoke runs that branch.
     */
    public UtilsKt$$ExternalSyntheticLambda0(Object obj, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    /**
     * Casts the argument to the type the selected branch expects. It returns Unit, except that
     * branch 2 returns a Float, branch 4 a WebView and branch 21 a String.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            // Semantics block: writes the captured string as the node's content description and
            // sets a role on the SemanticsConfiguration passed in.
            case 0: {
                SemanticsConfiguration semantics = (SemanticsConfiguration) obj;
                SemanticsPropertiesKt.setContentDescription(semantics, (String) this.f$0);
                SemanticsPropertiesKt.setRole_kuIjeqM(semantics, 5);
                return Unit.INSTANCE;
            }
            // Journal error handler. Any IOException reported here only sets hasJournalErrors on
            // the captured cache; the exception is neither read nor rethrown.
            case 1: {
                IOException exception = (IOException) obj;
                ((DiskLruCache) this.f$0).hasJournalErrors = true;
                return Unit.INSTANCE;
            }
            case 2: {
                // Scrolls by the delta clamped to the scroll range and shifts touch points by the unconsumed part.
                float delta = (Float) obj;
                ChartScrollState chartScrollState = (ChartScrollState) this.f$0;
                // The scroll math below reads and writes this state's _value, _maxValue and
                // scrollListeners.
                Intrinsics.checkNotNullParameter(chartScrollState, "this$0");
                ParcelableSnapshotMutableFloatState valueState = chartScrollState._value;
                // Example: value 90, max 100 and delta 30 give a target of 120. The clamp below
                // cuts this to 100, so consumed is 10 and unconsumed is 20.
                float target = valueState.getFloatValue() + delta;
                float maxValue = chartScrollState._maxValue.getFloatValue();
                // The range's bounds are swapped when maxValue is not positive, so coerceIn always
                // gets a low bound no greater than its high bound. With maxValue 0 the range
                // collapses to 0..0.
                float clamped = ((Number) TextKt.coerceIn(Float.valueOf(target),
                        maxValue > 0.0f ? new ClosedFloatRange(0.0f, maxValue) : new ClosedFloatRange(maxValue, 0.0f))).floatValue();
                // consumed is measured from the stored value, not taken from delta, so it is the
                // distance actually moved. setValue then stores exactly the clamped position.
                float consumed = clamped - valueState.getFloatValue();
                chartScrollState.setValue(valueState.getFloatValue() + consumed);
                float unconsumed = delta - consumed;
                // Touch points move only when part of the delta was cut off by the clamp. A scroll
                // that stays in range leaves every listener untouched.
                if (unconsumed != 0.0f) {
                    Iterator iterator = chartScrollState.scrollListeners.iterator();
                    while (iterator.hasNext()) {
                        MutableState touchPoint = ((ChartsKt$rememberScrollListener$1$1) iterator.next()).$touchPoint;
                        Point point = (Point) touchPoint.getValue();
                        // Listeners whose touch point is currently null are skipped.
                        if (point != null) {
                            // The packed long holds the first coordinate as float bits in its
                            // upper 32 bits and the second in its lower 32. Only the first is
                            // reduced by unconsumed, so 50 with unconsumed 20 becomes 30, while
                            // the second is kept.
                            long packedValue = point.packedValue;
                            long moved = MathKt.Point(Float.intBitsToFloat((int) (packedValue >> 32)) - unconsumed,
                                    Float.intBitsToFloat((int) (packedValue & 0xffffffffL)));
                            touchPoint.setValue(new Point(moved));
                        }
                    }
                }
                // Returns consumed when the clamp changed the target, and the whole delta
                // otherwise. In the example above it returns 10.
                return target != clamped ? consumed : delta;
            }
            case 3: {
                // Registers every destination of the app's navigation graph.
                NavGraphBuilder navGraphBuilder = (NavGraphBuilder) obj;
                Intrinsics.checkNotNullParameter(navGraphBuilder, "$this$NavHost");
                NavHostController navController = (NavHostController) this.f$0;
                // provider supplies navigator instances, and destinations is the builder's list.
                // Each block below looks up a navigator, wraps a content lambda, builds one
                // destination and appends it, so block order is list order.
                NavigatorProvider provider = navGraphBuilder.provider;
                ArrayList destinations = navGraphBuilder.destinations;
                // Routes without arguments share this empty map. Routes carrying an inline id type
                // get a map that pairs the Kotlin type with the NavType the builder should use for
                // it.
                Map noTypeMap = EmptyMap.INSTANCE;

                // The second argument of NavGraphKt$NavGraph$1$1$1 (0 to 29) and of
                // NavGraphKt$NavGraph$1$1$3 (0 to 9) selects the screen the lambda draws, and each
                // is used once. The pairing of a route with its screen rests entirely on these
                // indices.
                ComposableLambdaImpl content1 = ThreadMap_jvmKt.composableLambdaInstance(-957829175, new NavGraphKt$NavGraph$1$1$1(navController, 0));
                ComposeNavigator navigator1 = (ComposeNavigator) provider.getNavigator(MathKt.getNameForNavigator$navigation_common_release(ComposeNavigator.class));
                // HomeRoute is the first destination appended to the list.
                destinations.add(new ActivityNavigatorDestinationBuilder(navigator1, Reflection.getOrCreateKotlinClass(HomeRoute.class), noTypeMap, content1).build());

                ComposableLambdaImpl content2 = ThreadMap_jvmKt.composableLambdaInstance(-1252445518, new NavGraphKt$NavGraph$1$1$1(navController, 21));
                ComposeNavigator navigator2 = (ComposeNavigator) provider.getNavigator(MathKt.getNameForNavigator$navigation_common_release(ComposeNavigator.class));
                destinations.add(new ActivityNavigatorDestinationBuilder(navigator2, Reflection.getOrCreateKotlinClass(SpeedAssessmentRoute.class), noTypeMap, content2).build());

                ComposableLambdaImpl content3 = ThreadMap_jvmKt.composableLambdaInstance(-1108035823, new NavGraphKt$NavGraph$1$1$3(navController, 0));
                ComposeNavigator navigator3 = (ComposeNavigator) provider.getNavigator(MathKt.getNameForNavigator$navigation_common_release(ComposeNavigator.class));
                destinations.add(new ActivityNavigatorDestinationBuilder(navigator3, Reflection.getOrCreateKotlinClass(SpeedAssessmentSessionRoute.class), noTypeMap, content3).build());

                Intrinsics.checkNotNullParameter(SpeedAssessmentStatsRoute.Companion, "<this>");
                // SpeedAssessmentStatsRoute carries a SpeedAssessmentId, so its map registers
                // SpeedAssessmentIdNavType for that type.
                Map speedAssessmentStatsTypeMap = MapsKt.mapOf(new Pair(Reflection.typeOf(SpeedAssessmentId.class), NavTypeMaps.SpeedAssessmentIdNavType));
                ComposableLambdaImpl content4 = ThreadMap_jvmKt.composableLambdaInstance(-963626128, new NavGraphKt$NavGraph$1$1$3(navController, 4));
                ComposeNavigator navigator4 = (ComposeNavigator) provider.getNavigator(MathKt.getNameForNavigator$navigation_common_release(ComposeNavigator.class));
                // Branch 12 of invoke navigates here, using the speed id taken from an assessment
                // list item.
                destinations.add(new ActivityNavigatorDestinationBuilder(navigator4, Reflection.getOrCreateKotlinClass(SpeedAssessmentStatsRoute.class), speedAssessmentStatsTypeMap, content4).build());

                ComposableLambdaImpl content5 = ThreadMap_jvmKt.composableLambdaInstance(-819216433, new NavGraphKt$NavGraph$1$1$3(navController, 5));
                ComposeNavigator navigator5 = (ComposeNavigator) provider.getNavigator(MathKt.getNameForNavigator$navigation_common_release(ComposeNavigator.class));
                destinations.add(new ActivityNavigatorDestinationBuilder(navigator5, Reflection.getOrCreateKotlinClass(PremiumRoute.class), noTypeMap, content5).build());

                ComposableLambdaImpl content6 = ThreadMap_jvmKt.composableLambdaInstance(-674806738, new NavGraphKt$NavGraph$1$1$3(navController, 6));
                ComposeNavigator navigator6 = (ComposeNavigator) provider.getNavigator(MathKt.getNameForNavigator$navigation_common_release(ComposeNavigator.class));
                destinations.add(new ActivityNavigatorDestinationBuilder(navigator6, Reflection.getOrCreateKotlinClass(PhysicalAssessmentRoute.class), noTypeMap, content6).build());

                ComposableLambdaImpl content7 = ThreadMap_jvmKt.composableLambdaInstance(-530397043, new NavGraphKt$NavGraph$1$1$3(navController, 7));
                ComposeNavigator navigator7 = (ComposeNavigator) provider.getNavigator(MathKt.getNameForNavigator$navigation_common_release(ComposeNavigator.class));
                destinations.add(new ActivityNavigatorDestinationBuilder(navigator7, Reflection.getOrCreateKotlinClass(PhysicalAssessmentSessionRoute.class), noTypeMap, content7).build());

                Intrinsics.checkNotNullParameter(PhysicalAssessmentResultsRoute.Companion, "<this>");
                Map physicalAssessmentResultsTypeMap = MapsKt.mapOf(new Pair(Reflection.typeOf(PhysicalAssessmentId.class), NavTypeMaps.PhysicalAssessmentIdNavType));
                ComposableLambdaImpl content8 = ThreadMap_jvmKt.composableLambdaInstance(-385987348, new NavGraphKt$NavGraph$1$1$3(navController, 8));
                ComposeNavigator navigator8 = (ComposeNavigator) provider.getNavigator(MathKt.getNameForNavigator$navigation_common_release(ComposeNavigator.class));
                // Branch 12 of invoke also navigates here, with a PhysicalAssessmentId read from
                // the list item.
                destinations.add(new ActivityNavigatorDestinationBuilder(navigator8, Reflection.getOrCreateKotlinClass(PhysicalAssessmentResultsRoute.class), physicalAssessmentResultsTypeMap, content8).build());

                // This map comes from a typeMap helper given the route's companion instead of
                // being built inline. SwingSessionRoute and GenericSessionRoute below are set up
                // the same way.
                Map groupItemResultsTypeMap = ListenableFutureKt.typeMap(PhysicalAssessmentGroupItemResultsRoute.Companion);
                ComposableLambdaImpl content9 = ThreadMap_jvmKt.composableLambdaInstance(-241577653, new NavGraphKt$NavGraph$1$1$3(navController, 9));
                ComposeNavigator navigator9 = (ComposeNavigator) provider.getNavigator(MathKt.getNameForNavigator$navigation_common_release(ComposeNavigator.class));
                destinations.add(new ActivityNavigatorDestinationBuilder(navigator9, Reflection.getOrCreateKotlinClass(PhysicalAssessmentGroupItemResultsRoute.class), groupItemResultsTypeMap, content9).build());

                ComposableLambdaImpl content10 = ThreadMap_jvmKt.composableLambdaInstance(-97167958, new NavGraphKt$NavGraph$1$1$1(navController, 1));
                ComposeNavigator navigator10 = (ComposeNavigator) provider.getNavigator(MathKt.getNameForNavigator$navigation_common_release(ComposeNavigator.class));
                destinations.add(new ActivityNavigatorDestinationBuilder(navigator10, Reflection.getOrCreateKotlinClass(PhysicalInjuryHistoryRoute.class), noTypeMap, content10).build());

                ComposableLambdaImpl content11 = ThreadMap_jvmKt.composableLambdaInstance(-497770596, new NavGraphKt$NavGraph$1$1$1(navController, 2));
                ComposeNavigator navigator11 = (ComposeNavigator) provider.getNavigator(MathKt.getNameForNavigator$navigation_common_release(ComposeNavigator.class));
                destinations.add(new ActivityNavigatorDestinationBuilder(navigator11, Reflection.getOrCreateKotlinClass(PhysicalPainIssuesRoute.class), noTypeMap, content11).build());

                ComposableLambdaImpl content12 = ThreadMap_jvmKt.composableLambdaInstance(-353360901, new NavGraphKt$NavGraph$1$1$1(navController, 3));
                ComposeNavigator navigator12 = (ComposeNavigator) provider.getNavigator(MathKt.getNameForNavigator$navigation_common_release(ComposeNavigator.class));
                destinations.add(new ActivityNavigatorDestinationBuilder(navigator12, Reflection.getOrCreateKotlinClass(SignInRoute.class), noTypeMap, content12).build());

                ComposableLambdaImpl content13 = ThreadMap_jvmKt.composableLambdaInstance(-208951206, new NavGraphKt$NavGraph$1$1$1(navController, 4));
                ComposeNavigator navigator13 = (ComposeNavigator) provider.getNavigator(MathKt.getNameForNavigator$navigation_common_release(ComposeNavigator.class));
                destinations.add(new ActivityNavigatorDestinationBuilder(navigator13, Reflection.getOrCreateKotlinClass(CreateAccountRoute.class), noTypeMap, content13).build());

                ComposableLambdaImpl content14 = ThreadMap_jvmKt.composableLambdaInstance(-64541511, new NavGraphKt$NavGraph$1$1$1(navController, 5));
                ComposeNavigator navigator14 = (ComposeNavigator) provider.getNavigator(MathKt.getNameForNavigator$navigation_common_release(ComposeNavigator.class));
                destinations.add(new ActivityNavigatorDestinationBuilder(navigator14, Reflection.getOrCreateKotlinClass(VerifyEmailRoute.class), noTypeMap, content14).build());

                ComposableLambdaImpl content15 = ThreadMap_jvmKt.composableLambdaInstance(79868184, new NavGraphKt$NavGraph$1$1$1(navController, 6));
                ComposeNavigator navigator15 = (ComposeNavigator) provider.getNavigator(MathKt.getNameForNavigator$navigation_common_release(ComposeNavigator.class));
                destinations.add(new ActivityNavigatorDestinationBuilder(navigator15, Reflection.getOrCreateKotlinClass(CreateAccountWelcomeRoute.class), noTypeMap, content15).build());

                Intrinsics.checkNotNullParameter(StartSessionRoute.Companion, "<this>");
                // The ProtocolLevel type is built with isMarkedNullable set to true, matching
                // ProtocolLevelNullableNavType, so a StartSessionRoute's ProtocolLevel argument
                // may be null.
                Map startSessionTypeMap = MapsKt.mapOf(new Pair(ReflectionFactory.typeOf(Reflection.getOrCreateKotlinClass(ProtocolLevel.class), Collections.emptyList(), true), NavTypeMaps.ProtocolLevelNullableNavType));
                ComposableLambdaImpl content16 = ThreadMap_jvmKt.composableLambdaInstance(224277879, new NavGraphKt$NavGraph$1$1$1(navController, 7));
                ComposeNavigator navigator16 = (ComposeNavigator) provider.getNavigator(MathKt.getNameForNavigator$navigation_common_release(ComposeNavigator.class));
                destinations.add(new ActivityNavigatorDestinationBuilder(navigator16, Reflection.getOrCreateKotlinClass(StartSessionRoute.class), startSessionTypeMap, content16).build());

                ComposableLambdaImpl content17 = ThreadMap_jvmKt.composableLambdaInstance(368687574, new NavGraphKt$NavGraph$1$1$1(navController, 8));
                ComposeNavigator navigator17 = (ComposeNavigator) provider.getNavigator(MathKt.getNameForNavigator$navigation_common_release(ComposeNavigator.class));
                destinations.add(new ActivityNavigatorDestinationBuilder(navigator17, Reflection.getOrCreateKotlinClass(TrainingRoute.class), noTypeMap, content17).build());

                ComposableLambdaImpl content18 = ThreadMap_jvmKt.composableLambdaInstance(513097269, new NavGraphKt$NavGraph$1$1$1(navController, 9));
                ComposeNavigator navigator18 = (ComposeNavigator) provider.getNavigator(MathKt.getNameForNavigator$navigation_common_release(ComposeNavigator.class));
                destinations.add(new ActivityNavigatorDestinationBuilder(navigator18, Reflection.getOrCreateKotlinClass(TrainingDetailsRoute.class), noTypeMap, content18).build());

                ComposableLambdaImpl content19 = ThreadMap_jvmKt.composableLambdaInstance(657506964, new NavGraphKt$NavGraph$1$1$1(navController, 10));
                ComposeNavigator navigator19 = (ComposeNavigator) provider.getNavigator(MathKt.getNameForNavigator$navigation_common_release(ComposeNavigator.class));
                destinations.add(new ActivityNavigatorDestinationBuilder(navigator19, Reflection.getOrCreateKotlinClass(TrainingCyclesOverviewRoute.class), noTypeMap, content19).build());

                Map swingSessionTypeMap = CoroutinesRoomKt.typeMap(SwingSessionRoute.Companion);
                ComposableLambdaImpl content20 = ThreadMap_jvmKt.composableLambdaInstance(801916659, new NavGraphKt$NavGraph$1$1$1(navController, 11));
                ComposeNavigator navigator20 = (ComposeNavigator) provider.getNavigator(MathKt.getNameForNavigator$navigation_common_release(ComposeNavigator.class));
                destinations.add(new ActivityNavigatorDestinationBuilder(navigator20, Reflection.getOrCreateKotlinClass(SwingSessionRoute.class), swingSessionTypeMap, content20).build());

                Intrinsics.checkNotNullParameter(SwingSessionStatsRoute.Companion, "<this>");
                // Four stats routes map TrainingSessionId to the same TrainingSessionIdNavType:
                // swing here, then squeeze, ball speed application and generic session.
                Map swingSessionStatsTypeMap = MapsKt.mapOf(new Pair(Reflection.typeOf(TrainingSessionId.class), NavTypeMaps.TrainingSessionIdNavType));
                ComposableLambdaImpl content21 = ThreadMap_jvmKt.composableLambdaInstance(-316037347, new NavGraphKt$NavGraph$1$1$1(navController, 12));
                ComposeNavigator navigator21 = (ComposeNavigator) provider.getNavigator(MathKt.getNameForNavigator$navigation_common_release(ComposeNavigator.class));
                destinations.add(new ActivityNavigatorDestinationBuilder(navigator21, Reflection.getOrCreateKotlinClass(SwingSessionStatsRoute.class), swingSessionStatsTypeMap, content21).build());

                Map genericSessionTypeMap = PremiumBenefitCardKt.typeMap(GenericSessionRoute.Companion);
                ComposableLambdaImpl content22 = ThreadMap_jvmKt.composableLambdaInstance(-171627652, new NavGraphKt$NavGraph$1$1$1(navController, 13));
                ComposeNavigator navigator22 = (ComposeNavigator) provider.getNavigator(MathKt.getNameForNavigator$navigation_common_release(ComposeNavigator.class));
                destinations.add(new ActivityNavigatorDestinationBuilder(navigator22, Reflection.getOrCreateKotlinClass(GenericSessionRoute.class), genericSessionTypeMap, content22).build());

                Intrinsics.checkNotNullParameter(SqueezeSessionStatsRoute.Companion, "<this>");
                Map squeezeSessionStatsTypeMap = MapsKt.mapOf(new Pair(Reflection.typeOf(TrainingSessionId.class), NavTypeMaps.TrainingSessionIdNavType));
                ComposableLambdaImpl content23 = ThreadMap_jvmKt.composableLambdaInstance(-27217957, new NavGraphKt$NavGraph$1$1$1(navController, 14));
                ComposeNavigator navigator23 = (ComposeNavigator) provider.getNavigator(MathKt.getNameForNavigator$navigation_common_release(ComposeNavigator.class));
                destinations.add(new ActivityNavigatorDestinationBuilder(navigator23, Reflection.getOrCreateKotlinClass(SqueezeSessionStatsRoute.class), squeezeSessionStatsTypeMap, content23).build());

                Intrinsics.checkNotNullParameter(BallSpeedApplicationSessionStatsRoute.Companion, "<this>");
                Map ballSpeedApplicationTypeMap = MapsKt.mapOf(new Pair(Reflection.typeOf(TrainingSessionId.class), NavTypeMaps.TrainingSessionIdNavType));
                ComposableLambdaImpl content24 = ThreadMap_jvmKt.composableLambdaInstance(117191738, new NavGraphKt$NavGraph$1$1$1(navController, 15));
                ComposeNavigator navigator24 = (ComposeNavigator) provider.getNavigator(MathKt.getNameForNavigator$navigation_common_release(ComposeNavigator.class));
                destinations.add(new ActivityNavigatorDestinationBuilder(navigator24, Reflection.getOrCreateKotlinClass(BallSpeedApplicationSessionStatsRoute.class), ballSpeedApplicationTypeMap, content24).build());

                Intrinsics.checkNotNullParameter(GenericSessionStatsRoute.Companion, "<this>");
                Map genericSessionStatsTypeMap = MapsKt.mapOf(new Pair(Reflection.typeOf(TrainingSessionId.class), NavTypeMaps.TrainingSessionIdNavType));
                ComposableLambdaImpl content25 = ThreadMap_jvmKt.composableLambdaInstance(261601433, new NavGraphKt$NavGraph$1$1$1(navController, 16));
                ComposeNavigator navigator25 = (ComposeNavigator) provider.getNavigator(MathKt.getNameForNavigator$navigation_common_release(ComposeNavigator.class));
                destinations.add(new ActivityNavigatorDestinationBuilder(navigator25, Reflection.getOrCreateKotlinClass(GenericSessionStatsRoute.class), genericSessionStatsTypeMap, content25).build());

                ComposableLambdaImpl content26 = ThreadMap_jvmKt.composableLambdaInstance(406011128, new NavGraphKt$NavGraph$1$1$1(navController, 17));
                ComposeNavigator navigator26 = (ComposeNavigator) provider.getNavigator(MathKt.getNameForNavigator$navigation_common_release(ComposeNavigator.class));
                destinations.add(new ActivityNavigatorDestinationBuilder(navigator26, Reflection.getOrCreateKotlinClass(ShopRoute.class), noTypeMap, content26).build());

                ComposableLambdaImpl content27 = ThreadMap_jvmKt.composableLambdaInstance(550420823, new NavGraphKt$NavGraph$1$1$1(navController, 18));
                ComposeNavigator navigator27 = (ComposeNavigator) provider.getNavigator(MathKt.getNameForNavigator$navigation_common_release(ComposeNavigator.class));
                destinations.add(new ActivityNavigatorDestinationBuilder(navigator27, Reflection.getOrCreateKotlinClass(StatsRoute.class), noTypeMap, content27).build());

                ComposableLambdaImpl content28 = ThreadMap_jvmKt.composableLambdaInstance(694830518, new NavGraphKt$NavGraph$1$1$1(navController, 19));
                ComposeNavigator navigator28 = (ComposeNavigator) provider.getNavigator(MathKt.getNameForNavigator$navigation_common_release(ComposeNavigator.class));
                destinations.add(new ActivityNavigatorDestinationBuilder(navigator28, Reflection.getOrCreateKotlinClass(LeaderboardsRoute.class), noTypeMap, content28).build());

                ComposableLambdaImpl content29 = ThreadMap_jvmKt.composableLambdaInstance(839240213, new NavGraphKt$NavGraph$1$1$1(navController, 20));
                ComposeNavigator navigator29 = (ComposeNavigator) provider.getNavigator(MathKt.getNameForNavigator$navigation_common_release(ComposeNavigator.class));
                destinations.add(new ActivityNavigatorDestinationBuilder(navigator29, Reflection.getOrCreateKotlinClass(SpeedAndDistanceStatsRoute.class), noTypeMap, content29).build());

                ComposableLambdaImpl content30 = ThreadMap_jvmKt.composableLambdaInstance(983649908, new NavGraphKt$NavGraph$1$1$1(navController, 22));
                ComposeNavigator navigator30 = (ComposeNavigator) provider.getNavigator(MathKt.getNameForNavigator$navigation_common_release(ComposeNavigator.class));
                destinations.add(new ActivityNavigatorDestinationBuilder(navigator30, Reflection.getOrCreateKotlinClass(SwingProtocolStatsRoute.class), noTypeMap, content30).build());

                ComposableLambdaImpl content31 = ThreadMap_jvmKt.composableLambdaInstance(-134304098, new NavGraphKt$NavGraph$1$1$1(navController, 23));
                ComposeNavigator navigator31 = (ComposeNavigator) provider.getNavigator(MathKt.getNameForNavigator$navigation_common_release(ComposeNavigator.class));
                destinations.add(new ActivityNavigatorDestinationBuilder(navigator31, Reflection.getOrCreateKotlinClass(SqueezeStatsRoute.class), noTypeMap, content31).build());

                ComposableLambdaImpl content32 = ThreadMap_jvmKt.composableLambdaInstance(10105597, new NavGraphKt$NavGraph$1$1$1(navController, 24));
                ComposeNavigator navigator32 = (ComposeNavigator) provider.getNavigator(MathKt.getNameForNavigator$navigation_common_release(ComposeNavigator.class));
                destinations.add(new ActivityNavigatorDestinationBuilder(navigator32, Reflection.getOrCreateKotlinClass(ProfileRoute.class), noTypeMap, content32).build());

                ComposableLambdaImpl content33 = ThreadMap_jvmKt.composableLambdaInstance(154515292, new NavGraphKt$NavGraph$1$1$1(navController, 25));
                ComposeNavigator navigator33 = (ComposeNavigator) provider.getNavigator(MathKt.getNameForNavigator$navigation_common_release(ComposeNavigator.class));
                destinations.add(new ActivityNavigatorDestinationBuilder(navigator33, Reflection.getOrCreateKotlinClass(ProfileHistoryRoute.class), noTypeMap, content33).build());

                ComposableLambdaImpl content34 = ThreadMap_jvmKt.composableLambdaInstance(298924987, new NavGraphKt$NavGraph$1$1$1(navController, 26));
                ComposeNavigator navigator34 = (ComposeNavigator) provider.getNavigator(MathKt.getNameForNavigator$navigation_common_release(ComposeNavigator.class));
                destinations.add(new ActivityNavigatorDestinationBuilder(navigator34, Reflection.getOrCreateKotlinClass(PlayerInfoRoute.class), noTypeMap, content34).build());

                ComposableLambdaImpl content35 = ThreadMap_jvmKt.composableLambdaInstance(443334682, new NavGraphKt$NavGraph$1$1$1(navController, 27));
                ComposeNavigator navigator35 = (ComposeNavigator) provider.getNavigator(MathKt.getNameForNavigator$navigation_common_release(ComposeNavigator.class));
                destinations.add(new ActivityNavigatorDestinationBuilder(navigator35, Reflection.getOrCreateKotlinClass(PlayerInfoEditRoute.class), noTypeMap, content35).build());

                // The video player is an activity destination rather than a composable one.
                Intrinsics.checkNotNullParameter(VideoPlayerRoute.Companion, "<this>");
                Map videoPlayerTypeMap = MapsKt.mapOf(new Pair(Reflection.typeOf(VideoId.class), NavTypeMaps.VideoIdNavType));
                // This block looks up ActivityNavigator instead of ComposeNavigator and builds no
                // content lambda, so nothing composable is attached to this route.
                ActivityNavigator activityNavigator = (ActivityNavigator) provider.getNavigator(MathKt.getNameForNavigator$navigation_common_release(ActivityNavigator.class));
                ActivityNavigatorDestinationBuilder activityNav = new ActivityNavigatorDestinationBuilder(activityNavigator, Reflection.getOrCreateKotlinClass(VideoPlayerRoute.class), videoPlayerTypeMap);
                // Context and activityClass are set before build, so the built destination names
                // VideoPlayerActivity as the activity to start. The VideoId argument is typed
                // through videoPlayerTypeMap.
                activityNav.context = activityNavigator.context;
                activityNav.activityClass = Reflection.getOrCreateKotlinClass(VideoPlayerActivity.class);
                destinations.add(activityNav.build());

                ComposableLambdaImpl content36 = ThreadMap_jvmKt.composableLambdaInstance(587744377, new NavGraphKt$NavGraph$1$1$1(navController, 28));
                ComposeNavigator navigator36 = (ComposeNavigator) provider.getNavigator(MathKt.getNameForNavigator$navigation_common_release(ComposeNavigator.class));
                destinations.add(new ActivityNavigatorDestinationBuilder(navigator36, Reflection.getOrCreateKotlinClass(SettingsRoute.class), noTypeMap, content36).build());

                ComposableLambdaImpl content37 = ThreadMap_jvmKt.composableLambdaInstance(732154072, new NavGraphKt$NavGraph$1$1$1(navController, 29));
                ComposeNavigator navigator37 = (ComposeNavigator) provider.getNavigator(MathKt.getNameForNavigator$navigation_common_release(ComposeNavigator.class));
                destinations.add(new ActivityNavigatorDestinationBuilder(navigator37, Reflection.getOrCreateKotlinClass(AboutRoute.class), noTypeMap, content37).build());

                ComposableLambdaImpl content38 = ThreadMap_jvmKt.composableLambdaInstance(876563767, new NavGraphKt$NavGraph$1$1$3(navController, 1));
                ComposeNavigator navigator38 = (ComposeNavigator) provider.getNavigator(MathKt.getNameForNavigator$navigation_common_release(ComposeNavigator.class));
                destinations.add(new ActivityNavigatorDestinationBuilder(navigator38, Reflection.getOrCreateKotlinClass(AcknowledgmentsRoute.class), noTypeMap, content38).build());

                ComposableLambdaImpl content39 = ThreadMap_jvmKt.composableLambdaInstance(1020973462, new NavGraphKt$NavGraph$1$1$3(navController, 2));
                ComposeNavigator navigator39 = (ComposeNavigator) provider.getNavigator(MathKt.getNameForNavigator$navigation_common_release(ComposeNavigator.class));
                destinations.add(new ActivityNavigatorDestinationBuilder(navigator39, Reflection.getOrCreateKotlinClass(WorkManagerStatusRoute.class), noTypeMap, content39).build());

                ComposableLambdaImpl content40 = ThreadMap_jvmKt.composableLambdaInstance(1165383157, new NavGraphKt$NavGraph$1$1$3(navController, 3));
                ComposeNavigator navigator40 = (ComposeNavigator) provider.getNavigator(MathKt.getNameForNavigator$navigation_common_release(ComposeNavigator.class));
                destinations.add(new ActivityNavigatorDestinationBuilder(navigator40, Reflection.getOrCreateKotlinClass(DevInfoRoute.class), noTypeMap, content40).build());
                // Reached after all 41 destinations (40 composable and 1 activity) are appended.
                return Unit.INSTANCE;
            }
            // WebView factory: each call builds a new WebView for the given context.
            case 4: {
                Context context = (Context) obj;
                Intrinsics.checkNotNullParameter(context, "context");
                WebView webView = new WebView(context);
                // -1 by -1 is MATCH_PARENT for both width and height, so the view fills its
                // parent.
                webView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                // The captured client is installed before the view is returned, so any page the
                // caller loads afterwards reports to it.
                webView.setWebViewClient((WebViewClient) this.f$0);
                return webView;
            }
            // Boolean result handler. true does nothing; false shows a message dialog built from
            // VerifyEmailViewModel$sendSignInLink$1$1$1 on the view model's dialogUiStateFlow.
            case 5:
                if (!((Boolean) obj).booleanValue()) {
                    UStringsKt.showMessageDialog$default(((VerifyEmailViewModel) this.f$0).dialogUiStateFlow,
                            VerifyEmailViewModel$sendSignInLink$1$1$1.INSTANCE, null, null, null, null, null, null, 252);
                }
                return Unit.INSTANCE;
            // Notification tap: maps the NotificationType's ordinal to a route and hands a
            // Navigate action to the captured callback.
            case 6: {
                NotificationType type = (NotificationType) obj;
                Intrinsics.checkNotNullParameter(type, "it");
                int ordinal = type.ordinal();
                // The captured callback is cast to this class and receives a NavigationAction, so
                // it must have been built with a branch that accepts one.
                UtilsKt$$ExternalSyntheticLambda0 onNavigate = (UtilsKt$$ExternalSyntheticLambda0) this.f$0;
                // Ordinal 0 goes to PhysicalAssessmentRoute, 1 to PremiumRoute and 2 to
                // SpeedAssessmentRoute. Any other ordinal throws NoWhenBranchMatchedException, so
                // a new NotificationType value needs a branch here.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        onNavigate.invoke(new NavigationAction.Navigate(SpeedAssessmentRoute.INSTANCE));
                    } else {
                        onNavigate.invoke(new NavigationAction.Navigate(PremiumRoute.INSTANCE));
                    }
                } else {
                    NavigationAction.Navigate navigate = new NavigationAction.Navigate(PhysicalAssessmentRoute.INSTANCE);
                    try {
                        onNavigate.invoke(navigate);
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return Unit.INSTANCE;
            }
            // Passes the tapped notification type unchanged to the home state's
            // onNotificationClick.
            case 7: {
                NotificationType notificationType = (NotificationType) obj;
                Intrinsics.checkNotNullParameter(notificationType, "it");
                ((HomeUiState) this.f$0).onNotificationClick.invoke(notificationType);
                return Unit.INSTANCE;
            }
            // Navigation bridge: sends the action to the view model's $$delegate_0. Branches 10,
            // 14, 16, 17, 18, 20, 23 to 27 and the default do the same for their own view model
            // types.
            case 8: {
                NavigationAction action = (NavigationAction) obj;
                Intrinsics.checkNotNullParameter(action, "it");
                ((HomeViewModel) this.f$0).$$delegate_0.navigate(action);
                return Unit.INSTANCE;
            }
            // Passes the selected protocol item to the profile state's onMyTrainingItemClick.
            case 9: {
                SelectedMyProtocolItem item = (SelectedMyProtocolItem) obj;
                Intrinsics.checkNotNullParameter(item, "it");
                ((ProfileUiState) this.f$0).onMyTrainingItemClick.invoke(item);
                return Unit.INSTANCE;
            }
            case 10: {
                NavigationAction action = (NavigationAction) obj;
                Intrinsics.checkNotNullParameter(action, "it");
                ((ProfileViewModel) this.f$0).$$delegate_0.navigate(action);
                return Unit.INSTANCE;
            }
            // Writes an Integer into the StateFlowImpl stored in the captured GmsRpc's
            // firebaseInstallations field.
            case 11: {
                Integer value = (Integer) obj;
                // Rejects a null value before it is stored in the state flow.
                value.getClass();
                StateFlowImpl stateFlow = (StateFlowImpl) ((GmsRpc) this.f$0).firebaseInstallations;
                // A null expected state makes updateState replace the current value
                // unconditionally. Collectors see a change only when the new value differs from
                // the old one.
                stateFlow.updateState(null, value);
                return Unit.INSTANCE;
            }
            // Assessment list tap: picks the destination from the item's type and navigates
            // through the captured callback.
            case 12: {
                AssessmentListItem item = (AssessmentListItem) obj;
                Intrinsics.checkNotNullParameter(item, "it");
                // The type decides which id getter is called, so only the id that matches the
                // item's kind is read.
                int ordinal = item.type.ordinal();
                NavigationRoute navigationRoute;
                // Ordinal 0 opens SpeedAssessmentStatsRoute with the item's speed id, and ordinal
                // 1 opens PhysicalAssessmentResultsRoute with its physical id. Any other ordinal
                // throws NoWhenBranchMatchedException.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    PhysicalAssessmentId physicalAssessmentId = item.getPhysicalAssessmentId();
                    navigationRoute = new PhysicalAssessmentResultsRoute(physicalAssessmentId);
                } else {
                    SpeedAssessmentId speedAssessmentId = item.getSpeedAssessmentId();
                    navigationRoute = new SpeedAssessmentStatsRoute(speedAssessmentId);
                }
                ((UtilsKt$$ExternalSyntheticLambda0) this.f$0).invoke(new NavigationAction.Navigate(navigationRoute));
                return Unit.INSTANCE;
            }
            // Tab selection: unboxes and reboxes the index before passing it to onTabClick, so a
            // null argument fails here with NullPointerException.
            case 13:
                ((ProfileHistoryUiState) this.f$0).onTabClick.invoke(Integer.valueOf(((Integer) obj).intValue()));
                return Unit.INSTANCE;
            case 14: {
                NavigationAction action = (NavigationAction) obj;
                Intrinsics.checkNotNullParameter(action, "it");
                ((ProfileHistoryViewModel) this.f$0).$$delegate_0.navigate(action);
                return Unit.INSTANCE;
            }
            // Passes the tapped video to the physical assessment state's onVideoClick.
            case 15: {
                VideoItem videoItem = (VideoItem) obj;
                Intrinsics.checkNotNullParameter(videoItem, "it");
                ((PhysicalAssessmentUiState) this.f$0).onVideoClick.invoke(videoItem);
                return Unit.INSTANCE;
            }
            case 16: {
                NavigationAction action = (NavigationAction) obj;
                Intrinsics.checkNotNullParameter(action, "it");
                ((PhysicalAssessmentViewModel) this.f$0).$$delegate_0.navigate(action);
                return Unit.INSTANCE;
            }
            case 17: {
                NavigationAction action = (NavigationAction) obj;
                Intrinsics.checkNotNullParameter(action, "it");
                ((PhysicalInjuryHistoryViewModel) this.f$0).$$delegate_0.navigate(action);
                return Unit.INSTANCE;
            }
            case 18: {
                NavigationAction action = (NavigationAction) obj;
                Intrinsics.checkNotNullParameter(action, "it");
                ((PhysicalPainIssuesViewModel) this.f$0).$$delegate_0.navigate(action);
                return Unit.INSTANCE;
            }
            // Recommendation tap: opens TrainingDetailsRoute for the training type of the
            // recommendation's protocolDefinitionType, through the captured navigation callback.
            // Only that training type is passed on, not the recommendation itself.
            case 19: {
                PhysicalAssessmentGroupRecommendation recommendation = (PhysicalAssessmentGroupRecommendation) obj;
                Intrinsics.checkNotNullParameter(recommendation, "it");
                TrainingDetailsRoute route = new TrainingDetailsRoute(recommendation.protocolDefinitionType.getTrainingType());
                ((UtilsKt$$ExternalSyntheticLambda0) this.f$0).invoke(new NavigationAction.Navigate(route));
                return Unit.INSTANCE;
            }
            case 20: {
                NavigationAction action = (NavigationAction) obj;
                Intrinsics.checkNotNullParameter(action, "it");
                ((PhysicalAssessmentResultsViewModel) this.f$0).$$delegate_0.navigate(action);
                return Unit.INSTANCE;
            }
            // Label resolver: returns the captured group's name looked up in the given string
            // resources. The result is cast to String, so a name function returning any other type
            // fails here.
            case 21: {
                StringResources resources = (StringResources) obj;
                Intrinsics.checkNotNullParameter(resources, "it");
                return (String) ((PhysicalAssessmentGroup) this.f$0).name.invoke(resources);
            }
            // Same shape as branch 15, but passes the video to the session state's onVideoClick.
            case 22: {
                VideoItem videoItem = (VideoItem) obj;
                Intrinsics.checkNotNullParameter(videoItem, "videoItem");
                ((PhysicalAssessmentSessionUiState) this.f$0).onVideoClick.invoke(videoItem);
                return Unit.INSTANCE;
            }
            case 23: {
                NavigationAction action = (NavigationAction) obj;
                Intrinsics.checkNotNullParameter(action, "it");
                ((PhysicalAssessmentSessionViewModel) this.f$0).$$delegate_0.navigate(action);
                return Unit.INSTANCE;
            }
            case 24: {
                NavigationAction action = (NavigationAction) obj;
                Intrinsics.checkNotNullParameter(action, "it");
                ((PlayerInfoViewModel) this.f$0).$$delegate_0.navigate(action);
                return Unit.INSTANCE;
            }
            case 25: {
                NavigationAction action = (NavigationAction) obj;
                Intrinsics.checkNotNullParameter(action, "it");
                ((PlayerInfoEditViewModel) this.f$0).$$delegate_0.navigate(action);
                return Unit.INSTANCE;
            }
            case 26: {
                NavigationAction action = (NavigationAction) obj;
                Intrinsics.checkNotNullParameter(action, "it");
                ((SpeedAssessmentViewModel) this.f$0).$$delegate_0.navigate(action);
                return Unit.INSTANCE;
            }
            case 27: {
                NavigationAction action = (NavigationAction) obj;
                Intrinsics.checkNotNullParameter(action, "it");
                ((SpeedAssessmentSessionViewModel) this.f$0).$$delegate_0.navigate(action);
                return Unit.INSTANCE;
            }
            // Every classId without its own case lands here and is treated as a navigation bridge
            // to SpeedAssessmentStatsViewModel.
            default: {
                NavigationAction action = (NavigationAction) obj;
                Intrinsics.checkNotNullParameter(action, "it");
                ((SpeedAssessmentStatsViewModel) this.f$0).$$delegate_0.navigate(action);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Stores the given function as f$0, so the branch chosen by i can call it as its callback.
     */
    public UtilsKt$$ExternalSyntheticLambda0(Object obj, Function1 function, int i) {
        this.$r8$classId = i;
        this.f$0 = function;
    }
}
