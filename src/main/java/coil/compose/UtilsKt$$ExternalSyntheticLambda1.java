/*
 * Bundles one-argument callbacks that need up to three captured objects, with the branch chosen by
 * $r8$classId when the object is built. Branch 0 replaces a Coil AsyncImagePainter state so that
 * placeholder, fallback or error painters are shown. Branch 6 fills a lazy vertical grid with an
 * optional header and one cell per list item. The other branches launch a coroutine in a captured
 * CloseableCoroutineScope, or pass a video to HtmlUtils.onVideoClick with a settings repository
 * and a navigation callback. Each branch casts f$0 to f$2 to fixed types, so constructor arguments
 * must match the classId.
 */
package coil.compose;

import android.content.Context;
import androidx.appcompat.widget.TooltipPopup;
import androidx.compose.animation.core.VectorizedKeyframesSpec;
import androidx.compose.foundation.lazy.grid.LazyGridInterval;
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent$item$4;
import androidx.compose.foundation.lazy.grid.LazyGridState$Companion$Saver$1;
import androidx.compose.material3.DatePickerKt$DatePicker$4;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.snapshots.GlobalSnapshot$1$1$1;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.lifecycle.viewmodel.internal.CloseableCoroutineScope;
import androidx.media3.ui.HtmlUtils;
import coil.network.RealNetworkObserver;
import coil.request.NullRequestDataException;
import com.android.billingclient.api.ProductDetails;
import com.google.firebase.iid.GmsRpc;
import com.minolio.golf.model.repository.SettingsRepository;
import com.minolio.golf.ui.compose.cards.SelectedMyProtocolItem;
import com.minolio.golf.ux.premium.GetPremiumScreenUiStateUseCase$onStartPremiumClick$1;
import com.minolio.golf.ux.profile.GetProfileScreenUiStateUseCase$invoke$3$1;
import com.minolio.golf.ux.profile.history.GetProfileHistoryScreenUiStateUseCase$invoke$2$1;
import com.minolio.golf.ux.profile.physicalassessment.session.GetPhysicalAssessmentSessionUiStateUseCase;
import com.minolio.golf.ux.shop.ShopScreenKt$ShopScreenContent$1$1$1$1$2;
import com.minolio.golf.ux.shop.ShopScreenKt$ShopScreenContent$lambda$12$lambda$11$lambda$10$lambda$9$$inlined$items$default$4;
import com.minolio.golf.ux.shop.ShopScreenKt$ShopScreenContent$lambda$12$lambda$11$lambda$10$lambda$9$$inlined$items$default$5;
import com.minolio.golf.ux.shop.ShopUiState;
import com.minolio.golf.ux.training.GetTrainingScreenUiStateUseCase$invoke$3$1;
import com.minolio.golf.ux.training.genericsession.GetGenericSessionUiStateUseCase;
import com.minolio.shared.golf.domain.TrainingSessionListItem;
import com.minolio.shared.golf.domain.VideoPlaybackDetails;
import com.minolio.shared.golf.resources.video.VideoItem;
import io.grpc.Attributes;
import io.ktor.client.HttpClientConfig$$ExternalSyntheticLambda1;
import io.ktor.sse.ServerSentEvent;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.JobKt;

/**
 * Fields are final; invoke reads the three captured objects and changes only what the selected
 * branch is handed.
 */
public final class UtilsKt$$ExternalSyntheticLambda1 implements Function1 {
    /**
     * Values 0 to 9 select their own branch, and any other value runs the default video branch.
     */
    public final int $r8$classId;
    /**
     * f$0 is the coroutine scope in branches 2 to 5 and from 7 onward. In branch 0 the three
     * fields are the loading, fallback and error painters, and any of them may be null.
     */
    public final Object f$0;
    public final Object f$1;
    public final Object f$2;

    public UtilsKt$$ExternalSyntheticLambda1(Object obj, Object obj2, Object obj3, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = obj2;
        this.f$2 = obj3;
    }

    /**
     * Returns the possibly replaced State for branch 0, and Unit for every other branch.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0: {
                AsyncImagePainter.State state = (AsyncImagePainter.State) obj;
                // A Loading state is swapped for one carrying the placeholder painter when f$0 is
                // non-null; otherwise it passes through.
                if (state instanceof AsyncImagePainter.State.Loading) {
                    Painter painter = (Painter) this.f$0;
                    state = painter != null ? new AsyncImagePainter.State.Loading(painter) : state;
                } else if (state instanceof AsyncImagePainter.State.Error) {
                    AsyncImagePainter.State.Error error = (AsyncImagePainter.State.Error) state;
                    state = error;
                    // A NullRequestDataException, meaning the request had no data, selects the
                    // fallback painter in f$1, and any other failure selects the error painter in
                    // f$2. The original result is kept either way, and a null painter leaves the
                    // error state as it was.
                    if (error.result.throwable instanceof NullRequestDataException) {
                        Painter fallbackPainter = (Painter) this.f$1;
                        state = fallbackPainter != null ? new AsyncImagePainter.State.Error(fallbackPainter, error.result) : error;
                    } else {
                        Painter errorPainter = (Painter) this.f$2;
                        state = errorPainter != null ? new AsyncImagePainter.State.Error(errorPainter, error.result) : error;
                    }
                }
                // States other than Loading and Error reach this return unchanged.
                return state;
            }
            // Launches GetPremiumScreenUiStateUseCase$onStartPremiumClick$1 in the scope held in
            // f$1. It passes the captured popup and product details together with the Context
            // given at the call.
            case 1: {
                Context context = (Context) obj;
                Intrinsics.checkNotNullParameter(context, "context");
                TooltipPopup tooltipPopup = (TooltipPopup) this.f$0;
                // launch returns at once and the work runs later in the scope, so this callback
                // never waits for it.
                JobKt.launch$default((CloseableCoroutineScope) this.f$1, null, null, new GetPremiumScreenUiStateUseCase$onStartPremiumClick$1(tooltipPopup, (ProductDetails) this.f$2, context, null), 3);
                return Unit.INSTANCE;
            }
            // Starts a profile coroutine for the selected protocol item, handing it the captured
            // GmsRpc and navigation callback.
            case 2: {
                SelectedMyProtocolItem item = (SelectedMyProtocolItem) obj;
                Intrinsics.checkNotNullParameter(item, "it");
                JobKt.launch$default((CloseableCoroutineScope) this.f$0, null, null, new GetProfileScreenUiStateUseCase$invoke$3$1(item, (GmsRpc) this.f$1, (UtilsKt$$ExternalSyntheticLambda0) this.f$2, null), 3);
                return Unit.INSTANCE;
            }
            // Starts a history coroutine for the tapped session item, with the same GmsRpc and
            // navigation callback pairing as branch 2.
            case 3: {
                TrainingSessionListItem item = (TrainingSessionListItem) obj;
                Intrinsics.checkNotNullParameter(item, "it");
                JobKt.launch$default((CloseableCoroutineScope) this.f$0, null, null, new GetProfileHistoryScreenUiStateUseCase$invoke$2$1((GmsRpc) this.f$1, (UtilsKt$$ExternalSyntheticLambda0) this.f$2, item, null), 3);
                return Unit.INSTANCE;
            }
            // Reads the settings repository from the builder's newdata field, then passes the
            // video, scope and callback to HtmlUtils.onVideoClick. Branches 5, 8, 9 and the
            // default do the same with the repository taken from other captured objects.
            case 4: {
                VideoItem videoItem = (VideoItem) obj;
                Intrinsics.checkNotNullParameter(videoItem, "videoItem");
                Attributes.Builder builder = (Attributes.Builder) this.f$1;
                HtmlUtils.onVideoClick(videoItem, (CloseableCoroutineScope) this.f$0, (SettingsRepository) builder.newdata, (UtilsKt$$ExternalSyntheticLambda0) this.f$2);
                return Unit.INSTANCE;
            }
            case 5: {
                VideoItem videoItem = (VideoItem) obj;
                Intrinsics.checkNotNullParameter(videoItem, "videoItem");
                GetPhysicalAssessmentSessionUiStateUseCase getPhysicalAssessmentSessionUiStateUseCase = (GetPhysicalAssessmentSessionUiStateUseCase) this.f$1;
                HtmlUtils.onVideoClick(videoItem, (CloseableCoroutineScope) this.f$0, getPhysicalAssessmentSessionUiStateUseCase.settingsRepository, (UtilsKt$$ExternalSyntheticLambda0) this.f$2);
                return Unit.INSTANCE;
            }
            // Grid content builder: registers intervals in order on the LazyGridIntervalContent
            // receiver, so the header, when added, always comes before the items.
            case 6: {
                LazyGridIntervalContent LazyVerticalGrid = (LazyGridIntervalContent) obj;
                Intrinsics.checkNotNullParameter(LazyVerticalGrid, "$this$LazyVerticalGrid");
                MutableState mutableState = (MutableState) this.f$0;
                String registration = (String) mutableState.getValue();
                // A full-width header item is shown only when the text is present.
                if (registration != null && !StringsKt.isBlank(registration)) {
                    AsyncImagePainter$$ExternalSyntheticLambda0 spanLambda = new AsyncImagePainter$$ExternalSyntheticLambda0(28);
                    ShopScreenKt$ShopScreenContent$1$1$1$1$2 headerContent = new ShopScreenKt$ShopScreenContent$1$1$1$1$2(0, mutableState);
                    ComposableLambdaImpl headerLambda = new ComposableLambdaImpl(-1552741094, headerContent, true);
                    DatePickerKt$DatePicker$4 span = new DatePickerKt$DatePicker$4(spanLambda, 6);
                    GlobalSnapshot$1$1$1 type = new GlobalSnapshot$1$1$1(null, 2);
                    LazyGridIntervalContent$item$4 itemContent = new LazyGridIntervalContent$item$4(headerLambda, 0);
                    ComposableLambdaImpl itemLambda = new ComposableLambdaImpl(-34608120, itemContent, true);
                    LazyGridInterval interval = new LazyGridInterval(null, span, type, itemLambda);
                    // Adds exactly one header cell. hasCustomSpans is set because this interval
                    // supplies its own span.
                    LazyVerticalGrid.intervals.addInterval(1, interval);
                    LazyVerticalGrid.hasCustomSpans = true;
                }
                // The items interval's count equals the list size, so 3 items give 3 cells after
                // the optional header. Each cell's content gets the list and the shop state.
                List items = (List) ((MutableState) this.f$1).getValue();
                int size = items.size();
                ShopScreenKt$ShopScreenContent$lambda$12$lambda$11$lambda$10$lambda$9$$inlined$items$default$4 itemType = new ShopScreenKt$ShopScreenContent$lambda$12$lambda$11$lambda$10$lambda$9$$inlined$items$default$4(0, items);
                ShopScreenKt$ShopScreenContent$lambda$12$lambda$11$lambda$10$lambda$9$$inlined$items$default$5 itemsContent = new ShopScreenKt$ShopScreenContent$lambda$12$lambda$11$lambda$10$lambda$9$$inlined$items$default$5(items, (ShopUiState) this.f$2, 0);
                ComposableLambdaImpl itemsLambda = new ComposableLambdaImpl(699646206, itemsContent, true);
                LazyGridInterval interval2 = new LazyGridInterval(null, LazyGridState$Companion$Saver$1.INSTANCE$1, itemType, itemsLambda);
                LazyVerticalGrid.intervals.addInterval(size, interval2);
                return Unit.INSTANCE;
            }
            // Starts a training-screen coroutine for the selected protocol item, passing the
            // captured ServerSentEvent and callback objects.
            case 7: {
                SelectedMyProtocolItem item = (SelectedMyProtocolItem) obj;
                Intrinsics.checkNotNullParameter(item, "it");
                JobKt.launch$default((CloseableCoroutineScope) this.f$0, null, null, new GetTrainingScreenUiStateUseCase$invoke$3$1(item, (ServerSentEvent) this.f$1, (HttpClientConfig$$ExternalSyntheticLambda1) this.f$2, null), 3);
                return Unit.INSTANCE;
            }
            // VideoPlaybackDetails variant of the video hand-off, with the repository taken from
            // the GetGenericSessionUiStateUseCase in f$1.
            case 8: {
                VideoPlaybackDetails videoPlaybackDetails = (VideoPlaybackDetails) obj;
                Intrinsics.checkNotNullParameter(videoPlaybackDetails, "videoPlaybackDetails");
                GetGenericSessionUiStateUseCase getGenericSessionUiStateUseCase = (GetGenericSessionUiStateUseCase) this.f$1;
                HtmlUtils.onVideoClick(videoPlaybackDetails, (CloseableCoroutineScope) this.f$0, getGenericSessionUiStateUseCase.settingsRepository, (HttpClientConfig$$ExternalSyntheticLambda1) this.f$2);
                return Unit.INSTANCE;
            }
            // Same hand-off as branch 8, but the repository is read from the defaultEasing field
            // of the captured VectorizedKeyframesSpec.
            case 9: {
                VideoPlaybackDetails videoPlaybackDetails = (VideoPlaybackDetails) obj;
                Intrinsics.checkNotNullParameter(videoPlaybackDetails, "videoPlaybackDetails");
                VectorizedKeyframesSpec vectorizedKeyframesSpec = (VectorizedKeyframesSpec) this.f$1;
                HtmlUtils.onVideoClick(videoPlaybackDetails, (CloseableCoroutineScope) this.f$0, (SettingsRepository) vectorizedKeyframesSpec.defaultEasing, (HttpClientConfig$$ExternalSyntheticLambda1) this.f$2);
                return Unit.INSTANCE;
            }
            // Any classId outside 0 to 9 runs this video branch, which reads the repository from
            // the observer's listener field.
            default: {
                VideoItem videoItem = (VideoItem) obj;
                Intrinsics.checkNotNullParameter(videoItem, "videoItem");
                RealNetworkObserver observer = (RealNetworkObserver) this.f$1;
                HtmlUtils.onVideoClick(videoItem, (CloseableCoroutineScope) this.f$0, (SettingsRepository) observer.listener, (HttpClientConfig$$ExternalSyntheticLambda1) this.f$2);
                return Unit.INSTANCE;
            }
        }
    }
}
