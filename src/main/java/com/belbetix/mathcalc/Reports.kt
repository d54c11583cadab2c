package com.belbetix.mathcalc

/**
 * Builds the report that opens under a result: the panels an input gets, and
 * the computation of each panel.
 */
object Reports {

    /**
     * The modes under which a constant input also gets a digits panel.
     */
    private val SAME_VALUE = setOf(
        Mode.CALCULATE, Mode.SIMPLIFY, Mode.EXPAND, Mode.FACTOR,
        Mode.NUMBER_FACTS, Mode.POLAR, Mode.CONSTANT,
    )

    /**
     * The report for [latex], its panels in reading order: the result for [wanted]
     * (or the routed command), a digits panel when the input is a constant under a
     * same-value command, then the other choices kindred to [wanted] — surfaces,
     * graphs, the function panel, extrema and the rest.
     */
    fun of(
        latex: String, wanted: Choice? = null, complex: Boolean = true,
        millis: Long = 3000L, fractions: Boolean = false,
        assumptions: Assumptions = Assumptions(),
    ): Report {
        val first = inDomain(complex) {
            MathCalc.calculate(latex, wanted, millis, fractions, assumptions)
        }
        // When the headline is not the command asked for by name, rerun with the
        // choice of that command, if there is one.
        val result = wanted?.takeIf { it.letter == null && first.choice?.mode != it.mode }
            ?.let { asked -> first.choices.find { it.mode == asked.mode } }
            ?.let { asked ->
                inDomain(complex) { MathCalc.calculate(latex, asked, millis, fractions, assumptions) }
            } ?: first
        // Only a named solve is checked: a solve asked for one letter that came back solved for
        // another turns into a failure here, keeping the choices of the result.
        val opened = if (wanted == null) result else asked(wanted, result)
        val constant = if (opened.outcome is Outcome.Failed) null
        else inDomain(complex) { constantOf(latex, assumptions) }
        val panels = buildList {
            add(Panel(PanelKind.RESULT, opened.choice))
            // The digits panel goes right after the result, and only when the input is a constant
            // and the opened command has no mode or keeps the value (SAME_VALUE).
            if (constant != null && (opened.choice?.mode == null || opened.choice.mode in SAME_VALUE))
                add(Panel(PanelKind.DIGITS))
            // The opened choice is left out, so it never shows as both the result and a second
            // panel.
            val others = opened.choices.filter { it != opened.choice && kindred(wanted, it) }
            others.filter { it.mode == Mode.SURFACE }.forEach { add(Panel(PanelKind.CHOICE, it)) }
            others.filter { it.mode == Mode.GRAPH }.forEach { add(Panel(PanelKind.CHOICE, it)) }
            // FUNCTION is a panel only when the input reads as an expression in
            // one variable with no operator.
            opened.choices.firstOrNull { it.mode == Mode.GRAPH }?.let { graph ->
                val f = try {
                    inDomain(complex) { expressionOf(latex, assumptions) }
                } catch (_: CalcException) { null }
                catch (_: ArithmeticException) { null }
                catch (_: StackOverflowError) { null }
                // The function panel takes the first graph choice from all choices, not from the
                // kindred ones, so it can appear even when graph panels were filtered out.
                if (f != null && symbols(f).size == 1 && !hasOp(f))
                    add(Panel(PanelKind.FUNCTION, graph))
            }
            others.filter { it.mode == Mode.EXTREMA }.forEach { add(Panel(PanelKind.CHOICE, it)) }
            // Graph, surface and extrema panels were placed above, so they are skipped here to
            // keep each choice to one panel.
            others.filter {
                it.mode != Mode.GRAPH && it.mode != Mode.SURFACE && it.mode != Mode.EXTREMA
            }.forEach { add(Panel(PanelKind.CHOICE, it)) }
        }
        return Report(latex, complex, opened, panels, constant, fractions, assumptions)
    }

    /** The report for a typed input, carrying its choice and fractions toggle. */
    fun of(
        typed: Typed, complex: Boolean = true,
        millis: Long = 3000L, assumptions: Assumptions = Assumptions(),
    ): Report =
        of(typed.latex, typed.choice, complex, millis, typed.fractions, assumptions)

    /**
     * Whether a panel for [other] belongs under the command [wanted] names: point
     * commands keep point panels, list, convert, argument and base commands keep
     * none, field commands keep field panels, matrix commands matrix panels, and
     * any other command keeps all.
     */
    private fun kindred(wanted: Choice?, other: Choice): Boolean = wanted?.mode?.let { mode ->
        when (CommandFunctions.shapeOf(mode)) {
            // Point commands keep only point panels.
            CommandFunctions.Shape.POINTS -> CommandFunctions.shapeOf(other.mode) == CommandFunctions.Shape.POINTS
            CommandFunctions.Shape.LIST, CommandFunctions.Shape.CONVERT,
            CommandFunctions.Shape.ARGS, CommandFunctions.Shape.BASE -> false
            else -> when {
                mode in FIELDS -> other.mode in FIELDS
                mode in MATRIX -> other.mode in MATRIX
                else -> true
            }
        }
    } ?: true

    private val FIELDS = setOf(Mode.CURL, Mode.DIVERGENCE, Mode.JACOBIAN)

    private val MATRIX = setOf(
        Mode.DETERMINANT, Mode.INVERSE, Mode.EIGEN, Mode.ROW_REDUCE, Mode.DECOMPOSE,
        Mode.SVD, Mode.JORDAN, Mode.MATRIX_EXP, Mode.TRANSPOSE,
    )

    /**
     * Runs one panel of [report]. Failures of the function and digits panels
     * come back as [PanelResult.Failed].
     */
    fun compute(
        report: Report, panel: Panel,
        millis: Long = 3000L, digits: Int = FIRST_DIGITS,
    ): PanelResult = when (panel.kind) {
        // The headline is reused as computed; it is not run again.
        PanelKind.RESULT ->
            PanelResult.Calculated(report.result)
        // Other choices are recalculated on every call, with the report's fractions and
        // assumptions.
        PanelKind.CHOICE ->
            PanelResult.Calculated(inDomain(report.complex) {
                MathCalc.calculate(report.latex, panel.choice, millis, report.fractions, report.assumptions)
            })
        PanelKind.FUNCTION ->
            // Analyzes the input as a function of the choice's letter within the
            // budget; no analysis reads as unsolved.
            try {
                // A choice with no letter leaves source and graphed null. This also makes letter!!
                // below hold whenever it runs.
                val letter = panel.choice?.letter
                val source = letter?.let { inDomain(report.complex) { expressionOf(report.latex, report.assumptions) } }
                val graphed = source?.let {
                    Budget.within(millis) { Analysis.of(it, Expr.Sym(letter!!)) }
                }
                if (graphed == null) PanelResult.Failed(Failure.UNSOLVED)
                else PanelResult.Function(graphed, report.result)
            } catch (x: CalcException) { PanelResult.Failed(x.failure) }
            catch (_: ArithmeticException) { PanelResult.Failed(Failure.UNDEFINED) }
            catch (_: StackOverflowError) { PanelResult.Failed(Failure.TOO_LARGE) }
        PanelKind.DIGITS -> {
            val value = report.constant
            // Without a constant there is nothing to expand, so this is reported as unreadable.
            if (value == null) PanelResult.Failed(Failure.UNREADABLE)
            else try {
                val precise = Budget.within(millis) {
                    // The digit count is clamped to 1..10,000, so 0 asks for 1 digit and 50,000
                    // asks for 10,000.
                    Precise.digits(value, digits.coerceIn(1, 10_000), report.complex)
                }
                PanelResult.Digits(precise, digits, report.result)
            } catch (x: CalcException) { PanelResult.Failed(x.failure) }
            catch (_: ArithmeticException) { PanelResult.Failed(Failure.UNDEFINED) }
            catch (_: StackOverflowError) { PanelResult.Failed(Failure.TOO_LARGE) }
        }
    }

    /**
     * For a solve asked for a named letter, a solve for another letter is
     * declined as [Failure.ARGUMENTS]; any other result is kept.
     */
    private fun asked(wanted: Choice, result: Calculation): Calculation =
        if (wanted.mode == Mode.SOLVE && wanted.letter != null && result.outcome !is Outcome.Failed
            && result.choice?.mode == Mode.SOLVE && result.choice.letter != wanted.letter)
            /**
             * Everything but the outcome and the choice is carried over. The choice becomes the
             * one asked for.
             */
            Calculation(
                Outcome.Failed(Failure.ARGUMENTS), result.decimalComma, result.decimals,
                result.fractions, result.choices, wanted, result.degrees, result.assumptions,
                result.ambiguities,
            )
        else result

    /** The input's value when it is a single constant: one statement without
     *  definition, evaluated from its last written side, with no matrix, free
     *  symbol, operator, infinity or real in it. Null otherwise, or when the
     *  evaluation fails. */
    private fun constantOf(latex: String, assumptions: Assumptions): Expr? = try {
        val tokens = MathCalc.TOKEN.findAll(latex).map { it.value }.toList()
        val statements = Parser(tokens, Flags(assumptions)).statements()
        if (statements.size == 1 && statements[0].definition == null) {
            val surviving = statements[0].sides.filterNotNull()
            val open = statements[0].sides.last() == null
            // A single written side is always accepted. Several sides are accepted only when the
            // last one is left empty, and then the last filled side is evaluated.
            if (surviving.isEmpty() || surviving.size > 1 && !open) null else {
                // This uses a fixed 3000 ms budget, not the caller's millis.
                val value = Budget.within(3000L) { Calculus.evaluate(surviving.last()) }
                value.takeUnless {
                    it is Expr.Mat || symbols(it).isNotEmpty() || hasOp(it)
                        || hasInfinity(it) || hasReal(it)
                }
            }
        } else null
    } catch (_: CalcException) {
        // Any failure while reading or evaluating means there is no constant, so the report gets
        // no digits panel.
        null
    } catch (_: ArithmeticException) {
        null
    } catch (_: StackOverflowError) {
        null
    }

    /** The expression the input reads as: one statement without definition,
     *  evaluated from its last written side. Null when the input is not one. */
    private fun expressionOf(latex: String, assumptions: Assumptions): Expr? {
        // Unlike constantOf, this lets CalcException through, and callers catch it.
        val statements = Parser(MathCalc.TOKEN.findAll(latex).map { it.value }.toList(), Flags(assumptions)).statements()
        if (statements.size != 1 || statements[0].definition != null) return null
        val written = statements[0].sides
        val surviving = written.filterNotNull()
        // Same side rule as constantOf: more than one filled side is allowed only when the last
        // side is open.
        if (surviving.isEmpty() || surviving.size > 1 && written.last() != null) return null
        return Budget.within(3000L) { Calculus.evaluate(surviving.last()) }
    }

    /** Whether a Real occurs anywhere in [e]. */
    private fun hasReal(e: Expr): Boolean = when (e) {
        is Expr.Real -> true
        is Expr.Add -> e.terms.any(::hasReal)
        is Expr.Mul -> e.factors.any(::hasReal)
        is Expr.Pow -> hasReal(e.base) || hasReal(e.exp)
        is Expr.Fn -> e.args.any(::hasReal)
        else -> false
    }

    /**
     * With complex set, the block runs inside Domain.complex; otherwise it runs as is.
     */
    private fun <T> inDomain(complex: Boolean, block: () -> T): T =
        if (complex) Domain.complex(block) else block()

    /** How many digits the digits panel computes by default. */
    const val FIRST_DIGITS = 20
}
