/*
 * Reads the celebration queue from the app container as Compose state and shows its head entry in
 * an alert dialog. The entry's kind decides the headline and the detail line under it. Every way
 * out of the dialog (OK, back, tapping outside, or "Collect all") calls the celebrations object,
 * and what shows next comes from the queue's next emission. An empty queue builds no dialog at
 * all.
 */
package com.belbetix.mathcanvas.ui.curriculum

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.container
import com.belbetix.mathcanvas.model.curriculum.EulerCard
import com.belbetix.mathcanvas.store.curriculum.CurriculumCelebration

/**
 * Shows the profile's queued celebrations one at a time, over whatever screen is open. OK takes
 * the next one; with more than one waiting, "Collect all" clears the queue.
 */
@Composable
fun CurriculumCelebrationHost() {
    val celebrations = LocalContext.current.container.celebrations
    // collectAsState recomposes this host on every queue emission, which is how a dismissal moves
    // the dialog on to the next entry.
    val queue by celebrations.queue.collectAsState()
    // Only the head entry is ever shown; with an empty queue the function returns before any
    // dialog enters the composition.
    val current = queue.firstOrNull() ?: return
    // With no else branch, this when must name every celebration kind, so a new kind does not
    // compile until it gets a branch here. For tiers and laurels, a previous value at ordinal 0
    // counts as a first unlock and any other ordinal counts as an upgrade. A course card whose
    // previous tier equals its new tier also reads as unlocked. Example: a previous laurel at
    // ordinal 1 picks the upgraded string. The Euler laurel's detail is a mastered/target counter
    // rather than a title.
    val (headline, detail) = when (current) {
        is CurriculumCelebration.AchievementUnlocked ->
            stringResource(R.string.curriculum_celebration_achievement_badge) to current.achievement.title
        is CurriculumCelebration.CourseCardUnlocked -> stringResource(
            if (current.previousTier == current.tier || current.previousTier.ordinal == 0) R.string.curriculum_celebration_card_unlocked
            else R.string.curriculum_celebration_card_upgraded,
        ) to current.course.title
        is CurriculumCelebration.CourseLaurelUnlocked -> stringResource(
            if (current.previousLaurel.ordinal == 0) R.string.curriculum_celebration_laurel_unlocked
            else R.string.curriculum_celebration_laurel_upgraded,
        ) to current.course.title
        is CurriculumCelebration.EulerLaurelUnlocked -> stringResource(
            if (current.previousLaurel.ordinal == 0) R.string.curriculum_celebration_euler_laurel_unlocked
            else R.string.curriculum_celebration_euler_laurel_upgraded,
        ) to stringResource(R.string.curriculum_celebration_counter, current.masteredTopics, current.targetTopics)
        is CurriculumCelebration.TopicMastered -> stringResource(R.string.curriculum_topic_mastered) to current.title
        is CurriculumCelebration.BootcampCardUnlocked ->
            stringResource(R.string.bootcamp_celebration_badge) to current.card.title
        is CurriculumCelebration.CardSetUnlocked -> stringResource(
            if (current.previousTier.ordinal == 0) R.string.curriculum_celebration_set_unlocked
            else R.string.curriculum_celebration_set_upgraded,
        ) to current.set.title
        is CurriculumCelebration.CardSetLaurelUnlocked -> stringResource(
            if (current.previousLaurel.ordinal == 0) R.string.curriculum_celebration_laurel_unlocked
            else R.string.curriculum_celebration_laurel_upgraded,
        ) to current.set.title
    }
    // onDismissRequest calls dismissCurrent just as OK does, so going back or tapping outside also
    // consumes the head entry instead of only hiding it until the next recomposition.
    AlertDialog(
        onDismissRequest = { celebrations.dismissCurrent() },
        modifier = Modifier.testTag("curriculumCelebration"),
        title = { Text(headline) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // The detail is drawn with CurriculumMathText, the same component that course and
                // topic titles use on the curriculum screens.
                CurriculumMathText(detail)
                // The chapter of Professor Euler's life that the achievement set free.
                if (current is CurriculumCelebration.AchievementUnlocked && current.passageText.isNotBlank()) {
                    // The passage block appears only for achievement entries with non-blank text,
                    // so an achievement without a passage shows just its headline and title.
                    Text(stringResource(R.string.curriculum_celebration_passage_label), style = MaterialTheme.typography.labelMedium, color = MaterialTheme.colorScheme.primary)
                    Text(stringResource(R.string.curriculum_trophy_chapter, current.chapterNumber, current.passageHeading), style = MaterialTheme.typography.titleSmall)
                    Text(current.passageText, Modifier.testTag("curriculumCelebrationPassage"))
                    // The first argument comes from EulerCard.shownSteps applied to the entry's
                    // steps and sideEarned flag; the second is a fixed 100.
                    Text(stringResource(R.string.curriculum_celebration_piece, EulerCard.shownSteps(current.steps, current.sideEarned), 100), style = MaterialTheme.typography.bodySmall)
                }
                // A mastered topic that completes its unit adds the review hint line.
                if (current is CurriculumCelebration.TopicMastered && current.unitComplete) Text(stringResource(R.string.curriculum_topic_mastered_review))
                if (current is CurriculumCelebration.BootcampCardUnlocked) Text(stringResource(R.string.bootcamp_cards_short, current.collectedCount, current.totalCount), style = MaterialTheme.typography.bodySmall)
                // The position passed is always 1 because the dialog always shows the head entry;
                // the total is the queue size, so three waiting entries pass 1 and 3.
                if (queue.size > 1) {
                    Text(
                        stringResource(R.string.curriculum_celebration_counter, 1, queue.size),
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
        },
        confirmButton = {
            TextButton(onClick = { celebrations.dismissCurrent() }) {
                // Only the label depends on the queue size; the click is the same dismissCurrent
                // either way.
                Text(stringResource(if (queue.size > 1) R.string.curriculum_celebration_next else R.string.curriculum_celebration_ok))
            }
        },
        dismissButton = if (queue.size > 1) {
            { TextButton(onClick = { celebrations.dismissAll() }) { Text(stringResource(R.string.curriculum_celebration_dismiss_all)) } }
        } else null,
    )
}
