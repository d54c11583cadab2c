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
import androidx.compose.runtime.snapshotFlow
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
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.Placeable
import androidx.compose.foundation.Canvas
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Density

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
    "+", "-", "\u2212", "=", "*", "\u00b7", "\u00d7", "\u00f7",
    "<=", ">=", "!=",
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
    val spots = remember { HashMap<Pair<List<MathCursor.Step>, Int>, LayoutCoordinates>() }
    val look = remember(field.cursor, blink, caretColor, caretSlot, ghostSlot, onPlace) {
        EditorLook(field.cursor, blink, caretColor, caretSlot, ghostSlot, onPlace, spots)
    }
    val scroll = rememberScrollState()
    // Follow the caret: when it sits at the end of the top-level row, scroll to the end.
    if (showCaret) {
        LaunchedEffect(field.cursor, field.root) {
            // Only a caret at the end of the top-level row triggers the scroll; carets inside
            // nested paths or mid-row never move it.
            if (field.cursor.path.isEmpty() && field.cursor.at == field.root.items.size) {
                snapshotFlow { scroll.maxValue }.collect { scroll.scrollTo(it) }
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
            // The drawn lines; scrubbing measures against the spots they record in this box.
            Box(Modifier.onGloballyPositioned { look.origin = it }) {
                LinesView(field, look, fontSize)
            }
        }
    }
}


/** Editing look shared by the editor's pieces: the model, a blinking caret (null in a read-only
 *  render), the ink/caret/slot colours, and the onPlace callback a click into a slot uses. */
private class EditorLook(
    val cursor: MathCursor,
    val caretOn: MutableState<Boolean>?,
    val ink: Color,
    val caret: Color,
    val slot: Color,
    val onPlace: (List<MathCursor.Step>, Int) -> Unit,
    // Where each tappable item was last placed, by its row path and index.
    private val spots: MutableMap<Pair<List<MathCursor.Step>, Int>, LayoutCoordinates> = HashMap(),
) {
    /**
     * A null caretOn means a read-only render that does not take edits.
     */
    val interactive: Boolean get() = caretOn != null

    /** Row pixels per laid-out pixel: the look draws at its natural size. */
    val scale: Float get() = 1f

    /** The drawn lines' coordinates, the frame [scrubAt] measures in. */
    var origin: LayoutCoordinates? = null

    fun spot(path: List<MathCursor.Step>, index: Int, at: LayoutCoordinates) {
        spots[path to index] = at
    }

    /**
     * A drag at ([x], [y]) puts the caret beside the nearest drawn item, before it on its left
     * half and after it on its right; among items under the point the smallest (innermost) wins.
     */
    fun scrubAt(x: Float, y: Float) {
        val o = origin?.takeIf { it.isAttached } ?: return
        val hit = spots.entries.filter { it.value.isAttached }
            .map { it.key to o.localBoundingBoxOf(it.value) }
            .minWithOrNull(compareBy<Pair<Pair<List<MathCursor.Step>, Int>, Rect>>(
                { (_, r) -> maxOf(r.left - x, 0f, x - r.right) + maxOf(r.top - y, 0f, y - r.bottom) },
                { (_, r) -> r.width * r.height },
            )) ?: return
        val (key, r) = hit
        onPlace(key.first, if (x < r.center.x) key.second else key.second + 1)
    }

    /** A tap on the empty slot at [path] puts the caret in it. */
    fun onSlotTap(path: List<MathCursor.Step>) = onPlace(path, 0)

    /** A tap on a glyph puts the caret before it on its left half, after it on its right. */
    fun glyphViewTap(path: List<MathCursor.Step>, index: Int, scope: PointerInputScope, offset: Offset) =
        onPlace(path, if (offset.x < scope.size.width / 2) index else index + 1)
}

/** Taps on the item at [index] of the row at [path]; the item's place is kept for scrubbing. */
private fun Modifier.tap(
    look: EditorLook,
    path: List<MathCursor.Step>,
    index: Int,
    onTap: (PointerInputScope, Offset) -> Unit,
): Modifier = onGloballyPositioned { look.spot(path, index, it) }.tap(look, arrayOf(path, index)) { onTap(this, it) }

/** A plain tap handler, for the helpers that place the caret whatever the look. */
private fun Modifier.tap(onTap: PointerInputScope.(Offset) -> Unit): Modifier =
    pointerInput(onTap) { detectTapGestures(onTap = { o -> onTap(this, o) }) }

/** A tap beside a line puts the caret at the line's end. */
private fun PointerInputScope.lineTap(look: EditorLook, end: Int, offset: Offset) =
    look.onPlace(emptyList(), end)

/** A tap on a structure (not on one of its rows) puts the caret before or after it. */
private fun itemTap(look: EditorLook, path: List<MathCursor.Step>, index: Int, scope: PointerInputScope, offset: Offset) =
    look.glyphViewTap(path, index, scope, offset)

/** A tap on an empty template box puts the caret in it. */
private fun templateBoxTap(look: EditorLook, inner: List<MathCursor.Step>, scope: PointerInputScope, offset: Offset) =
    look.onPlace(inner, 0)

/** Spoken form of the field for accessibility: the structures read out in words. */
private object MathDescriber {
    fun editor(field: MathField): String = row(field.root).ifEmpty { "empty" }

    private fun row(r: MathRow): String = r.items.joinToString(" ") { item(it) }.trim()

    private fun item(item: MathItem): String = when (item) {
        is MathItem.Glyph -> if (item.text == "\n") "new line" else item.text
        is MathItem.Fraction -> "fraction ${row(item.numerator)} over ${row(item.denominator)} end fraction"
        is MathItem.Power -> "to the power ${row(item.exponent)}"
        is MathItem.Index -> "sub ${row(item.index)}"
        is MathItem.Root -> item.degree?.let { "root of degree ${row(it)} of ${row(item.radicand)} end root" }
            ?: "square root of ${row(item.radicand)} end root"
        is MathItem.Brackets -> "${item.kind.open} ${row(item.inside)} ${item.kind.close}"
        is MathItem.Box -> row(item.content).ifEmpty { item.hint }
        is MathItem.Big -> "${item.kind.name.lowercase()} from ${row(item.lower)} to ${row(item.upper)} of"
    }
}

// Draws a fraction: the numerator and denominator rows centred above and below a bar.
@Composable
private fun FractionView(
    f: MathItem.Fraction, path: List<MathCursor.Step>, index: Int, look: EditorLook,
    size: TextUnit, modifier: Modifier,
) {
    val sub = size * 0.9f
    val lineGap = 2.dp
    val pad = 3.dp
    val ink = look.ink
    Layout(
        content = {
            RowView(f.numerator, path + MathCursor.Step(index, 0), look, sub)
            Box(Modifier.background(ink))
            RowView(f.denominator, path + MathCursor.Step(index, 1), look, sub)
        },
        modifier = modifier.padding(horizontal = 2.dp),
        measurePolicy = remember(size) {
            // Keyed on size because the baseline offset reads it. Children come in content order:
            // 0 is the numerator, 1 the bar, 2 the denominator.
            MeasurePolicy { m, _ ->
                val num = m[0].measure(Constraints())
                val den = m[2].measure(Constraints())
                val padPx = pad.roundToPx()
                val gapPx = lineGap.roundToPx()
                // The bar stays at least one pixel tall even where 1.5dp rounds to zero.
                val barH = maxOf(1, 1.5f.dp.roundToPx())
                // Rows 40 and 30 px wide with 3 px padding give width 46; the numerator starts at
                // x = 3.
                val width = maxOf(num.width, den.width) + 2 * padPx
                val bar = m[1].measure(Constraints.fixed(width, barH))
                val barY = num.height + gapPx
                val height = barY + barH + gapPx + den.height
                // Baseline sits a little below the bar so the fraction lines up with the math axis.
                val baseline = barY + (size.toPx() * 0.3f).roundToInt()
                layout(width, height, mapOf(FirstBaseline to baseline)) {
                    num.place((width - num.width) / 2, 0)
                    bar.place(0, barY)
                    den.place((width - den.width) / 2, barY + barH + gapPx)
                }
            }
        },
    )
}

/** Draws a script row offset above or below the base line. */
@Composable
private fun ScriptView(
    row: MathRow, path: List<MathCursor.Step>, look: EditorLook, size: TextUnit, raised: Boolean,
    modifier: Modifier
) {
    val policy = remember(raised, size) {
        MeasurePolicy { measurables, _ ->
            val s = measurables[0].measure(Constraints())
            val b = s.baseline()
            if (raised) {
                // Reports a baseline that puts the script's baseline raise px above the parent's:
                // at least 0.42 of size, or its descent plus 0.20 of size. E.g. size 20px, descent
                // 5: max(8, 9) = 9.
                val raise = maxOf((size.toPx() * 0.42f).roundToInt(), s.height - b + (size.toPx() * 0.20f).roundToInt())
                val descent = (size.toPx() * 0.22f).roundToInt()
                layout(s.width, b + raise + descent, mapOf(FirstBaseline to b + raise)) { s.place(0, 0) }
            } else {
                val lower = (size.toPx() * 0.22f).roundToInt()
                // Clamped at 0 so a tall script never lands above the layout's top.
                val top = maxOf(0, (size.toPx() * 0.5f).roundToInt() + lower - b)
                // The reported baseline puts the script's baseline lower px below the parent's.
                layout(s.width, top + s.height, mapOf(FirstBaseline to top + b - lower)) { s.place(0, top) }
            }
        }
    }
    Layout(
        content = { RowView(row, path, look, size * 0.7f) },
        modifier = modifier.padding(start = 0.5.dp, end = 1.dp),
        measurePolicy = policy
    )
}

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
            if (here && look.cursor.at == index) Box(Modifier.alignByBaseline()) { Caret(look, size) }
            Item(root.items[index], path = emptyList(), index, look, size)
        }
        // A caret after the line's last item: for range 3..5, end is 6, so a cursor at 6 draws
        // here.
        if (here && look.cursor.at == end) Box(Modifier.alignByBaseline()) { Caret(look, size) }
    }
}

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
    if (row.isEmpty) {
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
                    Box(Modifier.alignByBaseline()) { Caret(look, size) }
                }
                Item(item, path, index, look, size)
            }
            // Caret after the last item.
            if (focused && look.cursor.at == row.items.size) {
                Box(Modifier.alignByBaseline()) { Caret(look, size) }
            }
        }
    }
}

/**
 * Shows the items in [range]: runs of consecutive glyphs are drawn together,
 * every other item on its own.
 */
@Composable
private fun RowScope.ShownItems(items: List<MathItem>, range: IntRange, path: List<MathCursor.Step>, look: EditorLook, size: TextUnit) {
    val runs = remember(items, range) {
        val out = ArrayList<IntRange>()
        var k = range.first
        while (k <= range.last) {
            var end = k
            // Only glyphs are merged into longer runs; any other item becomes its own single-index
            // run k..k. An empty range yields no runs.
            if (items[k] is MathItem.Glyph) while (end + 1 <= range.last && items[end + 1] is MathItem.Glyph) end++
            out.add(k..end)
            k = end + 1
        }
        out
    }
    for (r in runs) {
        val first = items[r.first]
        // subList's end is exclusive, hence r.last + 1.
        if (first is MathItem.Glyph) GlyphRun(items.subList(r.first, r.last + 1), look, size)
        else Item(first, path, r.first, look, size)
    }
}

/** Consecutive glyphs share one styled text; operators carry math spacing. */
@Composable
private fun RowScope.GlyphRun(glyphs: List<MathItem>, look: EditorLook, size: TextUnit) {
    val text = remember(glyphs) {
        buildAnnotatedString {
            var before: String? = null
            for (g in glyphs) {
                // The cast holds because ShownItems passes only runs made entirely of glyphs.
                val t = (g as MathItem.Glyph).text
                val shown = SHOWN[t] ?: t
                // A sign is treated as unary when it starts the run or follows an operator, comma,
                // space or "(", so "(-2" draws "-" tight. The check uses the raw text of the
                // previous glyph, not its shown form.
                val sign = t in SIGNS && (before == null || before in OPERATORS || before == "," || before == " " || before == "(")
                before = t
                when {
                    sign -> append(shown)
                    // Binary operators get a thin space (U+2009) on each side.
                    t in OPERATORS -> append("\u2009$shown\u2009")
                    // Only single letters are italic, except those in GREEK_UPRIGHT; longer text
                    // stays upright.
                    t.length == 1 && t[0].isLetter() && t[0] !in GREEK_UPRIGHT ->
                        withStyle(SpanStyle(fontStyle = FontStyle.Italic)) { append(shown) }
                    else -> append(shown)
                }
            }
        }
    }
    Text(
        text,
        modifier = Modifier.alignByBaseline().padding(horizontal = 0.5.dp),
        color = look.ink,
        fontSize = size,
        fontFamily = FontFamily.Serif
    )
}

/** A single item, aligned by baseline and made tappable. */
@Composable
private fun RowScope.Item(item: MathItem, path: List<MathCursor.Step>, index: Int, look: EditorLook, size: TextUnit) {
    var mod: Modifier = Modifier.alignByBaseline()
    mod = mod.tap(look, path, index) { pass, p -> itemTap(look, path, index, pass, p) }

    when (item) {
        is MathItem.Glyph -> GlyphView(item, path, index, look, size)
        is MathItem.Fraction -> FractionView(item, path, index, look, size, mod)
        is MathItem.Power -> ScriptView(
            item.exponent, path + MathCursor.Step(index, 0), look, size,
            raised = true, mod
        )
        is MathItem.Index -> ScriptView(
            item.index, path + MathCursor.Step(index, 0), look, size,
            raised = false, mod
        )

        is MathItem.Root -> RootView(item, path, index, look, size, mod)
        is MathItem.Brackets -> BracketsView(item, path, index, look, size, mod)
        is MathItem.Big -> BigView(item, path, index, look, size, mod)
        is MathItem.Box -> TemplateBoxView(item, path, index, look, size, mod)
    }
}

/**
 * One [MathItem.Glyph] shown as serif [Text], aligned by baseline in its row. Taps go through
 * [tap], keyed to this glyph's path and index.
 */
@Composable
private fun RowScope.GlyphView(
    g: MathItem.Glyph,
    path: List<MathCursor.Step>,
    index: Int,
    look: EditorLook,
    size: TextUnit,
) {
    // Only the shown text is swapped; the operator and italic checks below still test the stored
    // g.text.
    val text = SHOWN[g.text] ?: g.text
    // Operators get wider horizontal padding than other glyphs so they stand apart from their operands.
    val isOp = g.text in OPERATORS
    Text(
        text,
        Modifier
            .alignByBaseline()
            .padding(horizontal = if (isOp) 3.dp else 0.5.dp)
            .tap(look, path, index) { key, offset -> look.glyphViewTap(path, index, key, offset) },
        color = look.ink,
        fontSize = size,
        // A single letter is a variable and is set in italic, unless it is an upright Greek letter;
        // everything else stays upright.
        fontFamily = FontFamily.Serif,
        fontStyle = if (g.text.length == 1 && g.text[0].isLetter() && g.text[0] !in GREEK_UPRIGHT) FontStyle.Italic
        else FontStyle.Normal,
    )
}

/**
 * The insertion caret: a 2dp wide bar, 1.15 times the text size high, with its first baseline at
 * 82% of its height so it lines up with the glyphs beside it.
 */
@Composable
private fun Caret(look: EditorLook, size: TextUnit) {
    val density = LocalDensity.current
    val barHeightPx = with(density) { (size.toPx() * 1.15f).roundToInt() }
    val barWidthPx = with(density) { 2.dp.roundToPx() }
    // The blink state is read only in the draw phase, so only the caret redraws when it changes.
    // With no blink state the bar isn't drawn.
    val on = look.caretOn
    Layout(
        if (on == null) Modifier else Modifier.drawBehind {
            // When off, nothing is drawn but the bar keeps its size, so neighbouring glyphs don't
            // shift as it blinks.
            if (on.value) drawRect(look.caret)
        },
        remember(barWidthPx, barHeightPx) {
            // Remembered against the pixel sizes, so one policy object is reused until the text
            // size or density changes.
            object : MeasurePolicy {
                /**
                 * Takes no children and always reports the fixed bar size. For text 20px high:
                 * height round(23.0) = 23px, baseline round(18.86) = 19px.
                 */
                override fun MeasureScope.measure(
                    measurables: List<Measurable>,
                    constraints: Constraints,
                ): MeasureResult =
                    layout(barWidthPx, barHeightPx, mapOf(FirstBaseline to (barHeightPx * 0.82f).roundToInt())) {}
            }
        },
    )
}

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
    if (!b.content.isEmpty) {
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

/** Radicand and optional degree; the radical sign is drawn into the slot-reserved gap. */
@Composable
private fun RootView(
    r: MathItem.Root,
    path: List<MathCursor.Step>,
    index: Int,
    look: EditorLook,
    size: TextUnit,
    modifier: Modifier,
) {
    val hasDeg = r.degree != null
    // The degree takes slot 0 when present, which moves the radicand to slot 1.
    val radicandSlot = if (hasDeg) 1 else 0
    val ink = look.ink
    Layout(
        modifier = modifier.padding(horizontal = 1.dp),
        content = {
            Box(Modifier.rootStroke(ink))
            RowView(r.radicand, path + MathCursor.Step(index, radicandSlot), look, size)
            r.degree?.let { deg ->
                RowView(deg, path + MathCursor.Step(index, 0), look, size * 0.55f)
            }
        },
        measurePolicy = remember(hasDeg) {
            // Children arrive in content order: 0 is the canvas, 1 the radicand, 2 the degree
            // (only when present). The policy is remembered on hasDeg because that index layout
            // changes with it.
            MeasurePolicy { m, _ ->
                val rad = m[1].measure(Constraints())
                val deg = if (hasDeg) m[2].measure(Constraints()) else null
                val vGap = 4.dp.roundToPx()
                val h = rad.height + vGap
                val gap = (h * 0.42f).roundToInt()
                // The degree overlaps the sign's left part by lift. For example, rad.height 40 and
                // vGap 4 give h 44, gap 18 and lift 6.
                val lift = deg?.let { (gap * 0.35f).roundToInt() } ?: 0
                // A degree 20 wide then gives degShift 14 and sign 32.
                val degShift = deg?.let { maxOf(0, it.width - lift) } ?: 0
                val sign = degShift + gap
                val w = sign + rad.width + 2.dp.roundToPx()
                val canvas = m[0].measure(Constraints.fixed(w - degShift, h))
                // The radicand sits vGap down, so its baseline is offset by the same amount.
                layout(w, h, mapOf(FirstBaseline to vGap + rad.baseline())) {
                    canvas.place(degShift, 0)
                    rad.place(sign + 1.dp.roundToPx(), vGap)
                    // The degree's bottom sits at half height, clamped so its top never goes above
                    // 0.
                    if (deg != null) deg.place(0, maxOf(0, (h * 0.50f).roundToInt() - deg.height))
                }
            }
        },
    )
}

/** The radical sign: a short down-stroke into a steep rise that meets the vinculum. */
private fun DrawScope.rootCanvasDraw(ink: Color) {
    val w = size.width
    val h = size.height
    val sw = 1.25.dp.toPx()
    val hookX = w * 0.33f
    drawLine(ink, Offset(0f, h * 0.52f), Offset(hookX, h), sw)
    drawLine(ink, Offset(hookX, h), Offset(w * 0.62f, 0f), sw)
    drawLine(ink, Offset(w * 0.62f, 0f), Offset(w, 0f), sw)
}

// Members used here that are declared elsewhere in this file:
//   private fun RowView(row: MathRow, path: List<MathCursor.Step>, look: EditorLook, size: TextUnit)
//   private fun Placeable.baseline(): Int
@Composable
private fun BracketsView(
    b: MathItem.Brackets, path: List<MathCursor.Step>, index: Int, look: EditorLook,
    size: TextUnit, modifier: Modifier,
) {
    val ink = look.ink
    Layout(
        content = {
            Canvas(Modifier) { drawBracket(b.kind, left = true, ink, this) }
            RowView(b.inside, path + MathCursor.Step(index, 0), look, size)
            Canvas(Modifier) { drawBracket(b.kind, left = false, ink, this) }
        },
        modifier = modifier,
    ) { ms, _ ->
        val inside = ms[1].measure(Constraints())
        // Height is at least 1.15 × font size, so brackets around an empty or short row still
        // stand taller than a glyph. With a 20px font the minimum is 23px.
        val h = maxOf(inside.height, (size.toPx() * 1.15f).roundToInt())
        // Each bracket slot is 0.32 × font size wide. With a 20px font that is 6.4px, rounded to
        // 6px.
        val bw = (size.toPx() * 0.32f).roundToInt()
        val l = ms[0].measure(Constraints.fixed(bw, h))
        val r = ms[2].measure(Constraints.fixed(bw, h))
        // The inner row is centred vertically when the minimum height wins.
        val y = (h - inside.height) / 2
        // The reported baseline is the inner row's baseline shifted by that offset, so the group
        // lines up with the text around it.
        val base = y + inside.baseline()
        layout(bw * 2 + inside.width, h, mapOf(FirstBaseline to base)) {
            l.place(0, 0); inside.place(bw, y); r.place(bw + inside.width, 0)
        }
    }
}

// ---- Canvas drawing --------------------------------------------------------

private fun DrawScope.drawBracket(kind: BracketKind, left: Boolean, ink: Color, density: Density) {
    val w = size.width; val h = size.height
    val stroke = Stroke(with(density) { 1.5.dp.toPx() })
    when (kind) {
        BracketKind.ROUND -> {
            val path = Path()
            if (left) {
                // The 2px inset at top and bottom keeps the stroke ends off the canvas edge.
                path.moveTo(w * 0.75f, 2f)
                // The control point near the outer edge bows the curve outward, so the open side
                // faces the content.
                path.quadraticTo(w * 0.05f, h / 2, w * 0.75f, h - 2f)
            } else {
                path.moveTo(w * 0.25f, 2f)
                path.quadraticTo(w * 0.95f, h / 2, w * 0.25f, h - 2f)
            }
            drawPath(path, ink, style = stroke)
        }
        BracketKind.SQUARE -> {
            val x = if (left) w * 0.35f else w * 0.65f
            val end = if (left) w * 0.8f else w * 0.2f
            val path = Path().apply {
                moveTo(end, 2f); lineTo(x, 2f); lineTo(x, h - 2f)
                lineTo(end, h - 2f)
            }
            drawPath(path, ink, style = stroke)
        }
        BracketKind.ABS -> {
            drawLine(ink, Offset(w / 2, 2f), Offset(w / 2, h - 2f), stroke.width)
        }
    }
}

// Draws a big operator (such as an integral or sum) with its upper and lower limit rows.
// Integrals put the limits to the right of the symbol; other operators stack them above and below.
@Composable
private fun BigView(b: MathItem.Big, path: List<MathCursor.Step>, index: Int, look: EditorLook, size: TextUnit, modifier: Modifier) {
    // Limits are drawn at 62% of the size, so 20sp gives 12.4sp.
    val sub = size * 0.62f
    Layout(
        modifier = modifier.padding(horizontal = 2.dp),
        measurePolicy = remember(b) { MeasurePolicy { m, _ ->
            val s = m[0].measure(Constraints()); val u = m[1].measure(Constraints()); val l = m[2].measure(Constraints())
            if (b.kind == BigKind.INTEGRAL) {
                val gap = 2.dp.roundToPx()
                val w = s.width + maxOf(u.width, l.width) + gap
                val h = maxOf(s.height, u.height + l.height)
                val sTop = (h - s.height) / 2
                // Reporting the symbol's baseline as the first baseline lets the operator line up
                // with neighbouring text in its row.
                layout(w, h, mapOf(FirstBaseline to sTop + s.baseline())) {
                    s.place(0, sTop); u.place(s.width, 0)
                    // The lower limit starts a quarter of the symbol's width back inside it, so a
                    // 40px symbol puts it at x = 30.
                    l.place(s.width - (s.width * 0.25f).roundToInt(), h - l.height)
                }
            } else {
                // Stacked layout: the widest of symbol and limits sets the width, and each piece
                // is centred in it.
                val w = maxOf(s.width, u.width, l.width); val h = u.height + s.height + l.height
                layout(w, h, mapOf(FirstBaseline to u.height + s.baseline())) {
                    u.place((w - u.width) / 2, 0); s.place((w - s.width) / 2, u.height); l.place((w - l.width) / 2, u.height + s.height)
                }
            }
        } },
        content = {
            Text(b.kind.symbol, color = look.ink,
                fontSize = if (b.kind == BigKind.INTEGRAL) size * 1.5f else size * 1.3f, fontFamily = FontFamily.Serif)
            RowView(b.upper, path + MathCursor.Step(index, 1), look, sub)
            RowView(b.lower, path + MathCursor.Step(index, 0), look, sub)
        }
    )
}

/** Tap-target for a template box: tapping it places the caret at the
 *  start of the child. */
private fun Modifier.templateBoxTap(look: EditorLook, inner: List<MathCursor.Step>): Modifier =
    tap { look.onPlace(inner, 0) }

/** √-glyph: hook and vinculum drawn as one stroked path over the full
 *  height and width. */
private fun Modifier.rootStroke(ink: Color): Modifier = drawBehind {
    val w = size.width
    val h = size.height
    // Hook width scales with height: h = 100px gives a 42px hook, so the vinculum runs from x = 42
    // to w.
    val hook = h * 0.42f
    val p = Path().apply {
        moveTo(hook * 0.05f, h * 0.62f)
        lineTo(hook * 0.25f, h * 0.52f)
        lineTo(hook * 0.5f, h - 2f)
        lineTo(hook, 1.5f)
        lineTo(w, 1.5f)
    }
    drawPath(p, color = ink, style = Stroke(
        width = 1.6f.dp.toPx())
    )
}

/** Draws the left or right bracket of [b] with the given ink. */
private fun Modifier.bracketStroke(b: MathItem.Brackets, ink: Color, left: Boolean): Modifier =
    drawBehind {
        drawBracket(b.kind, left, ink, this)
    }
