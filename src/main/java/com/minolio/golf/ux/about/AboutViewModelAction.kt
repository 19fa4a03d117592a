/*
 * Wraps an AboutViewModel as a no-argument callback whose effect depends on an integer id. Id 0
 * navigates to the acknowledgments route. Any other id counts a click and toggles developer mode
 * on each fifth one.
 */
package com.minolio.golf.ux.about

import co.touchlab.kermit.Logger

import com.minolio.golf.ux.about.acknowledgement.AcknowledgmentsRoute

import kotlinx.coroutines.runBlocking

import org.dalrevio.android.commons.ui.navigation.navigate

internal class AboutViewModelAction(private val model: AboutViewModel, private val classId: Int) : () -> Unit {
    override fun invoke() {
        when (classId) {
            0 -> {
                model.navigate(AcknowledgmentsRoute.INSTANCE, false)
            }

            else -> {
                // The count lives in the view model, so it carries across actions built on the
                // same model; clicks 5 and 10 toggle, while clicks 1 to 4 only log.
                model.titleClickCount++
                Logger.i { "Click count: ${model.titleClickCount}" }

                // only every fifth click toggles developer mode
                if (model.titleClickCount % 5 != 0) return

                // Toggle developer mode
                runBlocking {
                    model.settingsRepository.toggleDeveloperMode()
                }
                Logger.i { "Toggling Developer Mode" }
            }
        }
    }
}
