/*
 * Moves the session one step forward or back, but only once the current swing saves, and then
 * tells the use case about the new step.
 */
package com.minolio.golf.ux.training.swingsession

class SwingSessionStepCallback(
    private val useCase: GetSwingSessionUiStateUseCase,
    private val collectData: Boolean,
    private val isIncrement: Boolean
) : () -> Unit {
    override fun invoke() {
        if (useCase.saveCurrentSwing(collectData)) {
            if (isIncrement) {
                useCase.currentStepInSession++
            } else {
                useCase.currentStepInSession--
            }
            useCase.onStepChange(collectData)
        }
    }
}
