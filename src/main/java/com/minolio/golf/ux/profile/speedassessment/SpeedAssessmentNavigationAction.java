/*
 * Turns one no-argument callback into a navigation request sent through onNavigate. The
 * constructor used fixes the kind of request. The two-argument constructor sets classId 0, which
 * pops and then navigates to the speed-assessment session route. The one-argument constructor sets
 * classId 1, which only pops.
 */
package com.minolio.golf.ux.profile.speedassessment;

import com.minolio.golf.ux.profile.speedassessment.session.SpeedAssessmentSessionRoute;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.dalrevio.android.commons.ui.navigation.NavigationAction;

public final class SpeedAssessmentNavigationAction implements Function0 {
    public final int classId;
    public final Function1 onNavigate;

    public SpeedAssessmentNavigationAction(Function1 onNavigate) {
        // A classId of 1 reaches the default branch, which sends a plain Pop.
        this.classId = 1;
        this.onNavigate = onNavigate;
    }

    public SpeedAssessmentNavigationAction(GetSpeedAssessmentUiStateUseCase job, Function1 onNavigate) {
        // A classId of 0 selects PopAndNavigate to SpeedAssessmentSessionRoute.
        this.classId = 0;
        this.onNavigate = onNavigate;
    }

    @Override
    public final Object invoke() {
        int i = this.classId;
        Function1 navigate = this.onNavigate;
        switch (i) {
            // A new action object is made on every invocation and handed to the navigator; no
            // action object is shared between calls.
            case 0:
                NavigationAction.PopAndNavigate navigationAction$PopAndNavigate = new NavigationAction.PopAndNavigate(SpeedAssessmentSessionRoute.INSTANCE);
                navigate.invoke(navigationAction$PopAndNavigate);
                return Unit.INSTANCE;
            default:
                NavigationAction.Pop navigationAction$Pop = new NavigationAction.Pop();
                navigate.invoke(navigationAction$Pop);
                return Unit.INSTANCE;
        }
    }
}
