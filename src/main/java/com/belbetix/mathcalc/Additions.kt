package com.belbetix.mathcalc

/**
 * Calculations for the modes the ordinary solver does not handle: the Venn diagram and the domain
 * colouring. Every other mode is handed to [PhysicalConstants].
 *
 * They still have to return a [Calculation], because that is what the interface draws.
 */
object Additions {
    /** The maths for [choice]; modes other than the Venn diagram and the domain colouring go to [PhysicalConstants]. */
    fun calculate(
        latex: String,
        choice: Choice?,
        millis: Long,
        fractions: Boolean,
        assumptions: Assumptions,
    ): Calculation? {
        val mode = choice?.mode ?: return PhysicalConstants.calculate(latex, millis, assumptions)

        // Only the Venn diagram and the domain colouring are done here.
        if (mode !== Mode.VENN && mode !== Mode.COMPLEX_PLOT) {
            return PhysicalConstants.calculate(latex, millis, assumptions)
        }

        val flags = Flags(assumptions)
        val outcome = try {
            Budget.within(millis) {
                if (mode === Mode.VENN) venn(latex) else Domain.complex { complexPlot(latex, choice, flags) }
            }
        } catch (e: CalcException) {
            Outcome.Failed(e.failure)
        } catch (_: ArithmeticException) {
            Outcome.Failed(Failure.UNDEFINED)
        } catch (_: StackOverflowError) {
            Outcome.Failed(Failure.TOO_LARGE)
        }

        return Calculation(
            outcome, flags.decimalComma, flags.decimals, flags.fractions || fractions,
            listOf(choice), choice, assumptions = assumptions,
            ambiguities = flags.met.toSet(),
        )
    }

    private fun tokens(latex: String): List<String> = MathCalc.TOKEN.findAll(latex).map { it.value }.toList()

    // --- Venn diagram ------------------------------------------------------------------------

    /** Reads set notation into a Venn diagram; a token that starts with a comma is read as a plain comma. */
    private fun venn(latex: String): Outcome {
        // For example ",5" becomes ","; the rest of such a token is dropped.
        val sets = tokens(latex).map { if (it.length > 1 && it[0] == ',') it[0].toString() else it }
        val regions = Logic.readSets(sets) ?: throw CalcException(Failure.UNREADABLE)
        return Outcome.Venn(VennDiagram.of(regions))
    }

    // --- domain colouring -------------------------------------------------------------------

    /**
     * Plots a single expression in one variable. The optional point of [choice] gives two
     * constant numbers, a centre and a half size, separated by a comma.
     */
    private fun complexPlot(latex: String, choice: Choice, flags: Flags): Outcome {
        val statement = Parser(tokens(latex), flags).statements().singleOrNull()
            ?: throw CalcException(Failure.UNREADABLE)
        val written = statement.sides.filterNotNull()
        // Only "f" or "f =" pass: a definition, two written sides, or "= f" is rejected.
        if (statement.definition != null || written.size != 1 ||
            (statement.sides.size > 1 && statement.sides.last() != null)
        ) throw CalcException(Failure.UNREADABLE)
        val f = Calculus.tidy(Calculus.evaluate(written.single()))
        if (f is Expr.Mat) throw CalcException(Failure.SIZES)

        val free = symbols(f)
        // With no letter chosen and zero or several free symbols, "z" is taken, so several symbols
        // fail below.
        val variable = choice.letter ?: free.singleOrNull() ?: "z"
        if (free.any { it != variable }) throw CalcException(Failure.SEVERAL_UNKNOWNS)

        val region = choice.point?.split(',')?.map { it.trim() }
        // For example "0, 2" gives centre 0 and half size 2.
        if (region != null && region.size != 2) throw CalcException(Failure.ARGUMENTS)
        val (centre, half) = region?.map { part ->
            val value = Parser(tokens(part), Flags(flags.assumptions)).statements().singleOrNull()
                ?.sides?.singleOrNull() ?: throw CalcException(Failure.ARGUMENTS)
            val number = Calculus.tidy(Calculus.evaluate(value))
            if (symbols(number).isNotEmpty()) throw CalcException(Failure.ARGUMENTS)
            number
        } ?: listOf(null, null)

        return Outcome.DomainColoring(
            ComplexPlot.plot(f, Expr.Sym(variable), centre, half),
        )
    }

}
