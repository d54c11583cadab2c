package com.belbetix.mathcanvas.ui.study

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.model.FrameTally
import com.belbetix.mathcanvas.model.StudyContextKind
import com.belbetix.mathcanvas.theme.textMuted
import com.belbetix.mathcanvas.theme.textSecondary

/**
 * Overview card listing the exercise, question and bookmark counts. When there are exercises,
 * a progress bar and a summary line follow.
 */
@Composable
private fun ContentsOverview(total: FrameTally, onShow: (StudyContextKind) -> Unit) {
    // Modifier order matters: the first padding is the outer margin, clip must come before
    // background for rounded corners, and the last padding insets the content.
    Column(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 6.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(textMuted.copy(alpha = 0.10f))
            .padding(horizontal = 8.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top,
        ) {
            // Stats appear left to right in this order, and each passes its own kind to onShow.
            OverviewStat(StudyContextKind.EXERCISE, total.exercises, R.plurals.contents_exercises, R.string.contents_label_exercises, onShow)
            OverviewStat(StudyContextKind.QUESTION, total.questions, R.plurals.contents_questions, R.string.contents_label_questions, onShow)
            OverviewStat(StudyContextKind.BOOKMARK, total.bookmarks, R.plurals.contents_bookmarks, R.string.contents_label_bookmarks, onShow)
        }
        // With zero exercises the bar and summary are omitted. The plural form follows the
        // exercise count, so "3 of 5" picks the form for 5.
        if (total.exercises > 0) {
            Spacer(Modifier.height(8.dp))
            // The empty semantics block hides the bar from accessibility services, so screen
            // readers get the counts only from the summary text below.
            GradeBar(total, Modifier.fillMaxWidth().height(6.dp).clearAndSetSemantics {})
            // "solved of exercises · corrected" progress summary
            val summary = pluralStringResource(
                R.plurals.contents_solved_of, total.exercises, total.solved, total.exercises,
            ) + "  ·  " + stringResource(R.string.overview_corrected_summary, total.checked)
            Text(
                summary,
                Modifier.padding(top = 4.dp),
                color = textSecondary,
                fontSize = 12.sp,
            )
        }
    }
}
