/*
 * Adapts one of thirty composable calls to a two-argument function that receives a composer and an
 * integer. Each instance is built with a captured object, a flags integer and a selector. invoke
 * reads the selector and casts the captured object to the type its chosen callee takes. It then
 * calls that callee with the composer and the stored flags after setting their lowest bit. The
 * integer passed to invoke is checked for null but never forwarded, so callees see only the flags
 * fixed at construction, and every branch returns Unit.INSTANCE.
 */
package com.minolio.golf.ux;

import androidx.compose.runtime.AnchoredGroupPath;
import androidx.compose.runtime.ComposerImpl;
import androidx.media3.ui.HtmlUtils;
import androidx.navigation.NavHostController;
import androidx.room.CoroutinesRoomKt;
import androidx.room.Room;
import androidx.tracing.Trace;
import androidx.work.ListenableFutureKt;

import coil.decode.DecodeUtils;
import coil.util._Bitmaps;

import com.minolio.golf.ux.about.acknowledgement.AcknowledgementUiState;
import com.minolio.golf.ux.auth.createaccount.CreateAccountUiState;
import com.minolio.golf.ux.auth.verifyemail.VerifyEmailUiState;
import com.minolio.golf.ux.main.MainViewModel;
import com.minolio.golf.ux.profile.physicalassessment.injuryhistory.PhysicalInjuryHistoryUiState;
import com.minolio.golf.ux.profile.physicalassessment.painissues.PhysicalPainIssuesUiState;
import com.minolio.golf.ux.profile.physicalassessment.results.groupitem.PhysicalAssessmentGroupItemResultsUiData;
import com.minolio.golf.ux.profile.playerinfo.PlayerInfoUiState;
import com.minolio.golf.ux.profile.playerinfo.edit.PlayerInfoEditUiState;
import com.minolio.golf.ux.profile.speedassessment.SpeedAssessmentUiState;
import com.minolio.golf.ux.shop.ShopUiState;
import com.minolio.golf.ux.training.TrainingUiState;
import com.minolio.golf.ux.training.genericsession.CurrentGenericSessionPageDisplayData;
import com.minolio.golf.ux.training.genericsession.GenericSessionUiState;
import com.minolio.golf.ux.training.startsession.StartSessionUiState;
import com.minolio.golf.ux.training.swingsession.CurrentSwingSessionDisplayData;
import com.minolio.golf.ux.training.swingsession.SwingSessionUiState;
import com.minolio.shared.golf.domain.ClubSpeedTrainingCycleUiOverview;
import com.minolio.shared.golf.domain.ClubSpeedTrainingCyclesUiOverview;
import com.minolio.shared.golf.domain.LeaderboardRank;
import com.minolio.shared.golf.domain.ProtocolStatsData;

import io.grpc.internal.MetadataApplierImpl;
import io.ktor.resources.UrlBuilderKt;
import io.ktor.websocket.Frame;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.math.MathKt;
import kotlin.text.HexFormatKt;
import kotlin.text.UStringsKt;
import kotlin.time.DurationKt;
import kotlin.uuid.UuidKt;

import org.dalrevio.android.commons.ui.compose.appbar.AppBarMenuItem$Text;
import org.dalrevio.android.commons.ui.compose.dialog.DatePickerDialogUiState;
import org.dalrevio.android.commons.ui.compose.dialog.DialogUiState;
import org.dalrevio.android.commons.ui.compose.dialog.InputDialogUiState;
import org.dalrevio.android.commons.ui.compose.dialog.MenuOptionsDialogUiState;
import org.dalrevio.android.commons.ui.compose.dialog.MessageDialogUiState;

import unnamed.DealBannerKt;
import unnamed.PremiumBenefitCardKt;
import unnamed.PremiumPlanCardKt;

/**
 * All three fields are final, so one instance dispatches to the same callee with the same argument
 * and flags however many times invoke runs.
 */
public final /* synthetic */ class NavGraphKt$$ExternalSyntheticLambda1 implements Function2 {
    /**
     * Selects the branch in invoke: 0 to 28 each have their own case, and every other value,
     * including 29 and negatives, falls to the default branch that calls MessageDialog.
     */
    public final /* synthetic */ int $r8$classId;
    /**
     * Stored flags that invoke passes on as updateChangedFlags(f$1 | 1); the field itself is never
     * changed.
     */
    public final /* synthetic */ int f$1;
    /**
     * Argument for the selected callee; its runtime type must match the cast in that branch, for
     * example a NavHostController for selector 0 or a List for 23. A mismatch throws
     * ClassCastException only when invoke runs, not when the instance is built.
     */
    public final /* synthetic */ Object f$0;

    /**
     * Parameter order differs from field order: object first, flags second, selector last, so new
     * NavGraphKt$$ExternalSyntheticLambda1(state, 0, 12) builds a ShopScreenContent call with
     * stored flags 0.
     */
    public NavGraphKt$$ExternalSyntheticLambda1(Object obj, int i, int i2) {
        this.$r8$classId = i2;
        this.f$0 = obj;
        this.f$1 = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int id = this.$r8$classId;
        // Both casts run before the switch, so a first argument that is not a ComposerImpl or a
        // second that is not an Integer throws ClassCastException on every branch, including
        // selector 5, which never unboxes the integer.
        ComposerImpl composerImpl = (ComposerImpl) obj;
        Integer changed = (Integer) obj2;
        switch (id) {
            case 0:
                // The unboxed value is discarded; the call only makes a null integer fail with
                // NullPointerException before anything is composed, and every branch except 5
                // repeats this step.
                changed.intValue();
                // The value given to updateChangedFlags always has bit 0 set whatever was stored:
                // stored 0 gives 1, stored 6 gives 7, stored 7 stays 7; every branch uses this
                // same expression.
                int changed2 = AnchoredGroupPath.updateChangedFlags(this.f$1 | 1);
                Trace.NavGraph((NavHostController) this.f$0, composerImpl, changed2);
                return Unit.INSTANCE;
            case 1:
                changed.intValue();
                int changed3 = AnchoredGroupPath.updateChangedFlags(this.f$1 | 1);
                DecodeUtils.AcknowledgementWebview((AcknowledgementUiState) this.f$0, composerImpl, changed3);
                return Unit.INSTANCE;
            case 2:
                changed.intValue();
                int changed4 = AnchoredGroupPath.updateChangedFlags(this.f$1 | 1);
                ListenableFutureKt.CreateAccountContent((CreateAccountUiState) this.f$0, composerImpl, changed4);
                return Unit.INSTANCE;
            case 3:
                changed.intValue();
                int changed5 = AnchoredGroupPath.updateChangedFlags(this.f$1 | 1);
                _Bitmaps.SignInContent((MetadataApplierImpl) this.f$0, composerImpl, changed5);
                return Unit.INSTANCE;
            case 4:
                changed.intValue();
                int changed6 = AnchoredGroupPath.updateChangedFlags(this.f$1 | 1);
                DealBannerKt.VerifyEmailContent((VerifyEmailUiState) this.f$0, composerImpl, changed6);
                return Unit.INSTANCE;
            case 5:
                Object it = obj2;
                // getClass throws NullPointerException on a null second argument just as intValue
                // does in the other branches, but without unboxing it.
                it.getClass();
                int changed7 = AnchoredGroupPath.updateChangedFlags(this.f$1 | 1);
                // This callee takes the view model itself rather than a UI state, so for selector
                // 5 the captured object must be a MainViewModel.
                PremiumPlanCardKt.MainScreen((MainViewModel) this.f$0, composerImpl, changed7);
                return Unit.INSTANCE;
            case 6:
                changed.intValue();
                int changed8 = AnchoredGroupPath.updateChangedFlags(this.f$1 | 1);
                CoroutinesRoomKt.PhysicalInjuryHistoryScreenContent((PhysicalInjuryHistoryUiState) this.f$0, composerImpl, changed8);
                return Unit.INSTANCE;
            case 7:
                changed.intValue();
                int changed9 = AnchoredGroupPath.updateChangedFlags(this.f$1 | 1);
                Trace.PhysicalPainIssuesContent((PhysicalPainIssuesUiState) this.f$0, composerImpl, changed9);
                return Unit.INSTANCE;
            case 8:
                changed.intValue();
                int changed10 = AnchoredGroupPath.updateChangedFlags(this.f$1 | 1);
                DecodeUtils.PhysicalAssessmentGroupItemResultsContent((PhysicalAssessmentGroupItemResultsUiData) this.f$0, composerImpl, changed10);
                return Unit.INSTANCE;
            case 9:
                changed.intValue();
                int changed11 = AnchoredGroupPath.updateChangedFlags(this.f$1 | 1);
                _Bitmaps.PlayerInfoContent((PlayerInfoUiState) this.f$0, composerImpl, changed11);
                return Unit.INSTANCE;
            case 10:
                changed.intValue();
                int changed12 = AnchoredGroupPath.updateChangedFlags(this.f$1 | 1);
                DealBannerKt.PlayerInfoEditFields((PlayerInfoEditUiState) this.f$0, composerImpl, changed12);
                return Unit.INSTANCE;
            case 11:
                changed.intValue();
                int changed13 = AnchoredGroupPath.updateChangedFlags(this.f$1 | 1);
                PremiumBenefitCardKt.DoThisLaterAndStartButtons((SpeedAssessmentUiState) this.f$0, composerImpl, changed13);
                return Unit.INSTANCE;
            case 12:
                changed.intValue();
                int changed14 = AnchoredGroupPath.updateChangedFlags(this.f$1 | 1);
                CoroutinesRoomKt.ShopScreenContent((ShopUiState) this.f$0, composerImpl, changed14);
                return Unit.INSTANCE;
            case 13:
                changed.intValue();
                int changed15 = AnchoredGroupPath.updateChangedFlags(this.f$1 | 1);
                Room.CurrentRankingCard((LeaderboardRank) this.f$0, composerImpl, changed15);
                return Unit.INSTANCE;
            case 14:
                changed.intValue();
                int changed16 = AnchoredGroupPath.updateChangedFlags(this.f$1 | 1);
                MathKt.SwingProtocolStatsScreenContent((ProtocolStatsData) this.f$0, composerImpl, changed16);
                return Unit.INSTANCE;
            case 15:
                changed.intValue();
                int changed17 = AnchoredGroupPath.updateChangedFlags(this.f$1 | 1);
                DealBannerKt.TrainingContent((TrainingUiState) this.f$0, composerImpl, changed17);
                return Unit.INSTANCE;
            case 16:
                changed.intValue();
                int changed18 = AnchoredGroupPath.updateChangedFlags(this.f$1 | 1);
                // Selectors 16 and 20 both call a function named Break, but on different holders
                // with different argument types, so swapping one selector for the other fails the
                // cast instead of reaching the other function.
                PremiumPlanCardKt.Break((CurrentGenericSessionPageDisplayData) this.f$0, composerImpl, changed18);
                return Unit.INSTANCE;
            case 17:
                changed.intValue();
                int changed19 = AnchoredGroupPath.updateChangedFlags(this.f$1 | 1);
                PremiumPlanCardKt.GenericSessionContent((GenericSessionUiState) this.f$0, composerImpl, changed19);
                return Unit.INSTANCE;
            case 18:
                changed.intValue();
                int changed20 = AnchoredGroupPath.updateChangedFlags(this.f$1 | 1);
                HtmlUtils.StartSessionContent((StartSessionUiState) this.f$0, composerImpl, changed20);
                return Unit.INSTANCE;
            case 19:
                changed.intValue();
                int changed21 = AnchoredGroupPath.updateChangedFlags(this.f$1 | 1);
                Trace.SwingSessionContent((SwingSessionUiState) this.f$0, composerImpl, changed21);
                return Unit.INSTANCE;
            case 20:
                changed.intValue();
                int changed22 = AnchoredGroupPath.updateChangedFlags(this.f$1 | 1);
                Trace.Break((CurrentSwingSessionDisplayData) this.f$0, composerImpl, changed22);
                return Unit.INSTANCE;
            case 21:
                changed.intValue();
                int changed23 = AnchoredGroupPath.updateChangedFlags(this.f$1 | 1);
                DecodeUtils.TrainingCyclesScreenContent((ClubSpeedTrainingCyclesUiOverview) this.f$0, composerImpl, changed23);
                return Unit.INSTANCE;
            case 22:
                changed.intValue();
                int changed24 = AnchoredGroupPath.updateChangedFlags(this.f$1 | 1);
                DecodeUtils.TrainingCycleSection((ClubSpeedTrainingCycleUiOverview) this.f$0, composerImpl, changed24);
                return Unit.INSTANCE;
            case 23:
                changed.intValue();
                int changed25 = AnchoredGroupPath.updateChangedFlags(this.f$1 | 1);
                // The cast is to a raw List, so element types are not checked here; any List
                // passes, and the elements are first met inside AppBarMenu.
                HexFormatKt.AppBarMenu((List) this.f$0, composerImpl, changed25);
                return Unit.INSTANCE;
            case 24:
                changed.intValue();
                int changed26 = AnchoredGroupPath.updateChangedFlags(this.f$1 | 1);
                HexFormatKt.AppBarText((AppBarMenuItem$Text) this.f$0, composerImpl, changed26);
                return Unit.INSTANCE;
            case 25:
                changed.intValue();
                int changed27 = AnchoredGroupPath.updateChangedFlags(this.f$1 | 1);
                UrlBuilderKt.DatePickerDialog((DatePickerDialogUiState) this.f$0, composerImpl, changed27);
                return Unit.INSTANCE;
            case 26:
                changed.intValue();
                int changed28 = AnchoredGroupPath.updateChangedFlags(this.f$1 | 1);
                UStringsKt.LibraryDialogs((DialogUiState) this.f$0, composerImpl, changed28);
                return Unit.INSTANCE;
            case 27:
                changed.intValue();
                int changed29 = AnchoredGroupPath.updateChangedFlags(this.f$1 | 1);
                DurationKt.InputDialog((InputDialogUiState) this.f$0, composerImpl, changed29);
                return Unit.INSTANCE;
            case 28:
                changed.intValue();
                int changed30 = AnchoredGroupPath.updateChangedFlags(this.f$1 | 1);
                Frame.MenuOptionsDialog((MenuOptionsDialogUiState) this.f$0, composerImpl, changed30);
                return Unit.INSTANCE;
            // Reached for selector 29 and for any value outside 0 to 28, so an out-of-range
            // selector is not rejected; it renders MessageDialog as long as the captured object
            // casts to MessageDialogUiState.
            default:
                changed.intValue();
                int changed31 = AnchoredGroupPath.updateChangedFlags(this.f$1 | 1);
                UuidKt.MessageDialog((MessageDialogUiState) this.f$0, composerImpl, changed31);
                return Unit.INSTANCE;
        }
    }
}
