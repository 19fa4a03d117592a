/*
 * Runs media downloads as an Android foreground service built on Media3's DownloadService. Hilt
 * supplies a service component on demand through generatedComponent. onCreate uses that component
 * once to fetch the DownloadManager and DownloadNotificationHelper from the singleton component,
 * then hands over to DownloadService. DownloadService later reads both back through
 * getDownloadManager and getForegroundNotification, so the fields must be set before
 * super.onCreate runs.
 */
package com.minolio.golf.download;

import android.app.Notification;

import androidx.annotation.Nullable;
import androidx.media3.exoplayer.offline.Download;
import androidx.media3.exoplayer.offline.DownloadManager;
import androidx.media3.exoplayer.offline.DownloadNotificationHelper;
import androidx.media3.exoplayer.offline.DownloadService;
import androidx.media3.exoplayer.scheduler.Scheduler;

import com.minolio.golf.DaggerApp_HiltComponents_SingletonC;
import com.minolio.golf.R;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import java.util.List;

public final class MediaDownloadService extends DownloadService implements GeneratedComponentManager {

    /**
     * Volatile so that a thread seeing a non-null value in the unlocked check also sees the fully
     * built manager.
     */
    public volatile ServiceComponentManager componentManager;

    public DownloadManager mediaDownloadManager;

    public DownloadNotificationHelper downloadNotificationHelper;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public MediaDownloadService() {
        // The non-zero notification id 1 makes DownloadService run in the foreground with that
        // notification, refreshed at the default interval, on the channel named by the two string
        // resources.
        super(
                1,
                DownloadService.DEFAULT_FOREGROUND_NOTIFICATION_UPDATE_INTERVAL,
                MediaDownloadConfig.DOWNLOAD_DOMAIN_CHANNEL_ID,
                R.string.channel_name,
                R.string.channel_description
        );
    }

    @Override
    public final Object generatedComponent() {
        // lazily create the service component manager, double-checked under the lock
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onCreate() {
        // inject the dependencies once, before DownloadService starts using them
        if (!injected) {
            injected = true;
            // The service component is reached through the injector interface; its singletonCImpl
            // field holds the component that owns both providers.
            DaggerApp_HiltComponents_SingletonC.SingletonCImpl singletonComponent = ((DaggerApp_HiltComponents_SingletonC.ServiceCImpl) (MediaDownloadService_GeneratedInjector) generatedComponent()).singletonCImpl;
            mediaDownloadManager = (DownloadManager) singletonComponent.provideMedia3DownloadManagerProvider.get();
            downloadNotificationHelper = (DownloadNotificationHelper) singletonComponent.provideDownloadNotificationHelperProvider.get();
        }
        // DownloadService.onCreate may call getDownloadManager, so this stays after injection;
        // otherwise it would get null.
        super.onCreate();
    }

    @Override
    protected DownloadManager getDownloadManager() {
        return mediaDownloadManager;
    }

    @Nullable
    @Override
    protected Scheduler getScheduler() {
        // With no scheduler, DownloadService does not restart this service by itself when unmet
        // requirements are met later.
        return null;
    }

    @Override
    protected Notification getForegroundNotification(
            List<Download> list, int notMetRequirements
    ) {
        // No content intent and no message; the progress comes from the passed downloads and the
        // unmet requirements.
        return downloadNotificationHelper.buildProgressNotification(
                this,
                R.drawable.s_icon_download,
                null,
                null,
                list,
                notMetRequirements
        );
    }
}
