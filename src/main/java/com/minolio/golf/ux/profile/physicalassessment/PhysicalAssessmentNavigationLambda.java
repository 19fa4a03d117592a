/*
 * Turns a navigation callback into a no-argument click handler: id 0 requests the injury history
 * route through a pop-and-navigate action, and any other id sends a plain pop. The constructor
 * used fixes the id.
 */
package com.minolio.golf.ux.profile.physicalassessment;

import com.minolio.golf.ux.profile.physicalassessment.injuryhistory.PhysicalInjuryHistoryRoute;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.dalrevio.android.commons.ui.navigation.NavigationAction;

// Sends a navigation action: to the injury history (0) or back.
public final class PhysicalAssessmentNavigationLambda implements Function0 {
    public final int $classId;
    public final Function1 $onNavigate;

    // Back navigation
    public PhysicalAssessmentNavigationLambda(Function1 onNavigate) {
        this.$classId = 1;
        this.$onNavigate = onNavigate;
    }

    // Navigation to the injury history
    public PhysicalAssessmentNavigationLambda(GetPhysicalAssessmentUiStateUseCase builder, Function1 onNavigate) {
        // The use case argument only selects this constructor and is not kept.
        this.$classId = 0;
        this.$onNavigate = onNavigate;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$classId) {
            case 0: {
                // A new action object is built on each click and handed to onNavigate, while the
                // singleton route instance is reused.
                NavigationAction.PopAndNavigate navigate = new NavigationAction.PopAndNavigate(PhysicalInjuryHistoryRoute.INSTANCE);
                this.$onNavigate.invoke(navigate);
                return Unit.INSTANCE;
            }
            default: {
                // Id 1, set by the back constructor, reaches this branch.
                NavigationAction.Pop pop = new NavigationAction.Pop();
                this.$onNavigate.invoke(pop);
                return Unit.INSTANCE;
            }
        }
    }
}
