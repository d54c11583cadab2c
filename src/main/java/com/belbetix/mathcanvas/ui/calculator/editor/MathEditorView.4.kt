package com.belbetix.mathcanvas.ui.calculator.editor

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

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
    mod = tap(mod, look, path, index) { pass, p -> itemTap(look, path, index, pass, p) }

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
