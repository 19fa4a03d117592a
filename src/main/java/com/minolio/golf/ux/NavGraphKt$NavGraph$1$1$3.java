/*
 * Supplies ten more navigation destinations and, in the same class, a vector-group renderer,
 * chosen by a selector fixed at construction. For selectors 0 to 9 the holder must be a
 * NavHostController. invoke validates the arguments with NavGraphKt$NavGraph$1$1$1.checkArguments
 * and composes the chosen screen with the controller, null, the composer, 0 and 2. Selector 2
 * differs: it remembers a back-navigation callback for WorkManagerStatusScreen. Any other selector
 * treats the holder as an ImageVector and renders its root group unless the composer can skip.
 */
package com.minolio.golf.ux;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.VectorPainterKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import org.dalrevio.android.work.ux.monitor.WorkManagerStatusScreenKt;

import com.minolio.golf.ux.about.acknowledgement.AcknowledgementScreenKt;
import com.minolio.golf.ux.premium.PremiumScreenKt;
import com.minolio.golf.ux.profile.physicalassessment.PhysicalAssessmentWelcomeScreenKt;
import com.minolio.golf.ux.profile.physicalassessment.results.PhysicalAssessmentResultsScreenKt;
import com.minolio.golf.ux.profile.physicalassessment.results.groupitem.PhysicalAssessmentGroupItemResultsScreenKt;
import com.minolio.golf.ux.profile.physicalassessment.session.PhysicalAssessmentSessionScreenKt;
import com.minolio.golf.ux.profile.speedassessment.session.SpeedAssessmentSessionScreenKt;
import com.minolio.golf.ux.profile.speedassessment.stats.SpeedAssessmentResultScreenKt;
import com.minolio.golf.ux.settings.devinformation.DevInfoScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final /* synthetic */ class NavGraphKt$NavGraph$1$1$3 implements Function4 {
    /**
     * Values 0 to 9 pick screens; every other value reaches the default branch, which needs an
     * ImageVector holder.
     */
    public final /* synthetic */ int $r8$classId;
    /**
     * Holds an ImageVector when the default branch is selected; each branch does its own cast, so
     * a mismatched holder throws ClassCastException only when invoke runs.
     */
    public final /* synthetic */ Object $navController;

    /**
     * For example, new NavGraphKt$NavGraph$1$1$3(controller, 5) composes PremiumScreen, while new
     * NavGraphKt$NavGraph$1$1$3(imageVector, 10) renders the vector's root group.
     */
    public /* synthetic */ NavGraphKt$NavGraph$1$1$3(Object obj, int i) {
        this.$r8$classId = i;
        this.$navController = obj;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int id = this.$r8$classId;
        switch (id) {
            case 0: {
                // Arguments are cast inside each branch rather than before the switch, because the
                // default branch reads the first two as numbers, not as a scope and a back-stack
                // entry.
                AnimatedContentScope composable = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
                ComposerImpl composer = (ComposerImpl) obj3;
                NavGraphKt$NavGraph$1$1$1.checkArguments((Number) obj4, composable, navBackStackEntry);
                SpeedAssessmentSessionScreenKt.SpeedAssessmentSessionScreen((NavHostController) this.$navController, null, composer, 0, 2);
                return Unit.INSTANCE;
            }
            case 1: {
                AnimatedContentScope composable = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
                ComposerImpl composer = (ComposerImpl) obj3;
                NavGraphKt$NavGraph$1$1$1.checkArguments((Number) obj4, composable, navBackStackEntry);
                AcknowledgementScreenKt.AcknowledgementScreen((NavHostController) this.$navController, null, composer, 0, 2);
                return Unit.INSTANCE;
            }
            case 2: {
                AnimatedContentScope composable = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
                ComposerImpl composer = (ComposerImpl) obj3;
                NavGraphKt$NavGraph$1$1$1.checkArguments((Number) obj4, composable, navBackStackEntry);
                // This replace group must be closed on every exit path, and both
                // return paths below do so. An unbalanced group would corrupt the composition.
                composer.startReplaceGroup(-1713655141);
                NavHostController navController = (NavHostController) this.$navController;
                // changedInstance compares the controller by identity with the one recorded on the
                // previous composition and records the current one. It and rememberedValue read
                // this group's slots in sequence, so their order has to stay the same on every
                // composition.
                boolean changedInstance = composer.changedInstance(navController);
                Object rememberedValue = composer.rememberedValue();
                // The stored callback is reused only when the controller is the same instance and
                // a value was stored earlier. On first composition rememberedValue returns
                // Composer.Companion.getEmpty(), so control falls through and the lambda is built
                // and stored.
                if (!changedInstance) {
                    if (rememberedValue != Composer.Companion.getEmpty()) {
                        // The group is closed before WorkManagerStatusScreen runs, so the screen's
                        // own groups are not nested inside this replace group.
                        composer.endReplaceGroup();
                        WorkManagerStatusScreenKt.WorkManagerStatusScreen((Function0) rememberedValue, composer, 0);
                        return Unit.INSTANCE;
                    }
                }
                // The callback captures the current controller and ignores the result of
                // popBackStack; a new controller instance therefore gets a fresh callback instead
                // of one still bound to the old controller.
                rememberedValue = (Function0<Unit>) () -> { navController.popBackStack(); return Unit.INSTANCE; };
                composer.updateRememberedValue(rememberedValue);
                composer.endReplaceGroup();
                WorkManagerStatusScreenKt.WorkManagerStatusScreen((Function0) rememberedValue, composer, 0);
                return Unit.INSTANCE;
            }
            case 3: {
                AnimatedContentScope composable = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
                ComposerImpl composer = (ComposerImpl) obj3;
                NavGraphKt$NavGraph$1$1$1.checkArguments((Number) obj4, composable, navBackStackEntry);
                DevInfoScreenKt.DevInfoScreen((NavHostController) this.$navController, null, composer, 0, 2);
                return Unit.INSTANCE;
            }
            case 4: {
                AnimatedContentScope composable = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
                ComposerImpl composer = (ComposerImpl) obj3;
                NavGraphKt$NavGraph$1$1$1.checkArguments((Number) obj4, composable, navBackStackEntry);
                SpeedAssessmentResultScreenKt.SpeedAssessmentResultScreen((NavHostController) this.$navController, null, composer, 0, 2);
                return Unit.INSTANCE;
            }
            case 5: {
                AnimatedContentScope composable = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
                ComposerImpl composer = (ComposerImpl) obj3;
                NavGraphKt$NavGraph$1$1$1.checkArguments((Number) obj4, composable, navBackStackEntry);
                PremiumScreenKt.PremiumScreen((NavHostController) this.$navController, null, composer, 0, 2);
                return Unit.INSTANCE;
            }
            case 6: {
                AnimatedContentScope composable = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
                ComposerImpl composer = (ComposerImpl) obj3;
                NavGraphKt$NavGraph$1$1$1.checkArguments((Number) obj4, composable, navBackStackEntry);
                PhysicalAssessmentWelcomeScreenKt.PhysicalAssessmentWelcomeScreen((NavHostController) this.$navController, null, composer, 0, 2);
                return Unit.INSTANCE;
            }
            case 7: {
                AnimatedContentScope composable = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
                ComposerImpl composer = (ComposerImpl) obj3;
                NavGraphKt$NavGraph$1$1$1.checkArguments((Number) obj4, composable, navBackStackEntry);
                PhysicalAssessmentSessionScreenKt.PhysicalAssessmentSessionScreen((NavHostController) this.$navController, null, composer, 0, 2);
                return Unit.INSTANCE;
            }
            case 8: {
                AnimatedContentScope composable = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
                ComposerImpl composer = (ComposerImpl) obj3;
                NavGraphKt$NavGraph$1$1$1.checkArguments((Number) obj4, composable, navBackStackEntry);
                PhysicalAssessmentResultsScreenKt.PhysicalAssessmentResultsScreen((NavHostController) this.$navController, null, composer, 0, 2);
                return Unit.INSTANCE;
            }
            case 9: {
                AnimatedContentScope composable = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
                ComposerImpl composer = (ComposerImpl) obj3;
                NavGraphKt$NavGraph$1$1$1.checkArguments((Number) obj4, composable, navBackStackEntry);
                PhysicalAssessmentGroupItemResultsScreenKt.PhysicalAssessmentGroupItemResultsScreen((NavHostController) this.$navController, null, composer, 0, 2);
                return Unit.INSTANCE;
            }
            // Reached for selector 10 and any value outside 0 to 9. The two floats are read only
            // so that a null or non-Number first or second argument throws; their values are
            // discarded.
            default: {
                // Vector group renderer: the first two arguments are float values, the holder is an ImageVector
                ((Number) obj).floatValue();
                ((Number) obj2).floatValue();
                ComposerImpl composer2 = (ComposerImpl) obj3;
                // Mask 129 keeps bits 7 and 0. Flags 128 with a skipping composer jump to the
                // group end, while flags 129 or 0 fail the test and the group is rendered.
                if ((((Number) obj4).intValue() & 129) == 128 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Only the vector's root group is rendered, with null and the constants 0 and
                    // 2 passed the same way the screen branches pass them.
                    VectorPainterKt.RenderVectorGroup(((ImageVector) this.$navController).getRoot(), null, composer2, 0, 2);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
