package com.minolio.golf.ux.profile.physicalassessment.results

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.minolio.golf.resources.LocalStringResources
import com.minolio.shared.golf.definition.assessment.PhysicalAssessmentGroup
import com.minolio.shared.golf.domain.PhysicalAssessment
import com.minolio.golf.ui.compose.AssessmentProgressBar

// Content of a results card: group name with a "more" button, score bar and report text
fun resultsCardContent(
    modifier: Modifier,
    physicalAssessmentGroup: PhysicalAssessmentGroup,
    physicalAssessment: PhysicalAssessment,
    onClick: () -> Unit
): @Composable ColumnScope.() -> Unit = {
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.CenterEnd
    ) {
        // Aligned to the start of the full-width box, while the box aligns its other content to
        // the end. This keeps the name and the button on one row.
        Text(
            text = physicalAssessmentGroup.name(LocalStringResources.current),
            modifier = Modifier.align(Alignment.CenterStart),
            style = MaterialTheme.typography.headlineSmall
        )
        TextButton(onClick = onClick, content = moreButtonContent)
    }
    // The score type places the progress marker at the start, centre or end
    val horizontal: Alignment.Horizontal = when (physicalAssessmentGroup.getScoreType(physicalAssessment).ordinal) {
        // Depends on the declaration order of the score type's constants. Reordering them moves
        // the marker, and a fourth constant throws NoWhenBranchMatchedException.
        0 -> Alignment.Start
        1 -> Alignment.CenterHorizontally
        2 -> Alignment.End
        else -> throw NoWhenBranchMatchedException()
    }
    AssessmentProgressBar(horizontal)
    Text(physicalAssessmentGroup.getReportResults(LocalStringResources.current, physicalAssessment))
}
