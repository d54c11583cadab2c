package com.belbetix.mathcanvas.ui.curriculum

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.model.curriculum.Achievement
import com.belbetix.mathcanvas.model.curriculum.AchievementBook
import com.belbetix.mathcanvas.model.curriculum.AchievementMeasures
import com.belbetix.mathcanvas.model.curriculum.EulerLaurelProgress
import com.belbetix.mathcanvas.store.curriculum.CurriculumSnapshot
import com.belbetix.mathcanvas.ui.window.SystemEdgeProtection
import java.time.format.DateTimeFormatter

@Composable
private fun trophyDialog(
    onDismiss: () -> Unit,
    steps: Int,
    sideEarned: Boolean,
    eulerLaurel: EulerLaurelProgress,
    preview: MutableState<Boolean>,
    book: AchievementBook,
    snapshot: CurriculumSnapshot,
    earned: Map<String, Long>,
    life: MutableState<EulerLife>,
) {
    SystemEdgeProtection()
    Surface(
        modifier = Modifier
            .fillMaxSize()
            .testTag("curriculumTrophyDialog"),
    ) {
        // The dialog holds no state itself; everything passes through to dialogBody.
        dialogBody(onDismiss, steps, sideEarned, eulerLaurel, preview, book, snapshot, earned, life)
    }
}

@Composable
private fun achievementSummaryItem(
    book: AchievementBook,
    earned: Map<String, Long>,
    eulerLaurel: EulerLaurelProgress,
    onPreview: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 10.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Only the ids in earned count here; their Long values play no part in steps or
        // sideEarned.
        val steps = book.steps(earned.keys)
        val sideEarned = book.sideEarned(earned.keys)
        // Card and button share onPreview, so both open the same preview.
        EulerCardView(
            steps = steps,
            sideEarned = sideEarned,
            modifier = Modifier.width(200.dp),
            displayTier = eulerLaurel.displayTier,
            onClick = onPreview,
        )
        // Explicit button to the full-screen preview, next to the tappable card.
        OutlinedButton(
            onClick = onPreview,
            modifier = Modifier.testTag("eulerPreviewOpen"),
        ) { Text(stringResource(R.string.curriculum_trophy_preview)) }
    }
}

@Composable
private fun LazyItemScope.eulerLaurelItem(eulerLaurel: EulerLaurelProgress) {
    EulerLaurelCard(eulerLaurel)
}

// The summary card only when asked for, then the laurel, then the side achievement ahead of the book's own.
private fun LazyListScope.achievementListItems(
    card: Boolean,
    book: AchievementBook,
    earned: Map<String, Long>,
    eulerLaurel: EulerLaurelProgress,
    onPreview: () -> Unit,
    dates: DateTimeFormatter,
    measures: AchievementMeasures,
) {
    if (card) {
        // This item has no key, so showing or hiding the card shifts the unkeyed spacer's
        // position. Keyed items keep their identity.
        item { achievementSummaryItem(book, earned, eulerLaurel, onPreview) }
    }
    item(key = "euler-laurel") { eulerLaurelItem(eulerLaurel) }
    // Side achievement goes first, then the book's own. Ids serve as keys, so they must be unique
    // across both lists and differ from "euler-laurel"; Compose rejects duplicate keys in one
    // list.
    items(listOf(book.side) + book.achievements, key = { it.id }) { achievement: Achievement ->
        AchievementRow(achievement, earned[achievement.id], dates, measures)
    }
    item { Spacer(Modifier.height(16.dp)) }
}
