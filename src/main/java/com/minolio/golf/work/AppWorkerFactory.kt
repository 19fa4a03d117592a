package com.minolio.golf.work

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import javax.inject.Provider

/** Makes one kind of worker with the dependencies it takes beside its context and parameters. */
fun interface WorkerAssistedFactory {
    fun create(appContext: Context, workerParameters: WorkerParameters): ListenableWorker
}

/**
 * WorkManager's worker factory: the workers named in [workerFactories] come from their assisted
 * factories (what androidx.hilt:hilt-work's HiltWorkerFactory does); any other name is left to
 * WorkManager's default (null).
 */
class AppWorkerFactory(
    private val workerFactories: Map<String, Provider<out WorkerAssistedFactory>>,
) : WorkerFactory() {
    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters,
    ): ListenableWorker? = workerFactories[workerClassName]?.get()?.create(appContext, workerParameters)
}
