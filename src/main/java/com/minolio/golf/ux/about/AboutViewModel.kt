/*
 * Holds the settings repository and a mutable title click counter that AboutViewModelAction reads,
 * and delegates navigation to a shared implementation.
 */
package com.minolio.golf.ux.about

import androidx.lifecycle.ViewModel

import com.minolio.golf.model.repository.SettingsRepository

import org.dalrevio.android.commons.ui.navigation.ViewModelNavigation
import org.dalrevio.android.commons.ui.navigation.ViewModelNavigationImpl

class AboutViewModel(
    val settingsRepository: SettingsRepository
) : ViewModel(), ViewModelNavigation by ViewModelNavigationImpl() {
    var titleClickCount = 0
}
