/*
 * Builds the gesture help dialog. It picks one of two fixed lists of heading and body string
 * resources, resolves each pair to text for the current configuration, and passes the title and
 * the resolved pairs to CanvasHelpDialog together with the dismiss callback.
 */
package com.belbetix.mathcanvas.canvas

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.belbetix.mathcanvas.R

/**
 * Help dialog listing the drawing gestures.
 * @param annotation Shows the gestures of annotation mode instead of the canvas ones.
 */
@Composable
fun CanvasGesturesGuideDialog(
    onDismiss: () -> Unit,
    annotation: Boolean = false,
) {
    // The annotation list has seven sections and the canvas list has eight. Select and text use
    // the same body strings in both lists. Math tools and undo keep the same heading in both but
    // switch to a body written for each mode.
    val sections = if (annotation) {
        listOf(
            R.string.canvas_help_annotate_heading to R.string.canvas_help_annotate_body,
            R.string.canvas_help_pen_heading to R.string.canvas_help_pen_body,
            R.string.canvas_help_annotate_input_heading to R.string.canvas_help_annotate_input_body,
            R.string.canvas_help_math_tools_heading to R.string.canvas_help_annotate_tools_body,
            R.string.canvas_help_text_heading to R.string.canvas_help_text_body,
            R.string.canvas_help_undo_heading to R.string.canvas_help_page_undo_body,
            R.string.canvas_help_select_heading to R.string.canvas_help_select_body,
        )
    } else {
        listOf(
            R.string.canvas_help_write_heading to R.string.canvas_help_write_body,
            R.string.canvas_help_navigate_heading to R.string.canvas_help_navigate_body,
            R.string.canvas_help_erase_heading to R.string.canvas_help_erase_body,
            R.string.canvas_help_select_heading to R.string.canvas_help_select_body,
            R.string.canvas_help_math_tools_heading to R.string.canvas_help_sheet_tools_body,
            R.string.canvas_help_text_heading to R.string.canvas_help_text_body,
            R.string.canvas_help_paper_heading to R.string.canvas_help_paper_body,
            R.string.canvas_help_undo_heading to R.string.canvas_help_sheet_undo_body,
        )
    }
    val title = stringResource(R.string.canvas_help_title)
    // stringResource is composable, so the text is resolved here during composition; the pairs
    // keep the order of the chosen list.
    val items = sections.map { (headId, bodyId) ->
        stringResource(headId) to stringResource(bodyId)
    }
    CanvasHelpDialog(title, items, onDismiss)
}
