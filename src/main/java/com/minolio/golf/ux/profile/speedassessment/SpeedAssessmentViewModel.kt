/*
 * Exposes the speed assessment UI state and forwards its navigation to a delegate. The use case
 * builds uiState in viewModelScope and gets a callback that turns routes into navigate calls.
 * navigationActionFlow and resetNavigate pass straight through to that same delegate.
 */
package com.minolio.golf.ux.profile.speedassessment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.StateFlow
import org.dalrevio.android.commons.ui.navigation.NavigationAction
import org.dalrevio.android.commons.ui.navigation.ViewModelNavigation
import org.dalrevio.android.commons.ui.navigation.ViewModelNavigationImpl
import org.dalrevio.android.commons.ui.navigation.navigate

public class SpeedAssessmentViewModel(
  getSpeedAssessmentUiState: GetSpeedAssessmentUiStateUseCase,
) : ViewModel(),
    ViewModelNavigation {
  /**
   * It is declared before uiState, so it is already set if the route callback runs during
   * construction.
   */
  private val navigationDelegate: ViewModelNavigationImpl = ViewModelNavigationImpl()

  public override val navigationActionFlow: StateFlow<NavigationAction?>
    get() = navigationDelegate.navigationActionFlow

  /**
   * It is built once per ViewModel, so the use case's work is tied to viewModelScope's lifetime.
   */
  public val uiState: SpeedAssessmentUiState = getSpeedAssessmentUiState(viewModelScope) { route ->
      navigationDelegate.navigate(route)
  }

  public override fun resetNavigate(navigationAction: NavigationAction): Unit  {
    navigationDelegate.resetNavigate(navigationAction)
  }
}
