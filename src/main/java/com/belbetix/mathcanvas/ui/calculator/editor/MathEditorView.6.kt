package com.belbetix.mathcanvas.ui.calculator.editor

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

// Draws the placeholder box for an empty math slot, sizes it from the density, and handles taps.
@Composable
private fun EmptySlot(path: List<MathCursor.Step>, look: EditorLook, size: TextUnit) {
    val density = LocalDensity.current
    // An empty slot: a narrow outlined box sized off the text size.
    val h = with(density) { (size.toPx() * 0.95f) }.roundToInt()
    // At 20px text, h is 19 and w is 12 (12.4 rounded).
    val w = with(density) { (size.toPx() * 0.62f) }.roundToInt()
    // Keyed on look and path so the tap handler is rebuilt only when either changes.
    val onTap = remember(look, path) { { _: PointerInputScope, _: Offset -> look.onSlotTap(path) } }
    val boxModifier = Modifier
        .padding(horizontal = 1.dp)
        .border(1.dp, look.slot.copy(alpha = 0.6f), RoundedCornerShape(2.dp))
        .tap(look, arrayOf<Any?>(path), onTap)
    // Ignores constraints and always reports w by h; the first baseline at 85% of h lets the box
    // sit on the text line, e.g. h 19 gives baseline 16.
    val policy = remember(w, h) { MeasurePolicy { _, _ -> layout(w, h, mapOf(FirstBaseline to (h * 0.85f).roundToInt())) {} } }
    Layout(modifier = boxModifier, measurePolicy = policy)
}
