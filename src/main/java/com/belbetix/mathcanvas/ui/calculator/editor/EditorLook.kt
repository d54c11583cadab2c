package com.belbetix.mathcanvas.ui.calculator.editor

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

/** Editing look shared by the editor's pieces: the model, a blinking caret (null in a read-only
 *  render), the ink/caret/slot colours, and the onPlace callback a click into a slot uses. */
private class EditorLook(
    val cursor: MathCursor,
    val caretOn: MutableState<Boolean>?,
    val ink: Color,
    val caret: Color,
    val slot: Color,
    val onPlace: (List<MathCursor.Step>, Int) -> Unit,
) {
    /**
     * A null caretOn means a read-only render that does not take edits.
     */
    val interactive: Boolean get() = caretOn != null
}
