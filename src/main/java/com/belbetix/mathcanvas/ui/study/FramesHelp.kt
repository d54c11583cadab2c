/*
 * Builds the help dialog for the frames screen: it resolves a fixed list of heading-and-body
 * string pairs and passes them, with a title, to the shared CanvasHelpDialog, keeping no state of
 * its own.
 */
package com.belbetix.mathcanvas.ui.study

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.canvas.CanvasHelpDialog

/** Help dialog of the frames screen. */
@Composable
fun FramesHelpDialog(onDismiss: () -> Unit) {
    val frames = stringResource(R.string.frames_help_title)
    // Each pair is heading to body, listed in the order passed on; the last two reuse picker and
    // split-banner strings, so editing those resources changes this dialog too.
    val items = listOf(
        stringResource(R.string.frames_help_kinds_heading) to stringResource(R.string.frames_help_kinds_body),
        stringResource(R.string.frames_help_move_heading) to stringResource(R.string.frames_help_move_body),
        stringResource(R.string.frames_help_context_heading) to stringResource(R.string.frames_help_context_body),
        stringResource(R.string.frames_help_pane_heading) to stringResource(R.string.frames_help_pane_body),
        stringResource(R.string.frames_help_scope_heading) to stringResource(R.string.frames_help_scope_body),
        stringResource(R.string.frames_help_reading_heading) to stringResource(R.string.frames_help_reading_body),
        stringResource(R.string.frames_help_contents_heading) to stringResource(R.string.frames_help_contents_body),
        stringResource(R.string.frames_help_numbers_heading) to stringResource(R.string.frames_help_numbers_body),
        stringResource(R.string.frames_help_colour_heading) to stringResource(R.string.frames_help_colour_body),
        stringResource(R.string.frames_help_feedback_heading) to stringResource(R.string.frames_help_feedback_body),
        stringResource(R.string.picker_parts) to stringResource(R.string.picker_info_parts),
        stringResource(R.string.split_short_help) to stringResource(R.string.split_banner_help),
    )
    // Closing is left to the caller's onDismiss, so whether the dialog shows stays decided outside
    // this composable.
    CanvasHelpDialog(title = frames, items = items, onDismiss = onDismiss)
}
