package com.belbetix.mathcanvas.ui.study

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belbetix.mathcanvas.R as Res
import com.belbetix.mathcanvas.model.StudyContextKind
import com.belbetix.mathcanvas.theme.textMuted
import com.belbetix.mathcanvas.theme.textPrimary
import com.belbetix.mathcanvas.theme.textSecondary

/** Spinner while a grade is being checked, otherwise the score out of 3 (with the self-grade dot if self-graded). */
@Composable
private fun StatusBadge(checking: Boolean, score: Int?, self: Boolean = false) {
    // Checking wins over a known score. With neither set, nothing is drawn because there is no
    // else branch.
    when {
        checking -> CircularProgressIndicator(Modifier.size(16.dp), strokeWidth = 2.dp)
        score != null -> Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            if (self) SelfGradeDot()
            Text(
                "$score/3",
                color = deepen(GradeColors.of(score)),
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
            )
        }
    }
}

@Composable
fun UnitHeader(number: Int, parts: Int, onClick: () -> Unit) {
    // The padding before clip and clickable is a margin outside the rounded touch target and
    // ripple. The padding after it sits inside, so the whole pill is clickable. Swapping them
    // shrinks or squares the tap area.
    Row(
        modifier = Modifier.fillMaxWidth()
            .padding(horizontal = 8.dp, vertical = 2.dp)
            .clip(RoundedCornerShape(8.dp))
            .clickable(role = Role.Button, onClick = onClick)
            .padding(horizontal = 10.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        // The icon is decorative because the texts beside it carry the meaning for accessibility.
        Icon(
            StudyContextKind.EXERCISE.icon,
            contentDescription = null,
            modifier = Modifier.size(14.dp),
            tint = textSecondary,
        )
        Text(
            stringResource(Res.string.frame_exercise_number, number.toString()),
            color = textPrimary,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
        )
        // The first parts picks the plural form and the second fills the count in the text.
        Text(
            pluralStringResource(Res.plurals.navigator_unit_parts, parts, parts),
            color = textMuted,
            fontSize = 12.sp,
        )
    }
}
