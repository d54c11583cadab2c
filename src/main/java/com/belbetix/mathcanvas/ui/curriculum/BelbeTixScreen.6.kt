package com.belbetix.mathcanvas.ui.curriculum

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.model.curriculum.EulerLaurel
import com.belbetix.mathcanvas.model.curriculum.EulerLaurelProgress
import com.belbetix.mathcanvas.model.curriculum.LaurelTier
import com.belbetix.mathcanvas.theme.mathEmerald

// Body of the laurel progress card: the current tier icon, progress bar and the list
// of milestones with their reached state.
@Composable
internal fun ColumnScope.EulerLaurelCardContent(laurel: EulerLaurelProgress) {
    Column(
        Modifier.padding(14.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // Until a tier is earned, the icon previews the top tier.
            val displayed = if (laurel.displayTier.isEarned) {
                laurel.displayTier
            } else {
                LaurelTier.MASTER
            }
            LaurelIcon(tier = displayed, modifier = Modifier.size(28.dp))
            // weight(1f) gives the title column all leftover width, so the badge sits at the row's
            // end and long titles wrap instead of pushing it off.
            Column(
                Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(2.dp),
            ) {
                Text(stringResource(R.string.curriculum_laurel_euler_title), style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.SemiBold)
                Text(
                    stringResource(R.string.curriculum_laurel_euler_subtitle, number(laurel.targetTopics), 30),
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
            // No badge is shown until a tier is earned, matching the previewed icon above, which
            // would otherwise look earned.
            if (laurel.displayTier.isEarned) {
                LaurelBadge(tier = laurel.displayTier)
            }
        }

        CurriculumProgress(
            progress = laurel.fraction,
            modifier = Modifier.fillMaxWidth(),
            color = mathEmerald,
        )

        Text(
            stringResource(R.string.curriculum_laurel_euler_progress, number(laurel.masteredTopics), number(laurel.targetTopics), laurel.percentInt),
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )

        // One line per earnable tier, with its threshold and required topic count.
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            // Milestone rows follow the order of LaurelTier.EARNED; tiers outside that list get no
            // row.
            for (tier in LaurelTier.EARNED) {
                // Reached uses the tier ordering, so every tier at or below the displayed one
                // counts as reached, not just the current tier.
                val reached = laurel.displayTier >= tier
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // Unreached milestones show the NONE icon instead of their own, so only earned
                    // laurels appear in colour.
                    LaurelIcon(
                        tier = if (reached) tier else LaurelTier.NONE,
                        modifier = Modifier.size(18.dp),
                    )
                    // The topic count comes from EulerLaurel.thresholdTopics, not from
                    // laurel.targetTopics.
                    Text(
                        stringResource(
                            R.string.curriculum_laurel_euler_milestone,
                            tier.thresholdPercent,
                            laurelName(tier),
                            number(EulerLaurel.thresholdTopics(tier)),
                        ),
                        style = MaterialTheme.typography.bodySmall,
                        color = if (reached) MaterialTheme.colorScheme.onSurface else MaterialTheme.colorScheme.onSurfaceVariant,
                        fontWeight = if (reached) FontWeight.SemiBold else FontWeight.Normal,
                    )
                }
            }
        }
    }
}
