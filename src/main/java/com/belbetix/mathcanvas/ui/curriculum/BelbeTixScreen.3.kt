package com.belbetix.mathcanvas.ui.curriculum

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.model.curriculum.Achievement
import com.belbetix.mathcanvas.model.curriculum.AchievementBook
import com.belbetix.mathcanvas.model.curriculum.EulerLaurelProgress
import com.belbetix.mathcanvas.store.curriculum.CurriculumSnapshot
import com.belbetix.mathcanvas.theme.mathEmerald

// Draws the body of the professor's achievement card: the Euler card, the title,
// the earned counts, the points, the laurel progress and the next achievement.
@Composable
private fun ColumnScope.belbeTixCardContent(
    book: AchievementBook,
    earned: Map<String, *>,
    laurel: EulerLaurelProgress,
    snapshot: CurriculumSnapshot,
    next: Achievement?,
) {
    Row(
        modifier = Modifier.padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Only the keys of earned are read here and below; the map's values never affect this
        // card.
        val eulerSteps = book.steps(earned.keys)
        val sideStepsOn = book.sideEarned(earned.keys)

        EulerCardView(
            stepsOn = eulerSteps,
            sideStepsOn = sideStepsOn,
            modifier = Modifier.width(118.dp).padding(4.dp),
            celebrate = true,
            laurel = laurel.displayTier,
        )

        // weight(1f) gives this column whatever width the 118dp Euler card leaves in the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            Text(
                stringResource(R.string.curriculum_trophy_title),
                style = MaterialTheme.typography.titleLarge,
                fontWeight = FontWeight.SemiBold,
            )
            // Counts only the book's achievements whose id is an earned key, so stray keys are
            // ignored and the count never exceeds book.achievements.size; with 3 of 10 listed ids
            // earned it passes 3 and 10.
            val unlockedCount = book.achievements.count { earned.containsKey(it.id) }
            Text(
                stringResource(R.string.curriculum_trophy_count, unlockedCount, book.achievements.size),
                style = MaterialTheme.typography.bodyMedium,
            )
            Text(
                stringResource(R.string.curriculum_trophy_points, number(snapshot.measures.points)),
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) lets the text take the spare width, so the badge, when shown, sits at
                // the row's end.
                Text(
                    stringResource(
                        R.string.curriculum_laurel_euler_progress,
                        number(laurel.masteredTopics),
                        number(laurel.targetTopics),
                        laurel.percentInt,
                    ),
                    style = MaterialTheme.typography.bodySmall,
                    color = mathEmerald,
                    modifier = Modifier.weight(1f),
                )
                // The badge shows only once a tier is earned, while the card above always receives
                // displayTier.
                if (laurel.displayTier.isEarned) {
                    LaurelBadge(laurel.displayTier)
                }
            }
            CurriculumProgress(
                fraction = laurel.fraction,
                color = mathEmerald,
                modifier = Modifier.fillMaxWidth(),
            )
            // With no next achievement, both its title line and its progress bar are left out.
            next?.let { a ->
                Text(
                    stringResource(R.string.curriculum_trophy_next, a.title),
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.primary,
                )
                CurriculumProgress(
                    fraction = progressOf(a, snapshot.measures),
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
    }
}
