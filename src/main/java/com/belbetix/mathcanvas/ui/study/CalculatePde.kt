/*
 * Turns the two PDE outcomes into composed lines, where Calculation c writes each expression both
 * as LaTeX for display and as text for reading aloud. For a classification, PdeTypeAnswer shows
 * the coefficients, the discriminant, the type when there is one, the regions, and then, only when
 * a canonical form exists, the characteristic roots, the new variables and the canonical equation.
 * For a series solution, PdeSeriesAnswer shows the steady state, the eigenpairs, the coefficients,
 * the series, either its finite sum or its first terms, and the condition checks. pdeText gives
 * the paper's text and prefers the finite sum. typeString and whereString map each Pde.Type to a
 * string resource.
 */
package com.belbetix.mathcanvas.ui.study

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.belbetix.mathcalc.Calculation
import com.belbetix.mathcalc.Outcome
import com.belbetix.mathcalc.Pde
import com.belbetix.mathcalc.add
import com.belbetix.mathcanvas.R

/** The type of a second-order PDE: B² − 4AC, the type or the regions of each type, and the
 *  canonical form when the coefficients are constant. */
@Composable
fun PdeTypeAnswer(o: Outcome.PdeType, c: Calculation) {
    val k = o.classification
    val q = k.coefficients
    Note(stringResource(R.string.calc_pde_coefficients))
    Formula(
        "A = ${c.latex(q.a)},\\ B = ${c.latex(q.b)},\\ C = ${c.latex(q.c)}",
        "A = ${c.text(q.a)}, B = ${c.text(q.b)}, C = ${c.text(q.c)}",
        "calculateCoefficients",
    )
    // Carries its own test tag, so tests can find the discriminant apart from the answer.
    Formula("B^{2} - 4AC = ${c.latex(k.discriminant)}", "B² − 4AC = ${c.text(k.discriminant)}", "calculateDiscriminant")
    // The type line appears only when the classification has a single type, and it carries the
    // answer tag.
    k.type?.let {
        Text(
            stringResource(typeString(it)),
            modifier = Modifier.testTag("calculateAnswer"),
            style = MaterialTheme.typography.bodyLarge,
        )
    }
    // A region on its own discriminant (no letter) reads like "D > 0". A region with a letter uses
    // its set, and an empty set leaves it out. Otherwise it uses its points, and no points leaves
    // it out; the continue skips such regions.
    for (r in k.regions) {
        val where = when {
            r.letter == null -> "${c.latex(k.discriminant)} ${r.relation.latex} 0"
            // The repeated !! on set and letter is needed because a property read from another
            // class is not smart-cast after a null check.
            r.set != null -> if (r.set!!.empty) null else "${c.latexName(r.letter!!)} \\in ${c.latex(r.set!!)}"
            else -> r.points.takeIf { it.isNotEmpty() }?.joinToString(",\\ ") { "${c.latexName(r.letter!!)} = ${c.latex(it)}" }
        } ?: continue
        MathNote(stringResource(whereString(r.type), "\$$where\$"))
    }
    // Without a canonical form the answer ends after the regions.
    val can = k.canonical ?: return
    if (can.characteristic.isNotEmpty())
        MathNote(stringResource(R.string.calc_pde_characteristic, "\$" + can.characteristic.joinToString(",\\ ") { "\\lambda = ${c.latex(it)}" } + "\$"))
    MathNote(stringResource(R.string.calc_pde_new_variables, "\$\\xi = ${c.latex(can.xi)},\\ \\eta = ${c.latex(can.eta)}\$"))
    Note(stringResource(R.string.calc_pde_canonical))
    // add joins the canonical terms into one left-hand expression for the equation.
    val left = add(can.terms)
    Formula("${c.latex(left)} = ${c.latex(can.rhs)}", "${c.text(left)} = ${c.text(can.rhs)}", "calculateCanonical")
}

/** A separated series solution: steady state, eigenfunctions, coefficients, the series, its
 *  first terms (or the exact finite sum) and the checks against the conditions. */
@Composable
fun PdeSeriesAnswer(o: Outcome.PdeSeries, c: Calculation) {
    // u is the LaTeX form of the solution's name and uText the plain form, built from the same two
    // letters.
    val s = o.solution
    val u = "u(${c.latexName(s.x)}, ${c.latexName(s.t)})"
    val uText = "u(${s.x}, ${s.t})"
    s.steady?.let { MathNote(stringResource(R.string.calc_pde_steady, "\$${c.latex(it)}\$")) }
    for (e in s.eigen) {
        MathNote(
            stringResource(
                R.string.calc_pde_eigen,
                "\$\\lambda_{n} = ${c.latex(e.lambda)},\\ ${c.latex(e.function)}\$",
            ),
        )
    }
    // The heading is shown only when there are coefficients to list under it.
    if (s.coefficients.isNotEmpty()) Note(stringResource(R.string.calc_pde_coefficients))
    for (k in s.coefficients) {
        Formula(
            "${k.name}_{n} = ${c.latex(k.weight)} ${c.latex(k.integral)} = ${c.latex(k.formula)}",
            "${k.name}_n = ${c.text(k.formula)}",
            "calculateCoefficient",
        )
        // The n = 0 value comes first when present, then the listed exceptions. A zero of 1/2 and
        // an exception (2, 0) give "a_{0} = 1/2, a_{2} = 0".
        val special = listOfNotNull(k.zero?.let { 0 to it }) + k.exceptions
        if (special.isNotEmpty())
            MathNote(stringResource(R.string.calc_pde_exceptions, "\$" + special.joinToString(",\\ ") { (n, v) -> "${k.name}_{$n} = ${c.latex(v)}" } + "\$"))
    }
    Formula("$u = ${c.latex(s.series)}", "$uText = ${c.text(s.series)}", "calculateSeries")
    // A null sum means no finite closed form, so the first terms are shown followed by an
    // ellipsis.
    val sum = s.sum()
    if (sum != null) {
        Note(stringResource(R.string.calc_pde_finite))
        Formula("$u = ${c.latex(sum)}", "$uText = ${c.text(sum)}")
    } else {
        Note(stringResource(R.string.calc_pde_first_terms))
        Formula(
            "$u = " + s.terms.joinToString(" + ") { c.latex(it) } + " + \\cdots",
            "$uText = " + s.terms.joinToString(" + ") { c.text(it) } + " + …",
        )
    }
    for (check in s.checks) {
        // The condition holds one letter at a point; the other stays free.
        val at = if (check.variable == s.t) "u(${c.latexName(s.x)}, ${c.latex(check.point)})"
            else "u(${c.latex(check.point)}, ${c.latexName(s.t)})"
        val condition = "\$$at = ${c.latex(check.value)}\$"
        // An exact check shows just the condition. A numeric one also gives the number of terms,
        // the error as digit·10^exponent, and the points of the free letter where it was tested.
        if (check.exact) MathNote(stringResource(R.string.calc_pde_check_exact, condition))
        else {
            val free = c.latexName(if (check.variable == s.t) s.x else s.t)
            MathNote(
                stringResource(
                    R.string.calc_pde_check, "${check.terms}", condition,
                    "\$${check.digit} \\cdot 10^{${check.exponent}}\$",
                    "\$" + check.points.joinToString(",\\ ") { "$free = ${c.latex(it)}" } + "\$",
                ),
            )
        }
    }
}

/** What is written on the paper for a PDE answer: the solution; a type is not written. */
fun pdeText(o: Outcome, c: Calculation): String? = when (o) {
    is Outcome.PdeSeries -> (o.solution.sum() ?: o.solution.series).let { "u = ${c.text(it)}" }
    else -> null
}

/**
 * Both maps use a when with no else branch, so a new Pde.Type fails to compile until it has
 * strings here.
 */
private fun typeString(t: Pde.Type): Int = when (t) {
    Pde.Type.HYPERBOLIC -> R.string.calc_pde_hyperbolic
    Pde.Type.PARABOLIC -> R.string.calc_pde_parabolic
    Pde.Type.ELLIPTIC -> R.string.calc_pde_elliptic
}

private fun whereString(t: Pde.Type): Int = when (t) {
    Pde.Type.HYPERBOLIC -> R.string.calc_pde_where_hyperbolic
    Pde.Type.PARABOLIC -> R.string.calc_pde_where_parabolic
    Pde.Type.ELLIPTIC -> R.string.calc_pde_where_elliptic
}
