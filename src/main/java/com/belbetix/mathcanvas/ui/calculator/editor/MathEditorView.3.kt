package com.belbetix.mathcanvas.ui.calculator.editor

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

/** Empty-line placeholder, as tall as a line of text at [size]. */
@Composable
private fun EmptyLine(size: TextUnit) {
    // At 20.sp this gives 23.sp, which is 23.dp at font scale 1.
    val h = with(LocalDensity.current) { (size * 1.15f).toDp() }
    Box(Modifier.width(2.dp).height(h))
}

@Composable
private fun RowView(row: MathRow, path: List<MathCursor.Step>, look: EditorLook, size: TextUnit) {
    // The whole step path must match, so only the row holding the cursor draws a caret.
    val focused = look.cursor.path == path
    if (row.isEmpty()) {
        // An empty row shows the caret when focused and an empty slot, except at the top level.
        Row {
            if (focused) Caret(look, size)
            if (!focused || path.isNotEmpty()) EmptySlot(path, look, size)
        }
        return
    }
    Row {
        if (!look.interactive) {
            // Non-interactive rows draw all items without carets.
            ShownItems(row.items, row.items.indices, path, look, size)
        } else {
            row.items.forEachIndexed { index, item ->
                if (focused && look.cursor.at == index) {
                    Caret(look, size)
                }
                Item(item, path, index, look, size)
            }
            // Caret after the last item.
            if (focused && look.cursor.at == row.items.size) {
                Caret(look, size)
            }
        }
    }
}
