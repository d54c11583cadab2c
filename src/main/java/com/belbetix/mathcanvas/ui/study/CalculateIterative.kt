package com.belbetix.mathcanvas.ui.study

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.belbetix.mathcalc.Algorithms
import com.belbetix.mathcalc.Calculation
import com.belbetix.mathcalc.Expr
import com.belbetix.mathcalc.Format
import com.belbetix.mathcalc.Iterative
import com.belbetix.mathcalc.Outcome
import com.belbetix.mathcanvas.R
import java.math.BigDecimal

/**
 * A fixed-point or Jacobi / Gauss–Seidel run: its table, the values it reached, when it stops,
 * the exact solution with the distance from it, and the convergence tests.
 */
@Composable
fun IteratedAnswer(o: Outcome.Iterated, c: Calculation) {
    val run = o.iteration
    NumericTableAnswer(Outcome.NumericTable(run.table))
    // A system's table carries no single result, so its values are shown here.
    if (run.table.result == null) run.result?.let { x ->
        Formula(
            run.letters.indices.joinToString(",\\ ") { "${c.latexName(run.letters[it])} \\approx ${decimal(x[it], c, true)}" },
            run.letters.indices.joinToString(", ") { "${run.letters[it]} ≈ ${decimal(x[it], c, false)}" },
            "calculateAnswer",
        )
    }
    MathNote(stringResource(R.string.calc_iter_stop, "\$10^{-12}\$", "\$10^{100}\$"))
    run.exact?.let { exact ->
        MathNote(stringResource(R.string.calc_iter_exact,
            "\$" + run.letters.zip(exact).joinToString(",\\ ") { (l, e) -> "${c.latexName(l)} = ${c.latex(e)}" } + "\$"))
    }
    run.error?.let { MathNote(stringResource(R.string.calc_iter_error, "\$" + decimal(it, c, true) + "\$")) }
    for (t in run.tests) when (t) {
        is Iterative.Test.Dominance ->
            if (t.holds) Note(stringResource(R.string.calc_iter_dominant))
            else Note(stringResource(R.string.calc_iter_not_dominant, ((t.row ?: 0) + 1).toString()))
        is Iterative.Test.Radius -> {
            val rho = t.exact?.let { "= ${c.latex(it)}" } ?: "\\approx ${Algorithms.decimal(t.digits, c, true)}"
            MathNote(stringResource(
                if (t.below) R.string.calc_iter_radius_below else R.string.calc_iter_radius_above,
                "\$\\rho(T) $rho ${if (t.below) "< 1" else "\\ge 1"}\$",
            ))
        }
        is Iterative.Test.Slope -> {
            val x = c.latexName(run.letters[0])
            // Without an exact slope or its digits there is nothing to state for this point.
            val slope = t.exact?.let { "= ${c.latex(it)}" }
                ?: t.digits?.let { "\\approx ${Algorithms.decimal(it, c, true)}" } ?: continue
            MathNote(stringResource(
                when (t.kind) {
                    Iterative.Kind.ATTRACTING -> R.string.calc_iter_attracting
                    Iterative.Kind.REPELLING -> R.string.calc_iter_repelling
                    Iterative.Kind.NEUTRAL -> R.string.calc_iter_neutral
                },
                "\$$x^{*} = ${c.latex(t.at)}\$",
                "\$\\left|g'($x^{*})\\right| $slope\$",
            ))
        }
    }
}

/** The orthonormal vectors, the vectors left out as dependent, then the orthogonal ones. */
@Composable
fun OrthonormalizedAnswer(o: Outcome.Orthonormalized, c: Calculation) {
    val b = o.basis
    Formula(vectorsLatex("e", b.orthonormal, c), vectorsText("e", b.orthonormal, c), "calculateAnswer")
    // dependent holds 0-based input positions.
    b.dependent.forEach { MathNote(stringResource(R.string.calc_ortho_dependent, "\$\\vec{v}_{${it + 1}}\$")) }
    Note(stringResource(R.string.calc_ortho_orthogonal))
    Formula(vectorsLatex("u", b.orthogonal, c), vectorsText("u", b.orthogonal, c), "calculateOrthogonal")
}

private fun vectorsLatex(name: String, vectors: List<Expr.Mat>, c: Calculation): String =
    vectors.withIndex().joinToString(",\\quad ") { (k, v) -> "\\vec{$name}_{${k + 1}} = ${c.latex(v)}" }

private fun vectorsText(name: String, vectors: List<Expr.Mat>, c: Calculation): String =
    vectors.withIndex().joinToString(", ") { (k, v) -> "$name${k + 1} = ${c.text(v)}" }

private fun decimal(v: Double, c: Calculation, latex: Boolean): String =
    if (v.isFinite()) Format.decimal(BigDecimal(v), c, latex) else "—"

/** Plain text for the iteration outcomes. Any other outcome gives null. */
fun iterationsText(o: Outcome, c: Calculation): String? = when (o) {
    is Outcome.Iterated -> o.iteration.result?.let { x ->
        o.iteration.letters.indices.joinToString(", ") { "${o.iteration.letters[it]} ≈ ${decimal(x[it], c, false)}" }
    }
    is Outcome.Orthonormalized -> vectorsText("e", o.basis.orthonormal, c)
    else -> null
}
