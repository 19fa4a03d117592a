/*
 * Dispatches on classId to one of two activities. Each activity's injected flag is set before the
 * work, so any later onContextAvailable call does nothing.
 */
package com.minolio.golf.ux.main;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.media3.datasource.cache.Cache;

import com.minolio.golf.DaggerApp_HiltComponents_SingletonC;
import com.minolio.golf.ux.video.videoplayer.VideoPlayerActivity;
import com.minolio.golf.ux.video.videoplayer.VideoPlayerActivity_GeneratedInjector;

// Performs one-time Hilt injection once the activity's context is available.
public final class Hilt_MainActivity$1 implements OnContextAvailableListener {
   // 0 injects a MainActivity, anything else a VideoPlayerActivity.
   public final int classId;
   /**
    * Cast to the concrete activity type that classId selects.
    */
   public final ComponentActivity activity;

   public Hilt_MainActivity$1(ComponentActivity activity, int classId) {
      this.classId = classId;
      this.activity = activity;
   }

   public final void onContextAvailable(Context context) {
      int kind = classId;
      if (kind != 0) {
         // The cast throws if a nonzero classId is paired with an activity other than a
         // VideoPlayerActivity.
         VideoPlayerActivity owner = (VideoPlayerActivity)activity;
         if (!owner.injected) {
            owner.injected = true;
            // The activity component leads to the app-wide singleton component, whose Media3
            // download cache provider supplies the cache.
            owner.downloadCache = (Cache)((DaggerApp_HiltComponents_SingletonC.ActivityCImpl)(VideoPlayerActivity_GeneratedInjector)owner.generatedComponent()).singletonCImpl.provideMedia3DownloadCacheProvider.get();
         }
      } else {
         MainActivity mainActivity = (MainActivity)activity;
         if (!mainActivity.injected) {
            // MainActivity gets no fields here. The cast on the next line only checks that its
            // component implements MainActivity_GeneratedInjector.
            mainActivity.injected = true;
            ((MainActivity_GeneratedInjector)mainActivity.generatedComponent()).getClass();
         }
      }
   }
}
