// Stands in for kermit-crashlytics (co.touchlab:kermit-crashlytics), which is not served here, and
// for the Firebase Crashlytics reports it feeds, whose servers are not reachable (the Crashlytics SDK
// also needs the build id its Gradle plugin writes): the Kermit log writer keeps the last log lines
// and the throwables of warnings and errors (the non-fatal reports) in memory, as Crashlytics keeps
// them for the next crash report. Only the members the app calls.
package co.touchlab.kermit.crashlytics

import co.touchlab.kermit.LogWriter
import co.touchlab.kermit.Severity
import java.util.concurrent.ConcurrentLinkedDeque

class CrashlyticsLogWriter(
    private val minSeverity: Severity = Severity.Info,
    private val minCrashSeverity: Severity = Severity.Warn,
) : LogWriter() {

    override fun isLoggable(tag: String, severity: Severity): Boolean = severity >= minSeverity

    override fun log(severity: Severity, message: String, tag: String, throwable: Throwable?) {
        keep(logLines, "$severity: ($tag) $message")
        if (throwable != null && severity >= minCrashSeverity) keep(nonFatalReports, throwable)
    }

    private fun <T> keep(store: ConcurrentLinkedDeque<T>, item: T) {
        store.addLast(item)
        while (store.size > MAX_KEPT) store.pollFirst()
    }

    companion object {
        private const val MAX_KEPT = 256

        /** The log lines a crash report would carry, oldest first. */
        val logLines = ConcurrentLinkedDeque<String>()

        /** The throwables recorded as non-fatal reports, oldest first. */
        val nonFatalReports = ConcurrentLinkedDeque<Throwable>()
    }
}
