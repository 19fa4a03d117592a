/*
 * Turns an integer id into a no-argument action that closes the dialog held by a
 * PhysicalPainIssuesStateHolder. Every id, including ids outside 0 and 1, ends in the same
 * dismissDialog call on the holder's dialogState, so the chosen branch changes nothing observable.
 */
package com.minolio.golf.ux.profile.physicalassessment.painissues

import org.dalrevio.android.commons.ui.compose.dialog.dismissDialog

private fun sharpPainBackLambda(stateHolder: PhysicalPainIssuesStateHolder) {
    stateHolder.dialogState.dismissDialog()
}
private fun sharpPainNextDismissLambda(stateHolder: PhysicalPainIssuesStateHolder) {
    stateHolder.dialogState.dismissDialog()
}
private fun dullPainDismissLambda(stateHolder: PhysicalPainIssuesStateHolder) {
    stateHolder.dialogState.dismissDialog()
}
internal class PhysicalPainIssuesDismissLambda(
    val stateHolder: PhysicalPainIssuesStateHolder,
    private val classId: Int
) : Function0<Unit> {
    override fun invoke() = when(classId) {
        0 -> sharpPainBackLambda(stateHolder)
        1 -> sharpPainNextDismissLambda(stateHolder)
        else -> dullPainDismissLambda(stateHolder)
    }
}
