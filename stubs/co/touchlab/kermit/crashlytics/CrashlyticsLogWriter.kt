// Stands in for kermit-crashlytics (co.touchlab:kermit-crashlytics), which is not served here: the
// Kermit log writer that hands log lines and the throwables of warnings and errors to Firebase
// Crashlytics (firebase-crashlytics, served). Only the members the app calls.
package co.touchlab.kermit.crashlytics

import co.touchlab.kermit.LogWriter
import co.touchlab.kermit.Severity
import com.google.firebase.crashlytics.FirebaseCrashlytics

class CrashlyticsLogWriter(
    private val minSeverity: Severity = Severity.Info,
    private val minCrashSeverity: Severity = Severity.Warn,
) : LogWriter() {

    override fun isLoggable(tag: String, severity: Severity): Boolean = severity >= minSeverity

    override fun log(severity: Severity, message: String, tag: String, throwable: Throwable?) {
        FirebaseCrashlytics.getInstance().log("$severity: ($tag) $message")
        if (throwable != null && severity >= minCrashSeverity) {
            FirebaseCrashlytics.getInstance().recordException(throwable)
        }
    }
}
