/*
 * Exports the session's club speed rows as a CSV file and hands it to a share chooser. Rows on or
 * before the given session are turned into one quoted header line plus one line per row. The CSV
 * overwrites exports/session.csv under the app files directory. A send-multiple intent then
 * carries the file URI, the current user's email and a subject. That subject is taken from
 * whatever getStatData last published to sessionStatsDisplayDataFlow, so its parts read as null
 * when nothing was published.
 */
package com.minolio.golf.ux.training.swingsessionstats

import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import com.minolio.golf.R
import com.minolio.shared.golf.inline.TrainingSessionId
import com.minolio.shared.golf.resources.strings.StringResources
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import okio.Path
import okio.Path.Companion.toOkioPath
import org.dalrevio.android.commons.ui.navigation.NavigationAction

fun GetSwingSessionStatsUiStateUseCase.onExportClick(
    coroutineScope: CoroutineScope,
    trainingSessionId: TrainingSessionId,
    navigate: (NavigationAction) -> Unit,
) {
    coroutineScope.launch {
        val data = trainingSessionRepository.getSessionDataOnOrBefore(trainingSessionId)

        val headers = listOf(
            "sessionId",
            "date",
            "protocol",
            "trainingPhaseType",
            "clubSet",
            "trainingSessionId",
            "level",
            "clubSpeedProtocolPositionType",
            "weight",
            "shotSide",
            "speed",
        )

        // Numbers are written as is, booleans as 1/0 and everything else quoted
        val headerCount = headers.size
        val csvBuilder = StringBuilder()
        csvBuilder.append(headers.joinToString(",") { "\"$it\"" })
        csvBuilder.append("\n")
        // The sessionId and trainingSessionId columns both receive row.trainingSessionId.value,
        // and a null speed is written as 0.
        data.forEach { row ->
            val values = listOf(
                row.trainingSessionId.value,
                row.createdDate,
                row.protocolDefinitionType,
                row.trainingPhaseType,
                row.clubSetType,
                row.trainingSessionId.value,
                row.protocolLevel,
                row.clubSpeedProtocolPositionType,
                row.clubWeightType,
                row.shotSideType,
                row.clubSpeed?.value ?: 0
            )
            // Fails the export when the value list and the header list are edited out of step.
            require(headerCount == values.size) {
                "Row columns count (${values.size}) does NOT match headers count ($headerCount) for: $row"
            }

            val line = StringBuilder()
            values.forEachIndexed { index, value ->
                if (index > 0) {
                    line.append(",")
                }
                // For example, a speed of 42.5 is written as 42.5, true as 1, and an enum value as
                // the quoted name.
                when (value) {
                    is Number -> line.append(value.toString())
                    is Boolean -> line.append((if (value) 1 else 0).toString())
                    else -> line.append("\"$value\"")
                }
            }
            csvBuilder.append(line.toString())
            csvBuilder.append("\n")
        }
        val csv = csvBuilder.toString()

        val exports: Path = context.filesDir.toOkioPath() / "exports"
        fileSystem.createDirectories(exports)
        val file = exports / "session.csv"
        // Clearing the old file first makes each export replace the previous one. Okio's default
        // delete does not fail when the file is absent.
        fileSystem.delete(file)

        fileSystem.write(file) {
            writeUtf8(csv)
        }

        val statData = sessionStatsDisplayDataFlow.firstOrNull()
        val user = userRepository.getCurrentUser()

        // Without an email address, the recipient list holds one empty string.
        val emailAddress: String = user.email?.value ?: ""
        // The protocol name is resolved with the strings for the device's default language.
        val subject: String = "${user.getFullName()} - ${statData?.protocolName?.invoke(StringResources.getStrings(Locale.getDefault().language))} ${statData?.protocolLevel} - ${statData?.date}"

        Intent(
            Intent.ACTION_SEND_MULTIPLE
        ).apply {
            putExtra(Intent.EXTRA_EMAIL, arrayOf(emailAddress))
            putExtra(Intent.EXTRA_SUBJECT, subject)
            // A wildcard MIME type lets any app that accepts send-multiple appear in the chooser.
            type = "*/*"

            putExtra(Intent.EXTRA_TEXT, "")

            file.toFile().let { file ->
                val uri = FileProvider.getUriForFile(context, context.getString(R.string.file_provider), file)
                val data: List<Uri> = listOf(uri)
                if (data.isNotEmpty()) {
                    // ACTION_SEND_MULTIPLE reads EXTRA_STREAM as an ArrayList of URIs, even for a
                    // single file.
                    putExtra(Intent.EXTRA_STREAM, ArrayList<Uri>(data))
                }
            }
        }.also { sendIntent ->

            val chooser = Intent.createChooser(
                sendIntent,
                "",
            )

            // The chooser has an empty title and is passed on as a navigation action rather than
            // started here.
            navigate(NavigationAction.NavigateIntent(chooser, null))
        }
    }
}
