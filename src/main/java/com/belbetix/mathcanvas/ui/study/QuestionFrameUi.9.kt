/*
 * Draws a study page's question frame over that page and offers a dialog for choosing the question
 * layout and kind. QuestionLayer reads the view model's questionFrame flow and, on the matching
 * page only, either shades a resizable area whose handle edits go back through
 * updateQuestionFrameArea, or puts numbered badges on the chosen steps. QuestionDialog reads the
 * dialog-open, frame, layout and kind state from the same view model and writes each choice
 * straight back to it. Neither composable keeps state of its own, so both recompose from the
 * shared view-model flows.
 */
package com.belbetix.mathcanvas.ui.study

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.model.QuestionFrame

/** Tint of the question frame, its handles and the step badges. */
private val QuestionTint = Color(0xFF9333EA)

@Composable
fun QuestionLayer(vm: StudyViewModel, pageIndex: Int) {
    val frame = vm.questionFrame.collectAsState().value
    // Nothing is drawn when no frame exists or the frame belongs to another page, so a layer can
    // be composed for every page and only the one whose pageIndex matches shows the frame.
    if (frame.exists && frame.pageIndex == pageIndex) {
        if (frame is QuestionFrame.Area) {
            BoxWithConstraints(Modifier.fillMaxSize()) {
                // The layer's pixel size goes to HandlesBox together with the fractional rect.
                val w = constraints.maxWidth.toFloat()
                val h = constraints.maxHeight.toFloat()
                Canvas(Modifier.fillMaxSize().testTag("questionArea")) {
                    val area = frame.rect
                    // The rect holds fractions of the page, so each edge is scaled by the canvas
                    // size; for example, a left of 0.25 on an 800 px wide canvas starts the shade
                    // at 200 px, and a right of 0.75 gives it a 400 px width.
                    drawRect(
                        color = QuestionTint.copy(alpha = 0.1f),
                        topLeft = Offset(area.left * size.width, area.top * size.height),
                        size = Size((area.right - area.left) * size.width, (area.bottom - area.top) * size.height)
                    )
                }
                // Handle edits are reported through the method reference, and the shade above
                // moves only once questionFrame emits a new rect.
                HandlesBox(
                    rect = frame.rect,
                    color = QuestionTint,
                    widthPx = w,
                    heightPx = h,
                    vm::updateQuestionFrameArea
                )
            }
        } else if (frame.kind == FrameKind.STEPPED) {
            // Each entry in lengths gets its own full-size layer, numbered from 1, so index 0
            // shows the label 1.
            for ((i, len) in frame.lengths.withIndex()) {
                // A compact circled number on each chosen step.
                val place = i + 1
                val band = len.band
                val chosen = len.chosen
                val description = "Step $place"
                // The semantics sit on the full-size box and are set for every step, chosen or
                // not, so accessibility services see each step as a checkbox whose selected state
                // mirrors chosen.
                BoxWithConstraints(
                    Modifier.fillMaxSize().semantics {
                        contentDescription = description
                        selected = chosen
                        role = Role.Checkbox
                    }
                ) {
                    if (chosen) {
                        // The badge is offset by the band's left edge as a fraction of maxWidth,
                        // plus 10 dp; for example, a band.left of 0.5 on a 360 dp layer places it
                        // 190 dp from the start.
                        Box(
                            Modifier.padding(start = maxWidth * band.left + 10.dp, top = 10.dp)
                                .size(32.dp)
                                .background(QuestionTint, CircleShape),
                            contentAlignment = Alignment.Center
                        ) {
                            Text(
                                text = place.toString(),
                                color = Color.White,
                                fontSize = 15.sp,
                                fontWeight = FontWeight.Bold
                            )
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun QuestionDialog(vm: StudyViewModel) {
    val open by vm.questionDialogOpen.collectAsState()
    // Returning before the other collectAsState calls means the frame, layout and kind flows are
    // collected only while the dialog is open.
    if (!open) return
    val frame by vm.questionFrame.collectAsState()
    val layout by vm.questionLayout.collectAsState()
    val kind by vm.questionKind.collectAsState()
    AlertDialog(
        modifier = Modifier.testTag("questionDialog"),
        onDismissRequest = { vm.setQuestionDialogOpen(false) },
        title = { Text(stringResource(R.string.question_frame_title), style = MaterialTheme.typography.titleSmall) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                Column(verticalArrangement = Arrangement.spacedBy(3.dp)) {
                    Text(stringResource(R.string.question_style_title), style = MaterialTheme.typography.labelMedium)
                    androidx.compose.foundation.layout.Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                        // There is one chip per LayoutChoice entry; tapping it calls
                        // setQuestionLayout, and the chip shows as selected only once
                        // questionLayout emits that choice.
                        LayoutChoice.entries.forEach { choice ->
                            FilterChip(
                                modifier = Modifier.testTag("layout-${choice.name.lowercase()}"),
                                selected = layout == choice,
                                onClick = { vm.setQuestionLayout(choice) },
                                label = { Text(stringResource(choice.label)) },
                                leadingIcon = { Icon(choice.icon, null, Modifier.size(16.dp)) }
                            )
                        }
                    }
                    // The hint below the chips follows the currently collected layout through the
                    // explanation property at the end of this file.
                    Text(
                        stringResource(layout.explanation),
                        style = MaterialTheme.typography.bodySmall,
                        color = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                }
                // Summary of the current frame: a stepped frame reports its step count taken from
                // lengths.size, and any other frame shows the own-frame text.
                Text(
                    if (frame.kind == FrameKind.STEPPED) {
                        stringResource(R.string.question_dialog_steps, frame.lengths.size)
                    } else {
                        stringResource(R.string.question_style_own)
                    },
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
                Column(verticalArrangement = Arrangement.spacedBy(3.dp)) {
                    Text(stringResource(R.string.question_frame_what), style = MaterialTheme.typography.labelMedium)
                    androidx.compose.foundation.layout.Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                        // Kind chips compare against the collected kind, but they set the choice
                        // by assigning vm.questionKind instead of calling a setter method as the
                        // layout chips do.
                        KindChoice.entries.forEach { choice ->
                            FilterChip(
                                selected = kind == choice,
                                onClick = { vm.questionKind = choice },
                                label = { Text(stringResource(choice.label), softWrap = false, maxLines = 1) },
                                leadingIcon = { Icon(choice.icon, null, Modifier.size(16.dp)) }
                            )
                        }
                    }
                    Text(
                        stringResource(R.string.question_kind_explain),
                        style = MaterialTheme.typography.bodySmall,
                        color = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                }
            }
        },
        confirmButton = {
            TextButton(modifier = Modifier.testTag("questionClose"), onClick = { vm.setQuestionDialogOpen(false) }) {
                Text(stringResource(R.string.common_close))
            }
        }
    )
}

/** Short explanation of what the chosen layout does. */
private val LayoutChoice.explanation: Int
    get() = when (this) {
        // Because when is used as an expression here, it must cover every LayoutChoice entry, so
        // adding an entry needs a matching hint string in this mapping.
        LayoutChoice.STACKED -> R.string.question_layout_stacked_hint
        LayoutChoice.SIDE_BY_SIDE -> R.string.question_layout_side_hint
        LayoutChoice.AUTO -> R.string.question_layout_auto_hint
    }
