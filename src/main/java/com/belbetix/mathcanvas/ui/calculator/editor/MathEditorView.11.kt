/*
 * Draws an editable math expression and turns taps into cursor placements. Each tap reports a path
 * of steps into nested rows plus an insertion index through the onPlace callback. The inner
 * composables pass an EditorLook holding the theme colors and that callback down the tree,
 * extending the path by one step per nested row. The caret and empty slots blink through local
 * state toggled by a coroutine.
 */
package com.belbetix.mathcanvas.ui.calculator.editor

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay

/**
 * Renders the expression and places the cursor where the user taps:
 *  - tapping a glyph places the cursor before/after it based on left/right half;
 *  - tapping an empty slot places it at its start;
 *  - tapping outside the expression places it at the end of the root row.
 * Long formulas scroll horizontally.
 */
@Composable
fun MathEditorView(
    field: MathField,
    onPlace: (List<MathCursor.Step>, Int) -> Unit,
    modifier: Modifier = Modifier,
    fontSize: TextUnit = 24.sp,
    showCaret: Boolean = true,
) {
    val scroll = rememberScrollState()
    // Colors are read from the current theme on each composition, so the look follows theme
    // changes. The same onPlace callback is shared by every nested view.
    val look = EditorLook(
        ink = LocalContentColor.current,
        caret = MaterialTheme.colorScheme.primary,
        field = MaterialTheme.colorScheme.surfaceVariant,
        slot = MaterialTheme.colorScheme.outline,
        showCaret = showCaret,
        onPlace = onPlace,
    )
    Surface(color = look.field) {
        // Keying pointerInput on the root item count restarts the detector when items are added or
        // removed. The end index it reports then matches the current root row, for example 5 after
        // a fifth item is appended.
        Box(modifier.pointerInput(field.root.items.size) { detectTapGestures { onPlace(emptyList(), field.root.items.size) } }) {
            Box(Modifier.horizontalScroll(scroll).padding(8.dp, 6.dp)) {
                LinesView(field, look, fontSize)
            }
        }
    }
}

@Composable
private fun LineView(root: MathRow, range: IntRange, look: EditorLook, size: TextUnit) {
    // Tapping beside a line places the cursor at the end of that line.
    val end = range.last + 1
    // For a line covering range 3..7, a tap beside it reports index 8 in the root row.
    Row(
        modifier = Modifier.tap { look.onPlace(emptyList(), end) },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ShownItems(root.items, range, emptyList(), look, size)
    }
}

@Composable
private fun RowScope.Item(
    item: MathItem,
    path: List<MathCursor.Step>,
    index: Int,
    look: EditorLook,
    size: TextUnit,
) {
    when (item) {
        is MathItem.Glyph -> GlyphView(item, path, index, look, size)
        // Tapping a structure places the cursor right after it.
        else -> Box(Modifier.tap { look.onPlace(path, index + 1) }) {
            // Each child row gets the parent path plus a step holding the structure's index and
            // the row's position. A fraction at index 2 thus yields steps (2,0) and (2,1).
            item.rows.forEachIndexed { i, row ->
                RowView(row, path + MathCursor.Step(index, i), look, size)
            }
        }
    }
}

@Composable
private fun RowScope.GlyphView(
    g: MathItem.Glyph,
    path: List<MathCursor.Step>,
    index: Int,
    look: EditorLook,
    size: TextUnit,
) {
    // A tap in the left half of the glyph reports its own index, and a tap in the right half
    // reports index + 1. For a 20 px glyph at index 4, x = 7 gives 4 and x = 12 gives 5.
    Text(
        text = g.token.display,
        style = TextStyle(fontSize = size, color = look.ink),
        modifier = Modifier.tap { o ->
            look.onPlace(path, if (o.x < this.size.width / 2) index else index + 1)
        },
    )
}

@Composable
private fun Caret(look: EditorLook, size: TextUnit) {
    val on = remember { mutableStateOf(true) }
    // The coroutine toggles visibility every 450 ms and is cancelled when the caret leaves
    // composition.
    LaunchedEffect(Unit) {
        while (true) {
            delay(450)
            on.value = !on.value
        }
    }
    Box(
        modifier = Modifier
            .width(2.dp)
            .height(size.value.dp)
            .drawBehind {
                // The state is read inside the draw lambda, so blinking triggers a redraw without
                // recomposing.
                if (on.value) {
                    drawRect(look.caret)
                }
            },
    )
}

@Composable
private fun EmptySlot(path: List<MathCursor.Step>, look: EditorLook, size: TextUnit) {
    Box(
        modifier = Modifier
            .width(22.dp)
            .height(size.value.dp + 4.dp)
            .padding(horizontal = 2.dp)
            .tap { look.onPlace(path, 0) },
        contentAlignment = Alignment.Center,
    ) {
        // The slot keeps its own blink state, independent of the caret's.
        var visible by remember { mutableStateOf(true) }
        LaunchedEffect(Unit) {
            while (true) {
                delay(450); visible = !visible
            }
        }
        Canvas(Modifier.fillMaxSize()) {
            val w = this.size.minDimension / 3f
            if (visible) {
                // The bar is one third of the smaller side wide and centered horizontally, with 2
                // dp insets top and bottom. At 24 sp the box is 18 by 28 dp after padding, giving
                // a bar 6 dp wide running from 2 to 26 dp.
                drawRect(look.caret, topLeft = Offset(this.size.width / 2 - w / 2, 2.dp.toPx()), size = androidx.compose.ui.geometry.Size(w, this.size.height - 4.dp.toPx()))
            }
        }
    }
}
