package com.belbetix.mathcanvas.ui.study

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belbetix.mathcanvas.R as Res
import com.belbetix.mathcanvas.model.StudyContext
import com.belbetix.mathcanvas.model.shortName
import com.belbetix.mathcanvas.pdf.ContentsEntry
import com.belbetix.mathcanvas.theme.textMuted
import com.belbetix.mathcanvas.theme.textPrimary

// Content of the scoped header: step buttons around the title block, the zoom chip,
// the reset button and a divider underneath.
@Composable
private fun Header(
    previous: StudyContext?,
    vm: StudyViewModel,
    all: List<StudyContext>,
    next: StudyContext?,
    zoom: Int,
    chooseZoom: (Int) -> Unit,
    section: ContentsEntry?,
    pageText: String,
    frame: StudyContext,
    info: MutableState<Boolean>,
    calibrating: MutableState<Boolean>,
) {
    Column(Modifier) {
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 4.dp, vertical = 2.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Tap = jump to the previous frame.
            StepButton(previous, forward = false, vm, all)
            // The title block takes the remaining width between the buttons.
            Column(Modifier.weight(1f)) {
                // The 8.dp spacing here is part of the 18.dp indent of the location line below.
                Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Dot in the frame's outline color.
                    Box(Modifier.size(10.dp).background(frame.outline, CircleShape))
                    // With fill = false the title takes only the width it needs and is ellipsized
                    // only when the row runs out of room, so the badge and info button stay right
                    // next to it.
                    Text(
                        title(frame, all),
                        modifier = Modifier.weight(1f, fill = false),
                        color = textPrimary,
                        fontWeight = FontWeight.Bold,
                        fontSize = 15.sp,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                    // Difficulty badge, when the frame has one.
                    vm.difficultyOf(frame)?.let { ExerciseDifficultyBadge(it, about = vm.aboutOf(frame)) }
                    // Info — only on authoritative frames.
                    if (frame.isAuthoritative()) BookExerciseInfoButton(remember { { info.value = true } })
                }
                // Location: page text, combined with the section's short name when there is a section.
                val location = if (section != null) stringResource(100129, pageText, section.shortName) else pageText
                // The 18.dp start padding is the 10.dp dot plus the 8.dp row spacing, so the
                // location lines up under the title text rather than under the dot.
                Text(
                    location,
                    modifier = Modifier.padding(start = 18.dp), color = textMuted, fontSize = 11.sp, maxLines = 1, overflow = TextOverflow.Ellipsis,
                )
            }
            // Tap = jump to the next frame.
            StepButton(next, forward = true, vm, all)
            // This remember has no keys, so the lambda made on first composition is kept and
            // always writes to the calibrating state passed at that time.
            ZoomChip(
                zoom,
                chooseZoom,
                remember { { calibrating.value = true } },
            )
            // Keyed on vm, so onClick keeps the same function reference across recompositions and
            // is rebuilt only when a different view model is passed.
            val resetPos = remember(vm) { vm::resetPageOverrides }
            TextButton(onClick = resetPos) { Text(stringResource(Res.string.real_size_reset)) }
        }
        // Hairline under the header.
        HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant)
    }
}
