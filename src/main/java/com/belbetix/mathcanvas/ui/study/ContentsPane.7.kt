package com.belbetix.mathcanvas.ui.study

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belbetix.mathcanvas.model.FrameTally
import com.belbetix.mathcanvas.model.StudyContextKind
import com.belbetix.mathcanvas.theme.textPrimary

// A row of counts for exercises, questions and bookmarks in a study frame tally.
// Only non-zero counts are shown; exercises also get a grade bar.
@Composable
private fun CountsLine(tally: FrameTally, modifier: Modifier = Modifier) {
    // Clearing semantics hides every child icon and number from accessibility services, and the
    // row itself exposes nothing to them.
    Row(
        modifier.clearAndSetSemantics { },
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Zero or negative counts drop their entry; when all three are zero the row has no
        // children.
        if (tally.exercises > 0) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(3.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    StudyContextKind.EXERCISE.icon,
                    null,
                    Modifier.size(11.dp),
                    tint = StudyContextKind.EXERCISE.accent
                )
                Text(tally.exercises.toString(), color = textPrimary, fontSize = 11.sp, fontWeight = FontWeight.Bold)
                // The grade bar sits only beside a positive exercise count.
                GradeBar(tally, Modifier.width(22.dp).height(4.dp))
            }
        }
        if (tally.questions > 0) {
            CountChip(StudyContextKind.QUESTION, tally.questions)
        }
        if (tally.bookmarks > 0) {
            CountChip(StudyContextKind.BOOKMARK, tally.bookmarks)
        }
    }
}
