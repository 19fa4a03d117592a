/*
 * Builds a new ObjectSerializer on each invoke for the stats or training route object that classId
 * selects, pairing the route's fully qualified name with its singleton INSTANCE. Ids 1 to 4 select
 * the stats, leaderboards, speed and distance, and squeeze routes; every other id gives
 * TrainingRoute.
 */
package com.minolio.golf.ui.navigation;

import com.minolio.golf.ux.stats.StatsRoute;
import com.minolio.golf.ux.stats.leaderboards.LeaderboardsRoute;
import com.minolio.golf.ux.stats.speedanddistancestats.SpeedAndDistanceStatsRoute;
import com.minolio.golf.ux.stats.squeezestats.SqueezeStatsRoute;
import com.minolio.golf.ux.training.TrainingRoute;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ObjectSerializer;

/**
 * The R8-merged factory lambda (io.ktor.client.HttpClientConfig$$ExternalSyntheticLambda3 in the compiled app) of
 * the stats and training route objects' serializers, chosen by classId.
 */
public final class StatsRouteSerializerLambda implements Function0 {
    public final int $r8$classId;

    public StatsRouteSerializerLambda(int classId) {
        this.$r8$classId = classId;
    }

    @Override
    public final Object invoke() {
        // An id of 0, or 5 and above, gets the training route serializer rather than an error.
        switch (this.$r8$classId) {
            case 1: return new ObjectSerializer("com.minolio.golf.ux.stats.StatsRoute", StatsRoute.INSTANCE, new Annotation[0]);
            case 2: return new ObjectSerializer("com.minolio.golf.ux.stats.leaderboards.LeaderboardsRoute", LeaderboardsRoute.INSTANCE, new Annotation[0]);
            case 3: return new ObjectSerializer("com.minolio.golf.ux.stats.speedanddistancestats.SpeedAndDistanceStatsRoute", SpeedAndDistanceStatsRoute.INSTANCE, new Annotation[0]);
            case 4: return new ObjectSerializer("com.minolio.golf.ux.stats.squeezestats.SqueezeStatsRoute", SqueezeStatsRoute.INSTANCE, new Annotation[0]);
            default: return new ObjectSerializer("com.minolio.golf.ux.training.TrainingRoute", TrainingRoute.INSTANCE, new Annotation[0]);
        }
    }
}
