/*
 * Wraps, per constructor, one of five unrelated backing objects in the same four fields: an
 * Android Paint with Compose-style setters and getters, a connectivity tracker that keeps the
 * current network type and notifies weakly held listeners, a listener for a Firestore SyncEngine
 * that routes view snapshots to per-query listeners, a triple of text-frame animatables, or the
 * settings for sharing a Flow. Each instance method casts the fields to the types that one
 * constructor stores, so it only works on an instance built by that constructor; the Paint
 * setters, for example, throw ClassCastException on a tracker. The tracker is reached through
 * getInstance, which keeps one shared instance.
 */
package kotlinx.coroutines.flow;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.compose.ui.graphics.AndroidPaint_androidKt$WhenMappings;
import androidx.compose.ui.graphics.BlendModeColorFilter;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.StrokeCap;
import androidx.compose.ui.graphics.StrokeJoin;
import androidx.compose.ui.graphics.WrapperVerificationHelperMethods;
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter$$ExternalSyntheticLambda0;

import com.airbnb.lottie.model.animatable.AnimatableTextFrame;
import com.google.android.gms.measurement.internal.zzp;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.core.EventManager$QueryListenersInfo;
import com.google.firebase.firestore.core.Query;
import com.google.firebase.firestore.core.QueryListener;
import com.google.firebase.firestore.core.SyncEngine;
import com.google.firebase.firestore.core.ViewSnapshot;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.channels.BufferOverflow;

public final class SharingConfig {
    /**
     * Holds the Paint, a main-thread Handler, the SyncEngine, the first text frame or the Flow,
     * depending on the constructor.
     */
    public final Object upstream;

    /**
     * Holds the shader from setShader, the weak-listener list, the query-to-listener-info map, the
     * second frame or the BufferOverflow policy.
     */
    public Object onBufferOverflow;
    /**
     * Holds the color filter wrapper, the tracker's lock, the set of in-sync listeners, the third
     * frame or the CoroutineContext.
     */
    public Object context;
    /**
     * Holds the last blend mode applied to the Paint, the current network type (read and written
     * under the lock in context), or a buffer capacity.
     */
    public int extraBufferCapacity;

    public SharingConfig(Paint upstream) {
        this.upstream = upstream;
        // Starting value for the cached blend mode; setBlendMode_s9anfk8 skips a mode that
        // compares equal to it, so a first call with 3 leaves the Paint untouched.
        this.extraBufferCapacity = 3;
    }

    public SharingConfig(Context context) {
        this.upstream = new Handler(Looper.getMainLooper());
        this.onBufferOverflow = new CopyOnWriteArrayList();
        // Plain lock object guarding the network type, so getNetworkType and _access$200 see a
        // consistent value.
        this.context = new Object();
        // The network type stays 0 until the first broadcast is handled.
        this.extraBufferCapacity = 0;
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        // Registers a receiver built around this instance for connectivity-change broadcasts; each
        // construction adds another registration, and getInstance avoids repeats by sharing one
        // instance.
        context.registerReceiver(new zzp(this, 1), intentFilter);
    }

    public SharingConfig(SyncEngine syncEngine) {
        this.context = new HashSet();
        this.extraBufferCapacity = 1;
        this.upstream = syncEngine;
        this.onBufferOverflow = new HashMap();
        // Installs itself as the engine's listener, so the engine delivers snapshots to
        // onViewSnapshots; the query map starts empty.
        syncEngine.syncEngineListener = this;
    }

    public SharingConfig(AnimatableTextFrame upstream,
                         AnimatableTextFrame onBufferOverflow, AnimatableTextFrame context, int extraBufferCapacity) {
        this.upstream = upstream;
        this.onBufferOverflow = onBufferOverflow;
        this.context = context;
        this.extraBufferCapacity = extraBufferCapacity;
    }

    public SharingConfig(int extraBufferCapacity, CoroutineContext coroutineContext, BufferOverflow bufferOverflow, Flow flow) {
        this.upstream = flow;
        this.extraBufferCapacity = extraBufferCapacity;
        this.onBufferOverflow = bufferOverflow;
        this.context = coroutineContext;
    }

    /**
     * Shared tracker created on the first getInstance call; contexts passed in later calls are
     * ignored.
     */
    public static SharingConfig staticInstance;

    // Stores the new network type and notifies live listeners, dropping collected ones.
    public static void _access$200(SharingConfig config, int networkType) {
        // Compare and store happen under the same lock as getNetworkType; an unchanged type
        // returns early, so listeners are not told twice.
        synchronized (config.context) {
            if (config.extraBufferCapacity == networkType) {
                return;
            }
            config.extraBufferCapacity = networkType;
        }
        // Notification runs outside the lock, so listener callbacks cannot block readers of the
        // network type.
        CopyOnWriteArrayList listeners = (CopyOnWriteArrayList) config.onBufferOverflow;
        // The copy-on-write list iterates over a snapshot, so removing stale entries inside the
        // loop is allowed and does not disturb this pass.
        Iterator it = listeners.iterator();
        while (it.hasNext()) {
            Reference reference = (WeakReference) it.next();
            DefaultBandwidthMeter$$ExternalSyntheticLambda0 listener = (DefaultBandwidthMeter$$ExternalSyntheticLambda0) reference.get();
            if (listener != null) {
                listener.onNetworkTypeChanged(networkType);
            } else {
                listeners.remove(reference);
            }
        }
    }

    /**
     * Builds the tracker lazily on the first call with the given context and returns that same
     * instance afterwards.
     */
    public static synchronized SharingConfig getInstance(Context context) {
        SharingConfig sharingConfig;
        synchronized (SharingConfig.class) {
            if (staticInstance == null) {
                staticInstance = new SharingConfig(context);
            }
            sharingConfig = staticInstance;
        }
        return sharingConfig;
    }

    public int getNetworkType() {
        int i;
        synchronized (this.context) {
            i = this.extraBufferCapacity;
        }
        return i;
    }

    public int getStrokeCap_KaPHkGw() {
        Paint.Cap strokeCap = ((Paint) this.upstream).getStrokeCap();
        // A null cap maps to -1; table entries 2 and 3 become the codes setStrokeCap_BeK7IIE reads
        // as round (1) and square (2), and anything else becomes 0 (butt).
        int mapped = strokeCap == null ? -1 : AndroidPaint_androidKt$WhenMappings.$EnumSwitchMapping$1[strokeCap.ordinal()];
        if (mapped == 2) {
            return 1;
        }
        if (mapped == 3) {
            return 2;
        }
        return 0;
    }

    public int getStrokeJoin_LxFBmk8() {
        Paint.Join strokeJoin = ((Paint) this.upstream).getStrokeJoin();
        // Same scheme as the cap getter: entry 2 gives 2 (bevel), entry 3 gives 1 (round), and
        // null or any other entry gives 0 (miter), matching the codes setStrokeJoin_Ww9F2mQ reads.
        int mapped = strokeJoin == null ? -1 : AndroidPaint_androidKt$WhenMappings.$EnumSwitchMapping$2[strokeJoin.ordinal()];
        if (mapped == 2) {
            return 2;
        }
        if (mapped == 3) {
            return 1;
        }
        return 0;
    }

    /**
     * The sync engine calls this with a batch of snapshots; each one goes to every listener
     * registered for its query, and the in-sync event is raised at most once per batch.
     */
    public void onViewSnapshots(List<ViewSnapshot> list) {
        boolean z = false;
        for (ViewSnapshot viewSnapshot : list) {
            Query query = viewSnapshot.query;
            // Snapshots for queries with no registered entry are skipped.
            EventManager$QueryListenersInfo queryListenersInfo = (EventManager$QueryListenersInfo) ((HashMap) this.onBufferOverflow).get(query);
            if (queryListenersInfo != null) {
                Iterator<QueryListener> it = ((ArrayList<QueryListener>) queryListenersInfo.listeners).iterator();
                while (it.hasNext()) {
                    // Every listener is called even after one returns true; any true marks the
                    // batch for an in-sync event.
                    if (it.next().onViewSnapshot(viewSnapshot)) {
                        z = true;
                    }
                }
                // Remembers the latest snapshot for the query after its listeners have run.
                queryListenersInfo.viewSnapshot = viewSnapshot;
            }
        }
        if (z) {
            raiseSnapshotsInSyncEvent();
        }
    }

    /**
     * Calls each registered in-sync listener with a null value and a null error.
     */
    public void raiseSnapshotsInSyncEvent() {
        Iterator<EventListener> it = ((HashSet<EventListener>) this.context).iterator();
        while (it.hasNext()) {
            it.next().onEvent(null, null);
        }
    }

    public void setAlpha(float alpha) {
        // Scales 0..1 to 0..255 and rounds half to even: 0.5 gives 127.5, which rounds to 128, and
        // 1.0 gives 255.
        int rint = (int) ((float) Math.rint(alpha * 255.0f));
        ((Paint) this.upstream).setAlpha(rint);
    }

    public void setBlendMode_s9anfk8(int blendMode) {

        // The last applied mode is cached in extraBufferCapacity, so a call that
        // ColorKt.equals_impl0 finds equal to it does no work.
        if (!ColorKt.equals_impl0(this.extraBufferCapacity, blendMode)) {

            this.extraBufferCapacity = blendMode;
            // API 29 and later take the mode directly; older versions get the converted PorterDuff
            // mode as an Xfermode.
            if (Build.VERSION.SDK_INT >= 29) {
                WrapperVerificationHelperMethods.INSTANCE.setBlendMode_GB0RdKg((Paint) this.upstream, blendMode);
            } else {
                ((Paint) this.upstream).setXfermode(new PorterDuffXfermode(ColorKt.toPorterDuffMode_s9anfk8(blendMode)));
            }
        }
    }

    public void setColor_8_81llA(long color) {
        // The long color is packed into a 32-bit ARGB int before it reaches the Paint.
        int argb = ColorKt.toArgb_8_81llA(color);
        ((Paint) this.upstream).setColor(argb);
    }

    public void setColorFilter(BlendModeColorFilter blendModeColorFilter) {
        this.context = blendModeColorFilter;
        // The wrapper is kept so the last filter can be read back; a null wrapper clears the
        // Paint's filter.
        ColorFilter colorFilter = blendModeColorFilter != null ? blendModeColorFilter.nativeColorFilter : null;
        ((Paint) this.upstream).setColorFilter(colorFilter);
    }

    /**
     * Bitmap filtering is turned off only when ColorKt.equals_impl0$2 matches the quality against
     * 0.
     */
    public void setFilterQuality_vDHp3xo(int filterQuality) {
        ((Paint) this.upstream).setFilterBitmap(!ColorKt.equals_impl0$2(filterQuality, 0));
    }

    public void setShader(Shader value) {
        // Keeps the shader alongside setting it on the Paint; null removes it from the Paint.
        this.onBufferOverflow = value;
        ((Paint) this.upstream).setShader(value);
    }

    public void setStrokeCap_BeK7IIE(int strokeCap) {
        // Code 2 gives square, 1 gives round, and 0 or any unknown code gives butt.
        Paint.Cap cap = StrokeCap.equals_impl0(strokeCap, 2) ? Paint.Cap.SQUARE : StrokeCap.equals_impl0(strokeCap, 1) ? Paint.Cap.ROUND : StrokeCap.equals_impl0(strokeCap, 0) ? Paint.Cap.BUTT : Paint.Cap.BUTT;
        ((Paint) this.upstream).setStrokeCap(cap);
    }

    public void setStrokeJoin_Ww9F2mQ(int strokeJoin) {
        // Code 0 gives miter, 2 gives bevel, 1 gives round, and any unknown code falls back to
        // miter.
        Paint.Join join = StrokeJoin.equals_impl0(strokeJoin, 0) ? Paint.Join.MITER : StrokeJoin.equals_impl0(strokeJoin, 2) ? Paint.Join.BEVEL : StrokeJoin.equals_impl0(strokeJoin, 1) ? Paint.Join.ROUND : Paint.Join.MITER;
        ((Paint) this.upstream).setStrokeJoin(join);
    }

    public void setStrokeWidth(float width) {
        ((Paint) this.upstream).setStrokeWidth(width);
    }

    public void setStyle_k9PVt8s(int style) {
        // Only 1 selects stroke; every other value, unknown ones included, fills.
        Paint.Style style2 = style == 1 ? Paint.Style.STROKE : Paint.Style.FILL;
        ((Paint) this.upstream).setStyle(style2);
    }
}
