/*
 * Binds one video item to a click callback so a list entry can fire it without arguments; each
 * call passes the captured item to onVideoClick and returns Unit.
 */
package com.minolio.golf.ux.profile.physicalassessment;

import com.minolio.shared.golf.resources.video.VideoItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Passes the captured video item to the click handler.
public final class PhysicalAssessmentVideoLambda implements Function0 {
    public final int $classId;

    public PhysicalAssessmentVideoLambda(Function1 onVideoClick, VideoItem video, int i) {
        this.$classId = i;
        this.$onVideoClick = onVideoClick;
        this.$video = video;
    }

    public final Function1 $onVideoClick;
    public final VideoItem $video;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$classId) {
            case 0:
                this.$onVideoClick.invoke(this.$video);
                return Unit.INSTANCE;
            // Both branches make the same call, so the id given at construction does not change
            // the outcome.
            default:
                this.$onVideoClick.invoke(this.$video);
                return Unit.INSTANCE;
        }
    }
}
