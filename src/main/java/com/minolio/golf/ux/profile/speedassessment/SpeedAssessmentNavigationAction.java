package com.minolio.golf.ux.profile.speedassessment;

import coil.compose.UtilsKt$$ExternalSyntheticLambda0;

import com.minolio.golf.ux.profile.speedassessment.session.SpeedAssessmentSessionRoute;

import io.ktor.utils.io.WriterJob;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.dalrevio.android.commons.ui.navigation.NavigationAction$Pop;
import org.dalrevio.android.commons.ui.navigation.NavigationAction$PopAndNavigate;

/**
 * The constructor used fixes the action. The two-argument form goes to the speed assessment
 * session, and the one-argument form pops.
 */
public final class SpeedAssessmentNavigationAction implements Function0 {
    public final int classId;
    public final UtilsKt$$ExternalSyntheticLambda0 onNavigate;

    public SpeedAssessmentNavigationAction(UtilsKt$$ExternalSyntheticLambda0 onNavigate) {
        this.classId = 1;
        this.onNavigate = onNavigate;
    }

    public SpeedAssessmentNavigationAction(WriterJob job, UtilsKt$$ExternalSyntheticLambda0 onNavigate) {
        this.classId = 0;
        this.onNavigate = onNavigate;
    }

    @Override
    public final Object invoke() {
        int i = this.classId;
        UtilsKt$$ExternalSyntheticLambda0 navigate = this.onNavigate;
        switch (i) {
            case 0:
                // Pops and then navigates to the session route, so the session does not stack on
                // top of this screen.
                NavigationAction$PopAndNavigate navigationAction$PopAndNavigate = new NavigationAction$PopAndNavigate(SpeedAssessmentSessionRoute.INSTANCE);
                navigate.invoke(navigationAction$PopAndNavigate);
                return Unit.INSTANCE;
            default:
                NavigationAction$Pop navigationAction$Pop = new NavigationAction$Pop(null, 3);
                navigate.invoke(navigationAction$Pop);
                return Unit.INSTANCE;
        }
    }
}
