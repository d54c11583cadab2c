package com.belbetix.mathcalc

/** A computed outcome bundled with the format settings and solve context needed to render it
 *  as LaTeX or plain text. */
class Calculation(
    val outcome: Outcome,
    override val decimalComma: Boolean,
    override val decimals: Boolean,
    override val fractions: Boolean,
    /** Every solve method available for the question. */
    val choices: List<Choice> = emptyList(),
    /** The method that produced [outcome], if any. */
    val choice: Choice? = null,
    /** Whether angles are in degrees. */
    val degrees: Boolean = false,
    val assumptions: Assumptions = Assumptions(),
    val ambiguities: Set<Ambiguity> = emptySet(),
) : Style {
    /** Each distinct [Mode] among [choices]. */
    val modes: List<Mode> get() = choices.map { it.mode }.distinct()

    /** The mode of [choice], or null when there is none. */
    val mode: Mode? get() = choice?.mode

    /**
     * Each latex/text pair differs only in the flag passed to Format: true renders LaTeX, false
     * plain text. Passing this supplies the decimal comma, decimals and fractions settings.
     */
    fun latex(n: Num): String = Format.latex(n, this)
    fun text(n: Num): String = Format.text(n, this)
    fun latex(e: Expr): String = Format.expr(e, this, true)
    fun text(e: Expr): String = Format.expr(e, this, false)
    fun latexResult(o: Outcome.Expression): String = Format.result(o, this, true)
    fun textResult(o: Outcome.Expression): String = Format.result(o, this, false)
    /**
     * Prime factorisations and unknown names are formatted without this calculation, so the
     * decimal comma, decimals and fractions settings never affect them.
     */
    fun latex(p: Outcome.Primes): String = Format.primes(p, true)
    fun text(p: Outcome.Primes): String = Format.primes(p, false)
    fun latexName(unknown: String): String = Format.name(unknown, true)
    fun latexValue(e: Expr): String = Format.value(e, this, true)
    fun textValue(e: Expr): String = Format.value(e, this, false)
    fun latexAngle(e: Expr): String = Format.angle(e, this, true)
    fun textAngle(e: Expr): String = Format.angle(e, this, false)
    fun latex(s: IntervalSet): String = Format.intervals(s, this, true)
    fun text(s: IntervalSet): String = Format.intervals(s, this, false)
}
