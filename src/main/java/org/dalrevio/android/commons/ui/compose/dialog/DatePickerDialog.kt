/*
 * DatePickerDialogUiState carries the preselected date, the allowed dates, the callbacks and the
 * button texts. DatePickerDialog turns it into the Material3 dialog. Dates are converted to epoch
 * milliseconds and back in UTC both ways, so the picker's day and the LocalDate match. A dismiss
 * button is shown only when onDismiss is set.
 */
package org.dalrevio.android.commons.ui.compose.dialog

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.toLocalDateTime

/**
 * A date picker dialog preselecting [localDate]; confirming hands the picked date (or null) to
 * [onConfirm].
 */
@OptIn(ExperimentalMaterial3Api::class)
class DatePickerDialogUiState(
    val localDate: LocalDate?,
    val selectableDates: SelectableDates,
    val onConfirm: (LocalDate?) -> Unit,
    val onDismiss: (() -> Unit)?,
    val onDismissRequest: () -> Unit,
    val title: (@Composable () -> Unit)? = null,
    val confirmButtonText: @Composable () -> String = { stringResource(android.R.string.ok) },
    val dismissButtonText: @Composable () -> String = { stringResource(android.R.string.cancel) },
    val showModeToggle: Boolean = false,
) : DialogUiState

/**
 * Shows a date picker dialog described by [dialogUiState].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DatePickerDialog(dialogUiState: DatePickerDialogUiState) {
    // The preselected date is converted to milliseconds at the start of that day in UTC; a null
    // date leaves nothing preselected.
    val datePickerState = rememberDatePickerState(
        initialSelectedDateMillis = dialogUiState.localDate?.atStartOfDayIn(TimeZone.UTC)?.toEpochMilliseconds(),
        selectableDates = dialogUiState.selectableDates,
    )

    // onDismissRequest handles back presses and taps outside the dialog, apart from the dismiss
    // button. The confirm button converts the picked milliseconds back in UTC, the zone used for
    // the preselection, and gives null when nothing is picked. It does not close the dialog
    // itself.
    DatePickerDialog(
        onDismissRequest = dialogUiState.onDismissRequest,
        confirmButton = {
            TextButton(onClick = { dialogUiState.onConfirm(datePickerState.selectedDateMillis?.let { Instant.fromEpochMilliseconds(it).toLocalDateTime(TimeZone.UTC).date }) }) {
                // The text lambdas are called here, inside composition, so defaults built on
                // stringResource (the platform's OK and Cancel) work.
                Text(dialogUiState.confirmButtonText())
            }
        },
        dismissButton = dialogUiState.onDismiss?.let { onDismiss ->
            {
                // Only reached when onDismiss is set; otherwise dismissButton is null and no
                // second button appears.
                TextButton(onClick = onDismiss) {
                    // With the default lambda this is the platform's Cancel text.
                    Text(dialogUiState.dismissButtonText())
                }
            }
        },
    ) {
        // Shares datePickerState with the confirm button, so the button reads whatever is selected
        // at the moment it is tapped. Without showModeToggle the user cannot switch between the
        // calendar and text input.
        DatePicker(
            state = datePickerState,
            title = dialogUiState.title ?: {
                // The default title follows the current display mode of the state.
                DatePickerDefaults.DatePickerTitle(
                    displayMode = datePickerState.displayMode,
                    modifier = Modifier.padding(PaddingValues(start = 24.dp, top = 16.dp, end = 12.dp)),
                )
            },
            showModeToggle = dialogUiState.showModeToggle,
        )
    }
}
