/*
 * Turns an integer id into a no-argument action that hands a NavigationAction to the supplied
 * onAction callback. Id 0 sends a plain Pop. Id 1 and every other id send a PopAndNavigate to
 * PhysicalAssessmentSessionRoute.INSTANCE, so only id 0 behaves differently.
 */
package com.minolio.golf.ux.profile.physicalassessment.painissues

import com.minolio.golf.ux.profile.physicalassessment.session.PhysicalAssessmentSessionRoute

import org.dalrevio.android.commons.ui.navigation.NavigationAction

private fun sharpPainNextNavigationLambda(onAction: (NavigationAction) -> Unit) {
    onAction(NavigationAction.Pop())
}
private fun dullPainBackLambda(onAction: (NavigationAction) -> Unit) {
    onAction(NavigationAction.PopAndNavigate(PhysicalAssessmentSessionRoute.INSTANCE))
}
private fun dullPainNextLambda(onAction: (NavigationAction) -> Unit) {
    onAction(NavigationAction.PopAndNavigate(PhysicalAssessmentSessionRoute.INSTANCE))
}
internal class PhysicalPainIssuesNavigationLambda(
    val onAction: (NavigationAction) -> Unit,
    private val classId: Int
) : Function0<Unit> {
    override fun invoke() = when(classId) {
        0 -> sharpPainNextNavigationLambda(onAction)
        1 -> dullPainBackLambda(onAction)
        else -> dullPainNextLambda(onAction)
    }
}
