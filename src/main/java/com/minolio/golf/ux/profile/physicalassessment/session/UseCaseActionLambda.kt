/*
 * Builds the no-argument actions for paging and dialog dismissal, which the session use case
 * either calls itself or hands to its dialog.
 */
package com.minolio.golf.ux.profile.physicalassessment.session

import org.dalrevio.android.commons.ui.compose.dialog.dismissDialog

internal fun UseCaseActionLambda(owner: GetPhysicalAssessmentSessionUiStateUseCase, classId: Int) = when (classId) {
    // The outer braces are the branch body and the inner lambda is its value, so nothing runs
    // until the caller invokes the result.
    0 -> {
        {
            // Decrements before refreshing, with no lower bound.
            owner.currentTestInAssessment--
            owner.onAssessmentItemChange()
        }
    }

    1 -> {
        {
            // Advances only after the current item validates. A failed check leaves the index and
            // the display unchanged.
            if (owner.validateCurrentQuestion()) {
                owner.currentTestInAssessment++
                owner.onAssessmentItemChange()
            }
        }
    }

    // Id 2, id 3 and any other id all give the same dismiss action. onClose uses 2 for onDismiss
    // and 3 for onDismissRequest.
    2 -> {
        { owner.dialogUiStateFlow.dismissDialog() }
    }

    else -> {
        { owner.dialogUiStateFlow.dismissDialog() }
    }
}
