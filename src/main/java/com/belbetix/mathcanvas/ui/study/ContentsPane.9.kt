package com.belbetix.mathcanvas.ui.study

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.model.ContentsCounting
import com.belbetix.mathcanvas.model.FrameTally
import com.belbetix.mathcanvas.model.StudyContextKind
import com.belbetix.mathcanvas.theme.mathIndigo
import com.belbetix.mathcanvas.theme.textPrimary

/** Contents button of the study rail: the contents icon plus one small count per section,
 *  with a small spinner while the contents are being read. [onClick] is invoked on click. */
@Composable
fun RailContentsTab(vm: StudyViewModel, onClick: () -> Unit) {
    val contextList = vm.contexts.contexts
    // Totals are recomputed only when the context list changes (compared with equals), not on
    // every recomposition.
    val total = remember(contextList) { ContentsCounting.total(contextList) }
    val reading = vm.contents.state is ContentsState.Reading
    // This one label replaces the semantics of every child, so a screen reader hears the overview
    // of all counts as a single button instead of the icon and each number separately.
    val description = stringResource(R.string.contents_rail_description, overviewDescription(total))
    Box(
        Modifier
            .width(46.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(mathIndigo.copy(alpha = 0.1f))
            .clickable(role = Role.Button, onClick = onClick)
            .clearAndSetSemantics { contentDescription = description }
            .padding(vertical = 6.dp),
        contentAlignment = Alignment.TopCenter
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(3.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The icon carries no description of its own because the enclosing Box's label already
            // covers it.
            Icon(
                Icons.AutoMirrored.Filled.List,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = textPrimary
            )
            // The stats always appear in this order: exercises, questions, then bookmarks.
            RailStat(StudyContextKind.EXERCISE, total.exercises)
            RailStat(StudyContextKind.QUESTION, total.questions)
            RailStat(StudyContextKind.BOOKMARK, total.bookmarks)
        }
        // The spinner is drawn over the Column in the top-end corner, so the counts keep their
        // layout while contents are read.
        if (reading) {
            CircularProgressIndicator(
                Modifier
                    .align(Alignment.TopEnd)
                    .padding(3.dp)
                    .size(12.dp),
                strokeWidth = 1.5.dp
            )
        }
    }
}
