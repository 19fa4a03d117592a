/*
 * On each invoke, creates the value that classId selects: either the StringResources for the
 * device's language or a kotlinx.serialization ObjectSerializer for one route object. Each
 * serializer pairs a route's fully qualified name with its singleton INSTANCE and no class
 * annotations, so decoding under that name always returns the same object. Ids 10 to 28 except 14
 * each name one route, and every other id, 14 included, falls through to the shop route. Nothing
 * is cached, so every call builds a new serializer.
 */
package com.minolio.golf.ui.navigation;

import com.minolio.golf.ux.about.AboutRoute;
import com.minolio.golf.ux.about.acknowledgement.AcknowledgmentsRoute;
import com.minolio.golf.ux.auth.createaccount.CreateAccountRoute;
import com.minolio.golf.ux.auth.createaccountwelcome.CreateAccountWelcomeRoute;
import com.minolio.golf.ux.auth.verifyemail.VerifyEmailRoute;
import com.minolio.golf.ux.home.HomeRoute;
import com.minolio.golf.ux.premium.PremiumRoute;
import com.minolio.golf.ux.profile.ProfileRoute;
import com.minolio.golf.ux.profile.history.ProfileHistoryRoute;
import com.minolio.golf.ux.profile.physicalassessment.PhysicalAssessmentRoute;
import com.minolio.golf.ux.profile.physicalassessment.injuryhistory.PhysicalInjuryHistoryRoute;
import com.minolio.golf.ux.profile.physicalassessment.painissues.PhysicalPainIssuesRoute;
import com.minolio.golf.ux.profile.physicalassessment.session.PhysicalAssessmentSessionRoute;
import com.minolio.golf.ux.profile.playerinfo.PlayerInfoRoute;
import com.minolio.golf.ux.profile.speedassessment.SpeedAssessmentRoute;
import com.minolio.golf.ux.profile.speedassessment.session.SpeedAssessmentSessionRoute;
import com.minolio.golf.ux.settings.SettingsRoute;
import com.minolio.golf.ux.settings.devinformation.DevInfoRoute;
import com.minolio.golf.ux.shop.ShopRoute;
import com.minolio.shared.golf.resources.strings.StringResources;

import java.lang.annotation.Annotation;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ObjectSerializer;

/**
 * The R8-merged factory lambda (coil.ImageLoader$Builder$$ExternalSyntheticLambda2 in the compiled app) of the
 * route objects' serializers and of LocalStringResources' default, chosen by classId.
 */
public final class RouteSerializerLambda implements Function0 {
    /**
     * Set once at construction and read by invoke on every call; it is the object's only state.
     */
    public final int $r8$classId;

    /**
     * The id is not range-checked; an id outside the listed cases still yields the shop route
     * serializer.
     */
    public RouteSerializerLambda(int classId) {
        this.$r8$classId = classId;
    }

    @Override
    public final Object invoke() {
        // Ids not listed below, such as 0, 14 or 99, reach the default branch.
        switch (this.$r8$classId) {
            // getLanguage returns only the language code, so a default locale of de_DE passes
            // "de", and regional variants of a language share one set of strings.
            case 3: return StringResources.getStrings(Locale.getDefault().getLanguage());
            // The first argument is the serial name used in encoded routes. It is a literal, so
            // moving or renaming the route class leaves this name unchanged.
            case 10: return new ObjectSerializer("com.minolio.golf.ux.about.AboutRoute", AboutRoute.INSTANCE, new Annotation[0]);
            case 11: return new ObjectSerializer("com.minolio.golf.ux.about.acknowledgement.AcknowledgmentsRoute", AcknowledgmentsRoute.INSTANCE, new Annotation[0]);
            case 12: return new ObjectSerializer("com.minolio.golf.ux.auth.createaccount.CreateAccountRoute", CreateAccountRoute.INSTANCE, new Annotation[0]);
            case 13: return new ObjectSerializer("com.minolio.golf.ux.auth.createaccountwelcome.CreateAccountWelcomeRoute", CreateAccountWelcomeRoute.INSTANCE, new Annotation[0]);
            case 15: return new ObjectSerializer("com.minolio.golf.ux.auth.verifyemail.VerifyEmailRoute", VerifyEmailRoute.INSTANCE, new Annotation[0]);
            case 16: return new ObjectSerializer("com.minolio.golf.ux.home.HomeRoute", HomeRoute.INSTANCE, new Annotation[0]);
            case 17: return new ObjectSerializer("com.minolio.golf.ux.premium.PremiumRoute", PremiumRoute.INSTANCE, new Annotation[0]);
            case 18: return new ObjectSerializer("com.minolio.golf.ux.profile.ProfileRoute", ProfileRoute.INSTANCE, new Annotation[0]);
            case 19: return new ObjectSerializer("com.minolio.golf.ux.profile.history.ProfileHistoryRoute", ProfileHistoryRoute.INSTANCE, new Annotation[0]);
            case 20: return new ObjectSerializer("com.minolio.golf.ux.profile.physicalassessment.PhysicalAssessmentRoute", PhysicalAssessmentRoute.INSTANCE, new Annotation[0]);
            case 21: return new ObjectSerializer("com.minolio.golf.ux.profile.physicalassessment.injuryhistory.PhysicalInjuryHistoryRoute", PhysicalInjuryHistoryRoute.INSTANCE, new Annotation[0]);
            case 22: return new ObjectSerializer("com.minolio.golf.ux.profile.physicalassessment.painissues.PhysicalPainIssuesRoute", PhysicalPainIssuesRoute.INSTANCE, new Annotation[0]);
            case 23: return new ObjectSerializer("com.minolio.golf.ux.profile.physicalassessment.session.PhysicalAssessmentSessionRoute", PhysicalAssessmentSessionRoute.INSTANCE, new Annotation[0]);
            case 24: return new ObjectSerializer("com.minolio.golf.ux.profile.playerinfo.PlayerInfoRoute", PlayerInfoRoute.INSTANCE, new Annotation[0]);
            case 25: return new ObjectSerializer("com.minolio.golf.ux.profile.speedassessment.SpeedAssessmentRoute", SpeedAssessmentRoute.INSTANCE, new Annotation[0]);
            case 26: return new ObjectSerializer("com.minolio.golf.ux.profile.speedassessment.session.SpeedAssessmentSessionRoute", SpeedAssessmentSessionRoute.INSTANCE, new Annotation[0]);
            case 27: return new ObjectSerializer("com.minolio.golf.ux.settings.SettingsRoute", SettingsRoute.INSTANCE, new Annotation[0]);
            case 28: return new ObjectSerializer("com.minolio.golf.ux.settings.devinformation.DevInfoRoute", DevInfoRoute.INSTANCE, new Annotation[0]);
            // The default branch serves the shop route and any unlisted id, so an unlisted id gets
            // a ShopRoute serializer and no error.
            default: return new ObjectSerializer("com.minolio.golf.ux.shop.ShopRoute", ShopRoute.INSTANCE, new Annotation[0]);
        }
    }
}
