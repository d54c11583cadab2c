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
    // Each pair is a heading and a body string resource, listed in display order. Annotation mode
    // reuses the text, pinch and height headings but gives them its own bodies.
    val sections = if (annotation) {
        listOf(
            R.string.ember_anno_gest_pencil_head to R.string.ember_anno_gest_pencil_body,
            R.string.ember_anno_gest_swipe_down_head to R.string.ember_anno_gest_swipe_down_body,
            R.string.ember_anno_gest_one_finger_head to R.string.ember_anno_gest_one_finger_body,
            R.string.ember_gest_text_head to R.string.ember_anno_gest_text_body,
            R.string.ember_gest_pinch_head to R.string.ember_gest_pinch_body,
            R.string.ember_gest_height_head to R.string.ember_anno_gest_height_body,
            R.string.ember_anno_gest_two_finger_head to R.string.ember_anno_gest_two_finger_body,
        )
    } else {
        listOf(
            R.string.ember_gest_pencil_head to R.string.ember_gest_pencil_body,
            R.string.ember_gest_zoom_head to R.string.ember_gest_zoom_body,
            R.string.ember_gest_one_finger_head to R.string.ember_gest_one_finger_body,
            R.string.ember_gest_move_head to R.string.ember_gest_move_body,
            R.string.ember_gest_text_head to R.string.ember_gest_text_body,
            R.string.ember_gest_pinch_head to R.string.ember_gest_pinch_body,
            R.string.ember_gest_three_tap_head to R.string.ember_gest_three_tap_body,
            R.string.ember_gest_height_head to R.string.ember_gest_height_body,
        )
    }
    // The same title resource is used in both modes.
    val title = stringResource(R.string.ember_anno_gest_title)
    // map is inline, so stringResource runs directly in this composable, and only the chosen list
    // is resolved on each composition.
    val items = sections.map { (headId, bodyId) ->
        stringResource(headId) to stringResource(bodyId)
    }
    CanvasHelpDialog(title, items, onDismiss)
}
