package com.belbetix.mathcanvas.ui.study

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.belbetix.mathcalc.Calculation
import com.belbetix.mathcalc.Discrete
import com.belbetix.mathcalc.Expr
import com.belbetix.mathcalc.Outcome
import com.belbetix.mathcanvas.R as Res
import java.math.BigInteger

@Composable
fun NumberFactsAnswer(o: Outcome.NumberFacts, c: Calculation) {
    val f = o.facts
    if (f.prime) {
        Text(
            stringResource(Res.string.calc_facts_prime, f.n.toString()),
            Modifier.testTag("calculateAnswer").semantics { contentDescription = f.n.toString() },
            style = MaterialTheme.typography.bodyLarge,
        )
    } else {
        // The first argument is the LaTeX form and the second is the plain-text form of the same
        // equation.
        Formula(
            "${f.n} = ${c.latex(Outcome.Primes(f.n, f.factors))}",
            "${f.n} = ${c.text(Outcome.Primes(f.n, f.factors))}",
        )
        Note(stringResource(Res.string.calc_facts_not_prime, f.n.toString()))
    }
    Fact(stringResource(Res.string.calc_facts_divisor_count), f.divisorCount.toString())
    // divisors is optional; when it is null, only the count above is shown.
    f.divisors?.let { divisors ->
        Fact(
            stringResource(Res.string.calc_facts_divisors),
            divisors.joinToString(",\\ "),
        )
    }
    Fact(stringResource(Res.string.calc_facts_sigma), "\\sigma(n) = ${f.sigma}")
    Fact(stringResource(Res.string.calc_facts_phi), "\\varphi(n) = ${f.phi}")
    Fact(stringResource(Res.string.calc_facts_mu), "\\mu(n) = ${f.mu}")
    Note(
        stringResource(
            when {
                // The sign of kind selects the class: zero is perfect, positive is abundant,
                // negative is deficient.
                f.kind == 0 -> Res.string.calc_facts_perfect
                f.kind > 0 -> Res.string.calc_facts_abundant
                else -> Res.string.calc_facts_deficient
            },
        ),
    )
    if (f.square) Note(stringResource(Res.string.calc_facts_square))
    Fact(
        stringResource(Res.string.calc_facts_primes_around),
        listOfNotNull(f.previousPrime?.toString(), f.nextPrime.toString()).joinToString(",\\ "),
    )
    Fact(
        stringResource(Res.string.calc_facts_bases),
        "${f.binary}_{2},\\ \\mathrm{${f.hexadecimal}}_{16}",
    )
}

/** One derived fact: label plus its LaTeX value, on its own line. */
@Composable
private fun Fact(label: String, latex: String) = MathNote("$label: $${latex}$")

/** LaTeX of an angle expression in degrees. */
private fun degrees(c: Calculation, e: Expr): String = c.latex(e) + "^{\\circ}"

@Composable
fun CongruenceAnswer(o: Outcome.Congruence, c: Calculation) {
    val k = o.solution
    val x = c.latexName(k.letter)
    // With no residues there is nothing to print, so returning early skips the formula and the
    // modulus note.
    if (k.residues.isEmpty()) {
        Text(
            stringResource(Res.string.calc_congruence_none),
            Modifier.testTag("calculateAnswer"),
            style = MaterialTheme.typography.bodyLarge,
        )
        return
    }
    Formula(
        "$x \\equiv ${k.residues.joinToString(",\\ ")} \\pmod{${k.modulus}}",
        "${k.letter} \u2261 ${k.residues.joinToString(", ")} (mod ${k.modulus})",
    )
    Note(stringResource(Res.string.calc_congruence_all, k.modulus.toString()))
}

@Composable
fun WholeSolutionsAnswer(o: Outcome.WholeSolutions, c: Calculation) {
    when (val k = o.solution) {
        is Discrete.Integers.Linear -> {
            Note(stringResource(Res.string.calc_whole_family))
            Formula(
                "${c.latexName(k.x)} = ${term(k.x0, k.sx)},\\quad " +
                    "${c.latexName(k.y)} = ${term(k.y0, k.sy)}",
                "${k.x} = ${term(k.x0, k.sx)}, ${k.y} = ${term(k.y0, k.sy)}",
            )
        }
        is Discrete.Integers.Pell -> {
            Formula(
                "${c.latexName(k.x)} = ${k.x1},\\quad ${c.latexName(k.y)} = ${k.y1}",
                "${k.x} = ${k.x1}, ${k.y} = ${k.y1}",
            )
            MathNote(
                stringResource(
                    Res.string.calc_whole_pell,
                    "$${k.x1} + ${k.y1}\\sqrt{${k.d}}$",
                ),
            )
        }
        Discrete.Integers.None ->
            Text(
                stringResource(Res.string.calc_whole_none),
                Modifier.testTag("calculateAnswer"),
                style = MaterialTheme.typography.bodyLarge,
            )
    }
}

/** First-order `a + s·t` family printed with its free integer. */
private fun term(
    a: BigInteger,
    s: BigInteger,
): String {
    // Coefficients of 1 and -1 are dropped so the family reads "t" or "-t", not "1t".
    val step = when {
        s.signum() == 0 -> ""
        s == BigInteger.ONE -> "t"
        s == BigInteger.ONE.negate() -> "-t"
        else -> "${s}t"
    }
    // A zero step leaves only the constant (s = 0 gives "3"), and a zero constant leaves only the
    // step (a = 0, s = 1 gives "t").
    return when {
        step.isEmpty() -> a.toString()
        a.signum() == 0 -> step
        // A negative step is printed as subtraction: a = 3, s = -2 gives "3 - 2t" rather than "3 +
        // -2t".
        step.startsWith("-") -> "$a - ${step.drop(1)}"
        else -> "$a + $step"
    }
}
