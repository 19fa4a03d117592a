package com.minolio.golf.ux.profile.physicalassessment.painissues

private fun sharpPainBackLambda(stateHolder: PhysicalPainIssuesStateHolder) {
    dismissDialog(stateHolder.dialogState)
}
private fun sharpPainNextDismissLambda(stateHolder: PhysicalPainIssuesStateHolder) {
    dismissDialog(stateHolder.dialogState)
}
private fun dullPainDismissLambda(stateHolder: PhysicalPainIssuesStateHolder) {
    dismissDialog(stateHolder.dialogState)
}
/**
 * Dialog callback chosen by classId. Every id, including unknown ones, calls dismissDialog on the
 * holder's dialogState, so the ids differ only by name.
 */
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
