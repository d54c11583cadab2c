package com.belbetix.mathcanvas.ui.study

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.belbetix.mathcanvas.canvas.CanvasHelpDialog

/** Help dialog of the frames screen. */
@Composable
fun FramesHelpDialog(onDismiss: () -> Unit) {
    // stringResource is composable, so every label is read here during composition.
    val frames = stringResource(R.string.frames_title)
    // Each pair holds a label and its description. The dialog receives them in this list order.
    val items = listOf(
        stringResource(R.string.frames_help_pen) to stringResource(R.string.frames_help_pen_desc),
        stringResource(R.string.frames_help_eraser) to stringResource(R.string.frames_help_eraser_desc),
        stringResource(R.string.frames_help_circle) to stringResource(R.string.frames_help_circle_desc),
        stringResource(R.string.frames_help_pan) to stringResource(R.string.frames_help_pan_desc),
        stringResource(R.string.frames_help_pinch) to stringResource(R.string.frames_help_pinch_desc),
        stringResource(R.string.frames_help_double_tap_zoom) to stringResource(R.string.frames_help_double_tap_zoom_desc),
        stringResource(R.string.frames_help_navigation) to stringResource(R.string.frames_help_navigation_desc),
        stringResource(R.string.frames_help_panel) to stringResource(R.string.frames_help_panel_desc),
        stringResource(R.string.frames_help_long_press) to stringResource(R.string.frames_help_long_press_desc),
        stringResource(R.string.frames_help_undo) to stringResource(R.string.frames_help_undo_desc),
        stringResource(R.string.frames_help_image) to stringResource(R.string.frames_help_image_desc),
        stringResource(R.string.frames_help_tessera) to stringResource(R.string.frames_help_tessera_desc),
    )
    // The frames title doubles as the dialog title.
    CanvasHelpDialog(title = frames, items = items, onDismiss = onDismiss)
}
