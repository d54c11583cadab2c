package com.belbetix.mathcanvas.ui.calculator.editor

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

// This file shows part 7 of 14 of the MathEditorView top-level declarations. This part covers
// drawing a boxed template in the math editor, with its caret, hint text and tap handling, and
// a helper that finds the baseline of a placed child. Members used here but declared in other
// parts:
//   private fun Modifier.tap(look: EditorLook, keys: Array<Any?>, onTap: PointerInputScope.(Offset) -> Unit): Modifier
//   private fun RowView(row: MathRow, path: List<MathCursor.Step>, look: EditorLook, size: TextUnit)
//   private fun Caret(look: EditorLook, size: TextUnit)
//   private fun templateBoxTap(look: EditorLook, inner: List<MathCursor.Step>, scope: PointerInputScope, offset: Offset)

/**
 * Draws a single template box. A box with content is just its content; an empty box is drawn as a
 * rounded border with a hint, and the border is thicker and more opaque while the cursor is inside
 * it, where a caret is shown as well. A tap on an empty box is handled with the box's inner path.
 *
 * @param b The template box.
 * @param path The path identifying this item.
 * @param index The index of this item in its parent row.
 * @param look The current look.
 * @param size The text size.
 * @param modifier Modifier for the box.
 */
@Composable
private fun TemplateBoxView(
    b: MathItem.Box,
    path: List<MathCursor.Step>,
    index: Int,
    look: EditorLook,
    size: TextUnit,
    modifier: Modifier,
) {
    // Path of this box's only slot, slot 0 at this item's index; the content row, the active check
    // and the tap handler all use it, so they must agree.
    val inner = path + MathCursor.Step(index, 0)
    if (b.content.isNotEmpty()) {
        Box(modifier) { RowView(b.content, inner, look, size) }
        // A filled box has no border or tap handler of its own.
        return
    }
    // Empty slot: a rounded border in the caret colour, stronger while the cursor is inside.
    val active = look.cursor.path == inner
    val w = if (active) 2.dp else 1.dp
    val color = look.caret.copy(alpha = if (active) 0.9f else 0.5f)
    Row(
        modifier.padding(horizontal = 2.dp)
            .border(w, color, RoundedCornerShape(4.dp))
            .tap(look, arrayOf(inner)) {
                // The tap gets the inner path rather than this item's path, so it refers to the
                // slot itself.
                templateBoxTap(look, inner, this, it)
            }
            .padding(horizontal = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The caret goes before the hint, at the start of the slot.
        if (active) Caret(look, size)
        // An empty hint is replaced by two spaces so the empty box keeps some width and a text
        // line to align by.
        Text(
            if (b.hint.isEmpty()) "  " else b.hint,
            // Aligned by baseline so the hint sits on the same line as the surrounding math.
            Modifier.alignByBaseline(),
            color = look.slot, fontSize = size * 0.72f, fontStyle = FontStyle.Italic, fontFamily = FontFamily.Serif,
        )
    }
}

/**
 * Gets the first baseline of a placeable in pixels, falling back to its height when it has none.
 *
 * @return The baseline.
 */
private fun Placeable.baseline(): Int = this[FirstBaseline].let { if (it == AlignmentLine.Unspecified) height else it }
