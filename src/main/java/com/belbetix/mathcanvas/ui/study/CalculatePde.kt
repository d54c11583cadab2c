package com.belbetix.mathcanvas.ui.study

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.belbetix.mathcalc.Calculation
import com.belbetix.mathcalc.Expr
import com.belbetix.mathcalc.Outcome
import com.belbetix.mathcalc.Pde
import com.belbetix.mathcalc.symbols
import com.belbetix.mathcanvas.R

/**
 * The type of a second-order linear equation: the one type with its discriminant, or the type
 * region by region; then, when there is one, the canonical form along the characteristics.
 */
@Composable
fun PdeTypeAnswer(o: Outcome.PdeType, c: Calculation) {
    val k = o.classification
    val disc = c.latex(k.discriminant)
    val single = k.type
    if (single != null) {
        Text(
            stringResource(typeName(single)),
            Modifier.testTag("calculateAnswer"),
            style = MaterialTheme.typography.bodyLarge,
        )
        Formula("b^{2} - 4ac = $disc ${relation(single)} 0", "b² − 4ac = ${c.text(k.discriminant)}", "calculateDiscriminant")
    } else for (r in k.regions) {
        val where = when {
            r.set != null -> if (r.set.empty) null else c.latex(r.set)
            r.points.isNotEmpty() -> c.latexName(r.letter!!) + " = " + r.points.joinToString(",\\ ") { c.latex(it) }
            // A region with a letter but no points or set is nowhere.
            r.letter != null -> null
            else -> "$disc ${relation(r.type)} 0"
        } ?: continue
        MathNote(stringResource(
            when (r.type) {
                Pde.Type.HYPERBOLIC -> R.string.calc_pde_where_hyperbolic
                Pde.Type.PARABOLIC -> R.string.calc_pde_where_parabolic
                Pde.Type.ELLIPTIC -> R.string.calc_pde_where_elliptic
            },
            "\$$where\$",
        ))
    }
    val f = k.canonical ?: return
    if (f.characteristic.isNotEmpty()) {
        MathNote(stringResource(R.string.calc_pde_characteristic,
            "\$\\lambda = ${f.characteristic.joinToString(",\\ ") { c.latex(it) }}\$"))
    }
    MathNote(stringResource(R.string.calc_pde_new_variables, "\$\\xi = ${c.latex(f.xi)},\\ \\eta = ${c.latex(f.eta)}\$"))
    Note(stringResource(R.string.calc_pde_canonical))
    Formula("${joined(f.terms, c::latex)} = ${c.latex(f.rhs)}", "${joined(f.terms, c::text)} = ${c.text(f.rhs)}",
        "calculateCanonical")
}

private fun typeName(t: Pde.Type) = when (t) {
    Pde.Type.HYPERBOLIC -> R.string.calc_pde_hyperbolic
    Pde.Type.PARABOLIC -> R.string.calc_pde_parabolic
    Pde.Type.ELLIPTIC -> R.string.calc_pde_elliptic
}

// Hyperbolic means the discriminant is positive, parabolic zero, elliptic negative.
private fun relation(t: Pde.Type) = when (t) {
    Pde.Type.HYPERBOLIC -> ">"
    Pde.Type.PARABOLIC -> "="
    Pde.Type.ELLIPTIC -> "<"
}

/** Terms joined with their own signs. */
private fun joined(terms: List<Expr>, show: (Expr) -> String): String =
    terms.joinToString(" + ") { show(it) }.replace("+ -", "- ")

/**
 * A separated series solution: the solution (exactly when the sum is finite, else the series and
 * its first terms), the steady state, the eigenpairs, the coefficients and the checks made.
 */
@Composable
fun PdeSeriesAnswer(o: Outcome.PdeSeries, c: Calculation) {
    val s = o.solution
    if (s.sum() != null) {
        Note(stringResource(R.string.calc_pde_finite))
        Formula("u = ${joined(s.terms, c::latex)}", "u = ${joined(s.terms, c::text)}", "calculateAnswer")
    } else {
        Formula("u = ${c.latex(s.series)}", "u = ${c.text(s.series)}", "calculateAnswer")
        if (s.terms.isNotEmpty()) {
            Note(stringResource(R.string.calc_pde_first_terms))
            Formula("u = ${joined(s.terms, c::latex)} + \\ldots", "u = ${joined(s.terms, c::text)} + …", "calculateTerms")
        }
    }
    // The letters standing for the constant and the length are taken positive.
    val positive = (listOfNotNull(s.constant) + s.length).flatMap { symbols(it) }.distinct()
    if (positive.isNotEmpty()) {
        MathNote(stringResource(R.string.calc_pde_positive, "\$" + positive.joinToString(",\\ ") { c.latexName(it) } + " > 0\$"))
    }
    s.steady?.let { MathNote(stringResource(R.string.calc_pde_steady, "\$v(${c.latexName(s.x)}) = ${c.latex(it)}\$")) }
    if (s.eigen.isNotEmpty()) {
        MathNote(stringResource(R.string.calc_pde_eigen, "\$" + s.eigen.joinToString(";\\ ") { e ->
            val fn = if (e.variable == s.x) "X" else "Y"
            "\\lambda_{n} = ${c.latex(e.lambda)},\\ ${fn}_{n} = ${c.latex(e.function)}"
        } + "\$"))
    }
    if (s.coefficients.isNotEmpty()) {
        Note(stringResource(R.string.calc_pde_coefficients))
        Formula(
            s.coefficients.joinToString(",\\quad ") { "${it.name}_{n} = ${c.latex(it.formula)}" },
            s.coefficients.joinToString(", ") { "${it.name}_n = ${c.text(it.formula)}" },
            "calculateCoefficients",
        )
        // The indices the general formula does not cover, with the value at n = 0.
        val exceptions = s.coefficients.flatMap { k ->
            k.exceptions.map { (n, v) -> "${k.name}_{$n} = ${c.latex(v)}" } +
                listOfNotNull(k.zero?.let { "${k.name}_{0} = ${c.latex(it)}" })
        }
        if (exceptions.isNotEmpty()) {
            MathNote(stringResource(R.string.calc_pde_exceptions, "\$" + exceptions.joinToString(",\\ ") + "\$"))
        }
    }
    for (k in s.checks) {
        val condition = condition(s, k, c)
        if (k.exact) {
            MathNote(stringResource(R.string.calc_pde_check_exact, "\$$condition\$"))
        } else {
            // The sampled letter is the one the condition leaves free.
            val other = c.latexName(if (k.variable == s.x) s.t else s.x)
            MathNote(stringResource(
                R.string.calc_pde_check, k.terms.toString(), "\$$condition\$",
                "\$${k.digit} \\cdot 10^{${k.exponent}}\$",
                "\$$other = ${k.points.joinToString(",\\ ") { c.latex(it) }}\$",
            ))
            if (k.letters.isNotEmpty()) {
                MathNote(stringResource(R.string.calc_pde_sampled,
                    "\$" + k.letters.indices.joinToString(",\\ ") {
                        "${c.latexName(k.letters[it])} = ${k.samples.getOrNull(it)?.let(c::latexValue) ?: ""}"
                    } + "\$"))
            }
        }
    }
}

/** The condition a check tests, with its arguments in the order x, then t. */
private fun condition(s: Pde.Separated, k: Pde.Check, c: Calculation): String {
    val lhs = if (k.derivative != null) "u_{${k.variable}}" else "u"
    val args = if (k.variable == s.x) "${c.latex(k.point)}, ${s.t}" else "${s.x}, ${c.latex(k.point)}"
    return "$lhs($args) = ${c.latex(k.value)}"
}

/** Plain text for the PDE outcomes. Any other outcome gives null. */
fun pdeText(o: Outcome, c: Calculation): String? = when (o) {
    is Outcome.PdeType -> o.classification.let { k ->
        (k.type?.let { it.name.lowercase() + ": " } ?: "") + "b² − 4ac = " + c.text(k.discriminant)
    }
    is Outcome.PdeSeries -> "u = " + c.text(o.solution.sum() ?: o.solution.series)
    else -> null
}
