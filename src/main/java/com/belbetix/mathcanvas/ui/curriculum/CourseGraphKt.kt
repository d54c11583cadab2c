package com.belbetix.mathcanvas.ui.curriculum

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.filled.Flag
import androidx.compose.material.icons.filled.PlayCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.model.curriculum.Curriculum
import com.belbetix.mathcanvas.model.curriculum.MapHighlight
import com.belbetix.mathcanvas.model.curriculum.PathLines
import com.belbetix.mathcanvas.store.curriculum.CurriculumSnapshot

// Draws one curriculum node, with its border, path stripes, title, standing and open button.
@Composable
private fun CourseNode(
    curriculum: Curriculum,
    code: String,
    cell: Pair<Int, Int>,
    geometry: Geometry,
    snapshot: CurriculumSnapshot?,
    lines: PathLines?,
    focus: Int?,
    highlight: MapHighlight?,
    selectedGoals: Set<Int>,
    onSelect: (String?) -> Unit,
    onOpenCourse: ((String) -> Unit)?,
) {
    // An unknown code draws nothing.
    val course = curriculum.course(code) ?: return
    val state = standing(course, snapshot)
    val standing = standingColor(state)
    val through = lines?.through?.get(code)
    val onPath = through != null
    val selected = highlight?.selected == code
    val related = highlight == null || code in highlight.nodes
    val dim = when {
        highlight != null -> !related
        // With path lines shown, a node off every line is always dimmed; a node on a line dims
        // only when a focus line is set and does not pass through it. A highlight overrides this
        // entirely.
        lines != null -> if (onPath) focus != null && focus !in through.orEmpty() else true
        else -> false
    }
    val isGoal = lines != null && code in lines.allGoals
    val isStart = lines != null && code == lines.start
    val borderColour =
        when {
            selected -> MaterialTheme.colorScheme.primary
            highlight != null && !related -> MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.6f)
            onPath || highlight != null -> standing.copy(alpha = 0.95f)
            else -> standing.copy(alpha = 0.7f)
        }
    val containerColour = if (selected) {
        MaterialTheme.colorScheme.primaryContainer.copy(alpha = 0.28f)
    } else {
        MaterialTheme.colorScheme.surface
    }
    // Keyed on selected, so tapping an already selected node sends null and clears the selection
    // instead of selecting it again.
    val onSelectId = remember(onSelect, selected, code) { { onSelect(if (selected) null else code) } }
    // Dimming under a highlight is slightly stronger (0.30) than dimming off the focused path
    // (0.38).
    val alpha = if (!dim) 1f else if (highlight != null) 0.30f else 0.38f
    val borderWidth = when {
        selected -> 2.5.dp
        // A thin border marks a node that is neither on a line nor related to the current
        // highlight.
        !onPath && (highlight == null || !related) -> 1.dp
        else -> 2.dp
    }
    // The order matters: alpha comes before background and border so the whole node fades, and
    // padding comes after clickable so the full box, padding included, is the tap target.
    Box(
        Modifier
            .offset(geometry.left(cell.first), geometry.top(cell.second))
            .size(geometry.nodeWidth, geometry.nodeHeight)
            .alpha(alpha)
            .background(containerColour, RoundedCornerShape(12.dp))
            .border(borderWidth, borderColour, RoundedCornerShape(12.dp))
            .clickable(onClick = onSelectId)
            .padding(horizontal = 10.dp, vertical = 8.dp)
            .testTag("curriculumNode:$code"),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
            if (lines != null) {
                Row(
                    Modifier.fillMaxWidth().height(14.dp),
                    horizontalArrangement = Arrangement.spacedBy(3.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    through.orEmpty().forEach { index ->
                        val segmentActive = when {
                            highlight != null && !related -> false
                            // When goals are picked under a highlight, only segments for those
                            // line indices stay lit, whatever the focus.
                            highlight != null && selectedGoals.isNotEmpty() -> index in selectedGoals
                            else -> focus == null || focus == index
                        }
                        val segmentColour =
                            if (highlight != null && !segmentActive) {
                                MaterialTheme.colorScheme.outlineVariant
                            } else {
                                lineColour(index)
                            }
                        Box(
                            Modifier
                                .size(width = 14.dp, height = 5.dp)
                                .alpha(if (segmentActive) 1f else 0.22f)
                                .background(segmentColour, RoundedCornerShape(3.dp))
                        )
                    }
                    // This weighted spacer pushes the start and goal marks to the right end of the
                    // stripe row.
                    Box(Modifier.weight(1f))
                    if (isStart) {
                        Icon(
                            imageVector = Icons.Filled.PlayCircle,
                            contentDescription = stringResource(R.string.curriculum_path_start),
                            modifier = Modifier.size(14.dp).testTag("curriculumStartMark:$code"),
                            tint = MaterialTheme.colorScheme.primary,
                        )
                    }
                    if (isGoal) {
                        // The flag takes the colour of the first line through the node and falls
                        // back to the primary colour when no line passes through.
                        val colour = through?.firstOrNull()?.let { lineColour(it) }
                            ?: MaterialTheme.colorScheme.primary
                        Icon(
                            imageVector = Icons.Filled.Flag,
                            contentDescription = stringResource(R.string.curriculum_map_goal),
                            modifier = Modifier.size(14.dp).testTag("curriculumGoalMark:$code"),
                            tint = colour,
                        )
                    }
                }
            }
            // 20.dp matches the 10.dp horizontal padding on each side, so the title wraps within
            // the node's inner width.
            TwoLineTitle(course.title, geometry.nodeWidth - 20.dp)
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = standingText(state, course),
                    modifier = Modifier.weight(1f),
                    color = if (dim) MaterialTheme.colorScheme.onSurfaceVariant else standing,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.bodySmall,
                )
                // The open button appears only on the selected node, and only when a callback is
                // supplied.
                if (selected && onOpenCourse != null) {
                    val onOpenId = remember(onOpenCourse, code) { { onOpenCourse(code) } }
                    Box(
                        Modifier
                            .size(24.dp)
                            .background(MaterialTheme.colorScheme.primary, CircleShape)
                            .clickable(onClick = onOpenId)
                            .testTag("curriculumNodeOpen:$code"),
                        contentAlignment = Alignment.Center,
                    ) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowForward,
                            contentDescription = stringResource(R.string.curriculum_cards_open_course),
                            modifier = Modifier.size(14.dp),
                            tint = MaterialTheme.colorScheme.onPrimary,
                        )
                    }
                }
            }
        }
    }
}
