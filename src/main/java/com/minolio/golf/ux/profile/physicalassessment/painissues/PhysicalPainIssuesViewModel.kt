/*
 * Builds the pain-issues screen state once, when the view model is created. It pairs each pain
 * flag and pain type flow from the use case with a PhysicalPainIssuesStateUpdater, adds the dialog
 * state, and appends next and back click handlers. Navigation goes through the
 * ViewModelNavigationImpl delegate. Every updater receives the same use case instance together
 * with its own integer id.
 */
package com.minolio.golf.ux.profile.physicalassessment.painissues

import androidx.lifecycle.ViewModel
import org.dalrevio.android.commons.ui.navigation.NavigationAction
import org.dalrevio.android.commons.ui.navigation.ViewModelNavigation
import org.dalrevio.android.commons.ui.navigation.ViewModelNavigationImpl
import org.dalrevio.android.commons.ui.navigation.navigate

/**
 * The use case is only a constructor parameter, not a property, so after init it can be reached
 * only through the updaters and lambdas that captured it.
 */
class PhysicalPainIssuesViewModel(
    useCase: GetPhysicalPainIssuesUiStateUseCase
) : ViewModel(), ViewModelNavigation by ViewModelNavigationImpl() {

    /**
     * Assigned exactly once in init and never replaced, so the UI must follow changes through the
     * flows inside it rather than expect a new state object.
     */
    val uiState: PhysicalPainIssuesUiState

    /**
     * The ids 0 through 21 each appear once across the 22 updaters, but not in flow order:
     * painFlag5 comes after painType7 with id 9, and painType1, painFlag2 and painType3 come last
     * with ids 1, 3 and 4. The state takes its arguments by position, so moving any pair changes
     * what each slot receives. Next hands the callback to the use case, which decides when to
     * navigate; back always pops.
     */
    init {
        // Callback bound to this view model, shared by the last two entries of the UI state
        val viewModelCallback = { action: NavigationAction -> navigate(action) }
        // UI state built from the flows of [builder] and the callbacks bound to it
        uiState = PhysicalPainIssuesUiState(
            useCase.dialogState,
            useCase.painFlag1,
            PhysicalPainIssuesStateUpdater(useCase, 0),
            useCase.painType2,
            PhysicalPainIssuesStateUpdater(useCase, 2),
            useCase.painFlag3,
            PhysicalPainIssuesStateUpdater(useCase, 5),
            useCase.painType4,
            PhysicalPainIssuesStateUpdater(useCase, 6),
            useCase.painFlag4,
            PhysicalPainIssuesStateUpdater(useCase, 7),
            useCase.painType5,
            PhysicalPainIssuesStateUpdater(useCase, 8),
            useCase.painFlag6,
            PhysicalPainIssuesStateUpdater(useCase, 10),
            useCase.painType6,
            PhysicalPainIssuesStateUpdater(useCase, 11),
            useCase.painFlag7,
            PhysicalPainIssuesStateUpdater(useCase, 12),
            useCase.painType7,
            PhysicalPainIssuesStateUpdater(useCase, 13),
            useCase.painFlag5,
            PhysicalPainIssuesStateUpdater(useCase, 9),
            useCase.painType8,
            PhysicalPainIssuesStateUpdater(useCase, 14),
            useCase.painFlag8,
            PhysicalPainIssuesStateUpdater(useCase, 15),
            useCase.painType9,
            PhysicalPainIssuesStateUpdater(useCase, 16),
            useCase.painFlag9,
            PhysicalPainIssuesStateUpdater(useCase, 17),
            useCase.painType10,
            PhysicalPainIssuesStateUpdater(useCase, 18),
            useCase.painFlag10,
            PhysicalPainIssuesStateUpdater(useCase, 19),
            useCase.painType11,
            PhysicalPainIssuesStateUpdater(useCase, 20),
            useCase.painFlag11,
            PhysicalPainIssuesStateUpdater(useCase, 21),
            useCase.painType1,
            PhysicalPainIssuesStateUpdater(useCase, 1),
            useCase.painFlag2,
            PhysicalPainIssuesStateUpdater(useCase, 3),
            useCase.painType3,
            PhysicalPainIssuesStateUpdater(useCase, 4),
            { useCase.onNextClick(viewModelCallback) },
            { viewModelCallback(NavigationAction.Pop()) }
        )
    }
}
