package com.minolio.shared.golf.definition.assessment;

import com.minolio.shared.golf.domain.PhysicalAssessment;
import com.minolio.shared.golf.resources.strings.StringResources;
import com.minolio.shared.golf.resources.video.VideoItem;

import java.util.List;

import kotlin.collections.builders.ListBuilder;

public interface PhysicalAssessmentGroupItem {
    String getDetails(StringResources stringResources);

    List getQuestions(StringResources stringResources);

    ListBuilder getRecommendedFitnessProtocols(PhysicalAssessment physicalAssessment);

    String getReportResults(StringResources stringResources, PhysicalAssessment physicalAssessment);

    /**
     * PhysicalAssessmentGroup.getScoreType adds these scores and compares the total against 4 and
     * 8, so changing the range shifts group results.
     */
    int getScore(PhysicalAssessment physicalAssessment);

    String getTitle(StringResources stringResources);

    VideoItem getVideoItem();
}
