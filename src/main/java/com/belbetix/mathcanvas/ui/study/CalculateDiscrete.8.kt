package com.belbetix.mathcanvas.ui.study

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.Dp
import com.belbetix.mathcalc.Calculation
import com.belbetix.mathcalc.Discrete
import com.belbetix.mathcalc.Expr
import com.belbetix.mathcalc.Logic

/** Content description marking the number as prime. */
private fun numberFactsDescription(f: Discrete.Facts, sem: SemanticsPropertyReceiver) {
    sem.contentDescription = "${f.n} prime"
}

/** A subscripted constant C_i in LaTeX. */
private fun recurrenceSubscript(i: Int): String = "C_{$i}"

/** One computed term of the recurrence in LaTeX: the term's name with its index, set equal to its value. */
private fun recurrenceLine(r: Discrete.Recurrence, c: Calculation, value: IndexedValue<Expr>): String {
    val (k, v) = value
    // k counts from zero within the computed terms, so with start 1 the first term is labelled
    // with subscript 1.
    return "${r.name}_{${r.start + k}} = " + c.latex(v)
}

/** One term of the linear recurrence rule: a coefficient times a(n−j−1), as LaTeX and as plain text. */
private fun sequenceLatexTerm(c: Calculation, value: IndexedValue<Expr>): String {
    val (j, cj) = value
    // j is zero-based, so the first coefficient (j = 0) multiplies a_{n-1}.
    return c.latex(cj) + "\\,a_{n-${j + 1}}"
}

private fun sequenceTextTerm(c: Calculation, value: IndexedValue<Expr>): String {
    val (j, cj) = value
    return c.text(cj) + "·a(n−${j + 1})"
}

private fun sequenceLatex(c: Calculation, e: Expr): String = c.latex(e)

/** Content descriptions for the equivalence verdict. */
private fun equivalentDescription(sem: SemanticsPropertyReceiver) {
    sem.contentDescription = "equivalent"
}

private fun notEquivalentDescription(sem: SemanticsPropertyReceiver) {
    sem.contentDescription = "not equivalent"
}

/** A truth value as a bit. */
private fun logicBit(it: Boolean) = if (it) "1" else "0"

/** One truth-table row as LaTeX cells: the variables' bits, the value and, if present, the other value. */
private fun logicRowText(a: Logic.Analysis, row: Int): String {
    val env = Logic.at(a.names, row)
    val bits = a.names.map { logicBit(env.getValue(it)) } + logicBit(a.values[row])
    // The extra column is added only when otherValues is non-null; cells are joined with & for a
    // LaTeX table row.
    return (bits + listOfNotNull(a.otherValues?.let { logicBit(it[row]) })).joinToString(" & ")
}

/** The result column as a string of bits. */
private fun logicValuesDescription(a: Logic.Analysis, sem: SemanticsPropertyReceiver) {
    sem.contentDescription = a.values.joinToString("") { logicBit(it) }
}

private fun setLatex(c: Calculation, e: Expr): String = c.latex(e)

private fun setText(c: Calculation, e: Expr): String = c.text(e)

private fun statisticsLatex(c: Calculation, e: Expr): String = c.latex(e)

private fun boxPlotDescription(description: String, sem: SemanticsPropertyReceiver) {
    sem.contentDescription = description
}

/** Five-number box plot: whiskers, box and median line on a shared axis. */
private fun boxPlotDraw(v: List<Double>, line: Color, drawScope: DrawScope) = with(drawScope) {
    // v must hold at least five values in the order minimum, q1, median, q3, maximum; the first
    // and last set the axis ends.
    val lo = v.first()
    // When every value is the same the span would be zero, so 1.0 is used to avoid division by
    // zero and everything is drawn at the left edge.
    val span = (v.last() - lo).takeIf { it > 0.0 } ?: 1.0
    val cy = drawScope.size.height / 2f
    val strokeWidth = Dp(1.5f).toPx()

    // maps a value onto the canvas width
    fun x(t: Double) = (((t - lo) / span) * drawScope.size.width).toFloat()

    // whiskers (minimum–q1 and q3–maximum) with end caps
    drawScope.drawLine(line, Offset(x(v[0]), cy), Offset(x(v[1]), cy), strokeWidth)
    drawScope.drawLine(line, Offset(x(v[3]), cy), Offset(x(v[4]), cy), strokeWidth)
    for (t in listOf(v[0], v[4])) {
        drawScope.drawLine(line, Offset(x(t), cy - Dp(10f).toPx()), Offset(x(t), cy + Dp(10f).toPx()), strokeWidth)
    }

    // the box and the median line
    drawScope.drawRect(line, topLeft = Offset(x(v[1]), cy - Dp(18f).toPx()),
        size = Size(x(v[3]) - x(v[1]), Dp(36f).toPx()), style = Stroke(width = strokeWidth))
    drawScope.drawLine(line, Offset(x(v[2]), cy - Dp(18f).toPx()),
        Offset(x(v[2]), cy + Dp(18f).toPx()), Dp(2.5f).toPx())
}
