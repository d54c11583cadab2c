/*
 * Renders one achievement as a row with a round badge on the left and a text column filling the
 * rest of the width. The nullable timestamp `at` chooses the whole layout. When it is set, the
 * card shows a trophy, the motto and the earned date. When it is null, it shows a lock, progress
 * against the threshold and a progress bar, and both the progress text and the bar are fed from
 * the same `measures`.
 */
package com.belbetix.mathcanvas.ui.curriculum

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.EmojiEvents
import androidx.compose.material.icons.outlined.Lock
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource

import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.model.curriculum.Achievement
import com.belbetix.mathcanvas.model.curriculum.AchievementMeasures
import com.belbetix.mathcanvas.theme.MathAmber
import com.belbetix.mathcanvas.theme.MathEmerald

import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

import kotlin.math.min

/**
 * The caller passes `at` as epoch milliseconds, or null while the achievement is still locked;
 * `dates` decides how that moment is printed.
 */
@Composable
internal fun ColumnScope.AchievementCardContent(
    at: Long?,
    achievement: Achievement,
    dates: DateTimeFormatter,
    measures: AchievementMeasures,
) {
    Row(
        modifier = Modifier.padding(14.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A 40dp box with a 20dp corner radius is drawn as a circle; its background follows the
        // same null check on `at` as the icon inside it.
        Box(
            modifier = Modifier
                .size(40.dp)
                .background(
                    if (at != null) MathAmber.copy(alpha = 0.2f) else MaterialTheme.colorScheme.surfaceVariant,
                    RoundedCornerShape(20.dp),
                ),
            contentAlignment = Alignment.Center,
        ) {
            // Both icons have no content description, so only the texts in the column beside them
            // describe the state.
            if (at != null) {
                Icon(
                    Icons.Filled.EmojiEvents,
                    contentDescription = null,
                    tint = MathAmber,
                )
            } else {
                Icon(
                    Icons.Outlined.Lock,
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
        }

        // Weight 1f gives the column all width left after the badge and the 12dp gap, so long
        // titles wrap instead of widening the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(3.dp),
        ) {
            // Side achievements get an extra label above the title and lose the number prefix in
            // the title below.
            if (achievement.side) {
                Text(
                    text = stringResource(R.string.curriculum_trophy_side_label),
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.labelMedium,
                )
            }
            // Numbered entries read like "3. Fractions"; only the entry with n equal to 99 is
            // bold, whether earned or not.
            Text(
                text = if (achievement.side) achievement.title else "${achievement.n}. ${achievement.title}",
                fontWeight = if (achievement.n == 99) FontWeight.Bold else FontWeight.Normal,
                style = MaterialTheme.typography.titleMedium,
            )
            if (at != null) {
                Text(
                    text = achievement.motto,
                    style = MaterialTheme.typography.bodyMedium,
                )
                // The epoch value becomes a zoned date-time in the device's default zone so the
                // formatter has calendar fields to read; the same moment can show a different day
                // on devices in different zones.
                Text(
                    text = stringResource(
                        R.string.curriculum_trophy_earned,
                        dates.format(Instant.ofEpochMilli(at).atZone(ZoneId.systemDefault())),
                    ),
                    color = MathEmerald,
                    style = MaterialTheme.typography.bodySmall,
                )
            } else {
                // The current value is capped at the threshold, so a measure of 7 against a
                // threshold of 5 prints as 5 of 5, not 7 of 5; the exact wording comes from the
                // string resources.
                Text(
                    text = stringResource(
                        R.string.curriculum_trophy_metric_line,
                        metricLabel(achievement.metric),
                        stringResource(
                            R.string.curriculum_trophy_progress,
                            number(min(measures.of(achievement.metric), achievement.threshold)),
                            number(achievement.threshold),
                        ),
                    ),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
                // The entry numbered 99 adds one more line, but only while it is locked.
                if (achievement.n == 99) {
                    Text(
                        text = stringResource(R.string.curriculum_trophy_final),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
                // The bar's fill comes from progressOf with the same achievement and measures as
                // the text above; it is drawn only in the locked branch and disappears once `at`
                // is set.
                CurriculumProgress(
                    fraction = progressOf(achievement, measures),
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
    }
}
