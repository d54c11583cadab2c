/*
 * Builds a card that lists a function's analysed properties as Markdown bullets whose values are
 * inline LaTeX. FunctionPanel reads the FunctionFacts fields in a fixed order and adds one
 * label/value pair per field through row, so the call order is the display order. Calculation
 * turns expressions into LaTeX, and the private helpers format intervals, point lists and end
 * behaviour. A null field adds no row; an empty list shows the localized "none" text instead.
 */
package com.belbetix.mathcanvas.ui.calculator

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.belbetix.mathcalc.Asymptote
import com.belbetix.mathcalc.Calculation
import com.belbetix.mathcalc.Expr
import com.belbetix.mathcalc.FunctionFacts
import com.belbetix.mathcalc.Interval
import com.belbetix.mathcalc.Symmetry
import com.belbetix.mathcalc.hasInfinity
import com.belbetix.mathcalc.symbols
import com.belbetix.mathcanvas.R as Res
import com.belbetix.mathcanvas.ui.grading.CardMath

@Composable
fun FunctionPanel(f: FunctionFacts, c: Calculation) {
    // LaTeX form of the variable, reused in every "x = …" and "f(x)" string below.
    val x = c.latexName(f.variable)
    val rows = ArrayList<Pair<String, String>>()
    val none = stringResource(Res.string.calc_fn_none)

    // Dominio: intervalos, menos las familias de puntos excluidos (k ∈ ℤ).
    val domBase = if (f.domain.all) "\\mathbb{R}" else intervals(f.domain.intervals, c)
    val excl = if (f.domainFamilies.isEmpty()) ""
        else " \\setminus \\{" + f.domainFamilies.joinToString(",\\ ") { c.latex(it) } +
             ",\\ k \\in \\mathbb{Z}\\}"
    // The excluded families are appended after the base set, e.g. an all-reals domain with one
    // family becomes "\mathbb{R} \setminus \{…,\ k \in \mathbb{Z}\}".
    val domFull = (if (f.domain.all && excl.isNotEmpty()) "\\mathbb{R}" else domBase) + excl
    row(rows, stringResource(Res.string.calc_fn_domain), "\$$domFull\$")
    f.zeros?.let { zeros ->
        val zval = when {
            // Periodic zeros take precedence, so plain values are not shown when any periodic
            // family exists.
            zeros.periodic.isNotEmpty() -> "\$" + zeros.periodic.joinToString(",\\quad ") {
                "$x = ${c.latex(it)}"
            } + ",\\ k \\in \\mathbb{Z}\$"
            // Zeros were computed but none were found, so the localized text is shown instead of
            // an empty formula.
            zeros.values.isEmpty() -> none
            else -> "\$" + zeros.values.joinToString(",\\quad ") { "$x = ${c.latexValue(it)}" } + "\$"
        }
        row(rows, stringResource(Res.string.calc_fn_zeros), zval)
    }
    f.range?.let { row(rows, stringResource(Res.string.calc_fn_range), "\$${c.latex(it)}\$") }
    f.inverse?.let { row(rows, stringResource(Res.string.calc_fn_inverse), "\$f^{-1}($x) = ${c.latex(it)}\$") }
    f.period?.let { row(rows, stringResource(Res.string.calc_fn_period), "\$${c.latex(it)}\$") }
    f.yIntercept?.let { row(rows, stringResource(Res.string.calc_fn_y_intercept), "\$(0,\\ ${c.latexValue(it)})\$") }

    // Simetría: etiqueta traducida (no forma matemática).
    f.symmetry?.let { sym ->
        val label = when (sym) {
            Symmetry.EVEN -> Res.string.calc_fn_even
            Symmetry.ODD -> Res.string.calc_fn_odd
            Symmetry.NEITHER -> Res.string.calc_fn_neither
        }
        row(rows, stringResource(Res.string.calc_fn_symmetry), stringResource(label))
    }

    // Máximos y mínimos por separado, como puntos (x, y).
    f.extrema?.let { ex ->
        val maxs = ex.filter { it.maximum }
        // Both rows are added whenever extrema is non-null, so a function with only maxima still
        // shows a minima row reading "none".
        val mins = ex.filter { !it.maximum }
        row(rows, stringResource(Res.string.calc_fn_maxima), points(maxs.map { it.x to it.y }, c, none))
        row(rows, stringResource(Res.string.calc_fn_minima), points(mins.map { it.x to it.y }, c, none))
    }
    f.inflections?.let { row(rows, stringResource(Res.string.calc_fn_inflections), points(it.map { p -> p.x to p.y }, c, none)) }
    // These four fields use the same rule: null hides the row, and an empty list shows "none".
    f.increasing?.let { row(rows, stringResource(Res.string.calc_fn_increasing), if (it.isEmpty()) none else "\$${intervals(it, c)}\$") }
    f.decreasing?.let { row(rows, stringResource(Res.string.calc_fn_decreasing), if (it.isEmpty()) none else "\$${intervals(it, c)}\$") }
    f.convex?.let { row(rows, stringResource(Res.string.calc_fn_convex), if (it.isEmpty()) none else "\$${intervals(it, c)}\$") }
    f.concave?.let { row(rows, stringResource(Res.string.calc_fn_concave), if (it.isEmpty()) none else "\$${intervals(it, c)}\$") }

    // Asíntotas: vertical u oblicua, con la dirección de la cola (±∞).
    f.asymptotes?.let { asym ->
        val value = if (asym.isEmpty()) none else "\$" + asym.joinToString(",\\quad ") { a ->
            when (a) {
                is Asymptote.Vertical -> "$x = ${c.latex(a.at)}"
                is Asymptote.Line -> "y = ${c.latex(a.line)}\\ ($x \\to ${if (a.side < 0) "-" else ""}\\infty)"
            }
        } + "\$"
        // A Line asymptote with a negative side is labelled for the left tail (x → -∞); any other
        // side value is labelled for x → ∞.
        row(rows, stringResource(Res.string.calc_fn_asymptotes), value)
    }

    // The first limit is for x → -∞ and the second for x → ∞; the row appears if either one is
    // known.
    val (l, r) = f.limits
    if (l != null || r != null) {
        val parts = listOfNotNull(
            l?.let { "f($x) \\to ${end(it, c)}\\ ($x \\to -\\infty)" },
            r?.let { "f($x) \\to ${end(it, c)}\\ ($x \\to \\infty)" },
        )
        row(rows, stringResource(Res.string.calc_fn_ends), "\$${parts.joinToString(",\\quad ")}\$")
    }

    // Each pair becomes a line such as "- **Domain:** $…$", so labels are bold bullets and values
    // are math; the tag lets UI tests find the card.
    CardMath(rows.joinToString("\n") { (label, value) -> "- **$label:** $value" }, 15, Modifier.testTag("calculatorFunction"))
    Text(
        stringResource(Res.string.calc_fn_checked),
        style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant,
    )
}

/**
 * INF maps to ∞. Any other expression containing infinity is rendered as -∞. Finite values go
 * through latexValue.
 */
private fun end(e: Expr, c: Calculation): String = when {
    e == Expr.INF -> "\\infty"
    hasInfinity(e) -> "-\\infty"
    else -> c.latexValue(e)
}

private fun row(rows: ArrayList<Pair<String, String>>, label: String, value: String) {
    rows.add(label to value)
}

/**
 * Intervals are joined with ∪; a null bound becomes -∞ or ∞, and brackets follow the closed flags,
 * e.g. a null lower bound with lowerClosed false and upper 2 closed gives "(-\infty,\ 2]".
 */
private fun intervals(list: List<Interval>, c: Calculation): String =
    list.joinToString(" \\cup ") { iv ->
        val lo = iv.lower?.let { c.latex(it) } ?: "-\\infty"
        val hi = iv.upper?.let { c.latex(it) } ?: "\\infty"
        (if (iv.lowerClosed) "[" else "(") + "$lo,\\ $hi" + (if (iv.upperClosed) "]" else ")")
    }

// Lista de puntos (x, y); si alguna abscisa lleva el índice libre k de una familia, se acota con k∈ℤ.
private fun points(list: List<Pair<Expr, Expr>>, c: Calculation, none: String): String {
    if (list.isEmpty()) return none
    val pts = list.joinToString(",\\quad ") { (px, py) -> "(${c.latexValue(px)},\\ ${c.latexValue(py)})" }
    // Only the x coordinates are checked for the free index k, and a single match adds "k ∈ ℤ"
    // once for the whole list.
    val hasK = list.any { (px, _) -> "k" in symbols(px) }
    return "\$$pts${if (hasK) ",\\ k \\in \\mathbb{Z}" else ""}\$"
}
