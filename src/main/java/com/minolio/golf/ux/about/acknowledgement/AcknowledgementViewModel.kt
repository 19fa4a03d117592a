/*
 * Holds the acknowledgements text as the screen's state. Navigation requests are handled by the
 * delegated ViewModelNavigationImpl.
 */
package com.minolio.golf.ux.about.acknowledgement

import android.app.Application
import androidx.lifecycle.ViewModel
import com.minolio.golf.R
import kotlinx.coroutines.flow.MutableStateFlow
import org.dalrevio.android.commons.ui.navigation.ViewModelNavigation
import org.dalrevio.android.commons.ui.navigation.ViewModelNavigationImpl

/**
 * Reads the acknowledgements page (res/raw/acknowledgements.html) that the screen shows.
 */
class AcknowledgementViewModel(
    application: Application
) : ViewModel(), ViewModelNavigation by ViewModelNavigationImpl() {
    /**
     * The raw resource is read in full, once, when the view model is constructed. use closes the
     * reader even if reading throws.
     */
    val uiState = AcknowledgementUiState(
        MutableStateFlow(
            application.resources.openRawResource(R.raw.acknowledgements).bufferedReader().use { it.readText() }
        )
    )
}
