/*
 * Holds a fixed table of physical constants and turns formulas that read them into values with a
 * stated uncertainty. calculate sends a formula down one of two paths. If lone recognises a single
 * constant call, quantity answers it. Otherwise work parses the formula while a thread-local
 * Reading is installed, so inFormula records every constant read and returns each measured one as
 * a symbol. work then substitutes the measured values, differentiates by each symbol and sums
 * slope times uncertainty into a first-order bound. rounded cuts the result to the bound's
 * two-digit place, and write renders any Quantity in plain or scientific form.
 */
package com.belbetix.mathcalc

import java.math.BigDecimal
import java.math.BigInteger
import java.math.MathContext
import java.math.RoundingMode

/**
 * Physical constants. A lone `\text{constant}(name, unit)` call reads as the constant's value with
 * its uncertainty; inside a formula, measured constants are carried as symbols so that the result
 * gets a first-order uncertainty bound. Derived constants are computed from the defining ones.
 */
object PhysicalConstants {
    /**
     * lone accepts this text in two forms: as eight tokens joined together, which means one letter
     * per token, or between the braces of a naming command.
     */
    const val CALL = "constant"
    /**
     * Sets the significant digits used for exact values that do not terminate and for the numeral
     * in the unit-factor step.
     */
    const val EXACT_DIGITS = 12

    /** A constant, its unit and its value. */
    class Entry(
        val name: String,
        val symbol: String,
        val unit: String,
        /** The constant's value as an expression. */
        internal val value: Expr,
        /** Standard uncertainty, for measured constants only. */
        internal val uncertainty: Expr?,
        /** The LaTeX definition of a derived constant. */
        val definition: String? = null,
        internal val published: BigDecimal?,
        internal val publishedUncertainty: BigDecimal?,
    ) {
        /** True when the value carries no uncertainty. */
        val exact: Boolean get() = uncertainty == null

        /** LaTeX for the stored unit. */
        val unitLatex: String get() = PhysicalConstants.unitLatex(unit)
    }

    /** A constant as read in a formula, in the unit asked for. */
    class Measure(
        val entry: Entry,
        /** The unit asked for, or null for the constant's own. */
        val unit: String?,
        val value: Expr,
        val uncertainty: Expr?,
    )

    /** A value in digits, with its uncertainty digits when measured. */
    data class Quantity(
        val value: Decimal.Digits,
        /** Absent when the value is exactly known. */
        val uncertainty: Decimal.Digits?,
        val exact: Boolean,
    )

    /** A formula worked with the constants it reads. */
    class Worked(
        /** The evaluated formula, with measured constants standing as symbols. */
        val formula: Expr,
        /** Every constant read in the formula, with the unit asked for. */
        val measures: List<Measure>,
        /** The formula with the measured values substituted. */
        val value: Expr,
        /** The first-order uncertainty bound, absent for an exact result. */
        val bound: BigDecimal?,
        val quantity: Quantity,
        val met: Set<Ambiguity>,
    )

    /**
     * Kept as private fields so that derived entries can build on their value expressions; each
     * one is still listed in ALL.
     */
    private val C = exact("speedoflight", "c", "m*s^-1", "299792458")
    private val H = exact("planckconstant", "h", "J*s", "6.62607015e-34")
    private val E = exact("elementarycharge", "e", "C", "1.602176634e-19")
    private val K = exact("boltzmannconstant", "k", "J*K^-1", "1.380649e-23")
    private val NA = exact("avogadroconstant", "N_{A}", "mol^-1", "6.02214076e23")

    /**
     * Names here are all distinct, so every entry has its own key in BY_NAME. Derived entries
     * carry no published decimal, so quantity always computes their digits from the expression.
     */
    val ALL: List<Entry> = listOf(
        // Exact constants and those derived from them.
        C,
        H,
        derived(
            "reducedplanckconstant", "\\hbar", "J*s",
            H.value / mul(Expr.TWO, Expr.PI),
            "\\frac{h}{2\\pi}",
        ),
        E,
        K,
        NA,
        exact("caesiumfrequency", "\\Delta\\nu_{\\mathrm{Cs}}", "Hz", "9192631770"),
        derived("gasconstant", "R", "J*mol^-1*K^-1", NA.value * K.value, "N_{A}\\,k"),
        derived("faradayconstant", "F", "C*mol^-1", NA.value * E.value, "N_{A}\\,e"),
        derived(
            "stefanboltzmannconstant", "\\sigma", "W*m^-2*K^-4",
            mul(Expr.TWO, Expr.PI.pow(num(5)), K.value.pow(num(4))) /
                mul(num(15), H.value.pow(num(3)), C.value.pow(Expr.TWO)),
            "\\frac{2\\pi^{5} k^{4}}{15 h^{3} c^{2}}",
        ),
        exact("standardgravity", "g_{n}", "m*s^-2", "9.80665"),
        // Measured constants, with their standard uncertainty.
        measured("gravitationalconstant", "G", "m^3*kg^-1*s^-2", "6.67430e-11", "0.00015e-11"),
        measured("electronmass", "m_{e}", "kg", "9.1093837139e-31", "0.0000000028e-31"),
        measured("protonmass", "m_{p}", "kg", "1.67262192595e-27", "0.00000000052e-27"),
        measured("neutronmass", "m_{n}", "kg", "1.67492750056e-27", "0.00000000085e-27"),
        measured("atomicmassconstant", "m_{u}", "kg", "1.66053906892e-27", "0.00000000052e-27"),
        measured("finestructureconstant", "\\alpha", "", "7.2973525643e-3", "0.0000000011e-3"),
        measured(
            "vacuumpermittivity", "\\varepsilon_{0}", "F*m^-1",
            "8.8541878188e-12", "0.0000000014e-12",
        ),
        measured(
            "vacuumpermeability", "\\mu_{0}", "N*A^-2",
            "1.25663706127e-6", "0.00000000020e-6",
        ),
        measured("bohrradius", "a_{0}", "m", "5.29177210544e-11", "0.00000000082e-11"),
        measured("rydbergconstant", "R_{\\infty}", "m^-1", "10973731.568157", "0.000012"),
        measured("bohrmagneton", "\\mu_{B}", "J*T^-1", "9.2740100657e-24", "0.0000000029e-24"),
        measured("nuclearmagneton", "\\mu_{N}", "J*T^-1", "5.0507837393e-27", "0.0000000016e-27"),
        measured(
            "comptonwavelength", "\\lambda_{C}", "m",
            "2.42631023538e-12", "0.00000000076e-12",
        ),
        measured(
            "hartreeenergy", "E_{h}", "J",
            "4.3597447222060e-18", "0.0000000000048e-18",
        ),
        measured(
            "classicalelectronradius", "r_{e}", "m",
            "2.8179403205e-15", "0.0000000013e-15",
        ),
    )

    /**
     * Keeps the order of ALL.
     */
    val NAMES: List<String> = ALL.map { entry -> entry.name }

    /**
     * associateBy keeps the last entry for a repeated name.
     */
    private val BY_NAME = ALL.associateBy { entry -> entry.name }

    /** Commands that may wrap the call's name, as in `\text{constant}`. */
    private val NAMING = setOf("\\operatorname", "\\mathrm", "\\text", "\\textrm")

    /** Spacing and sizing tokens that the lone reading skips. */
    private val IGNORED = setOf("\\left", "\\right", "\\,", "\\;", "\\!", "\\:", "\\ ", "\\displaystyle")

    /**
     * Returns null for an unknown name; callers turn that into UNKNOWN_CONSTANT.
     */
    fun entry(name: String): Entry? = BY_NAME[name]

    private fun dec(s: String): BigDecimal = BigDecimal(s)

    /**
     * Builds an exact rational from the decimal. For "6.62607015e-34" the unscaled value is
     * 662607015 with scale 42, giving 662607015/10^42. For "6.02214076e23" the scale is -15,
     * giving the integer 602214076·10^15.
     */
    private fun exprOf(b: BigDecimal): Expr {
        val unscaled = b.unscaledValue()
        return if (b.scale() >= 0) {
            num(Rational.of(unscaled, BigInteger.TEN.pow(b.scale())))
        } else {
            num(Rational.of(unscaled * BigInteger.TEN.pow(-b.scale())))
        }
    }

    /**
     * The written decimal is also kept as published, so that quantity in the constant's own unit
     * prints the digits exactly as written.
     */
    private fun exact(name: String, symbol: String, unit: String, value: String) =
        Entry(name, symbol, unit, exprOf(dec(value)), null, published = dec(value), publishedUncertainty = null)

    /**
     * Value and uncertainty are kept both as expressions for arithmetic and as decimals for
     * display. For "0.00015e-11" the unscaled value is 15 with scale 16, which is 1.5e-15.
     */
    private fun measured(name: String, symbol: String, unit: String, value: String, uncertainty: String) =
        Entry(
            name, symbol, unit, exprOf(dec(value)), exprOf(dec(uncertainty)),
            published = dec(value), publishedUncertainty = dec(uncertainty),
        )

    /**
     * The value is tidied once here. With no uncertainty and no published decimal, quantity always
     * sends these entries through exactQuantity.
     */
    private fun derived(name: String, symbol: String, unit: String, value: Expr, definition: String) =
        Entry(name, symbol, unit, Calculus.tidy(value), null, definition, null, null)

    /** LaTeX for a unit written like `J*K^-1` or `m/s`. */
    fun unitLatex(unit: String): String {
        // A dimensionless constant, stored with an empty unit, gets no LaTeX at all.
        if (unit.isBlank()) return ""
        // Splits on '/' first and then on '*' or a middle dot. "J*K^-1" becomes
        // \mathrm{J}\,\mathrm{K}^{-1}.
        return unit.split('/').joinToString("/") { part ->
            part.split('*', '\u00b7').filter { it.isNotBlank() }
                .joinToString("\\,") { latexFactor(it) }
        }
    }

    private fun latexFactor(f: String): String {
        // Takes a trailing integer exponent, with or without braces, so "m^3" and "m^{3}" both
        // become \mathrm{m}^{3}. A factor that does not match is used whole as the name, with no
        // exponent.
        val match = Regex("^(.+?)\\^\\{?(-?\\d+)\\}?$").matchEntire(f.trim())
        var name = match?.groupValues?.get(1) ?: f.trim()
        name = name.replace("\u00b5", "\\mu ").replace("\u03bc", "\\mu ").replace("\u03a9", "\\Omega ").trim()
        val exponent = match?.let { "^{" + it.groupValues[2] + "}" } ?: ""
        return "\\mathrm{" + name + "}" + exponent
    }

    /** The factor converting a value from unit [from] to unit [to]. */
    private fun factor(from: String, to: String?): Expr {
        // Returning ONE here lets quantity print the published digits without converting them.
        if (to == null || to == from) return Expr.ONE
        // An unreadable target unit is reported before the constant's own unit is checked. A
        // dimensionless constant asked for in any readable unit fails with UNITS.
        val target = Units.unit(to) ?: throw CalcException(Failure.UNREADABLE)
        if (from.isEmpty()) throw CalcException(Failure.UNITS)
        val own = Units.unit(from)!!
        // Dimensions must match. A target with an offset is refused, because a single multiplying
        // factor cannot express it.
        if (own.dims != target.dims || target.offset != null) throw CalcException(Failure.UNITS)
        // Gives the ratio of the two units' factors, so multiplying a value in from by it gives
        // the value in to.
        return Calculus.tidy(own.factor / target.factor)
    }

    /** The constant's value in [unit], or in its own unit when that is null. */
    fun quantity(e: Entry, unit: String? = null): Quantity {
        val f = factor(e.unit, unit)
        // In the constant's own unit, a published decimal is shown as written, so "1.380649e-23"
        // is not recomputed through any rational arithmetic.
        if (f == Expr.ONE && e.published != null) {
            return Quantity(
                digitsOf(e.published), e.publishedUncertainty?.let { published -> digitsOf(published) }, e.exact,
            )
        }
        // Value and uncertainty are scaled by the same factor, which keeps the relative
        // uncertainty unchanged.
        val value = Calculus.tidy(e.value * f)
        val uncertainty = e.uncertainty?.let { Calculus.tidy(it * f) }
        return if (uncertainty != null) {
            rounded(
                value,
                decimal(uncertainty, 6) ?: throw CalcException(Failure.UNDEFINED),
            )
        } else {
            exactQuantity(value)
        }
    }

    /** An exact value, in full when it terminates, else to [EXACT_DIGITS] digits. */
    private fun exactQuantity(value: Expr): Quantity {
        // A terminating rational is printed in full, but only up to 40 significant digits. The
        // terminates check also guards the divide, which has no MathContext and would throw on a
        // repeating expansion.
        rational(value)?.let { exact ->
            if (exact.terminates) {
                val terminating = BigDecimal(exact.num).divide(BigDecimal(exact.den)).stripTrailingZeros()
                if (terminating.precision() <= 40) return Quantity(digitsOf(terminating), null, true)
            }
        }
        // Any other value is given to EXACT_DIGITS significant digits. A result that is not Digits
        // is reported as UNDEFINED.
        val s = Precise.digits(value, EXACT_DIGITS).re as? Decimal.Digits
            ?: throw CalcException(Failure.UNDEFINED)
        return Quantity(s, null, true)
    }

    /** Two significant figures of uncertainty, and the value at the same place. */
    internal fun rounded(value: Expr, u: BigDecimal): Quantity {
        if (u.signum() <= 0) throw CalcException(Failure.UNDEFINED)
        // Rounds the uncertainty up to two significant figures, so 0.000123 becomes 0.00013, with
        // place 5.
        val exact = u.round(MathContext(2, RoundingMode.UP))
        // A one-digit result such as 0.001 is widened to 0.0010, so the uncertainty always shows
        // two digits.
        val coarse = if (exact.precision() < 2) exact.setScale(exact.scale() + 1) else exact
        val place = coarse.scale()
        val v = roundedAt(value, place) ?: throw CalcException(Failure.UNDEFINED)
        // A value that rounds to zero at the uncertainty's place has no meaningful digits, so it
        // is reported as a failure.
        if (v.signum() == 0) throw CalcException(Failure.MEASURED_CONSTANT)
        // The uncertainty's exponent is computed as in digitsOf. For 0.00013 the unscaled value is
        // "13" and the place is 5, giving exponent 2-1-5 = -4.
        return Quantity(digitsOf(v), Decimal.Digits(false, coarse.unscaledValue().toString(), coarse.unscaledValue().toString().length - 1 - place, false), false)
    }

    /** [e] rounded half-even to [place] decimal places. */
    private fun roundedAt(e: Expr, place: Int): BigDecimal? {
        // A rational value is divided exactly, straight to the decimal place.
        rational(e)?.let { r ->
            return BigDecimal(r.num).divide(BigDecimal(r.den), place, RoundingMode.HALF_EVEN)
        }
        // Otherwise a four-digit estimate finds the leading digit's power, lead. The precision
        // then reaches eight digits past the place. For a value near 6.674e-11 at place 25, that
        // is -11+25+8 = 22 digits.
        val magnitude = decimal(e, 4) ?: return null
        val lead = magnitude.precision() - magnitude.scale() - 1
        val precision = (lead + place + 8).coerceIn(4, 10000)
        return decimal(e, precision)?.setScale(place, RoundingMode.HALF_EVEN)
    }

    /** [e] to [digits] significant digits, or null when it is not a readable real number. */
    internal fun decimal(e: Expr, digits: Int): BigDecimal? {
        // Rationals are divided directly at the requested precision. Any other value goes through
        // Precise: a complex result or a Decimal.Small reading gives null.
        rational(e)?.let { r ->
            return BigDecimal(r.num).divide(BigDecimal(r.den), MathContext(digits, RoundingMode.HALF_EVEN))
        }
        val approximation = Precise.digits(e, digits)
        if (approximation.im != null) return null
        return when (val value = approximation.re) {
            Decimal.Zero -> BigDecimal.ZERO
            is Decimal.Small -> null
            is Decimal.Digits ->
                BigDecimal(BigInteger(value.digits), value.digits.length - 1 - value.exponent)
                    .let { b -> if (value.negative) b.negate() else b }
        }
    }

    /** [b] as exact Digits. */
    private fun digitsOf(b: BigDecimal): Decimal.Digits {
        // Inverse of the rebuild in decimal. For 1.380649e-23 the unscaled value is 1380649 with
        // scale 29, so the exponent is 7-1-29 = -23. The sign is kept separately from the digits.
        val s = b.unscaledValue().abs().toString()
        return Decimal.Digits(b.signum() < 0, s, s.length - 1 - b.scale(), true)
    }

    /** The name and optional unit of a formula that is a lone constant call, or null. */
    private fun lone(latex: String): Pair<String, String?>? {
        // Drops spacing and sizing tokens and reduces any longer token that begins with a comma to
        // a bare comma, so the argument split below sees plain commas.
        val tokens = MathCalc.TOKEN.findAll(latex).map { token -> token.value }.toList()
            .filter { it !in IGNORED }.map { token -> if (token.length > 1 && token[0] == ',') "," else token }
        var i: Int
        // In the wrapped form, the text up to the first closing brace must join to CALL.
        if (tokens.getOrNull(0) in NAMING && tokens.getOrNull(1) == "{") {
            val close = tokens.indexOf("}")
            if (close < 0 || tokens.subList(2, close).joinToString("") != CALL) return null
            i = close + 1
        } else {
            if (tokens.size < 8 || tokens.subList(0, 8).joinToString("") != CALL) return null
            i = 8
        }
        // The call must be followed immediately by an opening parenthesis. Without one, the
        // formula is not a lone call.
        if (tokens.getOrNull(i) != "(") return null
        val inner = mutableListOf<String>()
        var depth = 0
        i++
        while (i < tokens.size) {
            val t = tokens[i]
            if (t == "(") depth++
            if (t == ")") {
                if (depth == 0) break
                depth--
            }
            inner += t
            i++
        }
        // If the call is never closed, the formula is left to work instead.
        if (i >= tokens.size) return null
        val tail = tokens.subList(i + 1, tokens.size)
        // Only nothing, or a single "=", may follow the call. So "constant(electronmass)=" is a
        // lone call, while "constant(electronmass)*2" goes to work.
        if (tail.isNotEmpty() && tail != listOf("=")) return null
        // The first comma separates the name from an optional unit.
        val comma = inner.indexOf(",")
        val name = plainName(if (comma < 0) inner else inner.subList(0, comma))
        val unit = if (comma < 0) null else unitText(inner.subList(comma + 1, inner.size))
        // Each single-character name token must be a letter or a brace. Longer tokens such as
        // commands pass this test.
        val plain = (
            if (comma < 0) inner else inner.subList(0, comma)
            ).all { token -> token.length != 1 || token[0].isLetter() || token == "{" || token == "}" }
        // From here on the formula is known to be a call, so bad arguments throw instead of
        // returning null. calculate then reports ARGUMENTS rather than trying work.
        if (name.isEmpty() || !plain || inner.count { token -> token == "," } > 1 || (unit != null && unit.isEmpty())) {
            throw CalcException(Failure.ARGUMENTS)
        }
        return name to unit
    }

    /** The plain text of a unit written as LaTeX tokens. */
    internal fun unitText(tokens: List<String>): String =
        tokens.joinToString("") { token ->
            when (token) {
                "\\mu" -> "\u03bc"
                "\\Omega" -> "\u03a9"
                " ", "{", "}", "\\ ", "\\," -> ""
                "*", "\\cdot", "\\ast", "\\times" -> "*"
                "\\right", "\\left" -> ""
                "\\circ" -> "\u00b0"
                else -> token
            }
        }

    /**
     * Drops braces and naming commands, so "\mathrm{electronmass}" inside the parentheses reads as
     * "electronmass".
     */
    private fun plainName(tokens: List<String>): String =
        tokens.filter { it != "{" && it != "}" && it !in NAMING }
            .joinToString("")

    /** The reading collected while a formula is parsed on this thread, if any. */
    private val symbolic = ThreadLocal<Reading>()

    private class Reading {
        // Maps each symbol key to its Measure for measured constants only, in order of first
        // reading.
        val measured = linkedMapOf<String, Measure>()
        // Records each constant and unit pair once, including exact constants.
        val all = arrayListOf<Measure>()
    }

    /**
     * The value of a constant used inside a formula. While a formula is being worked, measured
     * constants are recorded and stand as symbols; otherwise they are plain numbers.
     */
    internal fun inFormula(name: String, unit: String?): Expr {
        val e = entry(name) ?: throw CalcException(Failure.UNKNOWN_CONSTANT)
        val f = factor(e.unit, unit)
        val value = Calculus.tidy(e.value * f)
        val u = e.uncertainty?.let { Calculus.tidy(it * f) }
        val reading: Reading? = symbolic.get()
        val m = Measure(e, unit, value, u)
        // Entries are compared by identity, so a constant read twice in the same unit is listed
        // once, while the same constant in two units is listed twice.
        if (reading != null && reading.all.none { it.entry === e && it.unit == unit }) {
            reading.all += m
        }
        // Exact constants are always returned as their value, even while a formula is being read.
        if (u == null) return value
        if (reading != null) {
            // The key includes the unit, for example "constant:electronmass:" for the constant's
            // own unit. This way readings in different units become different symbols.
            val key = "constant:" + e.name + ":" + (unit ?: "")
            reading.measured[key] = m
            return Expr.Sym(key)
        }
        // Outside a reading, the measured value is reduced to a plain real number and its
        // uncertainty is dropped.
        val d = Numeric.value(value) ?: throw CalcException(Failure.UNDEFINED)
        return Expr.Real(d)
    }

    /** The calculation for a formula that uses constants, or null when this does not handle it. */
    internal fun calculate(latex: String, millis: Long, assumptions: Assumptions): Calculation? {
        // A quick substring test; a null result leaves the formula to other handlers.
        if ("constant" !in latex) return null
        val met = linkedSetOf<Ambiguity>()
        val outcome = try {
            // A null from Budget.within or from outcomeOf makes calculate return null.
            Budget.within(millis) { outcomeOf(latex, assumptions, met) } ?: return null
        } catch (e: CalcException) {
            Outcome.Failed(e.failure)
        } catch (e: ArithmeticException) {
            Outcome.Failed(Failure.UNDEFINED)
        } catch (e: StackOverflowError) {
            Outcome.Failed(Failure.TOO_LARGE)
        }
        // The CONSTANT mode is chosen only for a lone call; every worked formula is shown as a
        // calculation.
        val choice = Choice(
            if (outcome is Outcome.PhysicalConstant) Mode.CONSTANT else Mode.CALCULATE,
        )
        return Calculation(
            outcome, false, true, false, listOf(choice), choice,
            assumptions = assumptions, ambiguities = met,
        )
    }

    private fun outcomeOf(
        latex: String, assumptions: Assumptions, met: MutableSet<Ambiguity>,
    ): Outcome? {
        lone(latex)?.let { (name, unit) ->
            val e = entry(name) ?: throw CalcException(Failure.UNKNOWN_CONSTANT)
            // The reported unit defaults to the constant's own unit when none was asked for.
            return Outcome.PhysicalConstant(e, unit ?: e.unit, quantity(e, unit))
        }
        val worked = work(latex, assumptions) ?: return null
        // Ambiguities are passed to calculate only on success, through the shared set.
        met += worked.met
        // distinct lists a constant read in two units once.
        return Outcome.PhysicalValue(worked.quantity, worked.measures.map { it.entry.name }.distinct())
    }

    /** Steps of a worked formula: the constants, the uncertainty bound and the result. */
    internal fun steps(latex: String, assumptions: Assumptions): List<Step>? {
        val worked = (try {
            // Uses its own fixed budget, separate from the one calculate uses. A CalcException
            // here just means no steps.
            Budget.within(3000) { work(latex, assumptions) }
        } catch (e: CalcException) {
            null
        }) ?: return null
        val steps = mutableListOf<Step>()
        // The start step shows the formula without a trailing "=".
        step(steps, latex.trim().removeSuffix("=").trim(), StepKey.START)
        // Lists every constant read, exact ones included, with its value and unit as quantity
        // gives them.
        step(
            steps,
            worked.measures.joinToString(",\\ ") { m ->
                m.entry.symbol + " = " + latex(quantity(m.entry, m.unit)) +
                    unitSpace(m.unit ?: m.entry.unit)
            },
            StepKey.CONSTANT_VALUES,
        )
        // Only measured constants appear as terms in the bound step.
        val measured = worked.measures.filter { it.uncertainty != null }
        val bound = worked.bound
        if (bound != null) {
            val terms = measured.joinToString(" + ") { m ->
                "\\left|\\frac{\\partial f}{\\partial " + m.entry.symbol + "}\\right| u\\left(" + m.entry.symbol + "\\right)"
            }
            step(
                steps,
                "u \\le " + terms + " \\approx " + scientific(bound.round(MathContext(3, RoundingMode.UP))),
                StepKey.UNCERTAINTY_BOUND,
            )
        }
        step(steps, latex(worked.quantity), StepKey.RESULT)
        return steps
    }

    /** Steps for a lone constant converted to another unit. */
    internal fun steps(o: Outcome.PhysicalConstant): List<Step>? {
        // A constant shown in its own unit needs no steps.
        if (o.unit == o.constant.unit) return null
        val f = try {
            factor(o.constant.unit, o.unit)
        } catch (e: CalcException) {
            return null
        }
        val steps = mutableListOf<Step>()
        // The factor is shown to EXACT_DIGITS digits. "=" is used only when the factor is a
        // terminating rational; otherwise the step shows "\approx".
        val numeral = decimal(f, EXACT_DIGITS)?.stripTrailingZeros() ?: return null
        val exact = rational(f)?.terminates == true
        steps += Step(
            Steps.tidy(
                "1" + unitSpace(o.constant.unit) +
                    (if (exact) " = " else " \\approx ") + scientific(numeral) + unitSpace(o.unit),
            ),
            StepText(StepKey.UNIT_FACTOR),
        )
        steps += Step(
            Steps.tidy(
                o.constant.symbol + " = " + latex(o.quantity) + unitSpace(o.unit),
            ),
            StepText(StepKey.RESULT),
        )
        return steps
    }

    internal fun work(latex: String, assumptions: Assumptions): Worked? {
        // A fresh Reading for each call, so readings from one formula never carry over to the
        // next.
        val reading = Reading()
        val flags = Flags(assumptions)
        val statements = try {
            // The reading is installed only for the parse and cleared in finally, so later parses
            // on this thread see measured constants as plain numbers again.
            symbolic.set(reading)
            Parser(MathCalc.TOKEN.findAll(latex).map { token -> token.value }.toList(), flags).statements()
        } catch (e: CalcException) {
            return null
        } finally {
            symbolic.set(null)
        }
        // A formula that read no constant is not this code's to handle.
        if (reading.all.isEmpty()) return null
        val registry = reading.measured
        // If a measured constant became a symbol, a formula that cannot be bounded is a failure.
        // With only exact constants read, null leaves it to other handlers.
        fun notANumber(): Worked? =
            if (registry.isEmpty()) null else throw CalcException(Failure.MEASURED_CONSTANT)

        val statement = statements.singleOrNull() ?: return notANumber()
        val written = statement.sides.filterNotNull()
        val open = statement.sides.last() == null
        // Requires one statement with no definition and exactly one written side. Several sides
        // are allowed only when the last one is empty, as in "expr =".
        if (statement.definition != null || written.size != 1 || statement.sides.size > 1 && !open) return notANumber()
        val formula = Calculus.tidy(Calculus.evaluate(written.single()))
        if (formula is Expr.Mat || hasOp(formula) || hasI(formula) || hasInfinity(formula)) return notANumber()
        val letters = symbols(formula)
        // Any free symbol other than a measured-constant key, such as x, means no number can be
        // given.
        if (letters.any { letter -> letter !in registry }) return notANumber()
        // With only exact constants, the result is exact and has no bound. It must still be a real
        // number, and LinAlg.isNull must not hold for it.
        if (letters.isEmpty()) {
            if (Numeric.value(formula) == null || LinAlg.isNull(formula)) return null
            return Worked(formula, reading.all, formula, null, exactQuantity(formula), flags.met.toSet())
        }
        // Sorting fixes an index for each key, which at, slopes and terms all share.
        val keys = letters.sorted()
        // The formula with each measured symbol replaced by its value plus the given shift.
        fun at(shift: (Int) -> Expr): Expr {
            var acc = formula
            keys.forEachIndexed { k, key ->
                acc = substitute(
                    acc, Expr.Sym(key),
                    Calculus.tidy(registry.getValue(key).value + shift(k)),
                )
            }
            return Calculus.tidy(acc)
        }
        // The centre value, with every measured constant at its stored value.
        val value = at { Expr.ZERO }
        if (symbols(value).isNotEmpty()) throw CalcException(Failure.MEASURED_CONSTANT)
        // Each slope is the symbolic partial derivative, evaluated with all measured values
        // substituted, to eight digits.
        val slopes = keys.map { key ->
            val d = Calculus.tidy(Calculus.derivative(formula, Expr.Sym(key)))
            decimal(
                Calculus.tidy(keys.fold(d) { acc, k -> substitute(acc, Expr.Sym(k), registry.getValue(k).value) }),
                8,
            ) ?: throw CalcException(Failure.MEASURED_CONSTANT)
        }
        // Each term is |slope|·u, and the bound is the sum of the terms.
        val terms = keys.mapIndexed { k, key ->
            slopes[k].abs() * (decimal(registry.getValue(key).uncertainty!!, 8) ?: throw CalcException(Failure.UNDEFINED))
        }
        val bound = terms.fold(BigDecimal.ZERO) { a, b -> a + b }
        // A bound of zero, which happens when every slope is zero, gives no usable uncertainty.
        if (bound.signum() == 0) throw CalcException(Failure.MEASURED_CONSTANT)
        val magnitude = decimal(value, 6) ?: throw CalcException(Failure.MEASURED_CONSTANT)
        val lead = if (magnitude.signum() == 0) 0 else magnitude.precision() - magnitude.scale() - 1
        val boundLead = bound.precision() - bound.scale() - 1
        // Resolves the centre to eight digits below the bound's leading digit. A value near
        // 9.1e-31 with a bound near 2.8e-40 needs -31+40+8 = 17 digits, kept within 10 to 2000.
        val digits = (lead - boundLead + 8).coerceIn(10, 2000)
        val centre = decimal(value, digits) ?: throw CalcException(Failure.MEASURED_CONSTANT)
        // Moving every input by its uncertainty in the direction of its slope must change the
        // value by the first-order bound, to within one percent of it.
        for (sign in intArrayOf(1, -1)) {
            // Shifts every input by its full uncertainty, in the direction that moves the value by
            // sign. A zero slope counts as positive.
            val moved = at { k ->
                val u = registry.getValue(keys[k]).uncertainty!!
                if (slopes[k].signum() * sign >= 0) u else neg(u)
            }
            val difference = (decimal(moved, digits) ?: throw CalcException(Failure.MEASURED_CONSTANT)).subtract(centre)
            // The shift must match ±bound to within one percent of the bound. For a linear formula
            // such as 2·m_e it matches exactly; strong curvature fails the check.
            if (difference.subtract(if (sign > 0) bound else bound.negate()).abs() >
                bound.multiply(BigDecimal("0.01"))
            ) throw CalcException(Failure.MEASURED_CONSTANT)
        }
        // Rounds the value to the bound's two-significant-digit place.
        return Worked(formula, reading.all, value, bound, rounded(value, bound), flags.met.toSet())
    }

    /** [q] as plain text. */
    fun text(q: Quantity): String = write(q, latex = false)

    fun latex(q: Quantity): String = write(q, latex = true)

    private fun write(q: Quantity, latex: Boolean): String {
        val digits = q.value
        // Exponents from -3 to 9 are written without a power of ten.
        val plain = digits.exponent in -3..9
        val mantissa = if (plain) {
            when {
                // A negative exponent gets leading zeros: digits "73" with exponent -3 give
                // "0.0073".
                digits.exponent < 0 ->
                    "0." + "0".repeat(-digits.exponent - 1) + digits.digits
                // When the digits do not reach the units place, zeros are appended. Digits "12"
                // with exponent 3 give "1200".
                digits.exponent + 1 >= digits.digits.length ->
                    digits.digits + "0".repeat(digits.exponent + 1 - digits.digits.length)
                else -> digits.digits.substring(0, digits.exponent + 1) +
                    "." + digits.digits.substring(digits.exponent + 1)
            }
        } else {
            // Scientific form puts one digit before the point. Digits "1380649" give "1.380649",
            // followed by the power "\times 10^{-23}" or "e-23".
            digits.digits[0] + if (digits.digits.length > 1) "." + digits.digits.substring(1) else ""
        }
        val sign = if (digits.negative) "-" else ""
        // The same count of zeros appended to the mantissa is appended to the uncertainty digits.
        val padding = if (plain) (digits.exponent + 1 - digits.digits.length).coerceAtLeast(0) else 0
        val uncertainty = (q.uncertainty?.digits?.let { "(" + it + "0".repeat(padding) + ")" } ?: "")
        val power = (
            if (plain) ""
            else if (latex) " \\times 10^{" + digits.exponent + "}"
            else "e" + digits.exponent
            )
        // The uncertainty in parentheses sits between the mantissa and the power.
        return sign + mantissa + uncertainty + power
    }

    /**
     * Adds a thin space before the unit, and nothing at all for a dimensionless constant.
     */
    private fun unitSpace(unit: String): String = if (unit.isBlank()) "" else "\\," + unitLatex(unit)

    private fun step(steps: MutableList<Step>, shown: String, key: StepKey) =
        steps.add(Step(Steps.tidy(shown), StepText(key)))

    /** [b] in plain or scientific LaTeX notation. */
    private fun scientific(b: BigDecimal): String {
        // Finds the power of the leading digit. A bound of 2.81e-40 has precision 3 and scale 42,
        // so lead is -40 and the output is "2.81 \times 10^{-40}".
        val lead = b.precision() - b.scale() - 1
        if (lead in -3..9) return b.toPlainString()
        return b.movePointLeft(lead).toPlainString() + " \\times 10^{" + lead + "}"
    }
}
