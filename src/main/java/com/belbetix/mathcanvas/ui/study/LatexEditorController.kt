/*
 * Keeps Compose state for a LaTeX editor pane: the text with its selection, the preview font size,
 * the pane split and whether the canvas is shown. insertSnippet rebuilds the text around the
 * selection and pushes the full result to the canvas sheet, so value and the sheet hold the same
 * text after each insert.
 */
package com.belbetix.mathcanvas.ui.study

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

import com.belbetix.mathcanvas.canvas.DrawingCanvasState

/** LaTeX editor controller (TextFieldValue, insertSnippet, preference). */
class LatexEditorController(initialText: String) {

    /**
     * Cursor starts at the end of initialText.
     */
    var value by mutableStateOf(
        TextFieldValue(
            text = initialText,
            selection = TextRange(initialText.length),
        ),
    )

    /** Preview font size in sp. */
    var previewFontSizeSp: Int by mutableIntStateOf(18)

    /** Split between the two panes; default 50/50. */
    var verticalSplit: Float by mutableFloatStateOf(0.5f)

    /** Whether the canvas is shown. */
    var showCanvas by mutableStateOf(false)

    fun insertSnippet(
        canvas: DrawingCanvasState,
        prefix: String,
        suffix: String = "",
        placeholder: String = "",
    ) {
        val cur = value
        val text = cur.text
        // min and max handle backward selections, and coerceIn keeps both within the text for
        // substring.
        val start = cur.selection.min.coerceIn(0, text.length)
        val end = cur.selection.max.coerceIn(0, text.length)
        val selected = text.substring(start, end)
        val inner = if (selected.isEmpty()) placeholder else selected
        val replacement = prefix + inner + suffix
        val newText = text.substring(0, start) + replacement + text.substring(end)
        // Example: with an empty selection at 0, prefix "^{", placeholder "n" and suffix "}", the
        // text becomes "^{n}" and the cursor lands at 3, before the suffix.
        val newCursor = when {
            // Cursor AFTER the snippet when wrapping a selection.
            selected.isNotEmpty() -> start + replacement.length
            else -> start + prefix.length + inner.length
        }
        value = TextFieldValue(newText, TextRange(newCursor.coerceIn(0, newText.length)))
        canvas.writeLatexSheetText(newText)
    }
}
