package com.belbetix.mathcanvas.ui.calculator.editor

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.semantics.ScrollAxisRange
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.horizontalScrollAxisRange
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay

private const val THIN = "\u2009"

/**
 * Typed operators map to display glyphs; a plain space is shown as THIN.
 */
private val SHOWN = mapOf(
    "*" to "\u00b7",
    "-" to "\u2212",
    "<=" to "\u2264",
    ">=" to "\u2265",
    "!=" to "\u2260",
    " " to THIN,
)

/**
 * Holds both typed and displayed forms, such as "-" and its shown minus, so a check works before
 * or after SHOWN mapping.
 */
private val OPERATORS = setOf(
    "+", "-", "\u2212", "=", "\u00b7", "\u00d7", "\u00f7",
    "<", ">", "\u2264", "\u2265", "\u2260", "\u00b1", "\u2192",
)

private val GREEK_UPRIGHT = setOf('\u03c0')

private val SIGNS = setOf("-", "\u2212", "+", "\u00b1")

/** Calls [onTap] on taps, but only when the look is interactive. */
private fun Modifier.tap(
    look: EditorLook,
    keys: Array<out Any?>,
    onTap: PointerInputScope.(Offset) -> Unit,
): Modifier =
    if (!look.interactive) this
    else pointerInput(*keys) {
        detectTapGestures(onTap = { o -> onTap(this, o) })
    }

@Composable
fun MathEditorView(
    field: MathField,
    onPlace: (path: List<MathCursor.Step>, index: Int) -> Unit,
    modifier: Modifier = Modifier,
    fontSize: TextUnit = 24.sp,
    showCaret: Boolean = true,
) {
    // With the caret hidden there is no blink state, and the look receives null.
    val blink = if (showCaret) remember { mutableStateOf(true) } else null
    if (blink != null) {
        // Blink the caret, starting visible again whenever the cursor moves.
        LaunchedEffect(field.cursor) {
            blink.value = true
            while (true) {
                // Each phase lasts 530 ms, so one full on-off cycle takes 1060 ms.
                delay(530)
                blink.value = !blink.value
            }
        }
    }
    val caretColor = LocalContentColor.current
    val caretSlot = MaterialTheme.colorScheme.primary
    val ghostSlot = MaterialTheme.colorScheme.outline
    // Keyed on the blink state holder, not its value, so each toggle does not rebuild the look; a
    // cursor, color or onPlace change does.
    val look = remember(field.cursor, blink, caretColor, caretSlot, ghostSlot, onPlace) {
        EditorLook(field.cursor, blink, caretColor, caretSlot, ghostSlot, onPlace)
    }
    val scroll = rememberScrollState()
    // Follow the caret: when it sits at the end of the top-level row, scroll to the end.
    if (showCaret) {
        LaunchedEffect(field.cursor, field.root) {
            // Only a caret at the end of the top-level row triggers the scroll; carets inside
            // nested paths or mid-row never move it.
            if (field.cursor.path.isEmpty() && field.cursor.at == field.root.items.size) {
                scroll.scrollTo(scroll.maxValue)
            }
        }
    }
    // Math is always laid out left to right, even in RTL layouts.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        Row(
            modifier
                .scrollable(scroll, Orientation.Horizontal)
                .pointerInput(look) {
                    // Consuming each change keeps other pointer handlers from also acting on the
                    // same drag.
                    detectDragGestures { change, _ ->
                        change.consume()
                        // The drag position is measured in the visible viewport, so the scrolled
                        // distance (times look.scale) is added to reach the row's own coordinates.
                        look.scrubAt(
                            change.position.x + scroll.value * look.scale,
                            change.position.y,
                        )
                    }
                }
                .semantics {
                    contentDescription = MathDescriber.editor(field)
                    // Off-screen glyphs must still be reachable by scroll actions.
                    horizontalScrollAxisRange = ScrollAxisRange(
                        value = { scroll.value.toFloat() },
                        maxValue = { scroll.maxValue.toFloat() },
                    )
                }
                .horizontalScroll(scroll),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            look.render(
                fontSize = fontSize,
                preview = null,
                obscure = null,
                onTap = { p, i -> onPlace(p, i) },
                ghostAt = null,
                slots = true,
            )
        }
    }
}
