/*
 * Lets a subclass create workers by class name, with reflection as the fallback.
 * createWorkerWithDefaultFallback first asks the abstract createWorker. If that returns null, it
 * loads the named class as a ListenableWorker subclass and calls its constructor taking Context
 * and WorkerParameters, logging and rethrowing any failure. Whichever path produced it, a worker
 * that has already been used is rejected.
 */
package unnamed

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.Logger
import androidx.work.TAG
import androidx.work.WorkerParameters

abstract class WorkerFactory {

    fun createWorkerWithDefaultFallback(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): androidx.work.ListenableWorker {
        var worker = createWorker(appContext, workerClassName, workerParameters)

        if (worker == null) {
            val workerClass: Class<out ListenableWorker> = try {
                // asSubclass throws when the class exists but does not extend ListenableWorker, so
                // that case is logged and rethrown just like a class that cannot be found.
                Class.forName(workerClassName).asSubclass(ListenableWorker::class.java)
            } catch (exception: Throwable) {
                Logger.get().error(
                    TAG,
                    "Invalid class: $workerClassName",
                    exception
                )
                throw exception
            }

            worker = try {
                val constructor = workerClass.getDeclaredConstructor(
                    Context::class.java,
                    WorkerParameters::class.java
                )
                constructor.newInstance(appContext, workerParameters)
            } catch (exception: Throwable) {
                Logger.get().error(
                    TAG,
                    "Could not instantiate $workerClassName",
                    exception
                )
                throw exception
            }
        }

        // A worker whose isUsed is set has already been invoked, so it is refused. The message
        // names both this factory and the worker class.
        if (worker.isUsed) {
            throw IllegalStateException(
                "WorkerFactory (" +
                        this.javaClass.name +
                        ") returned an instance of a ListenableWorker (" +
                        workerClassName +
                        ") which has already been invoked. createWorker() must always return a new instance of a ListenableWorker."
            )
        }

        return worker
    }

    abstract fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker?
}
