/*
 * Renders the study screen's exercise notes and difficulty markers. A collapsible label line hides
 * its body until tapped. A helper turns a template into styled text, with the exercise kinds'
 * letters in bold. The difficulty badge draws an icon that has a tooltip and screen-reader text.
 * The composition-local colorblind flag decides whether the badge shows difficulty by hue or by
 * shape and opacity.
 */
package com.belbetix.mathcanvas.ui.study

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belbetix.mathcanvas.R as Res
import com.belbetix.mathcanvas.model.curriculum.ExerciseAbout
import com.belbetix.mathcanvas.model.curriculum.KindMark
import com.belbetix.mathcanvas.theme.textPrimary
import com.belbetix.mathcanvas.theme.textSecondary

@Composable
private fun ExerciseAboutLine(
    label: String,
    body: String,
) {
    // The line starts collapsed, and this remembered flag is lost when the line leaves
    // composition.
    var open by remember { mutableStateOf(false) }
    Column {
        // The whole row, label and arrow together, is the tap target that flips the flag.
        Row(
            modifier = Modifier.clickable { open = !open },
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(label, fontSize = 13.sp, fontWeight = FontWeight.Bold, color = textPrimary)
            // The arrow is decorative, so it has no content description. It points right when
            // collapsed and down when open.
            Icon(
                imageVector = if (open) Icons.Filled.ArrowDropDown else Icons.AutoMirrored.Filled.KeyboardArrowRight,
                contentDescription = null,
                tint = textSecondary,
                modifier = Modifier.size(18.dp),
            )
        }
        AnimatedVisibility(visible = open) {
            Text(body, color = textSecondary, fontSize = 13.sp)
        }
    }
}

/**
 * The result is keyed on template and kinds, so the HTML is parsed again only when either one
 * changes.
 */
@Composable
private fun aboutText(
    template: String,
    kinds: List<KindMark>,
) = remember(template, kinds) {
    // The placeholder in the template is replaced by the bold list of kind letters.
    val placeholder = "\u0001"
    // Every placeholder is replaced, and joinToString's default separator applies. Kinds A and B
    // turn "Kinds: •" into "Kinds: <b>A, B</b>". An empty list leaves an empty bold pair.
    val prose = template.replace(placeholder, "<b>${kinds.joinToString { it.letter }}</b>")
    // The b tags become bold spans, and any other HTML in the template is parsed as well.
    AnnotatedString.fromHtml(prose)
}

/**
 * The selected exercise's difficulty badge: an icon, with the level named on a tooltip
 * and in accessibility semantics.
 */
@Composable
fun ExerciseDifficultyBadge(
    label: LocalizableStringResource,
    difficulty: ExerciseDifficulty,
    size: Dp = 16.dp,
) {
    val colorblindFriendly = LocalColorblindFriendly.current
    val description = stringResource(label)
    TooltipBox(
        positionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider(),
        tooltip = { PlainTooltip { Text(description) } },
        state = rememberTooltipState(),
    ) {
        // The icon's own description is null because the semantics modifier supplies it, so screen
        // readers hear the level once.
        Icon(
            imageVector = exerciseDifficultyIcon(difficulty, colorblindFriendly),
            contentDescription = null,
            tint =
                if (colorblindFriendly) {
                    // In colorblind mode the icon shape comes from the flag and the tint is the
                    // primary text color. The alpha depends on difficulty, so levels differ by
                    // shape and opacity rather than hue.
                    textPrimary.copy(alpha = exerciseDifficultyShapeOpacity(difficulty))
                } else {
                    // Otherwise the difficulty alone picks a color.
                    exerciseDifficultyColor(difficulty)
                },
            modifier = Modifier.size(size).semantics { contentDescription = description },
        )
    }
}
