package com.belbetix.mathcanvas.ui.study

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.belbetix.mathcalc.Calculation
import com.belbetix.mathcalc.Decimal
import com.belbetix.mathcalc.Expr
import com.belbetix.mathcalc.Iterative
import com.belbetix.mathcalc.Numerics
import com.belbetix.mathcalc.Outcome
import com.belbetix.mathcanvas.R

/** An iteration: its table, the limit it reached, how far that lies from the exact solution,
 *  and the convergence tests. */
@Composable
fun IteratedAnswer(o: Outcome.Iterated, c: Calculation) {
    val run = o.iteration
    NumericTableAnswer(Outcome.NumericTable(run.table))
    // A system's limit has one value per letter; a single value is already under the table.
    run.result?.takeIf { it.size > 1 }?.let { r ->
        Formula(
            run.letters.indices.joinToString(",\\ ") { "${c.latexName(run.letters[it])} = ${c.latexValue(Expr.Real(r[it]))}" },
            run.letters.indices.joinToString(", ") { "${run.letters[it]} = ${c.textValue(Expr.Real(r[it]))}" },
            "calculateLimit",
        )
    }
    run.exact?.let { exact ->
        MathNote(
            stringResource(
                R.string.calc_iter_exact,
                "\$" + run.letters.indices.joinToString(",\\ ") { "${c.latexName(run.letters[it])} = ${c.latex(exact[it])}" } + "\$",
            ),
        )
    }
    run.error?.let { MathNote(stringResource(R.string.calc_iter_error, "\$${c.latexValue(Expr.Real(it))}\$")) }
    for (test in run.tests) when (test) {
        is Iterative.Test.Dominance ->
            if (test.holds) Note(stringResource(R.string.calc_iter_dominant))
            else Note(stringResource(R.string.calc_iter_not_dominant, "${(test.row ?: 0) + 1}"))
        is Iterative.Test.Radius -> MathNote(
            stringResource(
                if (test.below) R.string.calc_iter_radius_below else R.string.calc_iter_radius_above,
                "\$\\rho " + (test.exact?.let { "= ${c.latex(it)}" } ?: decimalLatex(test.digits)) + "\$",
            ),
        )
        is Iterative.Test.Slope -> MathNote(
            stringResource(
                when (test.kind) {
                    Iterative.Kind.ATTRACTING -> R.string.calc_iter_attracting
                    Iterative.Kind.REPELLING -> R.string.calc_iter_repelling
                    Iterative.Kind.NEUTRAL -> R.string.calc_iter_neutral
                },
                "\$${c.latexName(run.letters.first())} = ${c.latex(test.at)}\$",
                "\$|g'| " + (test.exact?.let { "= ${c.latex(it)}" } ?: test.digits?.let(::decimalLatex) ?: "= ?") + "\$",
            ),
        )
    }
    // The secant method's own stopping rule is told with its table.
    if (run.table.method != Numerics.Method.SECANT)
        MathNote(stringResource(R.string.calc_iter_stop, "\$10^{-12}\$", "\$10^{100}\$"))
}

/** Gram–Schmidt: the vectors left out as dependent, the orthogonal set, then the orthonormal one. */
@Composable
fun OrthonormalizedAnswer(o: Outcome.Orthonormalized, c: Calculation) {
    val b = o.basis
    for (i in b.dependent)
        MathNote(stringResource(R.string.calc_ortho_dependent, "\$v_{${i + 1}} = ${c.latex(b.vectors[i])}\$"))
    Note(stringResource(R.string.calc_ortho_orthogonal))
    Formula(
        b.orthogonal.withIndex().joinToString(",\\ ") { (i, v) -> "w_{${i + 1}} = ${c.latex(v)}" },
        b.orthogonal.withIndex().joinToString(", ") { (i, v) -> "w${i + 1} = ${c.text(v)}" },
        "calculateOrthogonal",
    )
    Formula(
        b.orthonormal.withIndex().joinToString(",\\ ") { (i, v) -> "e_{${i + 1}} = ${c.latex(v)}" },
        b.orthonormal.withIndex().joinToString(", ") { (i, v) -> "e${i + 1} = ${c.text(v)}" },
    )
}

/** What is written on the paper: the limit (exact where known), or the orthonormal vectors. */
fun iterationsText(o: Outcome, c: Calculation): String? = when (o) {
    is Outcome.Iterated -> {
        val run = o.iteration
        run.result?.let { r ->
            run.letters.indices.joinToString(", ") {
                "${run.letters[it]} = " + (run.exact?.getOrNull(it)?.let(c::text) ?: c.textValue(Expr.Real(r[it])))
            }
        }
    }
    is Outcome.Orthonormalized -> o.basis.orthonormal.joinToString(", ") { c.text(it) }
    else -> null
}

/** A decimal known to some digits, as LaTeX with its relation: ≈ d.dd·10^k, or < 10^k when only
 *  its size is known. */
private fun decimalLatex(d: Decimal): String = when (d) {
    Decimal.Zero -> "= 0"
    is Decimal.Small -> "< 10^{${d.below}}"
    is Decimal.Digits -> (if (d.exact) "= " else "\\approx ") + (if (d.negative) "-" else "") +
        d.digits[0] + (if (d.digits.length > 1) "." + d.digits.substring(1) else "") +
        (if (d.exponent != 0) " \\times 10^{${d.exponent}}" else "")
}
