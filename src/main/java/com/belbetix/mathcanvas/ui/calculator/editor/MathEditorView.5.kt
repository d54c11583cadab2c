package com.belbetix.mathcanvas.ui.calculator.editor

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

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
            if (on.value) drawRect(look.style.caretColor)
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
