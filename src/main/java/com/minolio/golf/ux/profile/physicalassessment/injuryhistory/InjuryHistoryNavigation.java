/*
 * Turns a click into a navigation action sent through the given callback. The constructor that
 * takes the use case sets index 0, which pops the current screen and navigates to
 * PhysicalPainIssuesRoute. The one-argument constructor sets index 1, which only pops.
 */
package com.minolio.golf.ux.profile.physicalassessment.injuryhistory;

import com.minolio.golf.ux.profile.physicalassessment.painissues.PhysicalPainIssuesRoute;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.dalrevio.android.commons.ui.navigation.NavigationAction;

public final class InjuryHistoryNavigation implements Function0 {
    public final int $index;
    public final Function1 onNavigate;

    public InjuryHistoryNavigation(GetPhysicalInjuryHistoryUiStateUseCase getPhysicalInjuryHistoryUiStateUseCase, Function1 onNavigate) {
        this.$index = 0;
        this.onNavigate = onNavigate;
    }

    @Override
    public final Object invoke() {
        int i = this.$index;
        Function1 navigate = this.onNavigate;
        // Any index other than 0 takes the default branch and sends a plain Pop.
        switch (i) {
            case 0:
                navigate.invoke(new NavigationAction.PopAndNavigate(PhysicalPainIssuesRoute.INSTANCE));
                return Unit.INSTANCE;
            default:
                navigate.invoke(new NavigationAction.Pop());
                return Unit.INSTANCE;
        }
    }

    public InjuryHistoryNavigation(Function1 onNavigate) {
        this.$index = 1;
        this.onNavigate = onNavigate;
    }
}
