/*
 * Renders the calculator's answers about physical constants, both as Compose UI and as Markdown or
 * plain-text strings. PhysicalConstantAnswer and physicsMarkdown explain a single constant the
 * same way. A measured constant reports its absolute and relative uncertainty, an exact one with a
 * definition shows that formula, and any other exact one gets a plain note. constantLatex and
 * constantText build the formula line, writing "≈" instead of "=" when the quantity is marked
 * exact but its value arrives inexact. The helpers near the end rebuild a BigDecimal from
 * Decimal.Digits, divide to two significant digits, and pick plain or scientific notation from the
 * position of the leading digit.
 */
package com.belbetix.mathcanvas.ui.study

import android.content.res.Resources
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.belbetix.mathcalc.Decimal
import com.belbetix.mathcalc.Outcome
import com.belbetix.mathcalc.PhysicalConstants
import com.belbetix.mathcanvas.R
import java.math.BigDecimal
import java.math.BigInteger
import java.math.MathContext
import java.math.RoundingMode

/** The explanation of a physical constant: what it is, its value, and how sure that value is. */
@Composable
fun PhysicalConstantAnswer(o: Outcome.PhysicalConstant) {
    val c = o.constant
    val q = o.quantity
    Text(
        constantName(c.name),
        modifier = Modifier.testTag("calculateConstantName"),
        style = MaterialTheme.typography.titleSmall,
    )
    Formula(constantLatex(o), constantText(o))
    if (!q.exact) {
        // A measured constant without an uncertainty skips this block, so it shows no explanation
        // note at all, only the rounding check and source below.
        q.uncertainty?.let { u ->
            val rel = relative(q)
            // The two format arguments are separate inline math spans: the absolute uncertainty
            // followed by the unit, then the relative uncertainty, which is left empty when
            // relative returns null.
            MathNote(stringResource(
                R.string.calc_constant_measured,
                "$${scientific(value(u), latex = true)}${unitSpace(o.unit)}$",
                "$${rel?.let { scientific(it, latex = true) }.orEmpty()}$",
            ))
        }
    } else if (c.definition != null) {
        MathNote(stringResource(R.string.calc_constant_derived, "$${c.symbol} = ${c.definition}$"))
    } else {
        Note(stringResource(R.string.calc_constant_exact))
    }
    // This check is independent of the branch above, so a derived exact constant can show both its
    // defining formula and the rounding note. The 12 is passed as the format argument.
    if (q.exact && !q.value.exact) {
        // An exact constant whose value is not exact arrives rounded; say so.
        Note(stringResource(R.string.calc_constant_rounded, 12))
    }
    // The source note is always the last line of the answer.
    Note(stringResource(R.string.calc_constant_source))
}

/** What combining constants gave. */
@Composable
fun PhysicalValueAnswer(o: Outcome.PhysicalValue) {
    val q = o.quantity
    val sign = if (q.exact && !q.value.exact) "\\approx " else "= "
    // The plain-text sign is derived from the LaTeX one so the two renderings always agree:
    // "\approx " becomes "≈ ", and "= " stays "= ".
    Formula(sign + PhysicalConstants.latex(q), (if (sign.startsWith("=")) "= " else "≈ ") + PhysicalConstants.text(q))
    Note(stringResource(if (q.exact) R.string.calc_constant_value_exact else R.string.calc_constant_value_bound))
    if (q.exact && !q.value.exact) {
        Note(stringResource(R.string.calc_constant_rounded, 12))
    }
    Note(stringResource(R.string.calc_constant_si))
    val res = LocalResources.current
    // remember(res) keeps one transform lambda per Resources instance across recompositions.
    // Identifiers that constantName does not know are shown unchanged.
    val names = o.constants.joinToString(", ", transform = remember(res) { { name: String -> constantName(res, name) } })
    Note(stringResource(R.string.calc_constant_used, names))
}

// -----------------------------------------------------------------------------------------
// READING IT: a constant, its value and its unit, in LaTeX and in plain text.
// -----------------------------------------------------------------------------------------

/** The constant in LaTeX: the symbol, its exactness made visible, and the unit. */
fun constantLatex(o: Outcome.PhysicalConstant): String {
    val q = o.quantity
    // The sign carries its own surrounding spaces because the symbol is written directly before
    // it.
    val sign = if (q.exact && !q.value.exact) " \\approx " else " = "
    return "${o.constant.symbol}$sign${PhysicalConstants.latex(q)}${unitSpace(o.unit)}"
}

fun constantText(o: Outcome.PhysicalConstant): String {
    val q = o.quantity
    val sign = if (q.exact && !q.value.exact) " ≈ " else " = "
    // A blank unit adds nothing. Otherwise "*" becomes a middle dot, so "J*s" reads "J·s".
    val unit = if (o.unit.isBlank()) "" else " ${o.unit.replace("*", "·")}"
    return "${symbolText(o.constant.symbol)}$sign${PhysicalConstants.text(q)}$unit"
}

/** Turns a LaTeX symbol such as `\hbar` into plain text such as `ħ`. */
private fun symbolText(symbol: String): String {
    // Known Greek commands are replaced first. The \mathrm wrapper, any remaining braces and
    // spaces are then stripped, so "m_\mathrm{e}" becomes "m_e". Other backslash commands are left
    // as they are.
    var s = symbol
    for ((latex, text) in SYMBOLS) s = s.replace(latex, text)
    return s.replace("\\mathrm{", "{").replace("{", "").replace("}", "").replace(" ", "")
}

/**
 * "\," is the LaTeX thin space between a number and its unit.
 */
private fun unitSpace(unit: String) = if (unit.isBlank()) "" else "\\," + PhysicalConstants.unitLatex(unit)

private val SYMBOLS = listOf(
    "\\hbar" to "ħ", "\\Delta" to "Δ", "\\nu" to "ν", "\\sigma" to "σ", "\\alpha" to "α",
    "\\varepsilon" to "ε", "\\mu" to "μ", "\\lambda" to "λ", "\\infty" to "∞",
)

// -----------------------------------------------------------------------------------------
// THE MATHEMATICS
// -----------------------------------------------------------------------------------------

private fun value(digits: Decimal.Digits): BigDecimal =
    BigDecimal(BigInteger(digits.digits), digits.digits.length - 1 - digits.exponent)
        .let { if (digits.negative) it.negate() else it }

private fun relative(q: PhysicalConstants.Quantity): BigDecimal? {
    val u = q.uncertainty ?: return null
    // A value of exactly zero returns null, which avoids a division by zero. For example, u =
    // 0.0012 and v = 9.81 give 0.00012232, which rounds HALF_UP to two significant digits:
    // 0.00012.
    val v = value(q.value).abs().takeIf { it.signum() > 0 } ?: return null
    return value(u).divide(v, MathContext(2, RoundingMode.HALF_UP))
}

private fun scientific(b: BigDecimal, latex: Boolean): String {
    // Position of the leading digit; small magnitudes are written out in full.
    val exp = b.precision() - b.scale() - 1
    // exp is the power of ten of the leading digit. For 0.00012, precision 2 and scale 5 give -4,
    // which falls outside -3..5, so moving the point four places right yields "1.2 \times
    // 10^{-4}". A Decimal.Digits value with digits "6626" and exponent -34 has scale 37 and gives
    // exp -34. Zero has exp 0 and prints plainly.
    if (exp in -3..5) return b.toPlainString()
    val m = b.movePointLeft(exp).toPlainString()
    return if (latex) "$m \\times 10^{$exp}" else "$m·10^$exp"
}

/** The localized name of a constant, looked up by its identifier. */
@Composable
private fun constantName(name: String): String = constantName(LocalResources.current, name)

/**
 * Maps a constant's identifier to its localized name. Any other identifier falls through to else
 * and is returned as given.
 */
fun constantName(res: Resources, name: String): String = when (name) {
    "atomicmassconstant" -> res.getString(R.string.calc_constant_atomicmassconstant)
    "avogadroconstant" -> res.getString(R.string.calc_constant_avogadroconstant)
    "bohrradius" -> res.getString(R.string.calc_constant_bohrradius)
    "bohrmagneton" -> res.getString(R.string.calc_constant_bohrmagneton)
    "boltzmannconstant" -> res.getString(R.string.calc_constant_boltzmannconstant)
    "caesiumfrequency" -> res.getString(R.string.calc_constant_caesiumfrequency)
    "classicalelectronradius" -> res.getString(R.string.calc_constant_classicalelectronradius)
    "comptonwavelength" -> res.getString(R.string.calc_constant_comptonwavelength)
    "electronmass" -> res.getString(R.string.calc_constant_electronmass)
    "elementarycharge" -> res.getString(R.string.calc_constant_elementarycharge)
    "faradayconstant" -> res.getString(R.string.calc_constant_faradayconstant)
    "finestructureconstant" -> res.getString(R.string.calc_constant_finestructureconstant)
    "gasconstant" -> res.getString(R.string.calc_constant_gasconstant)
    "gravitationalconstant" -> res.getString(R.string.calc_constant_gravitationalconstant)
    "hartreeenergy" -> res.getString(R.string.calc_constant_hartreeenergy)
    "neutronmass" -> res.getString(R.string.calc_constant_neutronmass)
    "nuclearmagneton" -> res.getString(R.string.calc_constant_nuclearmagneton)
    "planckconstant" -> res.getString(R.string.calc_constant_planckconstant)
    "protonmass" -> res.getString(R.string.calc_constant_protonmass)
    "reducedplanckconstant" -> res.getString(R.string.calc_constant_reducedplanckconstant)
    "rydbergconstant" -> res.getString(R.string.calc_constant_rydbergconstant)
    "speedoflight" -> res.getString(R.string.calc_constant_speedoflight)
    "standardgravity" -> res.getString(R.string.calc_constant_standardgravity)
    "stefanboltzmannconstant" -> res.getString(R.string.calc_constant_stefanboltzmannconstant)
    "vacuumpermeability" -> res.getString(R.string.calc_constant_vacuumpermeability)
    "vacuumpermittivity" -> res.getString(R.string.calc_constant_vacuumpermittivity)
    else -> name
}

/** The answer as Markdown with LaTeX, or null when the outcome is not a physical one. */
fun physicsMarkdown(res: Resources, o: Outcome): String? = when (o) {
    is Outcome.PhysicalConstant -> {
        val q = o.quantity
        // This follows the same three cases as PhysicalConstantAnswer. A measured constant without
        // an uncertainty yields null, and how.orEmpty() then leaves an empty paragraph between the
        // formula and the source.
        val how = if (!q.exact) {
            q.uncertainty?.let { u ->
                res.getString(
                    R.string.calc_constant_measured,
                    "$${scientific(value(u), latex = true)}${unitSpace(o.unit)}$",
                    "$${relative(q)?.let { scientific(it, latex = true) }.orEmpty()}$",
                )
            }
        } else if (o.constant.definition != null) {
            res.getString(R.string.calc_constant_derived, "$${o.constant.symbol} = ${o.constant.definition}$")
        } else {
            res.getString(R.string.calc_constant_exact)
        }
        "**${constantName(res, o.constant.name)}**\n\n$$${constantLatex(o)}$$\n\n${how.orEmpty()}\n\n" +
            res.getString(R.string.calc_constant_source)
    }
    is Outcome.PhysicalValue -> {
        val q = o.quantity
        // Unlike the composable, the exactness sentence and the list of constants used are joined
        // with a space into a single paragraph under the display formula.
        val sign = if (q.exact && !q.value.exact) "\\approx " else "= "
        val exactness = res.getString(if (q.exact) R.string.calc_constant_value_exact else R.string.calc_constant_value_bound)
        val names = o.constants.joinToString(", ") { constantName(res, it) }
        "$$$sign${PhysicalConstants.latex(q)}$$\n\n$exactness ${res.getString(R.string.calc_constant_used, names)}"
    }
    else -> null
}

/** The answer as plain text, or null when the outcome is not a physical one. */
fun physicsText(o: Outcome): String? = when (o) {
    is Outcome.PhysicalConstant ->
        PhysicalConstants.text(o.quantity) + (if (o.unit.isBlank()) "" else " " + o.unit.replace("*", "·"))
    is Outcome.PhysicalValue -> PhysicalConstants.text(o.quantity)
    else -> null
}
