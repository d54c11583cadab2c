/*
 * Shows a difficulty level d in two ways: as a pill-shaped badge with a tooltip, and as three
 * rising bars drawn on a canvas. ExerciseDifficultyBadge works out an exam flag, an ink color and
 * the tooltip text from d and the optional about. It then passes them to
 * ExerciseDifficultyBadgeContent inside a TooltipBox anchored above. DifficultyBars fills its
 * whole canvas through drawDifficultyBars, which other draw scopes can also call at any origin and
 * size.
 */
package com.belbetix.mathcanvas.ui.study

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipAnchorPosition
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.model.curriculum.ExerciseAbout
import com.belbetix.mathcanvas.model.curriculum.ExerciseDifficulty
import com.belbetix.mathcanvas.model.curriculum.KindMark
import com.belbetix.mathcanvas.theme.AppTypography
import com.belbetix.mathcanvas.theme.ObsidianSurface
import com.belbetix.mathcanvas.theme.TextOnAccent
import com.belbetix.mathcanvas.theme.TextSecondary


@Composable
fun ExerciseDifficultyBadge(
    d: Int,
    modifier: Modifier = Modifier,
    height: Dp = 18.dp,
    about: ExerciseAbout? = null
) {
    // The exam flag sets both the ink color and the badge content, so it is computed once and
    // passed down.
    val exam = ExerciseDifficulty.examLevel(d)
    val ink = if (exam) ObsidianSurface else TextSecondary
    // The same text feeds the tooltip and the badge's description, so the two always match.
    val text = aboutText(d, about)
    // A 50 percent corner radius rounds each end by half the shorter side, which gives a pill
    // shape.
    val shape = RoundedCornerShape(50)
    TooltipBox(
        positionProvider = TooltipDefaults.rememberTooltipPositionProvider(
            positioning = TooltipAnchorPosition.Above
        ),
        tooltip = {
            PlainTooltip(
                modifier = Modifier.widthIn(max = 320.dp),
                caretSize = DpSize(7.dp, 4.dp),
                containerColor = ObsidianSurface,
                contentColor = TextOnAccent,
                shadowElevation = 3.dp
            ) {
                Text(
                    text = text,
                    style = AppTypography.bodySmall.copy(fontSize = 13.sp),
                    color = TextOnAccent
                )
            }
        },
        state = rememberTooltipState()
    ) {
        ExerciseDifficultyBadgeContent(
            modifier = modifier,
            height = height,
            exam = exam,
            shape = shape,
            description = text,
            d = d,
            about = about,
            ink = ink
        )
    }
}

@Composable
fun DifficultyBars(d: Int, ink: Color, modifier: Modifier = Modifier) {
    Canvas(modifier = modifier) { drawDifficultyBars(d, ink, Offset.Zero, size) }
}

fun DrawScope.drawDifficultyBars(d: Int, ink: Color, origin: Offset, area: Size) {
    // Two gaps sit between the three bars. For a width of 30, each gap is 4.2 and each bar is (30
    // - 8.4) / 3 = 7.2 wide.
    val gap = area.width * 0.14f
    val barWidth = (area.width - 2 * gap) / 3f
    val filled = ExerciseDifficulty.bars(d)
    // Each bar whose index is below filled uses full ink, and the rest are faded to 28 percent
    // alpha. So a filled value of 2 lights the two shorter bars.
    for (i in 0 until 3) {
        // Heights step up in thirds and share a bottom edge at origin.y + area.height. For a
        // height of 24, the bars are 8, 16 and 24 tall.
        val barHeight = area.height * (i + 1) / 3f
        val color = if (i < filled) ink else ink.copy(alpha = 0.28f)
        drawRect(
            color,
            Offset(origin.x + i * (barWidth + gap), origin.y + area.height - barHeight),
            Size(barWidth, barHeight)
        )
    }
}
