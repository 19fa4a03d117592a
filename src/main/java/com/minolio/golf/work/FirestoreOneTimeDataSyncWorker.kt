package com.minolio.golf.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import co.touchlab.kermit.Logger
import com.minolio.golf.webservice.firebase.FirestoreSync

class FirestoreOneTimeDataSyncWorker(
    private val firestoreSync: FirestoreSync,
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {
    /**
     * Returns success once each listener has its documents to store; WorkManager never retries this work.
     */
    override suspend fun doWork(): Result {
        Logger.i("FirestoreOneTimeDataSyncWorker")

        Logger.i("asynchronously get documents from Firestore and store locally in SQLite DB")
        firestoreSync.getDocuments()

        return Result.success()
    }
}
