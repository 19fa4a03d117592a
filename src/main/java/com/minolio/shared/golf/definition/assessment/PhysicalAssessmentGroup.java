/*
 * Models a named group of physical assessment items and rates a given assessment by summing the
 * scores of its items. The name is a function over string resources and is resolved by the caller.
 * Subclasses supply the report text. getScoreType adds each item's getScore result and maps the
 * total onto one of three score types.
 */
package com.minolio.shared.golf.definition.assessment;

import com.minolio.shared.golf.domain.PhysicalAssessment;
import com.minolio.shared.golf.inline.PhysicalAssessmentGroupId;
import com.minolio.shared.golf.resources.strings.locales.DefaultStringResources;
import com.minolio.shared.golf.type.PhysicalAssessmentScoreType;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

public abstract class PhysicalAssessmentGroup {
    public final PhysicalAssessmentGroupId id;
    public final List items;
    /**
     * Resolved lazily against whichever DefaultStringResources the caller passes, so one group can
     * produce text in any locale.
     */
    public final Function1<DefaultStringResources, String> name;

    public abstract String getReportResults(DefaultStringResources stringResources, PhysicalAssessment physicalAssessment);

    public PhysicalAssessmentGroup(PhysicalAssessmentGroupId physicalAssessmentGroupId, Function1<DefaultStringResources, String> name, List items) {
        this.id = physicalAssessmentGroupId;
        this.name = name;
        this.items = items;
    }

    /**
     * An empty item list sums to 0 and yields LOW. Any element that is not a
     * PhysicalAssessmentGroupItem throws ClassCastException during the loop.
     */
    public final PhysicalAssessmentScoreType getScoreType(PhysicalAssessment assessment) {
        List list = this.items;
        Iterator it = list.iterator();
        int i = 0;
        // For example, item scores 3, 2 and 2 total 7, which gives MEDIUM; adding one more point
        // reaches 8 and gives HIGH.
        while (it.hasNext()) {
            i += ((PhysicalAssessmentGroupItem) it.next()).getScore(assessment);
        }
        // Total score of 8 or more is high, 4 to 7 is medium, below 4 is low
        if (i >= 8) {
            return PhysicalAssessmentScoreType.HIGH;
        }
        return i >= 4 ? PhysicalAssessmentScoreType.MEDIUM : PhysicalAssessmentScoreType.LOW;
    }
}
