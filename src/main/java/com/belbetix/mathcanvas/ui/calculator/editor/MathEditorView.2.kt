package com.belbetix.mathcanvas.ui.calculator.editor

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

/** The field laid out as one or more `\n`-separated lines. */
@Composable
private fun LinesView(field: MathField, look: EditorLook, size: TextUnit) {
    val lines = field.lines()
    // A single line draws the whole root row at once, without splitting into lines.
    if (lines.size == 1) {
        RowView(field.root, path = emptyList(), look, size)
    } else {
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            lines.forEach { range -> LineView(field.root, range, look, size) }
        }
    }
}

/**
 * One `\n`-separated line of the root row laid out as its own row. A cursor
 * index outside this line draws no caret here; an empty line draws either the
 * caret or an empty placeholder.
 */
@Composable
private fun LineView(root: MathRow, range: IntRange, look: EditorLook, size: TextUnit) {
    // Carets here are only for a cursor in the root row; a cursor inside a nested row has a
    // non-empty path.
    val here = look.cursor.path.isEmpty()
    val end = range.last + 1
    // The tap handler for this line, rebuilt when the look or the line end changes.
    val onTap = remember(look, end) {
        { scope: PointerInputScope, offset: Offset -> scope.lineTap(look, end, offset) }
    }
    Row(
        modifier = Modifier.tap(look, arrayOf<Any?>(range), onTap),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        if (range.isEmpty()) {
            // An empty range such as 4..3 still has first 4, so a root-row cursor at 4 shows its
            // caret on this blank line.
            if (here && look.cursor.at == range.first) Caret(look, size) else EmptyLine(size)
            return@Row
        }
        // A non-interactive view shows the line's items without carets.
        if (!look.interactive) {
            ShownItems(root.items, range, path = emptyList(), look, size)
            return@Row
        }
        for (index in range) {
            // The caret for index i sits before item i.
            if (here && look.cursor.at == index) Caret(look, size)
            Item(root.items[index], path = emptyList(), index, look, size)
        }
        // A caret after the line's last item: for range 3..5, end is 6, so a cursor at 6 draws
        // here.
        if (here && look.cursor.at == end) Caret(look, size)
    }
}
