/*
 * Defines one assessment item. It gives localized title, details and questions, plus a video. For
 * a given assessment it also gives a score, report text and recommended protocols.
 */
package com.minolio.shared.golf.definition.assessment;

import com.minolio.shared.golf.domain.PhysicalAssessment;
import com.minolio.shared.golf.resources.strings.locales.DefaultStringResources;
import com.minolio.shared.golf.resources.video.VideoItem;

import java.util.List;

public interface PhysicalAssessmentGroupItem {
    String getDetails(DefaultStringResources stringResources);

    List getQuestions(DefaultStringResources stringResources);

    List<PhysicalAssessmentGroupRecommendation> getRecommendedFitnessProtocols(PhysicalAssessment physicalAssessment);

    String getReportResults(DefaultStringResources stringResources, PhysicalAssessment physicalAssessment);

    /**
     * PhysicalAssessmentGroup sums this value across its items, then applies its thresholds of 4
     * and 8 to the total.
     */
    int getScore(PhysicalAssessment physicalAssessment);

    String getTitle(DefaultStringResources stringResources);

    VideoItem getVideoItem();
}
