/*
 * Hosts the app's Compose UI and kicks off background data sync. onCreate installs the splash
 * screen, goes edge-to-edge, asks the view model for its startup work, then draws content whose
 * dark mode follows the view model's theme flow. onResume checks how long ago the one-time
 * document sync was queued, using the timestamp kept on the view model's FirestoreSync, and queues
 * a unique worker once the interval has passed.
 */
package com.minolio.golf.ux.main

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import co.touchlab.kermit.Logger
import com.minolio.golf.ui.theme.AppTheme
import com.minolio.golf.webservice.firebase.FirestoreSync
import com.minolio.golf.work.FirestoreOneTimeDataSyncWorker
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.datetime.Clock

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    private val viewModel: MainViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        installSplashScreen()
        enableEdgeToEdge()
        // This runs on every onCreate, including recreation after rotation, but the view model
        // survives recreation, so its startupComplete flag keeps the one-time part from repeating.
        viewModel.startup()

        setContent {
            val theme by viewModel.themeFlow.collectAsState()
            // The first theme type follows the system setting
            val darkTheme = when (theme?.ordinal) {
                // Ordinal 1 (LIGHT) forces light, 2 (DARK) forces dark; null, held until the
                // preference loads, also follows the system.
                1 -> {
                    false
                }

                2 -> {
                    true
                }

                else -> {
                    isSystemInDarkTheme()
                }
            }

            AppTheme(darkTheme, false, `ComposableSingletons$MainActivityKt`.lambda_1 as @Composable () -> Unit)

            // With the Unit key the effect runs once on first composition, and onDispose has
            // nothing to undo.
            DisposableEffect(Unit) {
                window.navigationBarColor = android.graphics.Color.TRANSPARENT

                onDispose {}
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.firestoreSync.run {
            Logger.i { "checkOneTimeDocumentsSync" }
            // Elapsed time must be strictly greater than the interval, so elapsed time exactly
            // equal to it does not queue a sync.
            if (Clock.System
                    .now()
                    .toEpochMilliseconds() - lastOneTimeDocumentSyncMs >
                FirestoreSync.ONE_TIME_SYNC_INTERVAL
            ) {
                // KEEP drops this request while a job with the same name is still pending or
                // running, so repeated resumes never stack syncs.
                workScheduler.workManager.beginUniqueWork(
                    "OneTimeFirestoreOneTimeDataSyncWorker",
                    ExistingWorkPolicy.KEEP,
                    OneTimeWorkRequestBuilder<FirestoreOneTimeDataSyncWorker>().build(),
                ).enqueue()
                // Set only when the sync is queued, so the interval runs from the latest sync.
                lastOneTimeDocumentSyncMs = Clock.System.now().toEpochMilliseconds()
            }
        }
    }
}
